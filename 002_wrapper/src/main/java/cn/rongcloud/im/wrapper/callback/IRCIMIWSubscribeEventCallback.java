/*
 * A result-less operation callback: onSuccess() takes no arguments, and onError(code) carries the
 * failure code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWSubscribeEventCallback extends IRCIMIWOperationCallback {}
