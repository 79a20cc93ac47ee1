/*
 * Declares an empty subtype of IRCIMIWOperationCallback whose contract comes entirely from that
 * parent.
 */
package cn.rongcloud.im.wrapper.callback;

public interface IRCIMIWChangeConversationNotificationLevelCallback extends IRCIMIWOperationCallback {}
