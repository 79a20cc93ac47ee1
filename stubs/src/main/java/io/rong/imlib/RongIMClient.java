// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib;

import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationNotificationStatus;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RecallNotificationMessage;

import java.util.List;
import java.util.Map;

/**
 * The older client API. It keeps no state: every call goes on to {@link RongCoreClient}. Its callback
 * and listener types extend the core client's and take its enums over by name.
 */
public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    private static RongCoreClient core() {
        return RongCoreClient.getInstance();
    }

    public static void connect(String token, ConnectCallback callback) {
        core().connect(token, callback);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        core().setConnectionStatusListener(listener);
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        core().setOnReceiveMessageListener(listener);
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        core().registerMessageType(types);
    }

    public void setKVStatusListener(KVStatusListener listener) {
        core().setKVStatusListener(listener);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return ConnectionStatusListener.ConnectionStatus.valueOf(core().getCurrentConnectionStatus().name());
    }

    public String getCurrentUserId() {
        return core().getCurrentUserId();
    }

    public void setOfflineMessageDuration(int days, ResultCallback<Long> callback) {
        core().setOfflineMessageDuration(days, callback);
    }

    public void getOfflineMessageDuration(ResultCallback<String> callback) {
        core().getOfflineMessageDuration(callback);
    }

    public void sendMessage(ConversationType type, String targetId, MessageContent content, String pushContent,
                            String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, "", content), pushContent, pushData, callback);
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        core().sendMessage(message, pushContent, pushData, callback);
    }

    public void getConversation(ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        core().getConversation(type, targetId, "", callback);
    }

    public void removeConversation(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        core().removeConversation(type, targetId, "", callback);
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, ConversationType... types) {
        core().getConversationList(callback, types);
    }

    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timestamp, int count,
                                          ConversationType... types) {
        core().getConversationListByPage(callback, timestamp, count, null, false, types);
    }

    public void clearConversations(ResultCallback<Boolean> callback, ConversationType... types) {
        core().clearConversations(callback, null, types);
    }

    public void getBlockedConversationList(ResultCallback<List<Conversation>> callback, ConversationType... types) {
        core().getBlockedConversationList(callback, null, types);
    }

    public void getTopConversationList(ResultCallback<List<Conversation>> callback, ConversationType... types) {
        core().getTopConversationList(callback, null, types);
    }

    public void setConversationToTop(ConversationType type, String targetId, boolean isTop,
                                     ResultCallback<Boolean> callback) {
        core().setConversationToTop(type, targetId, "", isTop, callback);
    }

    public void setConversationNotificationStatus(ConversationType type, String targetId,
                                                  ConversationNotificationStatus status,
                                                  ResultCallback<ConversationNotificationStatus> callback) {
        core().setConversationNotificationStatus(type, targetId, "", status, callback);
    }

    public void getConversationNotificationStatus(ConversationType type, String targetId,
                                                  ResultCallback<ConversationNotificationStatus> callback) {
        core().getConversationNotificationStatus(type, targetId, "", callback);
    }

    public void getTextMessageDraft(ConversationType type, String targetId, ResultCallback<String> callback) {
        core().getTextMessageDraft(type, targetId, "", callback);
    }

    public void saveTextMessageDraft(ConversationType type, String targetId, String draft,
                                     ResultCallback<Boolean> callback) {
        core().saveTextMessageDraft(type, targetId, "", draft, callback);
    }

    public void clearTextMessageDraft(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        core().clearTextMessageDraft(type, targetId, "", callback);
    }

    public void getUnreadCount(ConversationType type, String targetId, ResultCallback<Integer> callback) {
        core().getUnreadCount(type, targetId, "", callback);
    }

    public void getUnreadCount(ConversationType[] types, boolean containsDND, ResultCallback<Integer> callback) {
        core().getUnreadCount(types, null, containsDND, callback);
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        core().getTotalUnreadCount(callback);
    }

    public void clearMessagesUnreadStatus(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        core().clearMessagesUnreadStatus(type, targetId, "", callback);
    }

    public void syncConversationReadStatus(ConversationType type, String targetId, long timestamp,
                                           OperationCallback callback) {
        core().syncConversationReadStatus(type, targetId, "", timestamp, callback);
    }

    public void getTheFirstUnreadMessage(ConversationType type, String targetId, ResultCallback<Message> callback) {
        core().getTheFirstUnreadMessage(type, targetId, "", callback);
    }

    public void getUnreadMentionedMessages(ConversationType type, String targetId,
                                           ResultCallback<List<Message>> callback) {
        core().getUnreadMentionedMessages(type, targetId, "", callback);
    }

    public void getMessage(int messageId, ResultCallback<Message> callback) {
        core().getMessage(messageId, callback);
    }

    public void getMessageByUid(String uid, ResultCallback<Message> callback) {
        core().getMessageByUid(uid, callback);
    }

    public void pauseDownloadMediaMessage(Message message, OperationCallback callback) {
        core().pauseDownloadMediaMessage(message, callback);
    }

    public void batchInsertMessage(List<Message> messages, ResultCallback<Boolean> callback) {
        core().batchInsertMessage(messages, callback);
    }

    public void insertIncomingMessage(ConversationType type, String targetId, String senderId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      ResultCallback<Message> callback) {
        core().insertIncomingMessage(type, targetId, "", senderId, receivedStatus, content, sentTime, callback);
    }

    public void insertOutgoingMessage(ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        core().insertOutgoingMessage(type, targetId, "", sentStatus, content, sentTime, callback);
    }

    public void recallMessage(Message message, String pushContent, ResultCallback<RecallNotificationMessage> callback) {
        core().recallMessage(message, pushContent, callback);
    }

    public void getHistoryMessages(ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        core().getHistoryMessages(type, targetId, "", oldestMessageId, count, callback);
    }

    public void getHistoryMessages(ConversationType type, String targetId, long sentTime, int before, int after,
                                   ResultCallback<List<Message>> callback) {
        core().getHistoryMessages(type, targetId, "", sentTime, before, after, callback);
    }

    public void getRemoteHistoryMessages(ConversationType type, String targetId, long dateTime, int count,
                                         ResultCallback<List<Message>> callback) {
        core().getRemoteHistoryMessages(type, targetId, "", dateTime, count, callback);
    }

    public void setMessageExtra(int messageId, String extra, ResultCallback<Boolean> callback) {
        core().setMessageExtra(messageId, extra, callback);
    }

    public void setMessageReceivedStatus(int messageId, Message.ReceivedStatus status,
                                         ResultCallback<Boolean> callback) {
        core().setMessageReceivedStatus(messageId, status, callback);
    }

    public void setMessageSentStatus(Message message, ResultCallback<Boolean> callback) {
        core().setMessageSentStatus(message, callback);
    }

    public void sendReadReceiptRequest(Message message, OperationCallback callback) {
        core().sendReadReceiptRequest(message, callback);
    }

    public void sendReadReceiptResponse(ConversationType type, String targetId, List<Message> messages,
                                        OperationCallback callback) {
        core().sendReadReceiptResponse(type, targetId, "", messages, callback);
    }

    public void searchMessages(ConversationType type, String targetId, String keyword, int count, long beginTime,
                               ResultCallback<List<Message>> callback) {
        core().searchMessages(type, targetId, "", keyword, count, beginTime, callback);
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        core().deleteMessages(messageIds, callback);
    }

    public void clearMessages(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        core().clearMessages(type, targetId, "", callback);
    }

    public void cleanHistoryMessages(ConversationType type, String targetId, long recordTime, boolean cleanRemote,
                                     OperationCallback callback) {
        core().cleanHistoryMessages(type, targetId, "", recordTime, cleanRemote, callback);
    }

    public void deleteRemoteMessages(ConversationType type, String targetId, Message[] messages,
                                     OperationCallback callback) {
        core().deleteRemoteMessages(type, targetId, "", messages, callback);
    }

    public void updateMessageExpansion(Map<String, String> expansion, String uid, OperationCallback callback) {
        core().updateMessageExpansion(expansion, uid, callback);
    }

    public void removeMessageExpansion(List<String> keys, String uid, OperationCallback callback) {
        core().removeMessageExpansion(keys, uid, callback);
    }

    public void addToBlacklist(String userId, OperationCallback callback) {
        core().addToBlacklist(userId, callback);
    }

    public void removeFromBlacklist(String userId, OperationCallback callback) {
        core().removeFromBlacklist(userId, callback);
    }

    public void getBlacklistStatus(String userId, final ResultCallback<BlacklistStatus> callback) {
        core().getBlacklistStatus(userId, new IRongCoreCallback.ResultCallback<IRongCoreEnum.BlacklistStatus>() {
            @Override
            public void onSuccess(IRongCoreEnum.BlacklistStatus status) {
                callback.onSuccess(BlacklistStatus.valueOf(status.name()));
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                callback.onError(e);
            }
        });
    }

    public void getBlacklist(GetBlacklistCallback callback) {
        core().getBlacklist(callback);
    }

    public void joinChatRoom(String roomId, int messageCount, OperationCallback callback) {
        core().joinChatRoom(roomId, messageCount, callback);
    }

    public void joinExistChatRoom(String roomId, int messageCount, OperationCallback callback) {
        core().joinExistChatRoom(roomId, messageCount, callback);
    }

    public void quitChatRoom(String roomId, OperationCallback callback) {
        core().quitChatRoom(roomId, callback);
    }

    public void getChatRoomInfo(String roomId, int memberCount, ChatRoomInfo.ChatRoomMemberOrder order,
                                ResultCallback<ChatRoomInfo> callback) {
        core().getChatRoomInfo(roomId, memberCount, order, callback);
    }

    public void getChatroomHistoryMessages(String roomId, long time, int count, TimestampOrder order,
                                           IRongCallback.IChatRoomHistoryMessageCallback callback) {
        core().getChatroomHistoryMessages(roomId, time, count, IRongCoreEnum.TimestampOrder.valueOf(order.name()),
                callback);
    }

    public void setChatRoomEntry(String roomId, String key, String value, boolean sendNotification,
                                 boolean autoDelete, String notificationExtra, OperationCallback callback) {
        core().setChatRoomEntry(roomId, key, value, sendNotification, autoDelete, notificationExtra, callback);
    }

    public void forceSetChatRoomEntry(String roomId, String key, String value, boolean sendNotification,
                                      boolean autoDelete, String notificationExtra, OperationCallback callback) {
        core().forceSetChatRoomEntry(roomId, key, value, sendNotification, autoDelete, notificationExtra, callback);
    }

    public void removeChatRoomEntry(String roomId, String key, boolean sendNotification, String notificationExtra,
                                    OperationCallback callback) {
        core().removeChatRoomEntry(roomId, key, sendNotification, notificationExtra, callback);
    }

    public void forceRemoveChatRoomEntry(String roomId, String key, boolean sendNotification,
                                         String notificationExtra, OperationCallback callback) {
        core().forceRemoveChatRoomEntry(roomId, key, sendNotification, notificationExtra, callback);
    }

    public void getChatRoomEntry(String roomId, String key, ResultCallback<Map<String, String>> callback) {
        core().getChatRoomEntry(roomId, key, callback);
    }

    public void getAllChatRoomEntries(String roomId, ResultCallback<Map<String, String>> callback) {
        core().getAllChatRoomEntries(roomId, callback);
    }

    public void getNotificationQuietHours(GetNotificationQuietHoursCallback callback) {
        core().getNotificationQuietHours(callback);
    }

    public void setNotificationQuietHours(String startTime, int spanMinutes, OperationCallback callback) {
        core().setNotificationQuietHours(startTime, spanMinutes, callback);
    }

    public void removeNotificationQuietHours(OperationCallback callback) {
        core().removeNotificationQuietHours(callback);
    }

    public abstract static class ResultCallback<T> extends IRongCoreCallback.ResultCallback<T> {
        public abstract void onError(ErrorCode errorCode);

        @Override
        public final void onError(IRongCoreEnum.CoreErrorCode e) {
            onError(ErrorCode.valueOf(e.name()));
        }
    }

    public abstract static class OperationCallback extends IRongCoreCallback.OperationCallback {
        public abstract void onError(ErrorCode errorCode);

        @Override
        public final void onError(IRongCoreEnum.CoreErrorCode e) {
            onError(ErrorCode.valueOf(e.name()));
        }
    }

    public abstract static class GetBlacklistCallback extends ResultCallback<String[]> {
    }

    public abstract static class GetNotificationQuietHoursCallback
            extends IRongCoreCallback.GetNotificationQuietHoursCallback {
        public abstract void onError(ErrorCode errorCode);

        @Override
        public final void onError(IRongCoreEnum.CoreErrorCode e) {
            onError(ErrorCode.valueOf(e.name()));
        }
    }

    public abstract static class ConnectCallback extends IRongCoreCallback.ConnectCallback {
        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);

        @Override
        public final void onError(IRongCoreEnum.ConnectionErrorCode e) {
            onError(ConnectionErrorCode.valueOf(e.name()));
        }

        @Override
        public final void onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus status) {
            onDatabaseOpened(DatabaseOpenStatus.valueOf(status.name()));
        }
    }

    public interface ConnectionStatusListener extends IRongCoreCallback.ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        @Override
        default void onChanged(IRongCoreEnum.ConnectionStatus status) {
            onChanged(ConnectionStatus.valueOf(status.name()));
        }

        /** The core client's statuses, under the same names and numbers. */
        enum ConnectionStatus {
            /**
             * This stub declares only three statuses, unlike the SDK, whose connection status enum
             * has more, such as NETWORK_UNAVAILABLE.
             */
            CONNECTED, CONNECTING, UNCONNECTED;

            public int getValue() {
                return IRongCoreEnum.ConnectionStatus.valueOf(name()).getValue();
            }
        }
    }

    public interface OnReceiveMessageListener extends IRongCoreCallback.OnReceiveMessageListener {
    }

    public interface KVStatusListener extends IRongCoreCallback.KVStatusListener {
    }

    /** The core client's error codes, under the same names and numbers. */
    public enum ErrorCode {
        /**
         * This stub declares only these eleven codes, unlike the SDK, whose error code enum lists
         * many more.
         */
        SUCCESS, PARAMETER_ERROR, NOT_CONNECTED, MESSAGE_NOT_FOUND, TAG_NOT_EXIST, TAG_ALREADY_EXISTS,
        CONVERSATION_NOT_IN_TAG, NOT_IN_CHATROOM, KV_NOT_EXIST, KV_SET_BY_OTHER, CHATROOM_NOT_EXIST;

        public int getValue() {
            return IRongCoreEnum.CoreErrorCode.valueOf(name()).getValue();
        }
    }

    public enum ConnectionErrorCode {
        TOKEN_INCORRECT;

        public int getValue() {
            return IRongCoreEnum.ConnectionErrorCode.valueOf(name()).getValue();
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public enum BlacklistStatus {
        IN_BLACK_LIST, NOT_IN_BLACK_LIST
    }

    public enum TimestampOrder {
        RC_TIMESTAMP_DESC, RC_TIMESTAMP_ASC
    }
}
