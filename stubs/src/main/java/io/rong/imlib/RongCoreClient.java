// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib;

import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.CHATROOM_NOT_EXIST;
import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.CONVERSATION_NOT_IN_TAG;
import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.FILE_NOT_FOUND;
import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.GROUP_ALREADY_EXISTS;
import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.GROUP_APPLICATION_NOT_EXIST;
import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.GROUP_NOT_EXIST;
import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.GROUP_PERMISSION_DENIED;
import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.KV_NOT_EXIST;
import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.KV_SET_BY_OTHER;
import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.MESSAGE_NOT_FOUND;
import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.NOT_CONNECTED;
import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.NOT_IN_CHATROOM;
import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.NOT_IN_GROUP;
import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.NOT_TRANSFERRING;
import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR;
import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.SUCCESS;
import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.TAG_ALREADY_EXISTS;
import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.TAG_NOT_EXIST;
import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.USER_NOT_EXIST;
import static io.rong.imlib.IRongCoreEnum.GroupApplicationDirection.*;
import static io.rong.imlib.IRongCoreEnum.GroupApplicationStatus.*;
import static io.rong.imlib.IRongCoreEnum.GroupMemberRole.*;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import io.rong.imlib.IRongCoreCallback.Callback;
import io.rong.imlib.IRongCoreCallback.OperationCallback;
import io.rong.imlib.IRongCoreCallback.ResultCallback;
import io.rong.imlib.IRongCoreEnum.CoreErrorCode;
import io.rong.imlib.IRongCoreEnum.GroupApplicationDirection;
import io.rong.imlib.IRongCoreEnum.GroupApplicationStatus;
import io.rong.imlib.IRongCoreEnum.GroupInviteHandlePermission;
import io.rong.imlib.IRongCoreEnum.GroupJoinPermission;
import io.rong.imlib.IRongCoreEnum.GroupMemberInfoEditPermission;
import io.rong.imlib.IRongCoreEnum.GroupMemberRole;
import io.rong.imlib.IRongCoreEnum.GroupOperationPermission;
import io.rong.imlib.IRongCoreEnum.PushNotificationLevel;
import io.rong.imlib.IRongCoreEnum.PushNotificationQuietHoursLevel;
import io.rong.imlib.IRongCoreEnum.SubscribeType;
import io.rong.imlib.IRongCoreEnum.UserProfileVisibility;
import io.rong.imlib.model.AppSettings;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationNotificationStatus;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.ConversationTagInfo;
import io.rong.imlib.model.GroupApplicationInfo;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.MediaMessageContent;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.PagingQueryResult;
import io.rong.imlib.model.ReadReceiptInfo;
import io.rong.imlib.model.RemoteHistoryMsgOption;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.imlib.model.SpeechToTextInfo;
import io.rong.imlib.model.SubscribeInfoEvent;
import io.rong.imlib.model.TagInfo;
import io.rong.imlib.model.TranslateItem;
import io.rong.imlib.model.UserProfile;
import io.rong.message.HQVoiceMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;
import io.rong.message.custommessage.CustomMediaMessageContent;
import io.rong.message.custommessage.CustomMessageContent;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.IntConsumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The client and its server in one: the single in-memory state of the process. The connected user
 * is the only one online, so a private message to that user comes back as received. Every callback
 * runs on the calling thread before the call returns. A time of 0 means "from the newest".
 */
