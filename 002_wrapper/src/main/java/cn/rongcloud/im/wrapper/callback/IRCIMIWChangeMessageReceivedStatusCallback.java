/*
 * A result-less callback: onSuccess() takes no arguments, and any failure is reported through
 * onError(code).
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWChangeMessageReceivedStatusCallback extends IRCIMIWOperationCallback {}
