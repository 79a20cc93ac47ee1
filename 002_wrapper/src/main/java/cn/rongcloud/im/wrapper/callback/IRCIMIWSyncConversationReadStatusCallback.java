/*
 * Inherits onSuccess() and onError(code) as they stand, so success brings no data and failure an
 * int.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWSyncConversationReadStatusCallback extends IRCIMIWOperationCallback {}
