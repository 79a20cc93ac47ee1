/*
 * Adds no methods: completion arrives as onSuccess(), and failure as onError with an int code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWRemoveConversationsCallback extends IRCIMIWOperationCallback {}
