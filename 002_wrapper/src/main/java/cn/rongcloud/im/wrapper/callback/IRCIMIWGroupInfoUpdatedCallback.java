/*
 * Adds no methods to IRCIMIWOperationCallback: onSuccess() carries no value, and failure is
 * onError(code).
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWGroupInfoUpdatedCallback extends IRCIMIWOperationCallback {}
