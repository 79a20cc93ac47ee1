/*
 * Converts messages and their parts between the wrapper's RCIMIW model, the IM library's Message
 * and MessageContent model, and plain Map arguments. Maps and library messages are dispatched on a
 * message type to the matching RCIMIW subclass constructor. Outbound RCIMIW messages are turned
 * into library content by per-type private helpers, then wrapped in a Message carrying routing,
 * status, expansion and push settings. Two shared static registries, a constructor map keyed by
 * object name and a class list, let user-defined content types take part; without an entry those
 * messages come out as unknown. The remaining methods are small enum and value mappers used by the
 * larger conversions or directly by other wrapper code.
 */
package cn.rongcloud.im.wrapper.messages;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cn.rongcloud.im.wrapper.constants.RCIMIWConstantsConverter;
import cn.rongcloud.im.wrapper.constants.RCIMIWConversationType;
import cn.rongcloud.im.wrapper.constants.RCIMIWCustomMessagePolicy;
import cn.rongcloud.im.wrapper.constants.RCIMIWErrorCode;
import cn.rongcloud.im.wrapper.constants.RCIMIWGroupReadReceiptInfo;
import cn.rongcloud.im.wrapper.constants.RCIMIWMentionedType;
import cn.rongcloud.im.wrapper.constants.RCIMIWMessageAuditType;
import cn.rongcloud.im.wrapper.constants.RCIMIWMessageDirection;
import cn.rongcloud.im.wrapper.constants.RCIMIWMessageType;
import cn.rongcloud.im.wrapper.constants.RCIMIWNativeCustomMessagePersistentFlag;
import cn.rongcloud.im.wrapper.constants.RCIMIWReceivedStatus;
import cn.rongcloud.im.wrapper.constants.RCIMIWSentStatus;
import cn.rongcloud.im.wrapper.constants.RCIMIWTimeOrder;
import cn.rongcloud.im.wrapper.constants.RCIMIWUltraGroupTypingStatusInfo;
import cn.rongcloud.im.wrapper.messages.custom.LocationMessage;
import cn.rongcloud.im.wrapper.messages.custom.RCIMIWCustomCommandMessage;
import cn.rongcloud.im.wrapper.messages.custom.RCIMIWCustomNormalMessage;
import cn.rongcloud.im.wrapper.messages.custom.RCIMIWCustomStatusMessage;
import cn.rongcloud.im.wrapper.messages.custom.RCIMIWCustomStorageMessage;
import cn.rongcloud.im.wrapper.options.RCIMIWAndroidPushOptions;
import cn.rongcloud.im.wrapper.options.RCIMIWHarmonyPushOptions;
import cn.rongcloud.im.wrapper.options.RCIMIWIOSPushOptions;
import cn.rongcloud.im.wrapper.options.RCIMIWMessagePushOptions;
import cn.rongcloud.im.wrapper.options.RCIMIWOptionsConverter;
import cn.rongcloud.im.wrapper.speechtotext.RCIMIWSpeechToTextConverter;
import cn.rongcloud.im.wrapper.utils.RCIMIWConvertUtil;
import cn.rongcloud.im.wrapper.utils.RCIMIWNativeCustomMessageUtils;
import cn.rongcloud.im.wrapper.utils.RCWrapperLog;

