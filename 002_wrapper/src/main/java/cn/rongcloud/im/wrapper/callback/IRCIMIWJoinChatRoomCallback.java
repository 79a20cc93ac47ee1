/*
 * A distinct operation callback type: onSuccess() signals completion, and onError(code) reports
 * the failing code.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWJoinChatRoomCallback extends IRCIMIWOperationCallback {}
