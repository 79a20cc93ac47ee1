/*
 * Inherits both methods unchanged: onSuccess() reports completion, and onError(code) reports the
 * failing code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWRefuseGroupApplicationCallback extends IRCIMIWOperationCallback {}
