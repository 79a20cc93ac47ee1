/*
 * Adds nothing to its parent: completion arrives as onSuccess(), and failure as onError with a
 * code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWClearDraftMessageCallback extends IRCIMIWOperationCallback {}
