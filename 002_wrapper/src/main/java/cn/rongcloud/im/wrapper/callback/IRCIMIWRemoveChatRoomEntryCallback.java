/*
 * A result-less callback type: onSuccess() has no parameters, and onError(code) carries the
 * failure code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWRemoveChatRoomEntryCallback extends IRCIMIWOperationCallback {}