public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();

    private String appKey;
    private String userId;
    private IRongCoreEnum.ConnectionStatus status = IRongCoreEnum.ConnectionStatus.UNCONNECTED;
    private IRongCoreCallback.ConnectionStatusListener statusListener;
    private IRongCoreCallback.OnReceiveMessageListener receiveListener;
    private IRongCoreCallback.KVStatusListener kvListener;
    private final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();
    private int lastMessageId;
    private long lastTime;
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, Record> conversations = new LinkedHashMap<>();
    private final Map<String, TagInfo> tags = new LinkedHashMap<>();
    /** Per tag id, its conversations (keys as in conversations) and whether each is top in it. */
    private final Map<String, Map<String, Boolean>> tagged = new HashMap<>();
    private final Set<String> blacklist = new LinkedHashSet<>();
    private final Map<String, ChatRoom> chatRooms = new HashMap<>();
    private String quietStart = "";
    private int quietSpanMinutes;
    private PushNotificationQuietHoursLevel quietLevel = PushNotificationQuietHoursLevel.NONE;
    private int offlineDays = 7;
    private boolean checkDuplicate;
    private final Set<String> receivedUIds = new HashSet<>();
    /** Keyed by type name, or by key(ULTRA_GROUP, id, channel), a null channel for a group. */
    private final Map<String, PushNotificationLevel> defaultLevels = new HashMap<>();
    /** Push settings, log level, module versions: for services not here. */
    private final Map<String, Object> settings = new HashMap<>();
    private final AppSettings appSettings = new AppSettings(true);
    /** Flags (as MessageTag's) of the object names registered for contents made at run time. */
    private final Map<String, Integer> customFlags = new HashMap<>();
    /** Ids of the messages whose file is being uploaded, and downloaded. */
    private final Set<Integer> uploads = new HashSet<>();
    private final Set<Integer> downloads = new HashSet<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    /** Join applications and invitations, oldest first. */
    private final List<GroupApplicationInfo> applications = new ArrayList<>();
    private final Map<String, UserProfile> profiles = new HashMap<>();
    private final Map<String, UserProfileVisibility> visibilities = new HashMap<>();
    private String translationLanguage = "en";
    private boolean autoTranslate;
    private final Map<String, IRongCoreEnum.TranslateStrategy> translateStrategies = new HashMap<>();
    /** Per subscriber, its subscriptions. */
    private final Map<String, List<SubscribeInfoEvent>> subscriptions = new HashMap<>();

    /** What the client keeps of a conversation besides its messages. */
    private static class Record {
        final ConversationType type;
        final String targetId;
        final String channelId;
        boolean top;
        String draft;
        ConversationNotificationStatus notificationStatus = ConversationNotificationStatus.NOTIFY;
        /** In step with notificationStatus: BLOCKED is DO_NOT_DISTURB. */
        PushNotificationLevel level = PushNotificationLevel.NONE;

        /** When the conversation was last changed other than by a message; 0 if never. */
        long operationTime;

        Record(ConversationType type, String targetId, String channelId) {
            this.type = type;
            this.targetId = targetId;
            this.channelId = channelId;
        }
    }

    private static class ChatRoom {
        final List<String> members = new ArrayList<>();
        final Map<String, String> entries = new LinkedHashMap<>();
        final Map<String, String> owners = new HashMap<>();
        /** Keys removed when their owner quits the room. */
        final Set<String> autoDelete = new HashSet<>();
    }

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    /** The app key is kept; nothing else needs setting up here. */
    public static void init(Context context, String appKey) {
        INSTANCE.appKey = appKey;
    }

    /** Succeeds for any non-empty token, which becomes the user id. */
    public void connect(String token, IRongCoreCallback.ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            callback.onError(IRongCoreEnum.ConnectionErrorCode.TOKEN_INCORRECT);
            return;
        }
        changeStatus(IRongCoreEnum.ConnectionStatus.CONNECTING);
        userId = token;
        callback.onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        changeStatus(IRongCoreEnum.ConnectionStatus.CONNECTED);
        callback.onSuccess(userId);
    }

    public void disconnect() {
        userId = null;
        changeStatus(IRongCoreEnum.ConnectionStatus.UNCONNECTED);
    }

    public IRongCoreEnum.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return userId;
    }

    public void setConnectionStatusListener(IRongCoreCallback.ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public void setOnReceiveMessageListener(IRongCoreCallback.OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public void setKVStatusListener(IRongCoreCallback.KVStatusListener listener) {
        kvListener = listener;
    }

    /** Received messages of a registered type are decoded from the bytes sent, as off the wire. */
    public void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) {
            messageTypes.put(type.getAnnotation(MessageTag.class).value(), type);
        }
    }

    /** Days from 1 to 7; reports the days set. */
    public void setOfflineMessageDuration(int days, ResultCallback<Long> callback) {
        if (!fails(days < 1 || days > 7, PARAMETER_ERROR, callback)) {
            offlineDays = days;
            callback.onSuccess((long) days);
        }
    }

    public void getOfflineMessageDuration(ResultCallback<String> callback) {
        callback.onSuccess(String.valueOf(offlineDays));
    }

    /**
     * Stores the message as the current user's (attached), then marks it sent. A private message
     * to the current user also reaches the receive listener as a received copy. With a media
     * callback, the content's local file is uploaded before the message is sent.
     */
    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCoreCallback.ISendMessageCallback callback) {
        if (TextUtils.isEmpty(message.getTargetId()) || message.getContent() == null) {
            callback.onError(message, PARAMETER_ERROR);
            return;
        }
        message.setSenderUserId(userId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        Message stored = byId(message.getMessageId());
        if (stored == null) {
            store(message, 0);
        } else if (stored != message) {
            message.setUId(stored.getUId());
            message.setSentTime(stored.getSentTime());
            messages.set(messages.indexOf(stored), message);
        }
        callback.onAttached(message);
        if (userId == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            callback.onError(message, NOT_CONNECTED);
            return;
        }
        if (callback instanceof IRongCoreCallback.ISendMediaMessageCallback
                && !upload(message, (IRongCoreCallback.ISendMediaMessageCallback) callback)) {
            return;
        }
        message.setSentStatus(Message.SentStatus.SENT);
        callback.onSuccess(message);
        if (message.getConversationType() == ConversationType.PRIVATE && userId.equals(message.getTargetId())) {
            Message received = Message.obtain(userId, ConversationType.PRIVATE, message.getChannelId(),
                    receive(message.getContent()));
            received.setSenderUserId(userId);
            received.setMessageDirection(Message.MessageDirection.RECEIVE);
            received.setReceivedTime(clock());
            store(received, message.getSentTime());
            if (receiveListener != null) {
                receiveListener.onReceived(received, 0);
            }
        }
    }

    public void getMessage(int messageId, ResultCallback<Message> callback) {
        Message message = byId(messageId);
        if (!fails(message == null, MESSAGE_NOT_FOUND, callback)) {
            callback.onSuccess(message);
        }
    }

    public void getMessageByUid(String uid, ResultCallback<Message> callback) {
        Message message = byUid(uid);
        if (!fails(message == null, MESSAGE_NOT_FOUND, callback)) {
            callback.onSuccess(message);
        }
    }

    public void insertIncomingMessage(ConversationType type, String targetId, String channelId, String senderId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, channelId, content);
        message.setSenderUserId(senderId);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setReceivedStatus(receivedStatus);
        message.setSentTime(sentTime);
        if (insert(Collections.singletonList(message), callback)) {
            callback.onSuccess(message);
        }
    }

    public void insertOutgoingMessage(ConversationType type, String targetId, String channelId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, channelId, content);
        message.setSenderUserId(userId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(sentStatus);
        message.setSentTime(sentTime);
        if (insert(Collections.singletonList(message), callback)) {
            callback.onSuccess(message);
        }
    }

    /** Inserts the messages as they are, keeping the sent times they carry; none if one lacks a target. */
    public void batchInsertMessage(List<Message> list, ResultCallback<Boolean> callback) {
        if (insert(list, callback)) {
            callback.onSuccess(true);
        }
    }

    /** Replaces the content of the message with a recall notification, which it also reports. */
    public void recallMessage(Message message, String pushContent, ResultCallback<RecallNotificationMessage> callback) {
        Message stored = byUid(message.getUId());
        if (!fails(stored == null, MESSAGE_NOT_FOUND, callback)) {
            RecallNotificationMessage recall = new RecallNotificationMessage(userId, clock(),
                    stored.getObjectName(), false, false);
            stored.setContent(recall);
            stored.setObjectName(objectName(recall));
            callback.onSuccess(recall);
        }
    }

    /** DESCEND reads messages sent before the option's time, newest first; ASCEND those after it. */
    public void getMessages(ConversationType type, String targetId, HistoryMessageOption option,
                            IRongCoreCallback.IGetMessageCallback callback) {
        getMessages(type, targetId, "", option, callback);
    }

    public void getMessages(ConversationType type, String targetId, String channelId, HistoryMessageOption option,
                            IRongCoreCallback.IGetMessageCallback callback) {
        if (TextUtils.isEmpty(targetId)) {
            callback.onComplete(null, PARAMETER_ERROR);
        } else {
            callback.onComplete(page(in(type, targetId, channelId), option.getDataTime(), option.getCount(),
                    option.getOrder() == HistoryMessageOption.PullOrder.ASCEND), SUCCESS);
        }
    }

    /** Newest first, older than the message of oldestMessageId (0 or less: the newest). */
    public void getHistoryMessages(ConversationType type, String targetId, String channelId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> list = in(type, targetId, channelId);
        int end = oldestMessageId > 0 ? list.indexOf(byId(oldestMessageId)) : list.size();
        if (hasId(targetId, callback) && !fails(end < 0, MESSAGE_NOT_FOUND, callback)) {
            callback.onSuccess(page(list.subList(0, end), 0, count, false));
        }
    }

    /** Newest first: up to after messages sent at or after sentTime, then up to before older ones. */
    public void getHistoryMessages(ConversationType type, String targetId, String channelId, long sentTime, int before, int after,
                                   ResultCallback<List<Message>> callback) {
        if (!fails(TextUtils.isEmpty(targetId) || sentTime <= 0, PARAMETER_ERROR, callback)) {
            List<Message> list = in(type, targetId, channelId);
            List<Message> result = page(list, sentTime - 1, after, true);
            Collections.reverse(result);
            result.addAll(page(list, sentTime, before, false));
            callback.onSuccess(result);
        }
    }

    /** The server's copy (the same store), newest first, sent before dateTime. */
    public void getRemoteHistoryMessages(ConversationType type, String targetId, String channelId, long dateTime, int count,
                                         ResultCallback<List<Message>> callback) {
        if (hasId(targetId, callback)) {
            callback.onSuccess(page(in(type, targetId, channelId), dateTime, count, false));
        }
    }

    public void setMessageExtra(int messageId, String extra, ResultCallback<Boolean> callback) {
        Message message = byId(messageId);
        if (!fails(message == null, MESSAGE_NOT_FOUND, callback)) {
            message.setExtra(extra);
            callback.onSuccess(true);
        }
    }

    public void setMessageReceivedStatus(int messageId, Message.ReceivedStatus receivedStatus,
                                         ResultCallback<Boolean> callback) {
        Message message = byId(messageId);
        if (!fails(message == null, MESSAGE_NOT_FOUND, callback)) {
            message.setReceivedStatus(receivedStatus);
            callback.onSuccess(true);
        }
    }

    /** Stores the sent status the message carries on the stored message of its id. */
    public void setMessageSentStatus(Message message, ResultCallback<Boolean> callback) {
        Message stored = byId(message.getMessageId());
        if (!fails(stored == null, MESSAGE_NOT_FOUND, callback)) {
            stored.setSentStatus(message.getSentStatus());
            callback.onSuccess(true);
        }
    }

    public void sendReadReceiptRequest(Message message, OperationCallback callback) {
        Message stored = byUid(message.getUId());
        if (!fails(stored == null, MESSAGE_NOT_FOUND, callback)) {
            readReceiptInfo(stored).setReadReceiptMessage(true);
            callback.onSuccess();
        }
    }

    /** Records on each message (found by UId) that the current user read it, and when. */
    public void sendReadReceiptResponse(ConversationType type, String targetId, String channelId, List<Message> list,
                                        OperationCallback callback) {
        List<Message> stored = byUids(type, targetId, channelId, list);
        if (hasId(targetId, callback) && !fails(stored == null, MESSAGE_NOT_FOUND, callback)) {
            long now = clock();
            for (Message m : stored) {
                ReadReceiptInfo info = readReceiptInfo(m);
                info.setHasRespond(true);
                if (info.getRespondUserIdList() == null) {
                    info.setRespondUserIdList(new HashMap<String, Long>());
                }
                info.getRespondUserIdList().put(userId, now);
            }
            callback.onSuccess();
        }
    }

    /** Text messages containing the keyword, newest first, sent before beginTime. */
    public void searchMessages(ConversationType type, String targetId, String channelId, String keyword, int count, long beginTime,
                               ResultCallback<List<Message>> callback) {
        if (!fails(TextUtils.isEmpty(targetId) || TextUtils.isEmpty(keyword), PARAMETER_ERROR, callback)) {
            List<Message> found = in(type, targetId, channelId);
            found.removeIf(m -> !matches(m, keyword));
            callback.onSuccess(page(found, beginTime, count, false));
        }
    }

    /** Deletes all the messages, or none if an id is unknown. */
    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        List<Message> found = new ArrayList<>();
        for (int id : messageIds) {
            found.add(byId(id));
        }
        if (!fails(found.contains(null), MESSAGE_NOT_FOUND, callback)) {
            messages.removeAll(found);
            callback.onSuccess(true);
        }
    }

    public void clearMessages(ConversationType type, String targetId, String channelId, ResultCallback<Boolean> callback) {
        if (hasId(targetId, callback)) {
            messages.removeAll(in(type, targetId, channelId));
            callback.onSuccess(true);
        }
    }

    /** Deletes the messages sent at or before recordTime (0: all), here and on the server alike. */
    public void cleanHistoryMessages(ConversationType type, String targetId, String channelId, long recordTime, boolean cleanRemote,
                                     OperationCallback callback) {
        if (hasId(targetId, callback)) {
            List<Message> list = in(type, targetId, channelId);
            list.removeIf(m -> recordTime > 0 && m.getSentTime() > recordTime);
            messages.removeAll(list);
            callback.onSuccess();
        }
    }

    /** Deletes the messages, found by UId in the conversation, or none if one is unknown. */
    public void deleteRemoteMessages(ConversationType type, String targetId, String channelId, Message[] list,
                                     OperationCallback callback) {
        List<Message> stored = byUids(type, targetId, channelId, Arrays.asList(list));
        if (!fails(list.length == 0, PARAMETER_ERROR, callback)
                && !fails(stored == null, MESSAGE_NOT_FOUND, callback)) {
            messages.removeAll(stored);
            callback.onSuccess();
        }
    }

    public void updateMessageExpansion(Map<String, String> expansion, String uid, OperationCallback callback) {
        Message message = byUid(uid);
        if (!fails(message == null, MESSAGE_NOT_FOUND, callback)) {
            Map<String, String> merged = new HashMap<>();
            if (message.getExpansion() != null) {
                merged.putAll(message.getExpansion());
            }
            merged.putAll(expansion);
            message.setExpansion(merged);
            callback.onSuccess();
        }
    }

    public void removeMessageExpansion(List<String> keys, String uid, OperationCallback callback) {
        Message message = byUid(uid);
        if (!fails(message == null, MESSAGE_NOT_FOUND, callback)) {
            if (message.getExpansion() != null) {
                message.getExpansion().keySet().removeAll(keys);
            }
            callback.onSuccess();
        }
    }

    /** Nothing downloads in the background here, so a known media message has nothing left to stop. */
    public void pauseDownloadMediaMessage(Message message, OperationCallback callback) {
        Message stored = byId(message.getMessageId());
        if (!fails(stored == null, MESSAGE_NOT_FOUND, callback)
                && !fails(!(stored.getContent() instanceof MediaMessageContent), PARAMETER_ERROR, callback)) {
            callback.onSuccess();
        }
    }

    /** The conversation, or null if there is none. */
    public void getConversation(ConversationType type, String targetId, String channelId, ResultCallback<Conversation> callback) {
        if (hasId(targetId, callback)) {
            Record record = conversations.get(key(type, targetId, channelId));
            callback.onSuccess(record == null ? null : view(record));
        }
    }

    /** Takes the conversation off the list; its messages stay. Reports whether it was there. */
    public void removeConversation(ConversationType type, String targetId, String channelId, ResultCallback<Boolean> callback) {
        if (hasId(targetId, callback)) {
            callback.onSuccess(conversations.remove(key(type, targetId, channelId)) != null);
        }
    }

    /** Top conversations first, then by operation time. No types means all types, here and below. */
    public void getConversationList(ResultCallback<List<Conversation>> callback, ConversationType... types) {
        callback.onSuccess(list(ofTypes(types, r -> true), 0, Integer.MAX_VALUE));
    }

    public void setConversationToTop(ConversationType type, String targetId, String channelId, boolean isTop,
                                     ResultCallback<Boolean> callback) {
        setConversationToTop(type, targetId, channelId, isTop, false, callback);
    }

    public void setConversationNotificationStatus(ConversationType type, String targetId, String channelId,
                                                  ConversationNotificationStatus notificationStatus,
                                                  ResultCallback<ConversationNotificationStatus> callback) {
        if (hasId(targetId, callback)) {
            Record record = record(type, targetId, channelId);
            record.notificationStatus = notificationStatus;
            record.level = notificationStatus == ConversationNotificationStatus.DO_NOT_DISTURB
                    ? PushNotificationLevel.BLOCKED : PushNotificationLevel.NONE;
            callback.onSuccess(notificationStatus);
        }
    }

    public void getConversationNotificationStatus(ConversationType type, String targetId, String channelId,
                                                  ResultCallback<ConversationNotificationStatus> callback) {
        if (hasId(targetId, callback)) {
            Record record = conversations.get(key(type, targetId, channelId));
            callback.onSuccess(record == null ? ConversationNotificationStatus.NOTIFY : record.notificationStatus);
        }
    }

    /** Conversations with text messages of the object names that contain the keyword, and how many. */
    public void searchConversations(String keyword, ConversationType[] types, String[] objectNames,
                                    ResultCallback<List<SearchConversationResult>> callback) {
        searchConversations(keyword, types, null, objectNames, callback);
    }

    /** As above, in the channel's conversations; a null channelId means every channel. */
    public void searchConversations(String keyword, ConversationType[] types, String channelId, String[] objectNames,
                                    ResultCallback<List<SearchConversationResult>> callback) {
        if (!fails(TextUtils.isEmpty(keyword) || objectNames.length == 0, PARAMETER_ERROR, callback)) {
            List<SearchConversationResult> results = new ArrayList<>();
            for (Conversation conversation : list(ofTypes(types, r -> inChannel(r, channelId)),
                    0, Integer.MAX_VALUE)) {
                List<Message> found = in(conversation.getConversationType(), conversation.getTargetId(), conversation.getChannelId());
                found.removeIf(m -> !Arrays.asList(objectNames).contains(m.getObjectName()) || !matches(m, keyword));
                if (!found.isEmpty()) {
                    results.add(new SearchConversationResult(conversation, found.size()));
                }
            }
            callback.onSuccess(results);
        }
    }

    /** The draft, or null if there is none. */
    public void getTextMessageDraft(ConversationType type, String targetId, String channelId, ResultCallback<String> callback) {
        if (hasId(targetId, callback)) {
            Record record = conversations.get(key(type, targetId, channelId));
            callback.onSuccess(record == null ? null : record.draft);
        }
    }

    public void saveTextMessageDraft(ConversationType type, String targetId, String channelId, String draft,
                                     ResultCallback<Boolean> callback) {
        if (hasId(targetId, callback)) {
            record(type, targetId, channelId).draft = draft;
            callback.onSuccess(true);
        }
    }

    public void clearTextMessageDraft(ConversationType type, String targetId, String channelId, ResultCallback<Boolean> callback) {
        if (hasId(targetId, callback)) {
            Record record = conversations.get(key(type, targetId, channelId));
            if (record != null) {
                record.draft = null;
            }
            callback.onSuccess(true);
        }
    }

    public void getUnreadCount(ConversationType type, String targetId, String channelId, ResultCallback<Integer> callback) {
        if (hasId(targetId, callback)) {
            callback.onSuccess(unread(in(type, targetId, channelId)));
        }
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        callback.onSuccess(unread(conversations.values(), true));
    }

    public void getUnreadCountByTag(String tagId, boolean containsDND, ResultCallback<Integer> callback) {
        if (!fails(!tags.containsKey(tagId), TAG_NOT_EXIST, callback)) {
            callback.onSuccess(unread(inTag(tagId), containsDND));
        }
    }

    public void clearMessagesUnreadStatus(ConversationType type, String targetId, String channelId, ResultCallback<Boolean> callback) {
        if (hasId(targetId, callback)) {
            markRead(type, targetId, channelId, Long.MAX_VALUE);
            callback.onSuccess(true);
        }
    }

    /** Marks read the messages sent at or before timestamp, as if read on another device. */
    public void syncConversationReadStatus(ConversationType type, String targetId, String channelId, long timestamp,
                                           OperationCallback callback) {
        if (hasId(targetId, callback)) {
            markRead(type, targetId, channelId, timestamp);
            callback.onSuccess();
        }
    }

    /** The oldest message counted as unread, or null if there is none. */
    public void getTheFirstUnreadMessage(ConversationType type, String targetId, String channelId, ResultCallback<Message> callback) {
        if (hasId(targetId, callback)) {
            List<Message> unread = in(type, targetId, channelId);
            unread.removeIf(m -> !isUnread(m));
            callback.onSuccess(unread.isEmpty() ? null : unread.get(0));
        }
    }

    /** Unread messages that mention everyone or the current user, oldest first. */
    public void getUnreadMentionedMessages(ConversationType type, String targetId, String channelId,
                                           ResultCallback<List<Message>> callback) {
        if (hasId(targetId, callback)) {
            List<Message> mentioned = in(type, targetId, channelId);
            mentioned.removeIf(m -> !isUnreadMention(m));
            callback.onSuccess(mentioned);
        }
    }

    public void addTag(TagInfo tagInfo, OperationCallback callback) {
        if (!fails(TextUtils.isEmpty(tagInfo.getTagId()) || TextUtils.isEmpty(tagInfo.getTagName()),
                PARAMETER_ERROR, callback)
                && !fails(tags.containsKey(tagInfo.getTagId()), TAG_ALREADY_EXISTS, callback)) {
            TagInfo tag = new TagInfo(tagInfo.getTagId(), tagInfo.getTagName());
            tag.setTimestamp(clock());
            tags.put(tag.getTagId(), tag);
            tagged.put(tag.getTagId(), new LinkedHashMap<String, Boolean>());
            callback.onSuccess();
        }
    }

    /** Renames the tag of the same id. */
    public void updateTag(TagInfo tagInfo, OperationCallback callback) {
        TagInfo tag = tags.get(tagInfo.getTagId());
        if (!fails(tag == null, TAG_NOT_EXIST, callback)
                && !fails(TextUtils.isEmpty(tagInfo.getTagName()), PARAMETER_ERROR, callback)) {
            tag.setTagName(tagInfo.getTagName());
            callback.onSuccess();
        }
    }

    public void removeTag(String tagId, OperationCallback callback) {
        if (!fails(tags.remove(tagId) == null, TAG_NOT_EXIST, callback)) {
            tagged.remove(tagId);
            callback.onSuccess();
        }
    }

    /** The tags in the order made, each with the number of its conversations. */
    public void getTags(ResultCallback<List<TagInfo>> callback) {
        List<TagInfo> list = new ArrayList<>();
        for (TagInfo tag : tags.values()) {
            list.add(tagView(tag));
        }
        callback.onSuccess(list);
    }

    public void addConversationsToTag(String tagId, List<ConversationIdentifier> identifiers,
                                      OperationCallback callback) {
        Map<String, Boolean> members = tagged.get(tagId);
        if (!fails(members == null, TAG_NOT_EXIST, callback) && !fails(identifiers.stream()
                .anyMatch(id -> TextUtils.isEmpty(id.getTargetId())), PARAMETER_ERROR, callback)) {
            for (ConversationIdentifier id : identifiers) {
                members.putIfAbsent(key(id.getType(), id.getTargetId(), id.getChannelId()), false);
            }
            callback.onSuccess();
        }
    }

    public void removeConversationsFromTag(String tagId, List<ConversationIdentifier> identifiers,
                                           OperationCallback callback) {
        Map<String, Boolean> members = tagged.get(tagId);
        if (!fails(members == null, TAG_NOT_EXIST, callback)) {
            for (ConversationIdentifier id : identifiers) {
                members.remove(key(id.getType(), id.getTargetId(), id.getChannelId()));
            }
            callback.onSuccess();
        }
    }

    public void getTagsFromConversation(ConversationIdentifier identifier,
                                        ResultCallback<List<ConversationTagInfo>> callback) {
        List<ConversationTagInfo> list = new ArrayList<>();
        for (TagInfo tag : tags.values()) {
            Boolean top = tagged.get(tag.getTagId()).get(key(identifier.getType(), identifier.getTargetId(), identifier.getChannelId()));
            if (top != null) {
                list.add(new ConversationTagInfo(tagView(tag), top));
            }
        }
        callback.onSuccess(list);
    }

    /** As getConversationListByPage, over the conversations in the tag. */
    public void getConversationsFromTagByPage(String tagId, long timestamp, int count,
                                              ResultCallback<List<Conversation>> callback) {
        if (!fails(!tags.containsKey(tagId), TAG_NOT_EXIST, callback)) {
            callback.onSuccess(list(inTag(tagId), timestamp, count));
        }
    }

    public void setConversationToTopInTag(String tagId, ConversationIdentifier identifier, boolean isTop,
                                          OperationCallback callback) {
        if (inTag(tagId, identifier, callback)) {
            tagged.get(tagId).put(key(identifier.getType(), identifier.getTargetId(), identifier.getChannelId()), isTop);
            callback.onSuccess();
        }
    }

    public void getConversationTopStatusInTag(ConversationIdentifier identifier, String tagId,
                                              ResultCallback<Boolean> callback) {
        if (inTag(tagId, identifier, callback)) {
            callback.onSuccess(tagged.get(tagId).get(key(identifier.getType(), identifier.getTargetId(), identifier.getChannelId())));
        }
    }

    public void addToBlacklist(String userId, OperationCallback callback) {
        if (hasId(userId, callback)) {
            blacklist.add(userId);
            callback.onSuccess();
        }
    }

    public void removeFromBlacklist(String userId, OperationCallback callback) {
        if (hasId(userId, callback)) {
            blacklist.remove(userId);
            callback.onSuccess();
        }
    }

    public void getBlacklistStatus(String userId, ResultCallback<IRongCoreEnum.BlacklistStatus> callback) {
        if (hasId(userId, callback)) {
            callback.onSuccess(blacklist.contains(userId) ? IRongCoreEnum.BlacklistStatus.IN_BLACK_LIST
                    : IRongCoreEnum.BlacklistStatus.NOT_IN_BLACK_LIST);
        }
    }

    /** The blocked user ids in the order added. */
    public void getBlacklist(ResultCallback<String[]> callback) {
        callback.onSuccess(blacklist.toArray(new String[0]));
    }

    /** Makes the current user a member (making the room if new), then syncs its entries. */
    public void joinChatRoom(String roomId, int messageCount, OperationCallback callback) {
        if (hasId(roomId, callback) && !fails(userId == null, NOT_CONNECTED, callback)) {
            chatRooms.putIfAbsent(roomId, new ChatRoom());
            List<String> members = chatRooms.get(roomId).members;
            if (!members.contains(userId)) {
                members.add(userId);
            }
            callback.onSuccess();
            List<Message> recent = page(in(ConversationType.CHATROOM, roomId, ""), 0, messageCount, false);
            for (int i = recent.size() - 1; i >= 0 && receiveListener != null; i--) {
                if (receivedUIds.add(recent.get(i).getUId()) || !checkDuplicate) {
                    receiveListener.onReceived(recent.get(i), i);
                }
            }
            if (kvListener != null) {
                kvListener.onChatRoomKVSync(roomId);
            }
        }
    }

    /** As joinChatRoom, for a room that exists. */
    public void joinExistChatRoom(String roomId, int messageCount, OperationCallback callback) {
        if (!fails(!chatRooms.containsKey(roomId), CHATROOM_NOT_EXIST, callback)) {
            joinChatRoom(roomId, messageCount, callback);
        }
    }

    public void quitChatRoom(String roomId, OperationCallback callback) {
        ChatRoom room = joined(roomId);
        if (!fails(room == null, NOT_IN_CHATROOM, callback)) {
            Map<String, String> removed = new HashMap<>();
            for (String key : room.autoDelete) {
                if (userId.equals(room.owners.get(key))) {
                    removed.put(key, room.entries.remove(key));
                    room.owners.remove(key);
                }
            }
            room.autoDelete.removeAll(removed.keySet());
            room.members.remove(userId);
            callback.onSuccess();
            if (kvListener != null && !removed.isEmpty()) {
                kvListener.onChatRoomKVRemove(roomId, removed);
            }
        }
    }

    /** Up to memberCount members, earliest joined first (ASC) or latest first (DESC). */
    public void getChatRoomInfo(String roomId, int memberCount, ChatRoomInfo.ChatRoomMemberOrder order,
                                ResultCallback<ChatRoomInfo> callback) {
        ChatRoom room = joined(roomId);
        if (!fails(room == null, NOT_IN_CHATROOM, callback)) {
            List<String> members = new ArrayList<>(room.members);
            if (order == ChatRoomInfo.ChatRoomMemberOrder.RC_CHAT_ROOM_MEMBER_DESC) {
                Collections.reverse(members);
            }
            callback.onSuccess(new ChatRoomInfo(roomId, members.size(), first(members, memberCount)));
        }
    }

    /** DESC reads messages sent before time, newest first; ASC those after it. */
    public void getChatroomHistoryMessages(String roomId, long time, int count, IRongCoreEnum.TimestampOrder order,
                                           IRongCoreCallback.IChatRoomHistoryMessageCallback callback) {
        if (!fails(joined(roomId) == null, NOT_IN_CHATROOM, callback)) {
            List<Message> list = page(in(ConversationType.CHATROOM, roomId, ""), time, count,
                    order == IRongCoreEnum.TimestampOrder.RC_TIMESTAMP_ASC);
            callback.onSuccess(list, list.isEmpty() ? time : list.get(list.size() - 1).getSentTime());
        }
    }

    /** Sets the entry unless another user set it; the change reaches the KV listener. */
    public void setChatRoomEntry(String roomId, String key, String value, boolean sendNotification,
                                 boolean autoDelete, String notificationExtra, OperationCallback callback) {
        setEntry(roomId, Collections.singletonMap(key, value), false, autoDelete, callback);
    }

    /** Sets the entry whoever set it before. */
    public void forceSetChatRoomEntry(String roomId, String key, String value, boolean sendNotification,
                                      boolean autoDelete, String notificationExtra, OperationCallback callback) {
        setEntry(roomId, Collections.singletonMap(key, value), true, autoDelete, callback);
    }

    /** Removes the entry unless another user set it; the removal reaches the KV listener. */
    public void removeChatRoomEntry(String roomId, String key, boolean sendNotification, String notificationExtra,
                                    OperationCallback callback) {
        setEntry(roomId, Collections.singletonMap(key, null), false, false, callback);
    }

    public void forceRemoveChatRoomEntry(String roomId, String key, boolean sendNotification,
                                         String notificationExtra, OperationCallback callback) {
        setEntry(roomId, Collections.singletonMap(key, null), true, false, callback);
    }

    public void getChatRoomEntry(String roomId, String key, ResultCallback<Map<String, String>> callback) {
        ChatRoom room = joined(roomId);
        if (!fails(room == null, NOT_IN_CHATROOM, callback)
                && !fails(!room.entries.containsKey(key), KV_NOT_EXIST, callback)) {
            callback.onSuccess(Collections.singletonMap(key, room.entries.get(key)));
        }
    }

    public void getAllChatRoomEntries(String roomId, ResultCallback<Map<String, String>> callback) {
        ChatRoom room = joined(roomId);
        if (!fails(room == null, NOT_IN_CHATROOM, callback)) {
            callback.onSuccess(new HashMap<>(room.entries));
        }
    }

    /** startTime as "HH:MM:SS"; spanMinutes from 1 to 1439. */
    public void setNotificationQuietHours(String startTime, int spanMinutes, OperationCallback callback) {
        setNotificationQuietHoursLevel(startTime, spanMinutes, PushNotificationQuietHoursLevel.BLOCKED, callback);
    }

    public void getNotificationQuietHours(IRongCoreCallback.GetNotificationQuietHoursCallback callback) {
        callback.onSuccess(quietStart, quietSpanMinutes);
    }

    public void removeNotificationQuietHours(OperationCallback callback) {
        quietStart = "";
        quietSpanMinutes = 0;
        quietLevel = PushNotificationQuietHoursLevel.NONE;
        callback.onSuccess();
    }

    /** Whether id is not empty; reports PARAMETER_ERROR if it is. */
    private static boolean hasId(String id, Callback callback) {
        return !fails(TextUtils.isEmpty(id), PARAMETER_ERROR, callback);
    }

    /** Reports code if failed; returns failed. */
    private static boolean fails(boolean failed, CoreErrorCode code, Callback callback) {
        if (failed) {
            callback.onError(code);
        }
        return failed;
    }

    private void changeStatus(IRongCoreEnum.ConnectionStatus newStatus) {
        status = newStatus;
        if (statusListener != null) {
            statusListener.onChanged(newStatus);
        }
    }

    /** A clock that never repeats a value, so sent times order messages. */
    private long clock() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    private static MessageTag tag(MessageContent content) {
        return content.getClass().getAnnotation(MessageTag.class);
    }

    private static String objectName(MessageContent content) {
        if (content instanceof CustomMessageContent) {
            return ((CustomMessageContent) content).getObjectName();
        } else if (content instanceof CustomMediaMessageContent) {
            return ((CustomMediaMessageContent) content).getObjectName();
        }
        MessageTag tag = tag(content);
        return tag == null ? null : tag.value();
    }

    /** The content as the receiver gets it: decoded from its bytes if its type is registered. */
    private MessageContent receive(MessageContent content) {
        Class<? extends MessageContent> type = messageTypes.get(objectName(content));
        if (type == null) {
            return content;
        }
        try {
            return type.getConstructor(byte[].class).newInstance((Object) content.encode());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores all the messages, or reports PARAMETER_ERROR and none if one lacks a target or content. */
    private boolean insert(List<Message> list, Callback callback) {
        for (Message m : list) {
            if (fails(TextUtils.isEmpty(m.getTargetId()) || m.getContent() == null, PARAMETER_ERROR, callback)) {
                return false;
            }
        }
        for (Message m : list) {
            store(m, m.getSentTime());
        }
        return true;
    }

    /**
     * Gives the message an id, a UId, its object name and a sent time (the clock's if 0), and keeps
     * it, and its conversation, if its type is stored.
     */
    private void store(Message message, long sentTime) {
        message.setMessageId(++lastMessageId);
        message.setUId(UUID.randomUUID().toString());
        message.setObjectName(objectName(message.getContent()));
        message.setSentTime(sentTime > 0 ? sentTime : clock());
        if ((flag(message.getContent()) & MessageTag.ISPERSISTED) != 0) {
            messages.add(message);
            record(message.getConversationType(), message.getTargetId(), channel(message));
        }
    }

    private Message byId(int messageId) {
        for (Message m : messages) {
            if (m.getMessageId() == messageId) {
                return m;
            }
        }
        return null;
    }

    private Message byUid(String uid) {
        for (Message m : messages) {
            if (m.getUId().equals(uid)) {
                return m;
            }
        }
        return null;
    }

    /** The stored messages of the conversation with the UIds of the given ones; null if one is unknown. */
    private List<Message> byUids(ConversationType type, String targetId, String channelId, List<Message> list) {
        List<Message> stored = new ArrayList<>();
        for (Message given : list) {
            Message m = byUid(given.getUId());
            if (m == null || m.getConversationType() != type || !m.getTargetId().equals(targetId)
                    || !channel(m).equals(channelId == null ? "" : channelId)) {
                return null;
            }
            stored.add(m);
        }
        return stored;
    }

    private static ReadReceiptInfo readReceiptInfo(Message message) {
        if (message.getReadReceiptInfo() == null) {
            message.setReadReceiptInfo(new ReadReceiptInfo());
        }
        return message.getReadReceiptInfo();
    }

    private static boolean matches(Message message, String keyword) {
        MessageContent c = message.getContent();
        List<String> words = c instanceof TextMessage ? Collections.singletonList(((TextMessage) c).getContent())
                : c instanceof CustomMessageContent ? ((CustomMessageContent) c).getSearchableWords()
                : c instanceof CustomMediaMessageContent ? ((CustomMediaMessageContent) c).getSearchableWords()
                : c instanceof MediaMessageContent ? Collections.singletonList(((MediaMessageContent) c).getName()) : null;
        return words != null && words.stream().anyMatch(w -> w != null && w.contains(keyword));
    }

    /** The messages of the conversation, oldest first. */
    private List<Message> in(ConversationType type, String targetId, String channelId) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages) {
            if (m.getConversationType() == type && m.getTargetId().equals(targetId) && channel(m).equals(channelId)) {
                list.add(m);
            }
        }
        list.sort((a, b) -> Long.compare(a.getSentTime(), b.getSentTime()));
        return list;
    }

    /**
     * Of messages oldest first: ascending, up to count sent after time, oldest first; else up to
     * count sent before time (0: any), newest first.
     */
    private static List<Message> page(List<Message> list, long time, int count, boolean ascending) {
        List<Message> out = new ArrayList<>(list);
        out.removeIf(m -> ascending ? m.getSentTime() <= time : time > 0 && m.getSentTime() >= time);
        if (!ascending) {
            Collections.reverse(out);
        }
        return first(out, count);
    }

    private static <T> List<T> first(List<T> list, int count) {
        return new ArrayList<>(list.subList(0, Math.max(0, Math.min(count, list.size()))));
    }

    /** Received, not read, and of a type counted as unread. */
    private boolean isUnread(Message message) {
        return message.getMessageDirection() == Message.MessageDirection.RECEIVE
                && !message.getReceivedStatus().isRead()
                && (flag(message.getContent()) & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED;
    }

    private int unread(List<Message> list) {
        return (int) list.stream().filter(this::isUnread).count();
    }

    private int unread(Collection<Record> records, boolean containsDND) {
        int count = 0;
        for (Record record : records) {
            if (containsDND || record.notificationStatus != ConversationNotificationStatus.DO_NOT_DISTURB) {
                count += unread(in(record.type, record.targetId, record.channelId));
            }
        }
        return count;
    }

    private void markRead(ConversationType type, String targetId, String channelId, long time) {
        for (Message m : in(type, targetId, channelId)) {
            if (m.getSentTime() <= time) {
                m.getReceivedStatus().setRead();
            }
        }
    }

    private static String key(ConversationType type, String targetId, String channelId) {
        return type.getValue() + ":" + channelId + ":" + targetId;
    }

    /** Whether the record is in the channel; a null channelId means every channel. */
    private static boolean inChannel(Record record, String channelId) {
        return channelId == null || record.channelId.equals(channelId);
    }

    /** The message's channel id, "" for none. */
    private static String channel(Message message) {
        return message.getChannelId() == null ? "" : message.getChannelId();
    }

    /** The record of the conversation, made if there is none. */
    private Record record(ConversationType type, String targetId, String channelId) {
        return conversations.computeIfAbsent(key(type, targetId, channelId), k -> {
            Record r = new Record(type, targetId, channelId);
            r.operationTime = clock();
            return r;
        });
    }

    private List<Record> ofTypes(ConversationType[] types, Predicate<Record> filter) {
        List<Record> list = new ArrayList<>();
        for (Record record : conversations.values()) {
            if ((types.length == 0 || Arrays.asList(types).contains(record.type)) && filter.test(record)) {
                list.add(record);
            }
        }
        return list;
    }

    private List<Record> inTag(String tagId) {
        List<Record> list = new ArrayList<>();
        for (String key : tagged.get(tagId).keySet()) {
            if (conversations.containsKey(key)) {
                list.add(conversations.get(key));
            }
        }
        return list;
    }

    /** Whether the tag exists and holds the conversation; reports the error if not. */
    private boolean inTag(String tagId, ConversationIdentifier identifier, Callback callback) {
        return !fails(!tags.containsKey(tagId), TAG_NOT_EXIST, callback)
                && !fails(!tagged.get(tagId).containsKey(key(identifier.getType(), identifier.getTargetId(), identifier.getChannelId())),
                CONVERSATION_NOT_IN_TAG, callback);
    }

    /** Views of the records with a latest message older than timestamp (0: any), top first, then newest. */
    private List<Conversation> list(Collection<Record> records, long timestamp, int count) {
        List<Conversation> list = new ArrayList<>();
        for (Record record : records) {
            Conversation view = view(record);
            if (timestamp <= 0 || view.getOperationTime() < timestamp) {
                list.add(view);
            }
        }
        boolean paged = count != Integer.MAX_VALUE;
        list.sort((a, b) -> !paged && a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1)
                : Long.compare(b.getOperationTime(), a.getOperationTime()));
        return first(list, count);
    }

    /** The conversation as callers see it: its record with the unread count and latest message. */
    private Conversation view(Record record) {
        Conversation view = new Conversation();
        view.setConversationType(record.type);
        view.setTargetId(record.targetId);
        view.setChannelId(record.channelId);
        view.setTop(record.top);
        view.setDraft(record.draft);
        view.setNotificationLevel(record.level);
        List<Message> list = in(record.type, record.targetId, record.channelId);
        view.setUnreadMessageCount(unread(list));
        view.setMentionedCount((int) list.stream().filter(this::isUnreadMention).count());
        list.stream().filter(this::isUnread).findFirst().ifPresent(m -> view.setFirstUnreadMsgSendTime(m.getSentTime()));
        if (!list.isEmpty()) {
            Message latest = list.get(list.size() - 1);
            view.setLatestMessage(latest.getContent());
            view.setLatestMessageId(latest.getMessageId());
            view.setLatestMessageUId(latest.getUId());
            view.setObjectName(latest.getObjectName());
            view.setSenderUserId(latest.getSenderUserId());
            view.setLatestMessageDirection(latest.getMessageDirection());
            view.setSentTime(latest.getSentTime());
            view.setSentStatus(latest.getSentStatus());
            view.setReceivedStatus(latest.getReceivedStatus());
            view.setReceivedTime(latest.getReceivedTime());
            view.setLatestExpansion(latest.getExpansion());
            view.setLatestMessageConfig(latest.getMessageConfig());
        }
        view.setOperationTime(Math.max(record.operationTime, view.getSentTime()));
        return view;
    }

    private TagInfo tagView(TagInfo tag) {
        TagInfo view = new TagInfo(tag.getTagId(), tag.getTagName());
        view.setTimestamp(tag.getTimestamp());
        view.setCount(inTag(tag.getTagId()).size());
        return view;
    }

    /** The room if the current user is in it, else null. */
    private ChatRoom joined(String roomId) {
        ChatRoom room = chatRooms.get(roomId);
        return room != null && room.members.contains(userId) ? room : null;
    }

    /**
     * Sets the entries, removing those whose value is null, or none of them if one is not there to
     * remove or another user set it and force is false; the changes reach the KV listener.
     */
    private void setEntry(String roomId, Map<String, String> change, boolean force, boolean autoDelete,
                          OperationCallback callback) {
        ChatRoom room = joined(roomId);
        if (fails(room == null, NOT_IN_CHATROOM, callback) || fails(change.isEmpty(), PARAMETER_ERROR, callback)) {
            return;
        }
        for (Map.Entry<String, String> e : change.entrySet()) {
            String key = e.getKey();
            if (fails(TextUtils.isEmpty(key), PARAMETER_ERROR, callback)
                    || fails(e.getValue() == null && !room.entries.containsKey(key), KV_NOT_EXIST, callback)
                    || fails(!force && room.owners.containsKey(key) && !userId.equals(room.owners.get(key)),
                    KV_SET_BY_OTHER, callback)) {
                return;
            }
        }
        Map<String, String> updated = new HashMap<>();
        Map<String, String> removed = new HashMap<>();
        for (Map.Entry<String, String> e : change.entrySet()) {
            if (e.getValue() == null) {
                removed.put(e.getKey(), room.entries.remove(e.getKey()));
                room.owners.remove(e.getKey());
            } else {
                updated.put(e.getKey(), e.getValue());
                room.entries.put(e.getKey(), e.getValue());
                room.owners.put(e.getKey(), userId);
            }
            if (autoDelete && e.getValue() != null) {
                room.autoDelete.add(e.getKey());
            } else {
                room.autoDelete.remove(e.getKey());
            }
        }
        callback.onSuccess();
        if (kvListener != null && !updated.isEmpty()) {
            kvListener.onChatRoomKVUpdate(roomId, updated);
        }
        if (kvListener != null && !removed.isEmpty()) {
            kvListener.onChatRoomKVRemove(roomId, removed);
        }
    }

    /**
     * FRONT reads messages of the object names (none: any types) sent before timestamp, newest first;
     * BEHIND those sent after it, oldest first.
     */
    public void getHistoryMessages(ConversationType type, String targetId, String channelId, List<String> objectNames,
                                   long timestamp, int count, RongCommonDefine.GetMessageDirection direction,
                                   ResultCallback<List<Message>> callback) {
        if (hasId(targetId, callback)) {
            List<Message> list = in(type, targetId, channelId);
            list.removeIf(m -> !objectNames.isEmpty() && !objectNames.contains(m.getObjectName()));
            callback.onSuccess(page(list, timestamp, count, direction == RongCommonDefine.GetMessageDirection.BEHIND));
        }
    }

    /** The server's copy (the same store), read as getMessages reads it. */
    public void getRemoteHistoryMessages(ConversationType type, String targetId, String channelId, RemoteHistoryMsgOption option,
                                         ResultCallback<List<Message>> callback) {
        if (hasId(targetId, callback)) {
            callback.onSuccess(page(in(type, targetId, channelId), option.getDataTime(), option.getCount(),
                    option.getOrder() == RemoteHistoryMsgOption.PullOrder.ASCEND));
        }
    }

    public void getMessageCount(ConversationType type, String targetId, String channelId, ResultCallback<Integer> callback) {
        if (hasId(targetId, callback)) {
            callback.onSuccess(in(type, targetId, channelId).size());
        }
    }

    /** Text messages containing the keyword sent from startTime to endTime, newest first, skipping offset of them. */
    public void searchMessages(ConversationType type, String targetId, String channelId, String keyword, long startTime,
                               long endTime, int offset, int limit, ResultCallback<List<Message>> callback) {
        if (!fails(TextUtils.isEmpty(targetId) || TextUtils.isEmpty(keyword) || offset < 0, PARAMETER_ERROR, callback)) {
            List<Message> found = page(in(type, targetId, channelId), endTime + 1, Integer.MAX_VALUE, false);
            found.removeIf(m -> !matches(m, keyword) || m.getSentTime() < startTime);
            callback.onSuccess(first(found.subList(Math.min(offset, found.size()), found.size()), limit));
        }
    }

    /** Messages of the object names whose text contains the keyword, newest first, sent before beginTime. */
    public void searchMessages(ConversationType type, String targetId, String channelId, List<String> objectNames,
                               String keyword, long beginTime, int count, ResultCallback<List<Message>> callback) {
        if (!fails(TextUtils.isEmpty(targetId) || TextUtils.isEmpty(keyword), PARAMETER_ERROR, callback)) {
            List<Message> found = in(type, targetId, channelId);
            found.removeIf(m -> !objectNames.contains(m.getObjectName()) || !matches(m, keyword));
            callback.onSuccess(page(found, beginTime, count, false));
        }
    }

    /**
     * Text messages containing the keyword that the user sent in any conversation of the type and
     * channel, newest first, sent before beginTime.
     */
    public void searchMessagesByUser(ConversationType type, String channelId, String userId, String keyword, int count,
                                     long beginTime, ResultCallback<List<Message>> callback) {
        if (!fails(TextUtils.isEmpty(userId) || TextUtils.isEmpty(keyword), PARAMETER_ERROR, callback)) {
            List<Message> found = new ArrayList<>(messages);
            found.removeIf(m -> m.getConversationType() != type || !channel(m).equals(channelId)
                    || !userId.equals(m.getSenderUserId()) || !matches(m, keyword));
            found.sort((a, b) -> Long.compare(a.getSentTime(), b.getSentTime()));
            callback.onSuccess(page(found, beginTime, count, false));
        }
    }

    /**
     * Tells the other user that messages up to timestamp were read. Only the current user is online to
     * learn it: in a conversation with oneself, the messages sent up to then become READ.
     */
    public void sendReadReceiptMessage(ConversationType type, String targetId, String channelId, long timestamp,
                                       OperationCallback callback) {
        if (hasId(targetId, callback) && !fails(userId == null, NOT_CONNECTED, callback)) {
            if (targetId.equals(userId)) {
                for (Message m : in(type, targetId, channelId)) {
                    if (m.getMessageDirection() == Message.MessageDirection.SEND && m.getSentTime() <= timestamp) {
                        m.setSentStatus(Message.SentStatus.READ);
                    }
                }
            }
            callback.onSuccess();
        }
    }

    /** Nobody else is online to see it, so a status to a conversation with a type and an id just succeeds. */
    public void sendTypingStatus(ConversationType type, String targetId, String typingContentType,
                                 OperationCallback callback) {
        if (!fails(type == ConversationType.NONE, PARAMETER_ERROR, callback) && hasId(targetId, callback)) {
            callback.onSuccess();
        }
    }

    /** Sets the entries, or none if another user set one of them and overWrite is false. */
    public void setChatRoomEntries(String roomId, Map<String, String> entries, boolean autoDelete, boolean overWrite,
                                   OperationCallback callback) {
        setEntry(roomId, entries, overWrite, autoDelete, callback);
    }

    /** Removes the entries, or none if one is missing or another user set it and force is false. */
    public void removeChatRoomEntries(String roomId, List<String> keys, boolean force, OperationCallback callback) {
        Map<String, String> change = new HashMap<>();
        for (String key : keys) {
            change.put(key, null);
        }
        setEntry(roomId, change, force, false, callback);
    }

    /** While on, a chat room message already received here (same UId) is not delivered again. */
    public void setCheckDuplicateMessage(boolean enable) {
        checkDuplicate = enable;
    }

    /** The target's conversations in every channel. */
    public void getConversationsForAllChannel(ConversationType type, String targetId,
                                              ResultCallback<List<Conversation>> callback) {
        if (hasId(targetId, callback)) {
            callback.onSuccess(list(ofTypes(new ConversationType[] {type}, r -> r.targetId.equals(targetId)),
                    0, Integer.MAX_VALUE));
        }
    }

    /** The ultra group message of the UId in the channel takes the content. */
    public void modifyUltraGroupMessage(String channelId, String messageUId, MessageContent content,
                                        OperationCallback callback) {
        Message stored = byUid(messageUId);
        if (!fails(stored == null || stored.getConversationType() != ConversationType.ULTRA_GROUP
                || !channel(stored).equals(channelId), MESSAGE_NOT_FOUND, callback)) {
            stored.setContent(content);
            stored.setObjectName(objectName(content));
            callback.onSuccess();
        }
    }

    /** Deletes messages sent at or before timestamp (0: all), in every channel if channelId is null. */
    public void clearUltraGroupMessages(String targetId, String channelId, long timestamp, OperationCallback callback) {
        if (hasId(targetId, callback)) {
            messages.removeIf(m -> m.getConversationType() == ConversationType.ULTRA_GROUP && m.getTargetId().equals(targetId)
                    && (channelId == null || channel(m).equals(channelId)) && (timestamp <= 0 || m.getSentTime() <= timestamp));
            callback.onSuccess();
        }
    }

    /** No one else is online to see it. */
    public void sendUltraGroupTypingStatus(String targetId, String channelId, IRongCoreEnum.UltraGroupTypingStatus status,
                                           OperationCallback callback) {
        if (hasId(targetId, callback)) {
            callback.onSuccess();
        }
    }

    /** The server's copies of the messages (by UId), or none if one is unknown. */
    public void getBatchRemoteUltraGroupMessages(List<Message> list, ResultCallback<List<Message>> callback) {
        List<Message> found = new ArrayList<>();
        for (Message m : list) {
            found.add(byUid(m.getUId()));
        }
        if (!fails(found.contains(null), MESSAGE_NOT_FOUND, callback)) {
            callback.onSuccess(found);
        }
    }

    /** As setNotificationQuietHours, with the level of messages that still notify. */
    public void setNotificationQuietHoursLevel(String startTime, int spanMinutes, PushNotificationQuietHoursLevel level,
                                               OperationCallback callback) {
        if (!fails(TextUtils.isEmpty(startTime) || spanMinutes <= 0 || spanMinutes >= 1440,
                PARAMETER_ERROR, callback)) {
            quietStart = startTime;
            quietSpanMinutes = spanMinutes;
            quietLevel = level;
            callback.onSuccess();
        }
    }

    public void getNotificationQuietHoursLevel(IRongCoreCallback.GetNotificationQuietHoursLevelCallback callback) {
        callback.onSuccess(quietStart, quietSpanMinutes, quietLevel);
    }

    /** BLOCKED also makes the conversation do-not-disturb, so blocked lists follow it. */
    public void setConversationNotificationLevel(ConversationType type, String targetId, String channelId,
                                                 PushNotificationLevel level, OperationCallback callback) {
        if (hasId(targetId, callback)) {
            Record record = record(type, targetId, channelId);
            record.level = level;
            record.notificationStatus = level == PushNotificationLevel.BLOCKED
                    ? ConversationNotificationStatus.DO_NOT_DISTURB : ConversationNotificationStatus.NOTIFY;
            callback.onSuccess();
        }
    }

    public void getConversationNotificationLevel(ConversationType type, String targetId, String channelId,
                                                 ResultCallback<PushNotificationLevel> callback) {
        if (hasId(targetId, callback)) {
            Record record = conversations.get(key(type, targetId, channelId));
            callback.onSuccess(record == null ? PushNotificationLevel.NONE : record.level);
        }
    }

    public void setConversationTypeNotificationLevel(ConversationType type, PushNotificationLevel level,
                                                     OperationCallback callback) {
        defaultLevels.put(type.name(), level);
        callback.onSuccess();
    }

    /** NONE if none was set, here and below. */
    public void getConversationTypeNotificationLevel(ConversationType type, ResultCallback<PushNotificationLevel> callback) {
        callback.onSuccess(defaultLevels.getOrDefault(type.name(), PushNotificationLevel.NONE));
    }

    /** The default level of the ultra group's channel, or of the whole group if channelId is null. */
    public void setUltraGroupDefaultNotificationLevel(String targetId, String channelId, PushNotificationLevel level,
                                                      OperationCallback callback) {
        if (hasId(targetId, callback)) {
            defaultLevels.put(key(ConversationType.ULTRA_GROUP, targetId, channelId), level);
            callback.onSuccess();
        }
    }

    public void getUltraGroupDefaultNotificationLevel(String targetId, String channelId,
                                                      ResultCallback<PushNotificationLevel> callback) {
        if (hasId(targetId, callback)) {
            callback.onSuccess(defaultLevels.getOrDefault(key(ConversationType.ULTRA_GROUP, targetId, channelId),
                    PushNotificationLevel.NONE));
        }
    }

    public void setPushContentShowStatus(boolean show, OperationCallback callback) {
        settings.put("pushContentShow", show);
        callback.onSuccess();
    }

    public void setPushLanguageCode(String language, OperationCallback callback) {
        if (hasId(language, callback)) {
            settings.put("pushLanguage", language);
            callback.onSuccess();
        }
    }

    public void setPushReceiveStatus(boolean receive, OperationCallback callback) {
        settings.put("pushReceive", receive);
        callback.onSuccess();
    }

    public void setLogLevel(IRongCoreEnum.LogLevel level) {
        settings.put("logLevel", level);
    }

    public void setModuleName(String moduleName, String version) {
        settings.put("module:" + moduleName, version);
    }

    /** Takes the conversation out of the tags, or of none if one is unknown. */
    public void removeTagsFromConversation(ConversationIdentifier identifier, List<String> tagIds,
                                           OperationCallback callback) {
        if (!fails(!tags.keySet().containsAll(tagIds), TAG_NOT_EXIST, callback)) {
            for (String tagId : tagIds) {
                tagged.get(tagId).remove(key(identifier.getType(), identifier.getTargetId(), identifier.getChannelId()));
            }
            callback.onSuccess();
        }
    }

    public void clearMessagesUnreadStatusByTag(String tagId, OperationCallback callback) {
        if (!fails(!tags.containsKey(tagId), TAG_NOT_EXIST, callback)) {
            for (Record record : inTag(tagId)) {
                markRead(record.type, record.targetId, record.channelId, Long.MAX_VALUE);
            }
            callback.onSuccess();
        }
    }

    /** Removes the tag's conversations with their messages; do-not-disturb ones only if includeMuted. */
    public void clearConversationsByTag(String tagId, boolean includeMuted, OperationCallback callback) {
        if (!fails(!tags.containsKey(tagId), TAG_NOT_EXIST, callback)) {
            for (Record record : inTag(tagId)) {
                if (includeMuted || record.notificationStatus != ConversationNotificationStatus.DO_NOT_DISTURB) {
                    messages.removeAll(in(record.type, record.targetId, record.channelId));
                    conversations.remove(key(record.type, record.targetId, record.channelId));
                }
            }
            callback.onSuccess();
        }
    }

    /** No recognizer runs here: the text is made from the voice's file name and length. */
    public void requestSpeechToTextForMessage(String messageUId, OperationCallback callback) {
        Message message = byUid(messageUId);
        SpeechToTextInfo info = sttInfo(message, callback);
        if (info != null) {
            HQVoiceMessage voice = (HQVoiceMessage) message.getContent();
            info.setStatus(SpeechToTextInfo.Status.SUCCESS);
            info.setText((voice.getLocalPath() == null ? "" : voice.getLocalPath().getLastPathSegment())
                    + ", " + voice.getDuration() + "s");
            callback.onSuccess();
        }
    }

    public void setMessageSpeechToTextVisible(int messageId, boolean visible, OperationCallback callback) {
        SpeechToTextInfo info = sttInfo(byId(messageId), callback);
        if (info != null) {
            info.setVisible(visible);
            callback.onSuccess();
        }
    }

    public AppSettings getAppSettings() {
        return appSettings;
    }

    /** The server's clock (the later of now and the last time it gave) minus the local one. */
    public long getDeltaTime() {
        long now = System.currentTimeMillis();
        return Math.max(now, lastTime) - now;
    }

    /** The voice message's speech-to-text info, made if none; null, reporting why, if no voice message. */
    private static SpeechToTextInfo sttInfo(Message message, Callback callback) {
        if (fails(message == null, MESSAGE_NOT_FOUND, callback)
                || fails(!(message.getContent() instanceof HQVoiceMessage), PARAMETER_ERROR, callback)) {
            return null;
        }
        HQVoiceMessage voice = (HQVoiceMessage) message.getContent();
        if (voice.getSttInfo() == null) {
            voice.setSttInfo(new SpeechToTextInfo());
        }
        return voice.getSttInfo();
    }

    /** Messages of CustomMessageContent or CustomMediaMessageContent with the object name are then kept as flag says. */
    public void registerCustomMessageType(String objectName, int flag, OperationCallback callback) {
        if (hasId(objectName, callback)) {
            customFlags.put(objectName, flag);
            callback.onSuccess();
        }
    }

    /** As sendMessage, after uploading the content's local file; onProgress may cancel the upload. */
    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCoreCallback.ISendMediaMessageCallback callback) {
        if (message.getContent() instanceof MediaMessageContent) {
            sendMessage(message, pushContent, pushData, callback);
        } else {
            callback.onError(message, PARAMETER_ERROR);
        }
    }

    public void cancelSendMediaMessage(Message message, OperationCallback callback) {
        if (!fails(!uploads.remove(message.getMessageId()), NOT_TRANSFERRING, callback)) {
            callback.onSuccess();
        }
    }

    /** Copies the stored message's uploaded file to a local file, its new local path; onProgress may cancel. */
    public void downloadMediaMessage(Message message, IRongCoreCallback.IDownloadMediaMessageCallback callback) {
        Message stored = byId(message.getMessageId());
        File remote = file(stored, false);
        if (remote == null) {
            callback.onError(message, stored == null ? MESSAGE_NOT_FOUND : FILE_NOT_FOUND);
        } else if (transfer(remote, stored, false, p -> callback.onProgress(stored, p))) {
            stored.getReceivedStatus().setDownload();
            callback.onSuccess(stored);
        } else {
            callback.onCanceled(stored);
        }
    }

    public void cancelDownloadMediaMessage(Message message, OperationCallback callback) {
        if (!fails(!downloads.remove(message.getMessageId()), NOT_TRANSFERRING, callback)) {
            callback.onSuccess();
        }
    }

    /** As setConversationToTop; updateTime also makes now the conversation's operation time. */
    public void setConversationToTop(ConversationType type, String targetId, String channelId, boolean isTop,
                                     boolean updateTime, ResultCallback<Boolean> callback) {
        if (hasId(targetId, callback)) {
            Record record = record(type, targetId, channelId);
            record.top = isTop;
            record.operationTime = updateTime ? clock() : record.operationTime;
            callback.onSuccess(true);
        }
    }

    /**
     * Up to count conversations operated on before timestamp, in the channel (null: every channel, here and
     * below); the server's list is this one, whatever forceRemote.
     */
    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timestamp, int count,
                                          String channelId, boolean forceRemote, ConversationType... types) {
        callback.onSuccess(list(ofTypes(types, r -> inChannel(r, channelId)), timestamp, count));
    }

    public void getUnreadConversationList(ResultCallback<List<Conversation>> callback, ConversationType... types) {
        callback.onSuccess(list(ofTypes(types, r -> unread(in(r.type, r.targetId, r.channelId)) > 0), 0, Integer.MAX_VALUE));
    }

    /** Removes the channel's conversations of the types and their messages. */
    public void clearConversations(ResultCallback<Boolean> callback, String channelId, ConversationType... types) {
        for (Record r : ofTypes(types, r -> inChannel(r, channelId))) {
            messages.removeAll(in(r.type, r.targetId, r.channelId));
            conversations.remove(key(r.type, r.targetId, r.channelId));
        }
        callback.onSuccess(true);
    }

    public void getBlockedConversationList(ResultCallback<List<Conversation>> callback, String channelId,
                                           ConversationType... types) {
        callback.onSuccess(list(ofTypes(types, r -> inChannel(r, channelId)
                && r.notificationStatus == ConversationNotificationStatus.DO_NOT_DISTURB), 0, Integer.MAX_VALUE));
    }

    public void getTopConversationList(ResultCallback<List<Conversation>> callback, String channelId,
                                       ConversationType... types) {
        callback.onSuccess(list(ofTypes(types, r -> inChannel(r, channelId) && r.top), 0, Integer.MAX_VALUE));
    }

    /** Sums the channel's conversations of the types, leaving out do-not-disturb ones unless containsDND. */
    public void getUnreadCount(ConversationType[] types, String channelId, boolean containsDND,
                               ResultCallback<Integer> callback) {
        callback.onSuccess(unread(ofTypes(types, r -> inChannel(r, channelId)), containsDND));
    }

    /** Sums the conversations of the types whose notification level is one of levels. */
    public void getUnreadCount(ConversationType[] types, List<PushNotificationLevel> levels,
                               ResultCallback<Integer> callback) {
        callback.onSuccess(unread(ofTypes(types, r -> levels.contains(r.level)), true));
    }

    /** Unread messages in every channel of every ultra group; of the ultra group, below. */
    public void getUltraGroupAllUnreadCount(ResultCallback<Integer> callback) {
        callback.onSuccess(ultraGroupCount(null, this::isUnread));
    }

    public void getUltraGroupAllUnreadMentionedCount(ResultCallback<Integer> callback) {
        callback.onSuccess(ultraGroupCount(null, this::isUnreadMention));
    }

    public void getUltraGroupUnreadCount(String targetId, ResultCallback<Integer> callback) {
        if (hasId(targetId, callback)) {
            callback.onSuccess(ultraGroupCount(targetId, this::isUnread));
        }
    }

    public void getUltraGroupUnreadMentionedCount(String targetId, ResultCallback<Integer> callback) {
        if (hasId(targetId, callback)) {
            callback.onSuccess(ultraGroupCount(targetId, this::isUnreadMention));
        }
    }

    /** The counted messages in the channels of the ultra group, or of every one if targetId is null. */
    private int ultraGroupCount(String targetId, Predicate<Message> counted) {
        return ofTypes(new ConversationType[] {ConversationType.ULTRA_GROUP}, r -> targetId == null || r.targetId.equals(targetId))
                .stream().mapToInt(r -> (int) in(r.type, r.targetId, r.channelId).stream().filter(counted).count()).sum();
    }

    /** Unread, and mentions everyone or the current user. */
    private boolean isUnreadMention(Message m) {
        MentionedInfo info = m.getContent().getMentionedInfo();
        return isUnread(m) && info != null && (info.getType() == MentionedInfo.MentionedType.ALL
                || info.getMentionedUserIdList() != null && info.getMentionedUserIdList().contains(userId));
    }

    /** The content's tag's flag, else the flag registered for its object name, else stored and counted. */
    private int flag(MessageContent content) {
        MessageTag tag = tag(content);
        Integer registered = customFlags.get(objectName(content));
        return tag != null ? tag.flag() : registered != null ? registered : MessageTag.ISCOUNTED;
    }

    /** The existing local file (or uploaded one) of the message's media content; null if none. */
    private static File file(Message message, boolean local) {
        MediaMessageContent content = message != null && message.getContent() instanceof MediaMessageContent
                ? (MediaMessageContent) message.getContent() : null;
        Uri uri = content == null ? null : local ? content.getLocalPath() : content.getMediaUrl();
        return uri != null && new File(uri.getPath()).isFile() ? new File(uri.getPath()) : null;
    }

    /** Uploads the local file; false, with the failure or cancellation reported, if that doesn't end. */
    private boolean upload(Message message, IRongCoreCallback.ISendMediaMessageCallback callback) {
        File local = file(message, true);
        if (local != null && transfer(local, message, true, p -> callback.onProgress(message, p))) {
            return true;
        }
        message.setSentStatus(local == null ? Message.SentStatus.FAILED : Message.SentStatus.CANCELED);
        if (local == null) {
            callback.onError(message, FILE_NOT_FOUND);
        } else {
            callback.onCanceled(message);
        }
        return false;
    }

    /**
     * Copies from into the message's folder under java.io.tmpdir and makes the copy the content's
     * remote URL (upload) or local path; false, with no copy, if progress canceled the transfer.
     */
    private boolean transfer(File from, Message message, boolean upload, IntConsumer progress) {
        Set<Integer> running = upload ? uploads : downloads;
        File to = new File(System.getProperty("java.io.tmpdir"),
                (upload ? "im-uploads/" : "im-downloads/") + message.getUId() + "/" + from.getName());
        running.add(message.getMessageId());
        try {
            to.getParentFile().mkdirs();
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        progress.accept(100);
        if (!running.remove(message.getMessageId())) {
            to.delete();
            return false;
        }
        MediaMessageContent content = (MediaMessageContent) message.getContent();
        if (upload) {
            content.setMediaUrl(Uri.fromFile(to));
        } else {
            content.setLocalPath(Uri.fromFile(to));
        }
        return true;
    }

    /** A group: its info, its members in the order they joined, and per user a remark and the members followed. */
    private static class Group {
        final GroupInfo info;
        final Map<String, GroupMemberInfo> members = new LinkedHashMap<>();
        final Map<String, String> remarks = new HashMap<>();
        final Map<String, Map<String, Long>> follows = new HashMap<>();

        Group(GroupInfo info) {
            this.info = info;
        }
    }

    /** The current user creates the group as its owner and invites the users into it. */
    public void createGroup(GroupInfo info, List<String> inviteeIds, OperationCallback callback) {
        if (fails(TextUtils.isEmpty(info.groupId) || TextUtils.isEmpty(info.groupName), PARAMETER_ERROR, callback)
                || fails(groups.containsKey(info.groupId), GROUP_ALREADY_EXISTS, callback)
                || fails(userId == null, NOT_CONNECTED, callback)) {
            return;
        }
        Group g = new Group(new GroupInfo());
        g.info.groupId = info.groupId;
        g.info.ownerId = userId;
        g.info.createTime = clock();
        edit(g.info, info);
        groups.put(info.groupId, g);
        g.members.put(userId, new GroupMemberInfo(userId, OWNER, clock()));
        invite(g, inviteeIds);
        callback.onSuccess();
    }

    public void updateGroupInfo(GroupInfo info, OperationCallback callback) {
        Group g = group(info.groupId, i -> least(i.groupInfoEditPermission), callback);
        if (g != null) {
            edit(g.info, info);
            callback.onSuccess();
        }
    }

    /** Those of the groups that exist (and that the current user is in, if joined), as it sees them. */
    public void getGroupsInfo(List<String> groupIds, boolean joined, ResultCallback<List<GroupInfo>> callback) {
        callback.onSuccess(views(groupIds, g -> !joined || role(g, userId) != UNDEF));
    }

    /** Pages the groups the current user is in with that role (UNDEF: any) and a name holding keyword (null: any). */
    public void getJoinedGroups(GroupMemberRole role, String keyword, String pageToken, int count, boolean ascending,
                                ResultCallback<PagingQueryResult<GroupInfo>> callback) {
        List<GroupInfo> list = views(groups.keySet(), g -> role(g, userId) != UNDEF
                && (role == UNDEF || role(g, userId) == role) && (keyword == null || g.info.groupName.contains(keyword)));
        list.sort(Comparator.comparingLong(i -> i.joinedTime));
        reply(list, pageToken, count, ascending, callback);
    }

    /** Removes the members, who must rank below the current user; removeFollow drops them from follow lists too. */
    public void kickGroupMembers(String groupId, List<String> userIds, boolean removeFollow, OperationCallback callback) {
        Group g = group(groupId, i -> least(i.removeMemberPermission), callback);
        if (g != null && !fails(!g.members.keySet().containsAll(userIds), NOT_IN_GROUP, callback)
                && !fails(userIds.stream().anyMatch(u -> role(g, u).compareTo(role(g, userId)) >= 0),
                GROUP_PERMISSION_DENIED, callback)) {
            userIds.forEach(u -> leave(g, u, removeFollow));
            callback.onSuccess();
        }
    }

    /** Joins at once, or files an application for the managers, as the group's join permission says. */
    public void joinGroup(String groupId, OperationCallback callback) {
        Group g = group(groupId, i -> UNDEF, callback);
        if (g != null && !fails(g.info.joinPermission == GroupJoinPermission.NO_ONE, GROUP_PERMISSION_DENIED, callback)) {
            request(g, userId, "", g.info.joinPermission == GroupJoinPermission.FREE ? JOINED : MANAGER_UNHANDLED);
            callback.onSuccess();
        }
    }

    /** The owner can't quit: it transfers the group first or dismisses it. */
    public void quitGroup(String groupId, boolean removeFollow, OperationCallback callback) {
        Group g = group(groupId, i -> NORMAL, callback);
        if (g != null && !fails(role(g, userId) == OWNER, GROUP_PERMISSION_DENIED, callback)) {
            leave(g, userId, removeFollow);
            callback.onSuccess();
        }
    }

    public void dismissGroup(String groupId, OperationCallback callback) {
        if (group(groupId, i -> OWNER, callback) != null) {
            groups.remove(groupId);
            applications.removeIf(a -> a.groupId.equals(groupId));
            callback.onSuccess();
        }
    }

    /** The owner hands the group to another member, then stays as a plain member or quits. */
    public void transferGroupOwner(String groupId, String newOwnerId, boolean retainMember, boolean removeFollow,
                                   OperationCallback callback) {
        Group g = group(groupId, i -> OWNER, callback);
        if (g == null || fails(role(g, newOwnerId) == UNDEF, NOT_IN_GROUP, callback)
                || fails(newOwnerId.equals(userId), PARAMETER_ERROR, callback)) {
            return;
        }
        g.members.get(newOwnerId).role = OWNER;
        g.info.ownerId = newOwnerId;
        g.members.get(userId).role = NORMAL;
        if (!retainMember) {
            leave(g, userId, removeFollow);
        }
        callback.onSuccess();
    }

    public void getGroupMembers(String groupId, List<String> userIds, ResultCallback<List<GroupMemberInfo>> callback) {
        Group g = group(groupId, i -> UNDEF, callback);
        if (g != null) {
            callback.onSuccess(userIds.stream().filter(g.members::containsKey).map(g.members::get).collect(Collectors.toList()));
        }
    }

    /** Pages the members with that role (UNDEF: any) and an id or nickname holding keyword (null: any). */
    public void searchGroupMembers(String groupId, GroupMemberRole role, String keyword, String pageToken, int count,
                                   boolean ascending, ResultCallback<PagingQueryResult<GroupMemberInfo>> callback) {
        Group g = group(groupId, i -> UNDEF, callback);
        if (g != null) {
            reply(g.members.values().stream().filter(m -> (role == UNDEF || m.role == role) && (keyword == null
                    || m.userId.contains(keyword) || m.nickname != null && m.nickname.contains(keyword)))
                    .collect(Collectors.toList()), pageToken, count, ascending, callback);
        }
    }

    public void setGroupRemark(String groupId, String remark, OperationCallback callback) {
        Group g = group(groupId, i -> NORMAL, callback);
        if (g != null) {
            g.remarks.put(userId, remark);
            callback.onSuccess();
        }
    }

    /** A member sets its own nickname and extra; others may as the group's member info permission says. */
    public void setGroupMemberInfo(String groupId, String memberId, String nickname, String extra, OperationCallback callback) {
        Group g = group(groupId, i -> memberId.equals(userId) ? NORMAL
                : i.memberInfoEditPermission == GroupMemberInfoEditPermission.OWNER_OR_MANAGER_OR_SELF ? MANAGER
                : i.memberInfoEditPermission == GroupMemberInfoEditPermission.OWNER_OR_SELF ? OWNER : null, callback);
        if (g != null && !fails(role(g, memberId) == UNDEF, NOT_IN_GROUP, callback)) {
            g.members.get(memberId).nickname = nickname;
            g.members.get(memberId).extra = extra;
            callback.onSuccess();
        }
    }

    /** The owner makes members (not itself) managers, or plain members again. */
    public void setGroupManagers(String groupId, List<String> userIds, boolean manager, OperationCallback callback) {
        Group g = group(groupId, i -> OWNER, callback);
        if (g != null && !fails(!g.members.keySet().containsAll(userIds), NOT_IN_GROUP, callback)
                && !fails(userIds.contains(userId), PARAMETER_ERROR, callback)) {
            userIds.forEach(u -> g.members.get(u).role = manager ? MANAGER : NORMAL);
            callback.onSuccess();
        }
    }

    public void inviteUsersToGroup(String groupId, List<String> userIds, OperationCallback callback) {
        Group g = group(groupId, i -> least(i.invitePermission), callback);
        if (g != null) {
            invite(g, userIds);
            callback.onSuccess();
        }
    }

    /** The current user accepts or refuses the invitation by inviterId. */
    public void answerGroupInvite(String groupId, String inviterId, boolean accept, String reason,
                                  OperationCallback callback) {
        settle(group(groupId, i -> UNDEF, callback), userId, inviterId, INVITEE_UNHANDLED,
                accept ? JOINED : INVITEE_REFUSED, reason, callback);
    }

    /** A manager (the owner, if only the owner verifies joins) accepts or refuses the applicant's application. */
    public void answerGroupApplication(String groupId, String applicantId, boolean accept, String reason,
                                       OperationCallback callback) {
        settle(group(groupId, i -> i.joinPermission == GroupJoinPermission.OWNER_VERIFY ? OWNER : MANAGER, callback),
                applicantId, "", MANAGER_UNHANDLED, accept ? JOINED : MANAGER_REFUSED, reason, callback);
    }

    /** Pages the requests that the current user is a side of, in those directions and statuses. */
    public void getGroupApplications(String pageToken, int count, boolean ascending, List<GroupApplicationDirection> directions,
                                     List<GroupApplicationStatus> statuses,
                                     ResultCallback<PagingQueryResult<GroupApplicationInfo>> callback) {
        List<GroupApplicationInfo> list = new ArrayList<>();
        for (GroupApplicationInfo a : applications) {
            GroupApplicationInfo view = a.copy();
            Group g = groups.get(a.groupId);
            view.direction = a.inviterId.equals(userId) ? INVITATION_SENT : a.applicantId.equals(userId)
                    ? (a.inviterId.isEmpty() ? APPLICATION_SENT : INVITATION_RECEIVED)
                    : a.inviterId.isEmpty() && role(g, userId).compareTo(MANAGER) >= 0 ? APPLICATION_RECEIVED : null;
            if (directions.contains(view.direction) && statuses.contains(a.status)) {
                list.add(view);
            }
        }
        reply(list, pageToken, count, ascending, callback);
    }

    public void setGroupFollows(String groupId, List<String> userIds, boolean follow, OperationCallback callback) {
        Group g = group(groupId, i -> NORMAL, callback);
        if (g != null && !fails(follow && !g.members.keySet().containsAll(userIds), NOT_IN_GROUP, callback)) {
            long time = clock();
            Map<String, Long> followed = g.follows.computeIfAbsent(userId, u -> new LinkedHashMap<>());
            for (String user : userIds) {
                if (follow) {
                    followed.putIfAbsent(user, time);
                } else {
                    followed.remove(user);
                }
            }
            callback.onSuccess();
        }
    }

    /** The members the current user follows in the group, and since when. */
    public void getGroupFollows(String groupId, ResultCallback<Map<String, Long>> callback) {
        Group g = group(groupId, i -> NORMAL, callback);
        if (g != null) {
            callback.onSuccess(new LinkedHashMap<>(g.follows.getOrDefault(userId, Collections.emptyMap())));
        }
    }

    public void updateMyUserProfileVisibility(UserProfileVisibility visibility, OperationCallback callback) {
        if (!fails(userId == null, NOT_CONNECTED, callback)) {
            visibilities.put(userId, visibility);
            callback.onSuccess();
        }
    }

    public void getMyUserProfileVisibility(ResultCallback<UserProfileVisibility> callback) {
        callback.onSuccess(visibilities.getOrDefault(userId, UserProfileVisibility.NOT_SET));
    }

    public void updateMyUserProfile(UserProfile profile, OperationCallback callback) {
        if (!fails(userId == null, NOT_CONNECTED, callback)) {
            profile.userId = userId;
            profiles.put(userId, profile);
            callback.onSuccess();
        }
    }

    /** The current user's profile: only its id until it sets one. */
    public void getMyUserProfile(ResultCallback<UserProfile> callback) {
        UserProfile blank = new UserProfile();
        blank.userId = userId;
        if (!fails(userId == null, NOT_CONNECTED, callback)) {
            callback.onSuccess(profiles.getOrDefault(userId, blank));
        }
    }

    /** The profiles known (set in this process) of those users, that the current user may see. */
    public void getUserProfiles(List<String> userIds, ResultCallback<List<UserProfile>> callback) {
        callback.onSuccess(userIds.stream().map(profiles::get).filter(this::visible).collect(Collectors.toList()));
    }

    public void searchUserProfileByUniqueId(String uniqueId, ResultCallback<UserProfile> callback) {
        UserProfile profile = profiles.values().stream()
                .filter(p -> uniqueId.equals(p.uniqueId) && visible(p)).findFirst().orElse(null);
        if (!fails(profile == null, USER_NOT_EXIST, callback)) {
            callback.onSuccess(profile);
        }
    }

    /** Translates the text messages of those UIds, each to its language ("" or null: the user's). */
    public void translateMessages(List<String> uids, List<String> languages, ResultCallback<List<TranslateItem>> callback) {
        List<String> texts = new ArrayList<>();
        for (String uid : uids) {
            Message m = byUid(uid);
            if (fails(m == null || !(m.getContent() instanceof TextMessage), MESSAGE_NOT_FOUND, callback)) {
                return;
            }
            texts.add(((TextMessage) m.getContent()).getContent());
        }
        translate(uids, texts, languages, callback);
    }

    public void translateTexts(List<String> texts, List<String> languages, ResultCallback<List<TranslateItem>> callback) {
        translate(texts, texts, languages, callback);
    }

    public void setTranslationLanguage(String language, OperationCallback callback) {
        if (hasId(language, callback)) {
            translationLanguage = language;
            callback.onSuccess();
        }
    }

    public void getTranslationLanguage(ResultCallback<String> callback) {
        callback.onSuccess(translationLanguage);
    }

    public void setAutoTranslateEnabled(boolean enabled, OperationCallback callback) {
        autoTranslate = enabled;
        callback.onSuccess();
    }

    public void getAutoTranslateEnabled(ResultCallback<Boolean> callback) {
        callback.onSuccess(autoTranslate);
    }

    public void batchSetConversationTranslateStrategy(List<ConversationIdentifier> identifiers,
                                                      IRongCoreEnum.TranslateStrategy strategy, OperationCallback callback) {
        if (!fails(identifiers.stream().anyMatch(c -> c.getType() == null || TextUtils.isEmpty(c.getTargetId())),
                PARAMETER_ERROR, callback)) {
            identifiers.forEach(c -> translateStrategies.put(key(c.getType(), c.getTargetId(), c.getChannelId()), strategy));
            callback.onSuccess();
        }
    }

    /** Subscribes the current user to the users' events of the type for expiry seconds, renewing those held. */
    public void subscribeEvent(SubscribeType type, List<String> userIds, int expiry, OperationCallback callback) {
        if (!fails(userIds.isEmpty() || expiry <= 0, PARAMETER_ERROR, callback)) {
            unSubscribeEvent(type, userIds);
            userIds.forEach(u -> subscribed().add(new SubscribeInfoEvent(u, type, System.currentTimeMillis(), expiry)));
            callback.onSuccess();
        }
    }

    public void unSubscribeEvent(SubscribeType type, List<String> userIds, OperationCallback callback) {
        unSubscribeEvent(type, userIds);
        callback.onSuccess();
    }

    /** Up to count, from startPos, of the current user's subscriptions of the type to those users (null: any). */
    public void querySubscribeEvent(SubscribeType type, List<String> userIds, int startPos, int count,
                                    ResultCallback<List<SubscribeInfoEvent>> callback) {
        List<SubscribeInfoEvent> list = subscribed().stream().filter(e -> e.subscribeType == type
                && (userIds == null || userIds.contains(e.userId))).collect(Collectors.toList());
        if (!fails(startPos < 0 || count <= 0, PARAMETER_ERROR, callback)) {
            callback.onSuccess(first(list.subList(Math.min(startPos, list.size()), list.size()), count));
        }
    }

    /**
     * The group if the current user's role in it is at least what need gives for its info (null: no
     * role is); else null, after reporting why.
     */
    private Group group(String groupId, Function<GroupInfo, GroupMemberRole> need, Callback callback) {
        Group g = groups.get(groupId);
        if (fails(g == null, GROUP_NOT_EXIST, callback)) {
            return null;
        }
        GroupMemberRole least = need.apply(g.info);
        GroupMemberRole role = role(g, userId);
        return fails(least == null || role.compareTo(least) < 0, role == UNDEF ? NOT_IN_GROUP : GROUP_PERMISSION_DENIED,
                callback) ? null : g;
    }

    private static GroupMemberRole role(Group g, String user) {
        GroupMemberInfo member = g == null ? null : g.members.get(user);
        return member == null ? UNDEF : member.role;
    }

    /** The least role that the permission lets act. */
    private static GroupMemberRole least(GroupOperationPermission permission) {
        return permission == GroupOperationPermission.OWNER ? OWNER
                : permission == GroupOperationPermission.OWNER_OR_MANAGER ? MANAGER : NORMAL;
    }

    private static <T> T or(T value, T otherwise) {
        return value != null ? value : otherwise;
    }

    /** Copies the profile and permissions that from gives (not null) to to. */
    private static void edit(GroupInfo to, GroupInfo from) {
        to.groupName = or(from.groupName, to.groupName);
        to.portraitUri = or(from.portraitUri, to.portraitUri);
        to.introduction = or(from.introduction, to.introduction);
        to.notice = or(from.notice, to.notice);
        to.extProfile = or(from.extProfile, to.extProfile);
        to.joinPermission = or(from.joinPermission, to.joinPermission);
        to.removeMemberPermission = or(from.removeMemberPermission, to.removeMemberPermission);
        to.invitePermission = or(from.invitePermission, to.invitePermission);
        to.inviteHandlePermission = or(from.inviteHandlePermission, to.inviteHandlePermission);
        to.groupInfoEditPermission = or(from.groupInfoEditPermission, to.groupInfoEditPermission);
        to.memberInfoEditPermission = or(from.memberInfoEditPermission, to.memberInfoEditPermission);
    }

    /** The groups of those ids that pass filter, as the current user sees them. */
    private List<GroupInfo> views(Collection<String> groupIds, Predicate<Group> filter) {
        List<GroupInfo> list = new ArrayList<>();
        for (String id : groupIds) {
            Group g = groups.get(id);
            if (g != null && filter.test(g)) {
                GroupInfo view = g.info.copy();
                view.role = role(g, userId);
                view.joinedTime = view.role == UNDEF ? 0 : g.members.get(userId).joinedTime;
                view.remark = g.remarks.get(userId);
                view.membersCount = g.members.size();
                list.add(view);
            }
        }
        return list;
    }

    /**
     * Replies with the page of list (oldest first) that starts at pageToken, the index of its first item
     * ("" for 0), newest first unless ascending; the next token is "" after the last.
     */
    private static <T> void reply(List<T> list, String pageToken, int count, boolean ascending,
                                  ResultCallback<PagingQueryResult<T>> callback) {
        String token = pageToken == null ? "" : pageToken;
        if (!fails(count <= 0 || !token.matches("\\d{0,9}"), PARAMETER_ERROR, callback)) {
            if (!ascending) {
                Collections.reverse(list);
            }
            int from = Math.min(token.isEmpty() ? 0 : Integer.parseInt(token), list.size());
            int to = Math.min(from + count, list.size());
            callback.onSuccess(new PagingQueryResult<>(to < list.size() ? String.valueOf(to) : "", list.size(),
                    new ArrayList<>(list.subList(from, to))));
        }
    }

    private static void leave(Group g, String user, boolean removeFollow) {
        g.members.remove(user);
        if (removeFollow) {
            g.follows.values().forEach(f -> f.remove(user));
        }
    }

    /** Invites the users not in the group: each joins, or must accept first if the group's invitees verify. */
    private void invite(Group g, List<String> userIds) {
        for (String user : userIds) {
            request(g, user, userId, g.info.inviteHandlePermission == GroupInviteHandlePermission.FREE
                    ? JOINED : INVITEE_UNHANDLED);
        }
    }

    /** Files a request of a user not in the group (inviterId "" for its own): JOINED lets it in. */
    private void request(Group g, String applicantId, String inviterId, GroupApplicationStatus status) {
        if (role(g, applicantId) == UNDEF) {
            GroupApplicationInfo a = new GroupApplicationInfo(g.info.groupId, applicantId, inviterId);
            a.operationTime = clock();
            applications.add(a);
            mark(a, status);
        }
    }

    /** Sets the request's status: JOINED lets the applicant in. */
    private void mark(GroupApplicationInfo a, GroupApplicationStatus status) {
        a.status = status;
        if (status == JOINED) {
            groups.get(a.groupId).members.putIfAbsent(a.applicantId, new GroupMemberInfo(a.applicantId, NORMAL, clock()));
        }
    }

    /** Settles the applicant's request by inviterId that waits in that status; reports if there is none. */
    private void settle(Group g, String applicantId, String inviterId, GroupApplicationStatus waiting,
                        GroupApplicationStatus outcome, String reason, OperationCallback callback) {
        GroupApplicationInfo a = g == null ? null : applications.stream().filter(r -> r.groupId.equals(g.info.groupId)
                && r.applicantId.equals(applicantId) && r.inviterId.equals(inviterId) && r.status == waiting)
                .findFirst().orElse(null);
        if (g != null && !fails(a == null, GROUP_APPLICATION_NOT_EXIST, callback)) {
            a.operatorId = userId;
            a.operationTime = clock();
            a.reason = reason;
            mark(a, outcome);
            callback.onSuccess();
        }
    }

    private boolean visible(UserProfile profile) {
        return profile != null && (profile.userId.equals(userId)
                || visibilities.get(profile.userId) != UserProfileVisibility.INVISIBLE);
    }

    /** The stand-in translation: the text tagged with its target language. */
    private void translate(List<String> identifiers, List<String> texts, List<String> languages,
                           ResultCallback<List<TranslateItem>> callback) {
        List<TranslateItem> items = new ArrayList<>();
        for (int i = 0; i < texts.size(); i++) {
            String language = TextUtils.isEmpty(languages.get(i)) ? translationLanguage : languages.get(i);
            items.add(new TranslateItem(identifiers.get(i), language, "[" + language + "] " + texts.get(i)));
        }
        callback.onSuccess(items);
    }

    private void unSubscribeEvent(SubscribeType type, List<String> userIds) {
        subscribed().removeIf(e -> e.subscribeType == type && userIds.contains(e.userId));
    }

    /** The current user's subscriptions, dropping those expired. */
    private List<SubscribeInfoEvent> subscribed() {
        List<SubscribeInfoEvent> list = subscriptions.computeIfAbsent(userId, u -> new ArrayList<>());
        list.removeIf(e -> e.subscribeTime + e.expiry * 1000L <= System.currentTimeMillis());
        return list;
    }
}
