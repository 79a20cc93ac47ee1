/*
 * Holds the message state shared by every wrapper subtype and converts it both ways. One
 * constructor reads a map of plain values, the other reads an SDK Message and its content, and
 * toMap writes a fresh map back. A subclass passes its fixed RCIMIWMessageType to either
 * constructor, then reads its own fields, and extends toMap by adding keys to the map this class
 * returns. Nested values become wrapper objects through RCIMIWMessageConverter,
 * RCIMIWOptionsConverter or their own map constructors, and turn back into maps through their
 * toMap. Fields are set only in the constructors.
 */
package cn.rongcloud.im.wrapper.messages;

import static cn.rongcloud.im.wrapper.utils.RCIMIWConvertUtil.ordinal;
import static cn.rongcloud.im.wrapper.utils.RCIMIWConvertUtil.toEnum;
import static cn.rongcloud.im.wrapper.utils.RCIMIWConvertUtil.toInt;
import static cn.rongcloud.im.wrapper.utils.RCIMIWConvertUtil.toLong;

import cn.rongcloud.im.wrapper.constants.RCIMIWConstantsConverter;
import cn.rongcloud.im.wrapper.constants.RCIMIWConversationType;
import cn.rongcloud.im.wrapper.constants.RCIMIWGroupReadReceiptInfo;
import cn.rongcloud.im.wrapper.constants.RCIMIWMessageDirection;
import cn.rongcloud.im.wrapper.constants.RCIMIWMessageType;
import cn.rongcloud.im.wrapper.constants.RCIMIWSentStatus;
import cn.rongcloud.im.wrapper.options.RCIMIWMessagePushOptions;
import cn.rongcloud.im.wrapper.options.RCIMIWOptionsConverter;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fields every wrapper message has, read from a map or an SDK Message; toMap() writes the
 * keys the map constructor reads, with enums as their ordinals and nested objects as maps.
 */
public abstract class RCIMIWMessage {
    /**
     * Set only from the subclass's constructor argument, never from a map. toMap calls ordinal()
     * on it directly, so it must not be null.
     */
    private RCIMIWMessageType messageType;
    private RCIMIWConversationType conversationType;
    private String targetId;
    private String channelId;
    private int messageId;
    private String messageUId;
    private String senderUserId;
    private RCIMIWMessageDirection direction;
    private RCIMIWReceivedStatusInfo receivedStatusInfo;
    private RCIMIWSentStatus sentStatus;
    private long receivedTime;
    private long sentTime;
    private String extra;
    private String localExtra;
    private Map<String, String> expansion;
    private RCIMIWUserInfo userInfo;
    private RCIMIWMentionedInfo mentionedInfo;
    private RCIMIWMessagePushOptions pushOptions;
    private List<String> directedUserIds;
    /**
     * Comes from the map's destructDuration or the content's getDestructTime(), and stays 0 when
     * the SDK message has no content.
     */
    private long destructDuration;
    private RCIMIWMessageAuditInfo auditInfo;
    private RCIMIWGroupReadReceiptInfo groupReadReceiptInfo;

    /**
     * String and Map values are cast, so a value of another type throws ClassCastException, while
     * an absent key leaves the field null. Numbers and enums go through the RCIMIWConvertUtil
     * helpers instead. The messageType key is not read here.
     */
    @SuppressWarnings("unchecked")
    protected RCIMIWMessage(RCIMIWMessageType messageType, Map<String, Object> map) {
        this.messageType = messageType;
        conversationType = toEnum(RCIMIWConversationType.class, map.get("conversationType"));
        targetId = (String) map.get("targetId");
        channelId = (String) map.get("channelId");
        messageId = toInt(map.get("messageId"));
        messageUId = (String) map.get("messageUId");
        senderUserId = (String) map.get("senderUserId");
        direction = toEnum(RCIMIWMessageDirection.class, map.get("direction"));
        // Passed to the converter without a presence check, unlike userInfo below, so the
        // converter receives null when the key is absent; auditInfo is handled the same way.
        receivedStatusInfo = RCIMIWMessageConverter.convertReceivedStatusInfo(
                (Map<String, Object>) map.get("receivedStatusInfo"));
        sentStatus = toEnum(RCIMIWSentStatus.class, map.get("sentStatus"));
        receivedTime = toLong(map.get("receivedTime"));
        sentTime = toLong(map.get("sentTime"));
        extra = (String) map.get("extra");
        localExtra = (String) map.get("localExtra");
        // Generic casts are unchecked at runtime, so a map holding non-String values passes here
        // and fails only when a value is later read as a String. directedUserIds behaves the same.
        expansion = (Map<String, String>) map.get("expansion");
        // userInfo, mentionedInfo, pushOptions and groupReadReceiptInfo are built only when their
        // key holds a value, and each stays null otherwise.
        if (map.get("userInfo") != null) {
            userInfo = RCIMIWMessageConverter.convertUserInfo((Map<String, String>) map.get("userInfo"));
        }
        if (map.get("mentionedInfo") != null) {
            mentionedInfo = RCIMIWMessageConverter.convertMentionedInfo(
                    (Map<String, Object>) map.get("mentionedInfo"));
        }
        if (map.get("pushOptions") != null) {
            // Push options and group read receipt info parse their own maps through their
            // constructors rather than through a converter.
            pushOptions = new RCIMIWMessagePushOptions((Map<String, Object>) map.get("pushOptions"));
        }
        directedUserIds = (List<String>) map.get("directedUserIds");
        destructDuration = toLong(map.get("destructDuration"));
        auditInfo = RCIMIWMessageConverter.convertMessageAuditInfo(
                (Map<String, Object>) map.get("auditInfo"));
        if (map.get("groupReadReceiptInfo") != null) {
            groupReadReceiptInfo = new RCIMIWGroupReadReceiptInfo(
                    (Map<String, Object>) map.get("groupReadReceiptInfo"));
        }
    }

