/*
 * A distinct operation callback type: onSuccess() carries no value, and onError(code) reports the
 * failure.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWChangeMessageSentStatusCallback extends IRCIMIWOperationCallback {}
