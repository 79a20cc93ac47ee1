/*
 * Defines the callbacks through which the engine reports events and asynchronous results to the
 * app. Every method has an empty default body, so an implementation overrides only the events it
 * cares about and any other event is dropped silently. Most load and search callbacks repeat the
 * arguments of the call that produced them, with the result values after them, so a listener
 * serving several outstanding requests can tell their results apart.
 */
package cn.rongcloud.im.wrapper.listener;

import cn.rongcloud.im.wrapper.constants.RCIMIWBlacklistStatus;
import cn.rongcloud.im.wrapper.constants.RCIMIWConnectionStatus;
import cn.rongcloud.im.wrapper.constants.RCIMIWConversationType;
import cn.rongcloud.im.wrapper.constants.RCIMIWMessageOperationPolicy;
import cn.rongcloud.im.wrapper.constants.RCIMIWMessageType;
import cn.rongcloud.im.wrapper.constants.RCIMIWPushNotificationLevel;
import cn.rongcloud.im.wrapper.constants.RCIMIWPushNotificationQuietHoursLevel;
import cn.rongcloud.im.wrapper.constants.RCIMIWTimeOrder;
import cn.rongcloud.im.wrapper.conversation.RCIMIWConversation;
import cn.rongcloud.im.wrapper.conversation.RCIMIWSearchConversationResult;
import cn.rongcloud.im.wrapper.messages.RCIMIWMessage;
import cn.rongcloud.im.wrapper.translate.RCIMIWTranslateItem;
import java.util.List;
import java.util.Map;

/**
 * The engine's events: messages received, connection status, and the outcome of each load* call
 * and of each search without a callback
 * (code 0 with the result, or the error code with the arguments and an empty result).
 */
public interface IRCIMIWListener {
    /**
     * Called for each received message and, unlike the load callbacks, takes no code, because it
     * reports an event rather than the outcome of a call.
     */
    default void onMessageReceived(RCIMIWMessage message, int left) {}

    /**
     * Carries only the new status; the previous one is not passed, so a listener that needs
     * transitions must remember the last value itself.
     */
    default void onConnectionStatusChanged(RCIMIWConnectionStatus status) {}

    /**
     * The conversation is named by type, targetId and channelId, the same triple most
     * per-conversation callbacks below use for their subject.
     */
    default void onConversationLoaded(int code, RCIMIWConversationType type, String targetId,
            String channelId, RCIMIWConversation conversation) {}

    default void onConversationsLoaded(int code, List<RCIMIWConversationType> conversationTypes,
            String channelId, long timestamp, int count, List<RCIMIWConversation> conversations) {}

    default void onUnreadCountLoaded(int code, RCIMIWConversationType type, String targetId,
            String channelId, int count) {}

    default void onTotalUnreadCountLoaded(int code, String channelId, int count) {}

    default void onUnreadMentionedCountLoaded(int code, RCIMIWConversationType type, String targetId,
            String channelId, int count) {}

    /**
     * The ultra group totals take no target or channel arguments, so only the code and the count
     * come back.
     */
    default void onUltraGroupAllUnreadCountLoaded(int code, int count) {}

    default void onUltraGroupAllUnreadMentionedCountLoaded(int code, int count) {}

    default void onUltraGroupUnreadCountLoaded(int code, String targetId, int count) {}

    default void onUltraGroupUnreadMentionedCountLoaded(int code, String targetId, int count) {}

    /**
     * containBlocked is the request's flag passed back, so the count can be matched to whether
     * blocked conversations were included.
     */
    default void onUnreadCountByConversationTypesLoaded(int code,
            List<RCIMIWConversationType> conversationTypes, String channelId, boolean containBlocked,
            int count) {}

    default void onDraftMessageLoaded(int code, RCIMIWConversationType type, String targetId,
            String channelId, String draft) {}

    default void onBlockedConversationsLoaded(int code,
            List<RCIMIWConversationType> conversationTypes, String channelId,
            List<RCIMIWConversation> conversations) {}

    default void onConversationTopStatusLoaded(int code, RCIMIWConversationType type, String targetId,
            String channelId, boolean top) {}

