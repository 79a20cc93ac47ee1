/*
 * Adds nothing to IRCIMIWOperationCallback; the outcome is either onSuccess() or onError with an
 * int code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWChangeMessageReceivedStatusInfoCallback extends IRCIMIWOperationCallback {}
