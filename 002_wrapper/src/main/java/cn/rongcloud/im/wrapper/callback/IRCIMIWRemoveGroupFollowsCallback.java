/*
 * Inherits both methods as they stand; success carries no data, and failure carries an int code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWRemoveGroupFollowsCallback extends IRCIMIWOperationCallback {}
