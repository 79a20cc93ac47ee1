/*
 * Declares an empty interface, so its whole contract is the one inherited from
 * IRCIMIWOperationCallback.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWAddChatRoomEntryCallback extends IRCIMIWOperationCallback {}
