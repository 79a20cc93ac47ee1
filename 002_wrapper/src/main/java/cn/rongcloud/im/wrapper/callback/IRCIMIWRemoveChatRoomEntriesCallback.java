/*
 * Adds nothing to IRCIMIWOperationCallback: success brings no data, and failure brings an int
 * code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWRemoveChatRoomEntriesCallback extends IRCIMIWOperationCallback {}
