/*
 * A result-less callback over IRCIMIWOperationCallback, with success as onSuccess() and failure as
 * onError(code).
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWChangePushContentShowStatusCallback extends IRCIMIWOperationCallback {}
