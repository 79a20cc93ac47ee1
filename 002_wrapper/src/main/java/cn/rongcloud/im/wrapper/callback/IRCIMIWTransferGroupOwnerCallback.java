/*
 * Adds no methods to IRCIMIWOperationCallback: success carries nothing, and failure carries an int
 * code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWTransferGroupOwnerCallback extends IRCIMIWOperationCallback {}