    /**
     * Carries the whole query back, including timestamp, order and policy, so a listener paging
     * through history in both directions can tell which page a result belongs to.
     */
    default void onMessagesLoaded(int code, RCIMIWConversationType type, String targetId,
            String channelId, long timestamp, RCIMIWTimeOrder order,
            RCIMIWMessageOperationPolicy policy, int count, List<RCIMIWMessage> messages) {}

    default void onFirstUnreadMessageLoaded(int code, RCIMIWConversationType type, String targetId,
            String channelId, RCIMIWMessage message) {}

    default void onUnreadMentionedMessagesLoaded(int code, RCIMIWConversationType type,
            String targetId, String channelId, List<RCIMIWMessage> messages) {}

    default void onMessagesSearched(int code, RCIMIWConversationType type, String targetId,
            String channelId, String keyword, long startTime, int count, List<RCIMIWMessage> messages) {}

    /**
     * offset and endTime come back with the other search arguments, which separates several pages
     * of the same time-range search.
     */
    default void onMessagesSearchedByTimeRange(int code, RCIMIWConversationType type, String targetId,
            String channelId, String keyword, long startTime, long endTime, int offset, int count,
            List<RCIMIWMessage> messages) {}

    default void onMessagesSearchedByUserId(int code, String userId, RCIMIWConversationType type,
            String channelId, String keyword, long startTime, int count, List<RCIMIWMessage> messages) {}

    default void onConversationsSearched(int code, List<RCIMIWConversationType> conversationTypes,
            String channelId, List<RCIMIWMessageType> messageTypes, String keyword,
            List<RCIMIWSearchConversationResult> conversations) {}

    default void onChatRoomMessagesLoaded(int code, String chatRoomId, long timestamp,
            RCIMIWTimeOrder order, int count, List<RCIMIWMessage> messages) {}

    /**
     * Returns the entry as a Map even for one key, the same shape onChatRoomAllEntriesLoaded uses
     * for all entries.
     */
    default void onChatRoomEntryLoaded(int code, String chatRoomId, String key,
            Map<String, String> entry) {}

    default void onChatRoomAllEntriesLoaded(int code, String chatRoomId,
            Map<String, String> entries) {}

    default void onBlacklistStatusLoaded(int code, String userId, RCIMIWBlacklistStatus status) {}

    default void onBlacklistLoaded(int code, List<String> userIds) {}

    /**
     * startTime arrives as a String and the quiet span as whole minutes rather than an end time,
     * so the end is found by adding spanMinutes to the start.
     */
    default void onNotificationQuietHoursLoaded(int code, String startTime, int spanMinutes,
            RCIMIWPushNotificationQuietHoursLevel level) {}

    default void onConversationNotificationLevelLoaded(int code, RCIMIWConversationType type,
            String targetId, String channelId, RCIMIWPushNotificationLevel level) {}

    default void onConversationTypeNotificationLevelLoaded(int code, RCIMIWConversationType type,
            RCIMIWPushNotificationLevel level) {}

    default void onUltraGroupDefaultNotificationLevelLoaded(int code, String targetId,
            RCIMIWPushNotificationLevel level) {}

    default void onUltraGroupChannelDefaultNotificationLevelLoaded(int code, String targetId,
            String channelId, RCIMIWPushNotificationLevel level) {}

    default void onMessageCountLoaded(int code, RCIMIWConversationType type, String targetId,
            String channelId, int count) {}

    default void onTopConversationsLoaded(int code, List<RCIMIWConversationType> conversationTypes,
            String channelId, List<RCIMIWConversation> conversations) {}

    /**
     * Names the conversation by type and targetId only, since the result covers every channel of
     * that target.
     */
    default void onConversationsForAllChannelLoaded(int code, RCIMIWConversationType type,
            String targetId, List<RCIMIWConversation> conversations) {}

    default void onBatchRemoteUltraGroupMessagesLoaded(int code, List<RCIMIWMessage> messages,
            List<RCIMIWMessage> remoteMessages) {}

    /** The translations that translateMessagesWithParams asked for (null on error). */
    default void onMessagesTranslated(int code, List<RCIMIWTranslateItem> items) {}

    /** The translations that translateTextsWithParams asked for (null on error). */
    default void onTextsTranslated(int code, List<RCIMIWTranslateItem> items) {}
}
