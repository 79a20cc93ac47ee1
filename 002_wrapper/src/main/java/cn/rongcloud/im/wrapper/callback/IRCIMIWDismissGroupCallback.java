/*
 * A distinct operation callback type: onSuccess() has no value, and onError(code) reports a
 * failure.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWDismissGroupCallback extends IRCIMIWOperationCallback {}
