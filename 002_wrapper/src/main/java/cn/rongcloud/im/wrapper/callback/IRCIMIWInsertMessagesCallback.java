/*
 * A result-less callback: onSuccess() takes no arguments, and failure arrives as onError with a
 * code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWInsertMessagesCallback extends IRCIMIWOperationCallback {}
