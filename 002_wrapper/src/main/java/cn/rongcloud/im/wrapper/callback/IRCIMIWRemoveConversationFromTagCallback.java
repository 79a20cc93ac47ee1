/*
 * A distinct type over IRCIMIWOperationCallback: onSuccess() carries nothing, and onError(code)
 * reports a failure.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWRemoveConversationFromTagCallback extends IRCIMIWOperationCallback {}
