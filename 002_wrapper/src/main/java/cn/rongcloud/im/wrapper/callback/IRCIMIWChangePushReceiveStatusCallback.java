/*
 * A separate operation callback type; its outcome is onSuccess() or onError(code), never a
 * returned value.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWChangePushReceiveStatusCallback extends IRCIMIWOperationCallback {}
