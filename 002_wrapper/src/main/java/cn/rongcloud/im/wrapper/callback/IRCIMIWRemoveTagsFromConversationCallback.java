/*
 * A separate operation callback type: onSuccess() carries nothing, and onError(code) carries the
 * failing code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWRemoveTagsFromConversationCallback extends IRCIMIWOperationCallback {}
