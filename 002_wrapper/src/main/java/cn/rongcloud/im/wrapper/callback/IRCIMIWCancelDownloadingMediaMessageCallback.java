/*
 * Declares no members, so implementers only need the methods inherited from
 * IRCIMIWOperationCallback.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWCancelDownloadingMediaMessageCallback extends IRCIMIWOperationCallback {}
