/*
 * A result-less operation callback; the outcome reaches either onSuccess() or onError(code), never
 * both.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWDeleteLocalMessagesCallback extends IRCIMIWOperationCallback {}