import io.rong.imlib.MessageTag;
import io.rong.imlib.RongCommonDefine;
import io.rong.imlib.model.AndroidConfig;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HarmonyConfig;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.IOSConfig;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageAuditInfo;
import io.rong.imlib.model.MessageAuditType;
import io.rong.imlib.model.MessageConfig;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.MessagePushConfig;
import io.rong.imlib.model.ReadReceiptInfo;
import io.rong.imlib.model.RemoteHistoryMsgOption;
import io.rong.imlib.model.UltraGroupTypingStatusInfo;
import io.rong.imlib.model.UnknownMessage;
import io.rong.imlib.model.UserInfo;
import io.rong.message.CommandMessage;
import io.rong.message.CommandNotificationMessage;
import io.rong.message.FileMessage;
import io.rong.message.GIFMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.ReferenceMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.custommessage.CustomMediaMessageContent;
import io.rong.message.custommessage.CustomMessageContent;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RCIMIWMessageConverter {
    /**
     * Maps an object name to a content constructor that takes a single byte array.
     * convertUserCustomMessageContent looks constructors up here by the IW message's object name
     * and falls back to UnknownMessage when none is stored.
     */
    public static HashMap<String, Constructor<? extends MessageContent>> messageContentConstructorMap =
            new HashMap<>();
    /**
     * Content classes that getMessageType reports as USER_CUSTOM. The list is scanned only after
     * every built-in instanceof check fails, so a class listed here that also extends a built-in
     * content type is still reported as that built-in type.
     */
    public static List<Class<? extends MessageContent>> wrapperMessageContentClassList =
            new ArrayList<>();
    public static Context context;

    public static void setContext(Context context) {
        RCIMIWMessageConverter.context = context;
    }

    /**
     * Create a message
     *
     * @param targetId Target ID
     * @param type Conversation Type
     * @param channelId Channel ID
     * @param content Content
     * @return Message
     */
    public static Message createLibMessage(
            String targetId, Conversation.ConversationType type, String channelId, MessageContent content) {
        // The library message is built first and only then is the object name checked; when no
        // object name can be derived, the built message is dropped and null is returned, so
        // callers must handle null.
        Message msg = Message.obtain(targetId, type, channelId, content);
        String objectName = getObjectName(content);
        if (TextUtils.isEmpty(objectName)) {
            RCWrapperLog.logE("createLibMessage", "msg", "objectName cannot be empty");
            return null;
        }
        msg.setObjectName(objectName);
        return msg;
    }

    /**
     * Convert to IW message
     *
     * @param args Parameter mapping
     * @return IW message
     */
    public static RCIMIWMessage convertMessage(Map<String, Object> args) {
        if (args == null) {
            RCWrapperLog.log(
                    "convertMessage-Map",
                    RCIMIWErrorCode.PARAM_ERROR.getCode(),
                    "args cannot be empty");
            return null;
        }
        // messageType is the only key checked here because dispatch needs it; every other key is
        // read by the constructor of the chosen subclass.
        if (args.get("messageType") == null) {
            RCWrapperLog.log(
                    "convertMessage-Map",
                    RCIMIWErrorCode.PARAM_ERROR.getCode(),
                    "messageType cannot be empty");
            return null;
        }

        // The number is used as an index into the enum's declaration order: a value n picks the
        // constant at position n counting from zero, and intValue truncates a fraction. A negative
        // or too large value throws ArrayIndexOutOfBoundsException instead of reaching the default
        // branch, and a non-Number value throws ClassCastException.
        RCIMIWMessageType messageType =
                RCIMIWMessageType.values()[((Number) args.get("messageType")).intValue()];
        // Each case hands the whole map to the subclass constructor. Only UNKNOWN and any constant
        // without a case reach the default and become an RCIMIWUnknownMessage, so a new message
        // type needs a case here as well as in the Message overload below.
        switch (messageType) {
            case CUSTOM:
                return new RCIMIWCustomMessage(args);
            case TEXT:
                return new RCIMIWTextMessage(args);
            case VOICE:
                return new RCIMIWVoiceMessage(args);
            case IMAGE:
                return new RCIMIWImageMessage(args);
            case FILE:
                return new RCIMIWFileMessage(args);
            case SIGHT:
                return new RCIMIWSightMessage(args);
            case GIF:
                return new RCIMIWGIFMessage(args);
            case RECALL:
                return new RCIMIWRecallNotificationMessage(args);
            case REFERENCE:
                return new RCIMIWReferenceMessage(args);
            case COMMAND:
                return new RCIMIWCommandMessage(args);
            case COMMAND_NOTIFICATION:
                return new RCIMIWCommandNotificationMessage(args);
            case LOCATION:
                return new RCIMIWLocationMessage(args);
            case USER_CUSTOM:
                return new RCIMIWUserCustomMessage(args);
            case NATIVE_CUSTOM:
                return new RCIMIWNativeCustomMessage(args);
            case NATIVE_CUSTOM_MEDIA:
                return new RCIMIWNativeCustomMediaMessage(args);
            case GROUP_NOTIFICATION:
                return new RCIMIWGroupNotificationMessage(args);
            default:
                return new RCIMIWUnknownMessage(args);
        }
    }

    /**
     * Convert multimedia messages
     *
     * @param args Parameter mapping
     * @return IW multimedia messages
     */
    public static RCIMIWMediaMessage convertMediaMessage(Map<String, Object> args) {
        if (args == null) {
            RCWrapperLog.log(
                    "convertMediaMessage-Map",
                    RCIMIWErrorCode.PARAM_ERROR.getCode(),
                    "args cannot be empty");
            return null;
        }
        if (args.get("messageType") == null) {
            RCWrapperLog.log(
                    "convertMediaMessage-Map",
                    RCIMIWErrorCode.PARAM_ERROR.getCode(),
                    "messageType cannot be empty");
            return null;
        }
        // The checks above repeat those of convertMessage so that the log names this method. The
        // cast throws ClassCastException when messageType selects a class that does not extend
        // RCIMIWMediaMessage, so callers must pass a media type.
        return (RCIMIWMediaMessage) convertMessage(args);
    }

    /**
     * Converted to mapping parameters
     *
     * @param message IW message
     * @return Parameter mapping
     */
    public static Map<String, Object> convertIWMessage(RCIMIWMessage message) {
        // Null passes straight through as null without logging, unlike most converters here;
        // otherwise the message serializes itself through its own toMap.
        if (message == null) {
            return null;
        }
        return message.toMap();
    }

    /**
     * Get message type according to Native message
     *
     * @param messageContent Message content
     * @return Message type
     */
    public static RCIMIWMessageType getMessageType(MessageContent messageContent) {
        // A null content logs a parameter error and is reported as UNKNOWN rather than throwing.
        if (messageContent == null) {
            RCWrapperLog.log(
                    "getMessageType-MessageContent",
                    RCIMIWErrorCode.PARAM_ERROR.getCode(),
                    "messageContent cannot be empty");
            return RCIMIWMessageType.UNKNOWN;
        }
        // UNKNOWN is the starting value and stays when nothing below matches, including when the
        // registered class list is empty.
        RCIMIWMessageType messageType = RCIMIWMessageType.UNKNOWN;
        // The chain is ordered and the first match wins. The four wrapper custom content classes
        // are tested before the generic CustomMessageContent branch, and the registered list is
        // consulted only in the final else, so reordering branches can change the reported type
        // for content that passes more than one test.
        if (messageContent instanceof TextMessage) {
            messageType = RCIMIWMessageType.TEXT;
        } else if (messageContent instanceof ImageMessage) {
            messageType = RCIMIWMessageType.IMAGE;
        } else if (messageContent instanceof HQVoiceMessage) {
            messageType = RCIMIWMessageType.VOICE;
        } else if (messageContent instanceof FileMessage) {
            messageType = RCIMIWMessageType.FILE;
        } else if (messageContent instanceof SightMessage) {
            messageType = RCIMIWMessageType.SIGHT;
        } else if (messageContent instanceof GIFMessage) {
            messageType = RCIMIWMessageType.GIF;
        } else if (messageContent instanceof RecallNotificationMessage) {
            messageType = RCIMIWMessageType.RECALL;
        } else if (messageContent instanceof ReferenceMessage) {
            messageType = RCIMIWMessageType.REFERENCE;
        } else if (messageContent instanceof CommandMessage) {
            messageType = RCIMIWMessageType.COMMAND;
        } else if (messageContent instanceof CommandNotificationMessage) {
            messageType = RCIMIWMessageType.COMMAND_NOTIFICATION;
        } else if (messageContent instanceof LocationMessage) {
            messageType = RCIMIWMessageType.LOCATION;
        } else if (messageContent instanceof RCIMIWCustomNormalMessage
                || messageContent instanceof RCIMIWCustomStorageMessage
                || messageContent instanceof RCIMIWCustomStatusMessage
                || messageContent instanceof RCIMIWCustomCommandMessage) {
            messageType = RCIMIWMessageType.CUSTOM;
        } else if (messageContent instanceof CustomMessageContent) {
            messageType = RCIMIWMessageType.NATIVE_CUSTOM;
        } else if (messageContent instanceof CustomMediaMessageContent) {
            messageType = RCIMIWMessageType.NATIVE_CUSTOM_MEDIA;
        } else if (messageContent instanceof GroupNotificationMessage) {
            messageType = RCIMIWMessageType.GROUP_NOTIFICATION;
        } else {
            // Linear scan with isInstance, so subclasses of a registered class also count as
            // USER_CUSTOM; the loop stops at the first hit because every hit gives the same
            // answer.
            for (Class<? extends MessageContent> registeredClass : wrapperMessageContentClassList) {
                if (registeredClass.isInstance(messageContent)) {
                    messageType = RCIMIWMessageType.USER_CUSTOM;
                    break;
                }
            }
        }

        return messageType;
    }

    /**
     * Convert to IW message
     *
     * @param message Lib message
     * @return IW message
     */
    public static RCIMIWMessage convertMessage(Message message) {
        if (message == null) {
            RCWrapperLog.log(
                    "convertMessage-Message",
                    RCIMIWErrorCode.PARAM_ERROR.getCode(),
                    "message cannot be empty");
            return null;
        }
        // A null content is logged but not rejected: getMessageType then logs again and returns
        // UNKNOWN, so the message still becomes an RCIMIWUnknownMessage rather than null.
        if (message.getContent() == null) {
            RCWrapperLog.log(
                    "convertMessage-Message",
                    RCIMIWErrorCode.PARAM_ERROR.getCode(),
                    "getContent cannot be empty");
        }
        // The type comes from the content object's runtime class through the instanceof chain, not
        // from the message's object name.
        RCIMIWMessageType messageType = getMessageType(message.getContent());

        // Mirrors the switch in the Map overload case for case, so the same wrapper class is
        // produced whether a message arrives from the library or from a map.
        switch (messageType) {
            case CUSTOM:
                return new RCIMIWCustomMessage(message);
            case TEXT:
                return new RCIMIWTextMessage(message);
            case VOICE:
                return new RCIMIWVoiceMessage(message);
            case IMAGE:
                return new RCIMIWImageMessage(message);
            case FILE:
                return new RCIMIWFileMessage(message);
            case SIGHT:
                return new RCIMIWSightMessage(message);
            case GIF:
                return new RCIMIWGIFMessage(message);
            case RECALL:
                return new RCIMIWRecallNotificationMessage(message);
            case REFERENCE:
                return new RCIMIWReferenceMessage(message);
            case COMMAND:
                return new RCIMIWCommandMessage(message);
            case COMMAND_NOTIFICATION:
                return new RCIMIWCommandNotificationMessage(message);
            case LOCATION:
                return new RCIMIWLocationMessage(message);
            case USER_CUSTOM:
                return new RCIMIWUserCustomMessage(message);
            case NATIVE_CUSTOM:
                return new RCIMIWNativeCustomMessage(message);
            case NATIVE_CUSTOM_MEDIA:
                return new RCIMIWNativeCustomMediaMessage(message);
            case GROUP_NOTIFICATION:
                return new RCIMIWGroupNotificationMessage(message);
            default:
                return new RCIMIWUnknownMessage(message);
        }
    }

    /**
     * Get objectName
     *
     * @param content Content
     * @return objectName
     */
    private static String getObjectName(MessageContent content) {
        // Null content yields null, and every caller treats a null or empty object name as a
        // reason to log and return null.
        if (content == null) {
            RCWrapperLog.logE("convertMessage-RCIMIWMessage", "msg", "content cannot be empty");
            return null;
        }
        // Get objectName
        if (content instanceof CustomMessageContent) {
            // Native custom content carries its object name as instance data, such as the
            // identifier set by convertNativeCustomMessage, so for these two kinds it is read from
            // the object instead of from a class annotation.
            return ((CustomMessageContent) content).getObjectName();
        } else if (content instanceof CustomMediaMessageContent) {
            return ((CustomMediaMessageContent) content).getObjectName();
        } else {
            // Every other content class must carry a MessageTag annotation whose value is the
            // object name; a missing annotation or an empty value logs and returns null instead of
            // a blank name.
            MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
            if (tag == null) {
                RCWrapperLog.logE(
                        "convertMessage-RCIMIWMessage", "msg", "content tag cannot be empty");
                return null;
            }
            if (TextUtils.isEmpty(tag.value())) {
                RCWrapperLog.logE(
                        "convertMessage-RCIMIWMessage", "msg", "content tag value cannot be empty");
                return null;
            }
            return tag.value();
        }
    }

    /**
     * Convert to Message object.
     *
     * @param iwMessage IW message
     * @return Lib message
     */
    public static Message convertMessage(RCIMIWMessage iwMessage) {
        if (iwMessage == null) {
            RCWrapperLog.log(
                    "convertMessage-RCIMIWMessage",
                    RCIMIWErrorCode.PARAM_ERROR.getCode(),
                    "iwMessage cannot be empty");
            return null;
        }
        // The declared message type, not the object's runtime class, selects the helper, and each
        // helper casts to the class it expects, so a mismatch between the two throws
        // ClassCastException.
        RCIMIWMessageType messageType = iwMessage.getMessageType();
        MessageContent content = null;
        // Types without a case here, such as COMMAND, COMMAND_NOTIFICATION and UNKNOWN, leave
        // content null, so the method logs and returns null for them.
        switch (messageType) {
            case CUSTOM:
                content = convertCustomMessageContent(iwMessage);
                break;
            case TEXT:
                // Text needs no helper: only the text is copied at this point, and the shared
                // fields are applied below as for every other type.
                content = TextMessage.obtain(((RCIMIWTextMessage) iwMessage).getText());
                break;
            case VOICE:
                content = convertVoiceMessageContent(iwMessage);
                break;
            case IMAGE:
                content = convertImageMessageContent(iwMessage);
                break;
            case FILE:
                content = convertFileMessageContent(iwMessage);
                break;
            case SIGHT:
                content = convertSightMessageContent(iwMessage);
                break;
            case GIF:
                content = convertGIFMessageContent(iwMessage);
                break;
            case RECALL:
                content = convertRecallMessageContent(iwMessage);
                break;
            case REFERENCE:
                content = convertReferenceMessageContent(iwMessage);
                break;
            case LOCATION:
                content = convertLocationMessageContent(iwMessage);
                break;
            case USER_CUSTOM:
                content = convertUserCustomMessageContent(iwMessage);
                break;
            case NATIVE_CUSTOM:
                content = convertNativeCustomMessage(iwMessage);
                break;
            case NATIVE_CUSTOM_MEDIA:
                content = convertNativeCustomMediaMessage(iwMessage);
                break;
            case GROUP_NOTIFICATION:
                content = convertGroupNotificationMessage(iwMessage);
                break;
        }
        // Besides the uncovered types, helpers return null for a custom message whose policy
        // matches none of the four known ones and for a reference message whose referenced message
        // cannot be converted.
        if (content == null) {
            RCWrapperLog.logE(
                    "convertMessage-RCIMIWMessage",
                    "msg|messageType",
                    "content cannot be empty",
                    iwMessage.getMessageType());
            return null;
        }
        // The name is checked before any field is copied, so a content class without a usable
        // object name fails early with the IW message type in the log.
        String objectName = getObjectName(content);
        if (TextUtils.isEmpty(objectName)) {
            RCWrapperLog.logE(
                    "convertMessage-RCIMIWMessage",
                    "msg|messageType",
                    "objectName cannot be empty",
                    iwMessage.getMessageType());
            return null;
        }
        // settings MessageContent
        content.setExtra(iwMessage.getExtra());
        // Mentioned info and audit info are converted only when present. User info is always
        // passed on, and for a message without one convertUserInfo logs a parameter error and null
        // is set.
        if (iwMessage.getMentionedInfo() != null) {
            content.setMentionedInfo(convertMentionedInfo(iwMessage.getMentionedInfo()));
        }
        content.setUserInfo(convertUserInfo(iwMessage.getUserInfo()));
        // The destruct duration and the extra string go onto the content, whereas the local extra
        // is put on the Message further down.
        content.setDestructTime(iwMessage.getDestructDuration());
        if (iwMessage.getAuditInfo() != null) {
            content.setAuditInfo(convertMessageAuditInfo(iwMessage.getAuditInfo()));
        }
        // new Message
        Message msg =
                createLibMessage(
                        iwMessage.getTargetId(),
                        Conversation.ConversationType.setValue(
                                iwMessage.getConversationType().getType()),
                        iwMessage.getChannelId(),
                        content);
        // createLibMessage derives the object name from the same content that was checked above;
        // setting it again keeps that value. The conversation type is mapped through the value
        // returned by the wrapper type's getType, so both enums must agree on those values.
        msg.setObjectName(objectName);
        msg.setUId(iwMessage.getMessageUId());
        msg.setSenderUserId(iwMessage.getSenderUserId());
        msg.setMessageId(iwMessage.getMessageId());
        msg.setMessageDirection(convertMessageDirection(iwMessage.getDirection()));
        // The received status goes through convertReceivedStatusInfo, which yields a cleared
        // status built with 0 when the IW message has none; sent status null becomes SENT.
        msg.setReceivedStatus(convertReceivedStatusInfo(iwMessage.getReceivedStatusInfo()));
        msg.setSentStatus(convertMessageSentStatus(iwMessage.getSentStatus()));
        msg.setReceivedTime(iwMessage.getReceivedTime());
        msg.setSentTime(iwMessage.getSentTime());
        // if conversationType is private, group or ultra group, set Expansion
        RCIMIWConversationType conversationType = iwMessage.getConversationType();

        // Expansion is attached only for private, group and ultra group conversations; for any
        // other type the IW expansion is ignored without a log. For the allowed types it is
        // enabled whenever a map exists, so an empty map still turns expansion on.
        if (conversationType == RCIMIWConversationType.PRIVATE
                || conversationType == RCIMIWConversationType.GROUP
                || conversationType == RCIMIWConversationType.ULTRA_GROUP) {
            Map<String, String> expansion = iwMessage.getExpansion();
            if (expansion != null) {
                msg.setCanIncludeExpansion(true);
                HashMap<String, String> _expansion;
                // setExpansion takes a HashMap: a map that already is one is passed on as the same
                // object, while any other Map is copied into a new HashMap first, so later edits
                // to such a source do not reach this Message.
                if (!(expansion instanceof HashMap)) {
                    _expansion = new HashMap<>(expansion);
                } else {
                    _expansion = (HashMap<String, String>) expansion;
                }
                msg.setExpansion(_expansion);
            }
        }

        // Push settings and the disable-notification flag travel together: both are set only when
        // push options exist, so without options the Message keeps whatever MessageConfig it was
        // created with.
        if (iwMessage.getPushOptions() != null) {
            msg.setMessagePushConfig(convertMessagePushConfig(iwMessage.getPushOptions()));
            MessageConfig messageConfig = new MessageConfig();
            messageConfig.setDisableNotification(
                    iwMessage.getPushOptions().isDisableNotification());
            msg.setMessageConfig(messageConfig);
        }
        // Directed user ids and the local extra are only set when present, leaving the library
        // defaults for a null value.
        if (iwMessage.getDirectedUserIds() != null) {
            msg.setDirectedUserIds(iwMessage.getDirectedUserIds());
        }
        if (iwMessage.getLocalExtra() != null) {
            msg.setExtra(iwMessage.getLocalExtra());
        }

        return msg;
    }

    /**
     * Convert to Message object.
     *
     * @param conversation Conversation
     * @return Lib message
     */
    public static Message convertConversationToMessage(Conversation conversation) {
        // conversation must not be null, since its getters are called directly. The latest message
        // content is reused as the content of the new message; convertMessage(Conversation) checks
        // that content for null before calling here.
        Message message =
                createLibMessage(
                        conversation.getTargetId(),
                        conversation.getConversationType(),
                        conversation.getChannelId(),
                        conversation.getLatestMessage());
        message.setUId(conversation.getLatestMessageUId());
        message.setSenderUserId(conversation.getSenderUserId());
        message.setMessageId(conversation.getLatestMessageId());
        message.setMessageDirection(conversation.getLatestMessageDirection());
        message.setReceivedStatus(conversation.getReceivedStatus());
        message.setSentStatus(conversation.getSentStatus());
        // Replaces the object name derived by createLibMessage with the one stored on the
        // conversation.
        message.setObjectName(conversation.getObjectName());
        message.setReceivedTime(conversation.getReceivedTime());
        message.setSentTime(conversation.getSentTime());
        // if conversationType is private, group or ultra group, set Expansion
        Conversation.ConversationType conversationType = conversation.getConversationType();
        // Same expansion rule as in convertMessage(RCIMIWMessage), except that every other
        // conversation type logs an error, even when the conversation holds no expansion at all.
        if (conversationType == Conversation.ConversationType.PRIVATE
                || conversationType == Conversation.ConversationType.GROUP
                || conversationType == Conversation.ConversationType.ULTRA_GROUP) {
            Map<String, String> expansion = conversation.getLatestExpansion();
            if (expansion != null) {
                message.setCanIncludeExpansion(true);
                HashMap<String, String> _expansion;
                if (!(expansion instanceof HashMap)) {
                    _expansion = new HashMap<>(expansion);
                } else {
                    _expansion = (HashMap<String, String>) expansion;
                }
                message.setExpansion(_expansion);
            }
        } else {
            RCWrapperLog.logE(
                    "convertMessage",
                    "msg",
                    "expansion invalid, only private or group support expansion! ");
        }
        // Only disableNotification is copied from the stored config into a fresh MessageConfig;
        // the conversation's own instance is not reused.
        if (conversation.getLatestMessageConfig() != null) {
            MessageConfig messageConfig = new MessageConfig();
            messageConfig.setDisableNotification(
                    conversation.getLatestMessageConfig().isDisableNotification());
            message.setMessageConfig(messageConfig);
        }

        return message;
    }

    /**
     * Get MessagePushOptions
     *
     * @param message Message
     * @return MessagePushOptions
     */
    public static RCIMIWMessagePushOptions convertMessagePushConfig(Message message) {
        if (message == null) {
            RCWrapperLog.log(
                    "convertMessagePushConfig-Message",
                    RCIMIWErrorCode.PARAM_ERROR.getCode(),
                    "message cannot be empty");
            return null;
        }
        // Delegates to RCIMIWOptionsConverter; only the null check and its log live here.
        return RCIMIWOptionsConverter.convertMessagePushOptions(message);
    }

    /**
     * Convert to MessagePushConfig
     *
     * @param options MessagePushOptions
     * @return MessagePushConfig
     */
    public static MessagePushConfig convertMessagePushConfig(RCIMIWMessagePushOptions options) {
        if (options == null) {
            RCWrapperLog.log(
                    "convertMessagePushConfig-RCIMIWMessagePushOptions",
                    RCIMIWErrorCode.PARAM_ERROR.getCode(),
                    "options cannot be empty");
            return null;
        }
        // Top-level fields are copied one to one. Each platform block below is built only when its
        // options object is present, so an absent platform leaves that config unset on the
        // MessagePushConfig.
        MessagePushConfig pushConfig = new MessagePushConfig();
        pushConfig.setDisablePushTitle(options.isDisablePushTitle());
        pushConfig.setForceShowDetailContent(options.isForceShowDetailContent());
        pushConfig.setPushContent(options.getPushContent());
        pushConfig.setPushData(options.getPushData());
        pushConfig.setTemplateId(options.getTemplateId());
        pushConfig.setPushTitle(options.getPushTitle());
        // The iOS block copies thread id, category, collapse id, rich media uri and interruption
        // level unchanged.
        if (options.getIOSPushOptions() != null) {
            RCIMIWIOSPushOptions iosOptions = options.getIOSPushOptions();
            IOSConfig iosConfig = new IOSConfig();
            iosConfig.setThread_id(iosOptions.getThreadId());
            iosConfig.setCategory(iosOptions.getCategory());
            iosConfig.setApns_collapse_id(iosOptions.getApnsCollapseId());
            iosConfig.setRichMediaUri(iosOptions.getRichMediaUri());
            iosConfig.setInterruptionLevel(iosOptions.getInterruptionLevel());
            pushConfig.setIOSConfig(iosConfig);
        }
        if (options.getAndroidPushOptions() != null) {
            RCIMIWAndroidPushOptions androidPushOptions = options.getAndroidPushOptions();
            AndroidConfig androidConfig = new AndroidConfig();
            androidConfig.setChannelIdFCM(androidPushOptions.getChannelIdFCM());
            androidConfig.setChannelIdHW(androidPushOptions.getChannelIdHW());
            androidConfig.setChannelIdMi(androidPushOptions.getChannelIdMi());
            androidConfig.setChannelIdOPPO(androidPushOptions.getChannelIdOPPO());
            androidConfig.setCategoryHW(androidPushOptions.getCategoryHW());
            androidConfig.setCollapseKeyFCM(androidPushOptions.getCollapseKeyFCM());
            androidConfig.setImageUrlFCM(androidPushOptions.getImageUrlFCM());
            androidConfig.setImageUrlHW(androidPushOptions.getImageUrlHW());
            // Importance values and the VIVO push type are wrapper enums and go through
            // converters; the other Android fields are plain values copied as they are.
            androidConfig.setImportanceHW(
                    RCIMIWOptionsConverter.convertImportanceHW(
                            androidPushOptions.getImportanceHW()));
            androidConfig.setImageUrlMi(androidPushOptions.getImageUrlMi());
            androidConfig.setNotificationId(androidPushOptions.getNotificationId());
            androidConfig.setTypeVivo(
                    RCIMIWConvertUtil.convertVIVOPushType(androidPushOptions.getPushTypeVIVO()));
            androidConfig.setCategoryVivo(androidPushOptions.getCategoryVivo());
            androidConfig.setImageUrlHonor(androidPushOptions.getImageUrlHonor());
            androidConfig.setImportanceHonor(
                    RCIMIWOptionsConverter.convertImportanceHonor(
                            androidPushOptions.getImportanceHonor()));
            pushConfig.setAndroidConfig(androidConfig);
        }
        // Only category and image URL are carried into the HarmonyConfig.
        if (options.getHarmonyPushOptions() != null) {
            RCIMIWHarmonyPushOptions harmonyPushOptions = options.getHarmonyPushOptions();
            HarmonyConfig harmonyConfig = new HarmonyConfig();
            harmonyConfig.setCategory(harmonyPushOptions.getCategory());
            harmonyConfig.setImageUrl(harmonyPushOptions.getImageUrl());
            pushConfig.setHarmonyConfig(harmonyConfig);
        }
        return pushConfig;
    }

    /**
     * Get message type transfer standard
     *
     * @param messageType Message type
     * @return Returned by the IM SDK object name
     */
    public static String convertMessageType(RCIMIWMessageType messageType) {
        if (messageType == null) {
            RCWrapperLog.log(
                    "convertMessageType",
                    RCIMIWErrorCode.PARAM_ERROR.getCode(),
                    "messageType cannot be empty");
            return null;
        }
        // CUSTOM always maps to the storage object name, whatever its policy. Types without a case
        // here, such as USER_CUSTOM and the native custom types, return "undefine".
        switch (messageType) {
            case CUSTOM:
                return "RC:IWStorageMsg";
            case TEXT:
                return "RC:TxtMsg";
            case VOICE:
                return "RC:HQVCMsg";
            case IMAGE:
                return "RC:ImgMsg";
            case FILE:
                return "RC:FileMsg";
            case SIGHT:
                return "RC:SightMsg";
            case GIF:
                return "RC:GIFMsg";
            case RECALL:
                return "RC:RcNtf";
            case REFERENCE:
                return "RC:ReferenceMsg";
            case COMMAND:
                return "RC:CmdMsg";
            case COMMAND_NOTIFICATION:
                return "RC:CmdNtf";
            case GROUP_NOTIFICATION:
                return "RC:GrpNtf";
            case LOCATION:
                return "RC:IWLocationMsg";
            // UNKNOWN returns an empty string while types without a case return the default text,
            // so the two outcomes differ.
            case UNKNOWN:
                return "";
            default:
                return "undefine";
        }
    }

    /**
     * Convert to Message list
     *
     * @param messages Message list
     * @return IW Message list
     */
    public static List<RCIMIWMessage> convertMessages(List<Message> messages) {
        if (messages == null) {
            RCWrapperLog.log(
                    "convertMessages-List",
                    RCIMIWErrorCode.PARAM_ERROR.getCode(),
                    "messages cannot be empty");
            return null;
        }
        // The result has one entry per input message in the same order; a null element converts to
        // a null entry instead of being skipped, and an empty list gives an empty list.
        List<RCIMIWMessage> iwMessages = new ArrayList<>();
        for (Message message : messages) {
            iwMessages.add(convertMessage(message));
        }
        return iwMessages;
    }

    /**
     * Convert the latest message of a conversation to IW message
     *
     * @param conversation Conversation
     * @return IW message
     */
    public static RCIMIWMessage convertMessage(Conversation conversation) {
        if (conversation == null) {
            RCWrapperLog.log(
                    "convertMessage-Conversation",
                    RCIMIWErrorCode.PARAM_ERROR.getCode(),
                    "conversation cannot be empty");
            return null;
        }
        // The latest message is required because the next step builds a library Message around it
        // as its content.
        if (conversation.getLatestMessage() == null) {
            RCWrapperLog.log(
                    "convertMessage-Conversation",
                    RCIMIWErrorCode.PARAM_ERROR.getCode(),
                    "getLatestMessage() cannot be empty");
            return null;
        }
        // Two hops: the conversation's latest-message fields are first assembled into a library
        // Message, which is then converted like any received message.
        return convertMessage(convertConversationToMessage(conversation));
    }

    /**
     * Convert to RCIMIWUserInfo
     *
     * @param userInfo UserInfo
     * @return RCIMIWUserInfo
     */
    public static RCIMIWUserInfo convertUserInfo(io.rong.imlib.model.UserInfo userInfo) {
        if (userInfo == null) {
            RCWrapperLog.log(
                    "convertUserInfo-UserInfo",
                    RCIMIWErrorCode.PARAM_ERROR.getCode(),
                    "UserInfo cannot be empty");
            return null;
        }
        // The portrait Uri is turned back into its string form; a missing Uri stays null.
        String portrait = null;
        if (userInfo.getPortraitUri() != null) {
            portrait = userInfo.getPortraitUri().toString();
        }
        RCIMIWUserInfo iwUserInfo =
                new RCIMIWUserInfo(userInfo.getUserId(), userInfo.getName(), portrait);
        iwUserInfo.setAlias(userInfo.getAlias());
        iwUserInfo.setExtra(userInfo.getExtra());
        return iwUserInfo;
    }

    /**
     * Convert to RCIMIWUserInfo
     *
     * @param userInfo UserInfo
     * @return RCIMIWUserInfo
     */
    public static RCIMIWUserInfo convertUserInfo(Map<String, String> userInfo) {
        if (userInfo == null) {
            RCWrapperLog.log(
                    "convertUserInfo-Map",
                    RCIMIWErrorCode.PARAM_ERROR.getCode(),
                    "UserInfo cannot be empty");
            return null;
        }
        // No key is required: each missing key simply passes null for that field.
        RCIMIWUserInfo iwUserInfo =
                new RCIMIWUserInfo(
                        userInfo.get("userId"), userInfo.get("name"), userInfo.get("portrait"));
        iwUserInfo.setAlias(userInfo.get("alias"));
        iwUserInfo.setExtra(userInfo.get("extra"));
        return iwUserInfo;
    }

    /**
     * Convert to UserInfo
     *
     * @param userInfo RCIMIWUserInfo
     * @return UserInfo
     */
    public static UserInfo convertUserInfo(RCIMIWUserInfo userInfo) {
        if (userInfo == null) {
            RCWrapperLog.log(
                    "convertUserInfo-RCIMIWUserInfo",
                    RCIMIWErrorCode.PARAM_ERROR.getCode(),
                    "UserInfo cannot be empty");
            return null;
        }
        // Uri.parse is skipped for a null portrait because it does not accept null; any non-null
        // string is parsed as it is.
        Uri portrait = null;
        if (userInfo.getPortrait() != null) {
            portrait = Uri.parse(userInfo.getPortrait());
        }
        UserInfo imUserInfo = new UserInfo(userInfo.getUserId(), userInfo.getName(), portrait);
        imUserInfo.setAlias(userInfo.getAlias());
        imUserInfo.setExtra(userInfo.getExtra());
        return imUserInfo;
    }

    /**
     * Convert to RCIMIWMentionedInfo
     *
     * @param mentionedInfo Map
     * @return RCIMIWMentionedInfo
     */
    public static RCIMIWMentionedInfo convertMentionedInfo(Map<String, Object> mentionedInfo) {
        if (mentionedInfo == null) {
            RCWrapperLog.log(
                    "convertMentionedInfo-Map",
                    RCIMIWErrorCode.PARAM_ERROR.getCode(),
                    "mentionedInfo cannot be empty");
            return null;
        }
        if (mentionedInfo.get("type") == null) {
            RCWrapperLog.log(
                    "convertMentionedInfo-Map",
                    RCIMIWErrorCode.PARAM_ERROR.getCode(),
                    "type cannot be empty");
            return null;
        }
        // The type number indexes RCIMIWMentionedType in declaration order, so an out-of-range
        // value throws ArrayIndexOutOfBoundsException. userIdList and mentionedContent are cast
        // without checks and may be null.
        return RCIMIWMentionedInfo.Builder.create()
                .setMentionedType(
                        RCIMIWMentionedType
                                .values()[((Number) mentionedInfo.get("type")).intValue()])
                .setUserIdList((List<String>) mentionedInfo.get("userIdList"))
                .setMentionedContent((String) mentionedInfo.get("mentionedContent"))
                .build();
    }

    /**
     * Convert to RCIMIWMentionedInfo
     *
     * @param mentionedInfo MentionedInfo
     * @return RCIMIWMentionedInfo
     */
    public static RCIMIWMentionedInfo convertMentionedInfo(MentionedInfo mentionedInfo) {
        if (mentionedInfo == null) {
            RCWrapperLog.log(
                    "convertMentionedInfo-MentionedInfo",
                    RCIMIWErrorCode.PARAM_ERROR.getCode(),
                    "mentionedInfo cannot be empty");
            return null;
        }
        // A null type on the library object becomes PART through convertMentionedType.
        return RCIMIWMentionedInfo.Builder.create()
                .setMentionedType(convertMentionedType(mentionedInfo.getType()))
                .setUserIdList(mentionedInfo.getMentionedUserIdList())
                .setMentionedContent(mentionedInfo.getMentionedContent())
                .build();
    }

    /**
     * Convert to RCIMIWGroupReadReceiptInfo
     *
     * @param readReceiptInfo ReadReceiptInfo
     * @return GroupReadReceiptInfo
     */
    public static RCIMIWGroupReadReceiptInfo convertGroupReadReceiptInfo(
            ReadReceiptInfo readReceiptInfo) {
        // Pure delegation; null handling is left to RCIMIWConstantsConverter.
        return RCIMIWConstantsConverter.convertGroupReadReceiptInfo(readReceiptInfo);
    }

    /**
     * Convert to MentionedInfo
     *
     * @param iwMentionedInfo RCIMIWMentionedInfo
     * @return MentionedInfo
     */
    public static MentionedInfo convertMentionedInfo(RCIMIWMentionedInfo iwMentionedInfo) {
        if (iwMentionedInfo == null) {
            RCWrapperLog.log(
                    "convertMentionedInfo-RCIMIWMentionedInfo",
                    RCIMIWErrorCode.PARAM_ERROR.getCode(),
                    "iwMentionedInfo cannot be empty");
            return null;
        }
        // The library type is looked up by the value returned from the wrapper type's getType, so
        // the two enums must agree on those values; a null type on iwMentionedInfo throws
        // NullPointerException.
        return new MentionedInfo(
                MentionedInfo.MentionedType.valueOf(iwMentionedInfo.getType().getType()),
                iwMentionedInfo.getUserIdList(),
                iwMentionedInfo.getMentionedContent());
    }

    /**
     * Convert to RCIMIWMessageDirection
     *
     * @param direction MessageDirection
     * @return RCIMIWMessageDirection
     */
    public static RCIMIWMessageDirection convertMessageDirection(Message.MessageDirection direction) {
        // Null and any constant other than RECEIVE map to SEND.
        if (direction == null) {
            return RCIMIWMessageDirection.SEND;
        }
        switch (direction) {
            case RECEIVE:
                return RCIMIWMessageDirection.RECEIVE;
            case SEND:
            default:
                return RCIMIWMessageDirection.SEND;
        }
    }

    /**
     * Convert MessageDirection
     *
     * @param direction RCIMIWMessageDirection
     * @return MessageDirection
     */
    public static Message.MessageDirection convertMessageDirection(RCIMIWMessageDirection direction) {
        // Same rule as the overload above: only RECEIVE is kept, and everything else, null
        // included, becomes SEND.
        if (direction == null) {
            return Message.MessageDirection.SEND;
        }
        switch (direction) {
            case RECEIVE:
                return Message.MessageDirection.RECEIVE;
            case SEND:
            default:
                return Message.MessageDirection.SEND;
        }
    }

    /**
     * Convert to MentionedType
     *
     * @param type Type
     * @return MentionedType
     */
    public static RCIMIWMentionedType convertMentionedType(MentionedInfo.MentionedType type) {
        // Only ALL is kept; null and every other value become PART.
        if (type == null) {
            return RCIMIWMentionedType.PART;
        }
        switch (type) {
            case ALL:
                return RCIMIWMentionedType.ALL;
            case PART:
            default:
                return RCIMIWMentionedType.PART;
        }
    }

    /**
     * Convert to HistoryMessageOption.PullOrder
     *
     * @param order RCIMIWTimeOrder
     * @return HistoryMessageOption.PullOrder
     */
    public static HistoryMessageOption.PullOrder convertOrder(RCIMIWTimeOrder order) {
        // BEFORE maps to DESCEND and AFTER to ASCEND; null or any other constant gives null, which
        // callers must handle.
        if (order == null) {
            return null;
        }
        switch (order) {
            case BEFORE:
                return HistoryMessageOption.PullOrder.DESCEND;
            case AFTER:
                return HistoryMessageOption.PullOrder.ASCEND;
            default:
                return null;
        }
    }

    /**
     * Convert to RemoteHistoryMsgOption.PullOrder
     *
     * @param order RCIMIWTimeOrder
     * @return RemoteHistoryMsgOption.PullOrder
     */
    public static RemoteHistoryMsgOption.PullOrder convertRemoteOrder(RCIMIWTimeOrder order) {
        // Same mapping as convertOrder, but for the remote history option's PullOrder type.
        if (order == null) {
            return null;
        }
        switch (order) {
            case BEFORE:
                return RemoteHistoryMsgOption.PullOrder.DESCEND;
            case AFTER:
                return RemoteHistoryMsgOption.PullOrder.ASCEND;
            default:
                return null;
        }
    }

    /**
     * Convert to GetMessageDirection
     *
     * @param order RCIMIWTimeOrder
     * @return GetMessageDirection
     */
    public static RongCommonDefine.GetMessageDirection convertGetMessageOrder(
            RCIMIWTimeOrder order) {
        // BEFORE maps to FRONT and AFTER to BEHIND; null and any other constant give null.
        if (order == null) {
            return null;
        }
        switch (order) {
            case BEFORE:
                return RongCommonDefine.GetMessageDirection.FRONT;
            case AFTER:
                return RongCommonDefine.GetMessageDirection.BEHIND;
            default:
                return null;
        }
    }

    /**
     * Convert to Message.ReceivedStatus
     *
     * @param status RCIMIWReceivedStatus
     * @return Message.ReceivedStatus
     */
    public static Message.ReceivedStatus convertMessageReceiveStatus(RCIMIWReceivedStatus status) {
        // Starts from a status built with flag value 0 and sets at most one flag, so UNREAD, null
        // and unlisted constants all return that starting status.
        Message.ReceivedStatus nativeStatus = new Message.ReceivedStatus(0);
        if (status == null) {
            return nativeStatus;
        }
        switch (status) {
            case READ:
                nativeStatus.setRead();
                break;
            case LISTENED:
                nativeStatus.setListened();
                break;
            case DOWNLOADED:
                nativeStatus.setDownload();
                break;
            case RETRIEVED:
                nativeStatus.setRetrieved();
                break;
            case MULTIPLE_RECEIVE:
                nativeStatus.setMultipleReceive();
                break;
            case UNREAD:
            default:
                break;
        }
        return nativeStatus;
    }

    /**
     * Convert to RCIMIWReceivedStatus
     *
     * @param status Message.ReceivedStatus
     * @return RCIMIWReceivedStatus
     */
    public static RCIMIWReceivedStatus convertMessageReceiveStatus(Message.ReceivedStatus status) {
        if (status == null) {
            return RCIMIWReceivedStatus.UNREAD;
        }
        // A native status can have several flags set but the wrapper enum holds one value, so the
        // checks run in a fixed priority: multiple receive, retrieved, downloaded, listened, read.
        // For example, a status that is both read and listened returns LISTENED, because listened
        // is tested before read.
        if (status.isMultipleReceive()) {
            return RCIMIWReceivedStatus.MULTIPLE_RECEIVE;
        }
        if (status.isRetrieved()) {
            return RCIMIWReceivedStatus.RETRIEVED;
        }
        if (status.isDownload()) {
            return RCIMIWReceivedStatus.DOWNLOADED;
        }
        if (status.isListened()) {
            return RCIMIWReceivedStatus.LISTENED;
        }
        if (status.isRead()) {
            return RCIMIWReceivedStatus.READ;
        }
        return RCIMIWReceivedStatus.UNREAD;
    }

    /**
     * Convert to Message.SentStatus
     *
     * @param status RCIMIWSentStatus
     * @return Message.SentStatus
     */
    public static Message.SentStatus convertMessageSentStatus(RCIMIWSentStatus status) {
        // Null maps to SENT here, while the reverse overload maps a null library status to FAILED,
        // so null does not round-trip to the same value.
        if (status == null) {
            return Message.SentStatus.SENT;
        }
        switch (status) {
            case SENT:
                return Message.SentStatus.SENT;
            case READ:
                return Message.SentStatus.READ;
            case FAILED:
                return Message.SentStatus.FAILED;
            case SENDING:
                return Message.SentStatus.SENDING;
            case CANCELED:
                return Message.SentStatus.CANCELED;
            case RECEIVED:
                return Message.SentStatus.RECEIVED;
            case DESTROYED:
                return Message.SentStatus.DESTROYED;
            default:
                return Message.SentStatus.SENT;
        }
    }

    /**
     * Convert to RCIMIWSentStatus
     *
     * @param status Message.SentStatus
     * @return RCIMIWSentStatus
     */
    public static RCIMIWSentStatus convertMessageSentStatus(Message.SentStatus status) {
        // A null library status is reported as FAILED; each listed constant maps to its namesake
        // and unlisted ones to SENT.
        if (status == null) {
            return RCIMIWSentStatus.FAILED;
        }
        switch (status) {
            case SENT:
                return RCIMIWSentStatus.SENT;
            case READ:
                return RCIMIWSentStatus.READ;
            case FAILED:
                return RCIMIWSentStatus.FAILED;
            case SENDING:
                return RCIMIWSentStatus.SENDING;
            case CANCELED:
                return RCIMIWSentStatus.CANCELED;
            case RECEIVED:
                return RCIMIWSentStatus.RECEIVED;
            case DESTROYED:
                return RCIMIWSentStatus.DESTROYED;
            default:
                return RCIMIWSentStatus.SENT;
        }
    }

    /**
     * Convert to RCIMIWUltraGroupTypingStatusInfo list
     *
     * @param infoList UltraGroupTypingStatusInfo list
     * @return RCIMIWUltraGroupTypingStatusInfo list
     */
    public static List<RCIMIWUltraGroupTypingStatusInfo> convertUltraGroupTypingStatusInfo(
            List<UltraGroupTypingStatusInfo> infoList) {
        // Pure delegation to RCIMIWConstantsConverter.
        return RCIMIWConstantsConverter.convertUltraGroupTypingStatusInfo(infoList);
    }

    /**
     * Convert to RCIMIWReceivedStatusInfo
     *
     * @param receivedStatus Map
     * @return RCIMIWReceivedStatusInfo
     */
    public static RCIMIWReceivedStatusInfo convertReceivedStatusInfo(
            Map<String, Object> receivedStatus) {
        if (receivedStatus == null) {
            return null;
        }
        // Only a value equal to Boolean.TRUE sets a flag; a missing key, null, false or a
        // non-Boolean value such as the string "true" leaves that flag unset. A null map returns
        // null, unlike the overload taking an RCIMIWReceivedStatusInfo, which returns a cleared
        // status.
        RCIMIWReceivedStatusInfo.Builder builder = RCIMIWReceivedStatusInfo.Builder.create();
        if (Boolean.TRUE.equals(receivedStatus.get("read"))) {
            builder.setRead(true);
        }
        if (Boolean.TRUE.equals(receivedStatus.get("listened"))) {
            builder.setListened(true);
        }
        if (Boolean.TRUE.equals(receivedStatus.get("downloaded"))) {
            builder.setDownloaded(true);
        }
        if (Boolean.TRUE.equals(receivedStatus.get("retrieved"))) {
            builder.setRetrieved(true);
        }
        return builder.build();
    }

    /**
     * Convert to RCIMIWReceivedStatusInfo
     *
     * @param receivedStatus Message.ReceivedStatus
     * @return RCIMIWReceivedStatusInfo
     */
    public static RCIMIWReceivedStatusInfo convertReceivedStatusInfo(
            Message.ReceivedStatus receivedStatus) {
        // receivedStatus must be non-null because its getters are called directly. The
        // multiple-receive flag has no field in the info and is not carried over.
        return RCIMIWReceivedStatusInfo.Builder.create()
                .setRead(receivedStatus.isRead())
                .setListened(receivedStatus.isListened())
                .setDownloaded(receivedStatus.isDownload())
                .setRetrieved(receivedStatus.isRetrieved())
                .build();
    }

    /**
     * Convert to Message.ReceivedStatus
     *
     * @param receivedStatusInfo RCIMIWReceivedStatusInfo
     * @return Message.ReceivedStatus
     */
    public static Message.ReceivedStatus convertReceivedStatusInfo(
            RCIMIWReceivedStatusInfo receivedStatusInfo) {
        // Each true flag sets its native bit independently, so combinations survive, unlike
        // convertMessageReceiveStatus which keeps a single value; null returns the cleared status
        // built with 0.
        Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(0);
        if (receivedStatusInfo == null) {
            return receivedStatus;
        }
        if (receivedStatusInfo.isRead()) {
            receivedStatus.setRead();
        }
        if (receivedStatusInfo.isListened()) {
            receivedStatus.setListened();
        }
        if (receivedStatusInfo.isDownloaded()) {
            receivedStatus.setDownload();
        }
        if (receivedStatusInfo.isRetrieved()) {
            receivedStatus.setRetrieved();
        }
        return receivedStatus;
    }

    /**
     * Convert to RCIMIWReceivedStatusInfo
     *
     * @param receivedStatus RCIMIWReceivedStatus
     * @return RCIMIWReceivedStatusInfo
     */
    public static RCIMIWReceivedStatusInfo convertReceivedStatusInfo(
            RCIMIWReceivedStatus receivedStatus) {
        // At most one flag is true. UNREAD, MULTIPLE_RECEIVE and null give all flags false; for
        // example, DOWNLOADED yields downloaded true and the other three false.
        return RCIMIWReceivedStatusInfo.Builder.create()
                .setRead(receivedStatus == RCIMIWReceivedStatus.READ)
                .setListened(receivedStatus == RCIMIWReceivedStatus.LISTENED)
                .setDownloaded(receivedStatus == RCIMIWReceivedStatus.DOWNLOADED)
                .setRetrieved(receivedStatus == RCIMIWReceivedStatus.RETRIEVED)
                .build();
    }

    /**
     * Convert custom message content
     *
     * @param iwMessage IW message
     * @return Message content
     */
    private static MessageContent convertCustomMessageContent(RCIMIWMessage iwMessage) {
        MessageContent content = null;
        RCIMIWCustomMessage m = (RCIMIWCustomMessage) iwMessage;
        // The policy picks one of four content classes, each built from the same identifier and
        // fields. A policy not among them, null included, returns null, which makes convertMessage
        // log and return null.
        if (m.getPolicy() == RCIMIWCustomMessagePolicy.COMMAND) {
            content = new RCIMIWCustomCommandMessage(m.getIdentifier(), m.getFields());
        } else if (m.getPolicy() == RCIMIWCustomMessagePolicy.STATUS) {
            content = new RCIMIWCustomStatusMessage(m.getIdentifier(), m.getFields());
        } else if (m.getPolicy() == RCIMIWCustomMessagePolicy.STORAGE) {
            content = new RCIMIWCustomStorageMessage(m.getIdentifier(), m.getFields());
        } else if (m.getPolicy() == RCIMIWCustomMessagePolicy.NORMAL) {
            content = new RCIMIWCustomNormalMessage(m.getIdentifier(), m.getFields());
        }
        return content;
    }

    /**
     * Convert image message content
     *
     * @param iwMessage IW message
     * @return Message content
     */
    private static MessageContent convertImageMessageContent(RCIMIWMessage iwMessage) {
        RCIMIWImageMessage m = (RCIMIWImageMessage) iwMessage;
        ImageMessage imageContent = new ImageMessage();
        // isOriginal maps to the library's full-image flag.
        imageContent.setIsFull(m.isOriginal());
        // use the local path as both local and thumbnail uri
        if (m.getLocal() != null) {
            imageContent.setLocalUri(Uri.parse(m.getLocal()));
            imageContent.setThumUri(Uri.parse(m.getLocal()));
        }
        // transfer thumbnailBase64String to thumbnail uri
        if (m.getThumbnailBase64String() != null) {
            // The decoded thumbnail replaces the local-path thumbnail set above only when the
            // conversion gives a non-null uri. The order matters: swapping the two blocks would
            // let the local path win over the base64 thumbnail.
            String thumbUri = RCIMIWConvertUtil.base64ToThumbnailUri(m);
            if (thumbUri != null) {
                imageContent.setThumUri(Uri.parse(thumbUri));
            }
        }
        // set remote url
        if (m.getRemote() != null) {
            imageContent.setRemoteUri(Uri.parse(m.getRemote()));
        }
        return imageContent;
    }

    /**
     * Convert video message content
     *
     * @param iwMessage IW message
     * @return Message content
     */
    private static MessageContent convertSightMessageContent(RCIMIWMessage iwMessage) {
        RCIMIWSightMessage m = (RCIMIWSightMessage) iwMessage;
        SightMessage sightMessage = new SightMessage();
        // set local path
        if (m.getLocal() != null) {
            sightMessage.setLocalPath(Uri.parse(m.getLocal()));
        }
        // set main media url
        if (m.getRemote() != null) {
            sightMessage.setMediaUrl(Uri.parse(m.getRemote()));
        }
        // transfer thumbnailBase64String to thumbnail uri
        if (m.getThumbnailBase64String() != null) {
            // As for images, the thumbnail is set only when the base64 conversion gives a uri;
            // unlike images, there is no fallback to the local path.
            String thumbUri = RCIMIWConvertUtil.base64ToThumbnailUri(m);
            if (thumbUri != null) {
                sightMessage.setThumbUri(Uri.parse(thumbUri));
            }
        }
        // set value
        sightMessage.setDuration(m.getDuration());
        sightMessage.setSize(m.getSize());
        sightMessage.setName(m.getName());
        return sightMessage;
    }

    /**
     * Convert file message content
     *
     * @param iwMessage IW  message
     * @return Message content
     */
    private static MessageContent convertFileMessageContent(RCIMIWMessage iwMessage) {
        RCIMIWFileMessage m = (RCIMIWFileMessage) iwMessage;
        // Built empty and filled through setters; local path and media url are parsed only when
        // present because Uri.parse does not accept null.
        FileMessage fileMessage = new FileMessage(new byte[] {});
        // set local path
        if (m.getLocal() != null) {
            fileMessage.setLocalPath(Uri.parse(m.getLocal()));
        }
        // set main media url
        if (m.getRemote() != null) {
            fileMessage.setMediaUrl(Uri.parse(m.getRemote()));
        }
        // set value
        fileMessage.setSize(m.getSize());
        fileMessage.setName(m.getName());
        // file type
        fileMessage.setType(m.getFileType());
        return fileMessage;
    }

    /**
     * Convert voice message content
     *
     * @param iwMessage IW message
     * @return Message content
     */
    private static MessageContent convertVoiceMessageContent(RCIMIWMessage iwMessage) {
        RCIMIWVoiceMessage m = (RCIMIWVoiceMessage) iwMessage;
        Uri local = null;
        if (m.getLocal() != null) {
            local = Uri.parse(m.getLocal());
        }
        // The local uri may be null when the IW message has only a remote url; obtain receives it
        // with the duration, and the remote url is set afterwards.
        HQVoiceMessage voiceMessage = HQVoiceMessage.obtain(local, m.getDuration());
        // set remote url
        if (m.getRemote() != null) {
            voiceMessage.setMediaUrl(Uri.parse(m.getRemote()));
        }
        // set value
        voiceMessage.setNumberOfChannels(m.getNumberOfChannels());
        voiceMessage.setSampleRate(m.getSampleRate());
        voiceMessage.setFormat(m.getFormat());
        // stt info
        if (m.getSpeechToTextInfo() != null) {
            // Speech-to-text info is converted only when present.
            voiceMessage.setSttInfo(
                    RCIMIWSpeechToTextConverter.convertSpeechToTextInfo(m.getSpeechToTextInfo()));
        }
        return voiceMessage;
    }

    /**
     * Convert location message content
     *
     * @param iwMessage IW message
     * @return Message content
     */
    private static MessageContent convertLocationMessageContent(RCIMIWMessage iwMessage) {
        RCIMIWLocationMessage m = (RCIMIWLocationMessage) iwMessage;
        Uri thumbnailPath = null;
        if (m.getThumbnailPath() != null) {
            thumbnailPath = Uri.parse(m.getThumbnailPath());
        }
        // Latitude, longitude, POI name and an optional thumbnail uri are the only fields carried.
        // The wrapper's own LocationMessage class is built, and getMessageType reports it back as
        // LOCATION.
        return LocationMessage.obtain(
                m.getLatitude(), m.getLongitude(), m.getPoiName(), thumbnailPath);
    }

    /**
     * Convert user defined message content
     *
     * @param iwMessage IW message
     * @return Message content
     */
    private static MessageContent convertUserCustomMessageContent(RCIMIWMessage iwMessage) {
        RCIMIWUserCustomMessage m = (RCIMIWUserCustomMessage) iwMessage;
        // Looks up the constructor registered for the message's object name. The raw content
        // string is turned into bytes with the platform default charset and passed as the single
        // constructor argument.
        Constructor<? extends MessageContent> constructor =
                messageContentConstructorMap.get(m.getObjectName());
        MessageContent result = null;
        if (constructor != null && m.getContent() != null) {
            try {
                result = constructor.newInstance(m.getContent().getBytes());
            } catch (Exception e) {
                RCWrapperLog.logE(
                        "convertUserCustomMessageContent", "objectName|e", m.getObjectName(), e);
                result = new UnknownMessage();
            }
        } else {
            // A missing constructor or a missing content string also gives UnknownMessage rather
            // than null.
            result = new UnknownMessage();
        }
        return result;
    }

    /**
     * Convert GIF message content
     *
     * @param iwMessage IW message
     * @return Message content
     */
    private static MessageContent convertGIFMessageContent(RCIMIWMessage iwMessage) {
        RCIMIWGIFMessage m = (RCIMIWGIFMessage) iwMessage;
        // Only local path and media url are set; all other GIF properties keep the values left by
        // this constructor.
        GIFMessage gifMessage = new GIFMessage(new byte[] {});
        // set local path
        if (m.getLocal() != null) {
            gifMessage.setLocalPath(Uri.parse(m.getLocal()));
        }
        // set main media url
        if (m.getRemote() != null) {
            gifMessage.setMediaUrl(Uri.parse(m.getRemote()));
        }
        return gifMessage;
    }

    /**
     * Convert recall message content
     *
     * @param iwMessage IW message
     * @return Message content
     */
    private static MessageContent convertRecallMessageContent(RCIMIWMessage iwMessage) {
        RCIMIWRecallNotificationMessage m =
                (RCIMIWRecallNotificationMessage) iwMessage;
        // Only the recall time, the admin flag and the deleted flag come from the IW message; the
        // first and third constructor arguments are passed as null.
        return new RecallNotificationMessage(
                null, m.getRecallTime(), null, m.isAdmin(), m.isDeleted());
    }

    /**
     * Convert reference message content
     *
     * @param iwMessage IW message
     * @return Message content
     */
    private static MessageContent convertReferenceMessageContent(RCIMIWMessage iwMessage) {
        RCIMIWReferenceMessage m = (RCIMIWReferenceMessage) iwMessage;
        // The referenced IW message goes through the full convertMessage, so it must itself be a
        // type that converter supports. A reference to a COMMAND message, for example, gives null
        // here and the whole conversion fails.
        Message message = convertMessage(m.getReferenceMessage());
        if (message == null) {
            RCWrapperLog.log(
                    "convertReferenceMessageContent-RCIMIWMessage",
                    RCIMIWErrorCode.PARAM_ERROR.getCode(),
                    "message cannot be empty");
            return null;
        }
        // Only the sender id, content and UId of the converted message feed the reference; the
        // accompanying text is set separately as the edit text.
        ReferenceMessage referenceMessage =
                ReferenceMessage.obtainMessage(
                        message.getSenderUserId(), message.getContent(), message.getUId());
        referenceMessage.setEditSendText(m.getText());
        return referenceMessage;
    }

    /**
     * Convert to native custom message
     *
     * @param iwMessage IW message
     * @return Message content
     */
    private static MessageContent convertNativeCustomMessage(RCIMIWMessage iwMessage) {
        RCIMIWNativeCustomMessage m = (RCIMIWNativeCustomMessage) iwMessage;
        // The content instance comes from RCIMIWNativeCustomMessageUtils. The object name is taken
        // from the message identifier, and getObjectName later reads it back from the instance.
        CustomMessageContent content =
                RCIMIWNativeCustomMessageUtils.createCustomMessageContentInstance();
        Map<String, String> _fields = m.getFields();
        // setFields needs a HashMap, so any other Map is copied. Fields must not be null, because
        // copying a null map throws NullPointerException.
        if (!(_fields instanceof HashMap)) {
            _fields = new HashMap<>(_fields);
        }
        content.setFields(_fields);
        content.setSearchableWords(m.getSearchableWords());
        content.setObjectName(m.getMessageIdentifier());
        return content;
    }

    /**
     * Convert to native custom media message
     *
     * @param iwMessage IW message
     * @return Message content
     */
    private static MessageContent convertNativeCustomMediaMessage(RCIMIWMessage iwMessage) {
        RCIMIWNativeCustomMediaMessage m = (RCIMIWNativeCustomMediaMessage) iwMessage;
        // Same construction as convertNativeCustomMessage, plus optional local and remote media
        // locations.
        CustomMediaMessageContent content =
                RCIMIWNativeCustomMessageUtils.createCustomMediaMessageContentInstance();
        Map<String, String> _fields = m.getFields();
        if (!(_fields instanceof HashMap)) {
            _fields = new HashMap<>(_fields);
        }
        content.setFields(_fields);
        content.setSearchableWords(m.getSearchableWords());
        content.setObjectName(m.getMessageIdentifier());
        // Local path and media url are optional and parsed only when present.
        if (m.getLocal() != null) {
            content.setLocalPath(Uri.parse(m.getLocal()));
        }
        if (m.getRemote() != null) {
            content.setMediaUrl(Uri.parse(m.getRemote()));
        }
        return content;
    }

    /**
     * Convert the persistence type of native messages
     *
     * @param persistent RCIMIWNativeCustomMessagePersistentFlag
     * @return Persistence type
     */
    public static int covertNativeCustomMessagePersistent(
            RCIMIWNativeCustomMessagePersistentFlag persistent) {
        // persistent must not be null, since a switch on a null enum throws NullPointerException;
        // unlisted constants fall back to MessageTag.NONE.
        switch (persistent) {
            case NONE:
                return MessageTag.NONE;
            case PERSISTED:
                return MessageTag.ISPERSISTED;
            case Counted:
                return MessageTag.ISCOUNTED;
            case STATUS:
                return MessageTag.STATUS;
            default:
                return MessageTag.NONE;
        }
    }

    /**
     * Convert to MessageAuditInfo
     *
     * @param auditInfo RCIMIWMessageAuditInfo
     * @return MessageAuditInfo
     */
    public static MessageAuditInfo convertMessageAuditInfo(RCIMIWMessageAuditInfo auditInfo) {
        if (auditInfo == null) {
            return null;
        }
        // A null audit type becomes DISALLOW through convertMessageAuditType; project and strategy
        // pass through unchanged.
        MessageAuditType type = convertMessageAuditType(auditInfo.getAuditType());
        return new MessageAuditInfo(type, auditInfo.getProject(), auditInfo.getStrategy());
    }

    /**
     * Convert to RCIMIWMessageAuditInfo
     *
     * @param auditInfo MessageAuditInfo
     * @return RCIMIWMessageAuditInfo
     */
    public static RCIMIWMessageAuditInfo convertMessageAuditInfo(MessageAuditInfo auditInfo) {
        if (auditInfo == null) {
            return null;
        }
        // Same mapping in the other direction: a null library type is reported as DISALLOW.
        RCIMIWMessageAuditType type = convertMessageAuditType(auditInfo.getType());
        return RCIMIWMessageAuditInfo.Builder.create()
                .setAuditType(type)
                .setProject(auditInfo.getProject())
                .setStrategy(auditInfo.getStrategy())
                .build();
    }

    /**
     * Convert to RCIMIWMessageAuditInfo
     *
     * @param auditInfo Map
     * @return RCIMIWMessageAuditInfo
     */
    public static RCIMIWMessageAuditInfo convertMessageAuditInfo(Map<String, Object> auditInfo) {
        if (auditInfo == null) {
            return null;
        }
        // A missing auditType defaults to DISALLOW. A present one indexes RCIMIWMessageAuditType
        // in declaration order, so an out-of-range number throws ArrayIndexOutOfBoundsException.
        // project and strategy are cast to String and may be null.
        RCIMIWMessageAuditType type = RCIMIWMessageAuditType.DISALLOW;
        if (auditInfo.get("auditType") != null) {
            type = RCIMIWMessageAuditType.values()[((Number) auditInfo.get("auditType")).intValue()];
        }
        return RCIMIWMessageAuditInfo.Builder.create()
                .setAuditType(type)
                .setProject((String) auditInfo.get("project"))
                .setStrategy((String) auditInfo.get("strategy"))
                .build();
    }

    /**
     * Convert to MessageAuditType
     *
     * @param type RCIMIWMessageAuditType
     * @return MessageAuditType
     */
    public static MessageAuditType convertMessageAuditType(RCIMIWMessageAuditType type) {
        // Null and unlisted values fall back to DISALLOW, the same rule as in the reverse overload
        // below.
        if (type == null) {
            return MessageAuditType.DISALLOW;
        }
        switch (type) {
            case DISALLOW:
                return MessageAuditType.DISALLOW;
            case ALLOW:
                return MessageAuditType.ALLOW;
            default:
                return MessageAuditType.DISALLOW;
        }
    }

    /**
     * Convert to RCIMIWMessageAuditType
     *
     * @param type MessageAuditType
     * @return RCIMIWMessageAuditType
     */
    public static RCIMIWMessageAuditType convertMessageAuditType(MessageAuditType type) {
        if (type == null) {
            return RCIMIWMessageAuditType.DISALLOW;
        }
        switch (type) {
            case DISALLOW:
                return RCIMIWMessageAuditType.DISALLOW;
            case ALLOW:
                return RCIMIWMessageAuditType.ALLOW;
            default:
                return RCIMIWMessageAuditType.DISALLOW;
        }
    }

    /**
     * Convert the group notification message
     *
     * @param iwMessage IW message
     * @return Message content
     */
    private static MessageContent convertGroupNotificationMessage(RCIMIWMessage iwMessage) {
        RCIMIWGroupNotificationMessage m = (RCIMIWGroupNotificationMessage) iwMessage;
        // Operator, operation, data and message text are passed straight to the library factory in
        // that order.
        return GroupNotificationMessage.obtain(
                m.getOperatorUserId(), m.getOperation(), m.getData(), m.getMessage());
    }
}
