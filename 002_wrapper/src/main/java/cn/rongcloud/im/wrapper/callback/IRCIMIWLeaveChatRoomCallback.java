/*
 * Inherits onSuccess() and onError(code) as they stand; success carries no data, and failure an
 * int.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWLeaveChatRoomCallback extends IRCIMIWOperationCallback {}
