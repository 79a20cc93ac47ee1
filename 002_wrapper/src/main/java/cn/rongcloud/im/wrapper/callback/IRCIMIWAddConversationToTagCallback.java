/*
 * Extends IRCIMIWOperationCallback with no members, so any implementation fits both interface
 * types.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWAddConversationToTagCallback extends IRCIMIWOperationCallback {}
