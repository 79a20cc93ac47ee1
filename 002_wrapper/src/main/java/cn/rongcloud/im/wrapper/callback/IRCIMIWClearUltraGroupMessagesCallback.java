/*
 * A separate operation callback: onSuccess() reports completion, and onError(code) reports the
 * failing code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWClearUltraGroupMessagesCallback extends IRCIMIWOperationCallback {}
