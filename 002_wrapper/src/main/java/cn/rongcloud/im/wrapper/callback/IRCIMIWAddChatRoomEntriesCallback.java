/*
 * Adds nothing to IRCIMIWOperationCallback and serves only as a distinct type name for it.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWAddChatRoomEntriesCallback extends IRCIMIWOperationCallback {}