    /**
     * Message-level fields are read first. The content-level ones (extra, user, mention, destruct
     * time, audit) are read only when the SDK message has content.
     */
    protected RCIMIWMessage(RCIMIWMessageType messageType, Message message) {
        this.messageType = messageType;
        conversationType =
                RCIMIWConstantsConverter.convertConversationType(message.getConversationType());
        targetId = message.getTargetId();
        channelId = message.getChannelId();
        messageId = message.getMessageId();
        messageUId = message.getUId();
        senderUserId = message.getSenderUserId();
        direction = RCIMIWMessageConverter.convertMessageDirection(message.getMessageDirection());
        // A null received status leaves receivedStatusInfo null rather than reaching the
        // converter.
        if (message.getReceivedStatus() != null) {
            receivedStatusInfo =
                    RCIMIWMessageConverter.convertReceivedStatusInfo(message.getReceivedStatus());
        }
        sentStatus = RCIMIWMessageConverter.convertMessageSentStatus(message.getSentStatus());
        receivedTime = message.getReceivedTime();
        sentTime = message.getSentTime();
        // The SDK message's own extra becomes localExtra, while the content's extra fills extra
        // below.
        localExtra = message.getExtra();
        expansion = message.getExpansion();
        // The push options converter takes the whole message, not a single field.
        pushOptions = RCIMIWOptionsConverter.convertMessagePushOptions(message);
        directedUserIds = message.getDirectedUserIds();
        // Read receipt info is handed over without a null check, so the converter decides what a
        // missing value yields.
        groupReadReceiptInfo =
                RCIMIWMessageConverter.convertGroupReadReceiptInfo(message.getReadReceiptInfo());
        MessageContent content = message.getContent();
        // Without content, extra, userInfo, mentionedInfo and auditInfo stay null and
        // destructDuration stays 0.
        if (content != null) {
            extra = content.getExtra();
            if (content.getUserInfo() != null) {
                userInfo = RCIMIWMessageConverter.convertUserInfo(content.getUserInfo());
            }
            if (content.getMentionedInfo() != null) {
                mentionedInfo = RCIMIWMessageConverter.convertMentionedInfo(content.getMentionedInfo());
            }
            destructDuration = content.getDestructTime();
            auditInfo = RCIMIWMessageConverter.convertMessageAuditInfo(content.getAuditInfo());
        }
    }

    /**
     * Builds a new HashMap on each call. Subclasses call this first and then add their keys, so a
     * subclass key equal to a base key would overwrite it. Nested objects are written as their own
     * toMap results and null stays null. messageType is written even though the map constructor
     * does not read it back.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        // Enum values are written as positions: a constant declared third is written as 2, so
        // reordering RCIMIWMessageType changes every map produced.
        map.put("messageType", messageType.ordinal());
        map.put("conversationType", ordinal(conversationType));
        map.put("targetId", targetId);
        map.put("channelId", channelId);
        map.put("messageId", messageId);
        map.put("messageUId", messageUId);
        map.put("senderUserId", senderUserId);
        map.put("direction", ordinal(direction));
        map.put("receivedStatusInfo", receivedStatusInfo == null ? null : receivedStatusInfo.toMap());
        map.put("sentStatus", ordinal(sentStatus));
        // Times and destructDuration are stored as boxed Long, and messageId as Integer.
        map.put("receivedTime", receivedTime);
        map.put("sentTime", sentTime);
        map.put("extra", extra);
        map.put("localExtra", localExtra);
        map.put("expansion", expansion);
        map.put("userInfo", userInfo == null ? null : userInfo.toMap());
        map.put("mentionedInfo", mentionedInfo == null ? null : mentionedInfo.toMap());
        map.put("pushOptions", pushOptions == null ? null : pushOptions.toMap());
        map.put("directedUserIds", directedUserIds);
        map.put("destructDuration", destructDuration);
        map.put("auditInfo", auditInfo == null ? null : auditInfo.toMap());
        map.put("groupReadReceiptInfo",
                groupReadReceiptInfo == null ? null : groupReadReceiptInfo.toMap());
        return map;
    }

    public RCIMIWMessageType getMessageType() {
        return messageType;
    }

    public RCIMIWConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getMessageId() {
        return messageId;
    }

    public String getMessageUId() {
        return messageUId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public RCIMIWMessageDirection getDirection() {
        return direction;
    }

    public RCIMIWReceivedStatusInfo getReceivedStatusInfo() {
        return receivedStatusInfo;
    }

    public RCIMIWSentStatus getSentStatus() {
        return sentStatus;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public long getSentTime() {
        return sentTime;
    }

    /** The content's extra, sent with the message. */
    public String getExtra() {
        return extra;
    }

    /** The message's local extra, kept on this device only. */
    public String getLocalExtra() {
        return localExtra;
    }

    /**
     * Returns the stored map itself, so changes made through it alter this message and any map
     * toMap writes later.
     */
    public Map<String, String> getExpansion() {
        return expansion;
    }

    public RCIMIWUserInfo getUserInfo() {
        return userInfo;
    }

    public RCIMIWMentionedInfo getMentionedInfo() {
        return mentionedInfo;
    }

    public RCIMIWMessagePushOptions getPushOptions() {
        return pushOptions;
    }

    public List<String> getDirectedUserIds() {
        return directedUserIds;
    }

    public long getDestructDuration() {
        return destructDuration;
    }

    public RCIMIWMessageAuditInfo getAuditInfo() {
        return auditInfo;
    }

    public RCIMIWGroupReadReceiptInfo getGroupReadReceiptInfo() {
        return groupReadReceiptInfo;
    }
}
