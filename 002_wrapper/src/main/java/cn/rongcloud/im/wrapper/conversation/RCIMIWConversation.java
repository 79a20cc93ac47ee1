/*
 * Holds a conversation as a plain mutable bean with only the implicit no-argument constructor;
 * RCIMIWConversationConverter fills each field through its setter from the SDK's Conversation.
 * Nothing validates the values or ties them together, and fields never set keep Java defaults, so
 * counts read 0, top reads false and the object fields read null.
 */
package cn.rongcloud.im.wrapper.conversation;

import cn.rongcloud.im.wrapper.constants.RCIMIWConversationType;
import cn.rongcloud.im.wrapper.constants.RCIMIWPushNotificationLevel;
import cn.rongcloud.im.wrapper.messages.RCIMIWMessage;

/** A conversation as the engine reports it. */
public class RCIMIWConversation {
    private RCIMIWConversationType conversationType;
    private String targetId;
    private String channelId;
    /**
     * Copied from the SDK's getUnreadMessageCount, whose name differs from this field's.
     */
    private int unreadCount;
    private int mentionedCount;
    private boolean top;
    private String draft;
    /**
     * Built by RCIMIWMessageConverter from the SDK conversation object itself rather than from a
     * separately fetched message, so it holds whatever that conversation carries about its latest
     * message.
     */
    private RCIMIWMessage lastMessage;
    private RCIMIWPushNotificationLevel notificationLevel;
    /**
     * Both times are copied unchanged from the SDK conversation, so their unit and clock are the
     * SDK's.
     */
    private long firstUnreadMsgSendTime;
    private long operationTime;

    public RCIMIWConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(RCIMIWConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getMentionedCount() {
        return mentionedCount;
    }

    public void setMentionedCount(int mentionedCount) {
        this.mentionedCount = mentionedCount;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public RCIMIWMessage getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(RCIMIWMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    public RCIMIWPushNotificationLevel getNotificationLevel() {
        return notificationLevel;
    }

    public void setNotificationLevel(RCIMIWPushNotificationLevel notificationLevel) {
        this.notificationLevel = notificationLevel;
    }

    public long getFirstUnreadMsgSendTime() {
        return firstUnreadMsgSendTime;
    }

    public void setFirstUnreadMsgSendTime(long firstUnreadMsgSendTime) {
        this.firstUnreadMsgSendTime = firstUnreadMsgSendTime;
    }

    public long getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }
}
