// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

import io.rong.imlib.IRongCoreEnum;

import java.util.Map;

/** A conversation and a copy of its latest message. */
public class Conversation {
    private ConversationType conversationType;
    private String targetId;
    private String channelId;
    private MessageContent latestMessage;
    private String latestMessageUId;
    private String senderUserId;
    private int latestMessageId;
    private Message.MessageDirection latestMessageDirection;
    private Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(0);
    private Message.SentStatus sentStatus;
    private String objectName;
    private long receivedTime;
    private long sentTime;
    private Map<String, String> latestExpansion;
    private MessageConfig latestMessageConfig;
    private int unreadMessageCount;
    private boolean top;

    public ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(ConversationType conversationType) {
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

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public void setLatestMessage(MessageContent latestMessage) {
        this.latestMessage = latestMessage;
    }

    public String getLatestMessageUId() {
        return latestMessageUId;
    }

    public void setLatestMessageUId(String latestMessageUId) {
        this.latestMessageUId = latestMessageUId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public int getLatestMessageId() {
        return latestMessageId;
    }

    public void setLatestMessageId(int latestMessageId) {
        this.latestMessageId = latestMessageId;
    }

    public Message.MessageDirection getLatestMessageDirection() {
        return latestMessageDirection;
    }

    public void setLatestMessageDirection(Message.MessageDirection latestMessageDirection) {
        this.latestMessageDirection = latestMessageDirection;
    }

    public Message.ReceivedStatus getReceivedStatus() {
        return receivedStatus;
    }

    public void setReceivedStatus(Message.ReceivedStatus receivedStatus) {
        this.receivedStatus = receivedStatus;
    }

    public Message.SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(Message.SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public Map<String, String> getLatestExpansion() {
        return latestExpansion;
    }

    public void setLatestExpansion(Map<String, String> latestExpansion) {
        this.latestExpansion = latestExpansion;
    }

    public MessageConfig getLatestMessageConfig() {
        return latestMessageConfig;
    }

    public void setLatestMessageConfig(MessageConfig latestMessageConfig) {
        this.latestMessageConfig = latestMessageConfig;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    private String draft;
    private int mentionedCount;
    private IRongCoreEnum.PushNotificationLevel notificationLevel;
    private long operationTime;
    private long firstUnreadMsgSendTime;

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public int getMentionedCount() {
        return mentionedCount;
    }

    public void setMentionedCount(int mentionedCount) {
        this.mentionedCount = mentionedCount;
    }

    public IRongCoreEnum.PushNotificationLevel getNotificationLevel() {
        return notificationLevel;
    }

    public void setNotificationLevel(IRongCoreEnum.PushNotificationLevel notificationLevel) {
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

    /** Kinds of conversation, numbered by the stand-in. */
    public enum ConversationType {
        /**
         * These numbers differ from the SDK's own enum. The SDK also has kinds this stub leaves
         * out, such as DISCUSSION and CUSTOMER_SERVICE, and it numbers GROUP 3, CHATROOM 4, SYSTEM
         * 6 and ULTRA_GROUP 10. So getValue and setValue here do not match the codes the SDK reads
         * or writes, and a code such as 2 or 3 turns into a different kind on each side.
         */
        NONE(0),
        PRIVATE(1),
        GROUP(2),
        CHATROOM(3),
        SYSTEM(4),
        ULTRA_GROUP(5);

        private final int value;

        ConversationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** The type with this number; NONE if none has it. */
        public static ConversationType setValue(int value) {
            for (ConversationType t : values()) {
                if (t.value == value) {
                    return t;
                }
            }
            return NONE;
        }
    }

    /** Whether new messages of a conversation notify the user. */
    public enum ConversationNotificationStatus {
        DO_NOT_DISTURB(0),
        NOTIFY(1);

        private final int value;

        ConversationNotificationStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** The status with this number; NOTIFY if none has it. */
        public static ConversationNotificationStatus setValue(int value) {
            return value == 0 ? DO_NOT_DISTURB : NOTIFY;
        }
    }
}
