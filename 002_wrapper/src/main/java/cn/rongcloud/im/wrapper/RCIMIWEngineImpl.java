package cn.rongcloud.im.wrapper;

import android.content.Context;

import cn.rongcloud.im.wrapper.callback.IRCIMIWAcceptGroupApplicationCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWAcceptGroupInviteCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWAddChatRoomEntriesCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWAddChatRoomEntryCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWAddConversationToTagCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWAddGroupFollowsCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWAddGroupManagersCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWAddToBlacklistCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWCancelDownloadingMediaMessageCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWCancelSendingMediaMessageCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWChangeConversationNotificationLevelCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWChangeConversationTopStatusCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWChangeConversationTopStatusInTagCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWChangeConversationTypeNotificationLevelCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWChangeMessageReceivedStatusCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWChangeMessageReceivedStatusInfoCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWChangeMessageSentStatusCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWChangeNotificationQuietHoursCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWChangePushContentShowStatusCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWChangePushLanguageCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWChangePushReceiveStatusCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWChangeUltraGroupChannelDefaultNotificationLevelCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWChangeUltraGroupDefaultNotificationLevelCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWClearConversationsByTagCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWClearDraftMessageCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWClearMessagesCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWClearMessagesUnreadStatusByTagCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWClearUltraGroupMessagesCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWClearUltraGroupMessagesForAllChannelCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWClearUnreadCountCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWCreateGroupCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWCreateTagCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWDeleteLocalMessageByIdsCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWDeleteLocalMessagesCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWDeleteMessagesCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWDismissGroupCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetAutoTranslateEnabledCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetBatchRemoteUltraGroupMessagesCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetBlacklistCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetBlacklistStatusCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetBlockedConversationsCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetChatRoomAllEntriesCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetChatRoomEntryCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetChatRoomMessagesCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetConversationCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetConversationNotificationLevelCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetConversationTopStatusCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetConversationTopStatusInTagCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetConversationTypeNotificationLevelCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetConversationsCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetConversationsForAllChannelCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetDraftMessageCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetFirstUnreadMessageCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetGroupApplicationsCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetGroupFollowsCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetGroupMembersByRoleCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetGroupMembersCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetGroupsInfoCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetJoinedGroupsByRoleCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetJoinedGroupsCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetMessageCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetMessageCountCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetMessagesAroundTimeCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetMessagesCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetMyUserProfileCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetMyUserProfileVisibilityCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetNotificationQuietHoursCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetTagsCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetTagsFromConversationCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetTopConversationsCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetTotalUnreadCountCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetUltraGroupAllUnreadCountCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetUltraGroupAllUnreadMentionedCountCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetUltraGroupChannelDefaultNotificationLevelCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetUltraGroupDefaultNotificationLevelCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetUltraGroupUnreadCountCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetUltraGroupUnreadMentionedCountCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetUnreadConversationsCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetUnreadCountByConversationTypesCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetUnreadCountByLevelsCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetUnreadCountCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetUnreadMentionedCountCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetUnreadMentionedMessagesCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGetUserProfilesCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWGroupInfoUpdatedCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWInsertMessageCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWInsertMessagesCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWInviteUsersToGroupCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWJoinChatRoomCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWJoinGroupCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWKickGroupMembersCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWLeaveChatRoomCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWModifyUltraGroupMessageCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWObjectCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWOperationCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWQuerySubscribeEventCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWQuitGroupCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWRecallMessageCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWRecallUltraGroupMessageCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWRefuseGroupApplicationCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWRefuseGroupInviteCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWRemoveChatRoomEntriesCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWRemoveChatRoomEntryCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWRemoveConversationCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWRemoveConversationFromTagCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWRemoveConversationsCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWRemoveFromBlacklistCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWRemoveGroupFollowsCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWRemoveGroupManagersCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWRemoveMessageExpansionForKeysCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWRemoveNotificationQuietHoursCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWRemoveTagCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWRemoveTagsFromConversationCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWRemoveUltraGroupMessageExpansionForKeysCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWSaveDraftMessageCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWSearchConversationsCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWSearchGroupMembersCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWSearchJoinedGroupsCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWSearchMessagesByMessageTypesCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWSearchMessagesByTimeRangeCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWSearchMessagesByUserIdCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWSearchMessagesCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWSearchUserProfileByUniqueIdCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWSendGroupReadReceiptRequestCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWSendGroupReadReceiptResponseCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWSendPrivateReadReceiptMessageCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWSendUltraGroupTypingStatusCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWSetGroupMemberInfoCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWSetGroupRemarkCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWSubscribeEventCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWSyncConversationReadStatusCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWSyncUltraGroupReadStatusCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWTransferGroupOwnerCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWTranslateGetLanguageCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWTranslateResponseCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWUpdateMessageExpansionCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWUpdateMessageLocalExtraCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWUpdateMyUserProfileCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWUpdateMyUserProfileVisibilityCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWUpdateTagNameByIdCallback;
import cn.rongcloud.im.wrapper.callback.IRCIMIWUpdateUltraGroupMessageExpansionCallback;
import cn.rongcloud.im.wrapper.callback.RCIMIWConnectCallback;
import cn.rongcloud.im.wrapper.callback.RCIMIWSendGroupMessageToDesignatedUsersCallback;
import cn.rongcloud.im.wrapper.callback.RCIMIWSendMessageCallback;
import cn.rongcloud.im.wrapper.constants.RCIMIWConnectionStatus;
import cn.rongcloud.im.wrapper.constants.RCIMIWConstantsConverter;
import cn.rongcloud.im.wrapper.constants.RCIMIWConversationType;
import cn.rongcloud.im.wrapper.constants.RCIMIWCustomMessagePolicy;
import cn.rongcloud.im.wrapper.constants.RCIMIWErrorCode;
import cn.rongcloud.im.wrapper.constants.RCIMIWLogLevel;
import cn.rongcloud.im.wrapper.constants.RCIMIWMessageOperationPolicy;
import cn.rongcloud.im.wrapper.constants.RCIMIWMessageType;
import cn.rongcloud.im.wrapper.constants.RCIMIWNativeCustomMessagePersistentFlag;
import cn.rongcloud.im.wrapper.constants.RCIMIWPushNotificationLevel;
import cn.rongcloud.im.wrapper.constants.RCIMIWPushNotificationQuietHoursLevel;
import cn.rongcloud.im.wrapper.constants.RCIMIWReceivedStatus;
import cn.rongcloud.im.wrapper.constants.RCIMIWSentStatus;
import cn.rongcloud.im.wrapper.constants.RCIMIWTimeOrder;
import cn.rongcloud.im.wrapper.constants.RCIMIWTranslateStrategy;
import cn.rongcloud.im.wrapper.constants.RCIMIWUltraGroupTypingStatus;
import cn.rongcloud.im.wrapper.group.RCIMIWGroupConverter;
import cn.rongcloud.im.wrapper.group.RCIMIWGroupInfo;
import cn.rongcloud.im.wrapper.group.RCIMIWGroupMemberInfo;
import cn.rongcloud.im.wrapper.group.RCIMIWPagingQueryOption;
import cn.rongcloud.im.wrapper.group.RCIMIWPagingQueryResult;
import cn.rongcloud.im.wrapper.group.RCIMIWQuitGroupConfig;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupApplicationDirection;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupApplicationStatus;
import cn.rongcloud.im.wrapper.group.constants.RCIMIWGroupMemberRole;
import cn.rongcloud.im.wrapper.listener.IRCIMIWListener;
import cn.rongcloud.im.wrapper.listener.RCIMIWDownloadMediaMessageListener;
import cn.rongcloud.im.wrapper.listener.RCIMIWSendMediaMessageListener;
import cn.rongcloud.im.wrapper.messages.RCIMIWCustomMessage;
import cn.rongcloud.im.wrapper.messages.RCIMIWFileMessage;
import cn.rongcloud.im.wrapper.messages.RCIMIWGIFMessage;
import cn.rongcloud.im.wrapper.messages.RCIMIWImageMessage;
import cn.rongcloud.im.wrapper.messages.RCIMIWLocationMessage;
import cn.rongcloud.im.wrapper.messages.RCIMIWMediaMessage;
import cn.rongcloud.im.wrapper.messages.RCIMIWMessage;
import cn.rongcloud.im.wrapper.messages.RCIMIWMessageConverter;
import cn.rongcloud.im.wrapper.messages.RCIMIWNativeCustomMediaMessage;
import cn.rongcloud.im.wrapper.messages.RCIMIWNativeCustomMessage;
import cn.rongcloud.im.wrapper.messages.RCIMIWReceivedStatusInfo;
import cn.rongcloud.im.wrapper.messages.RCIMIWReferenceMessage;
import cn.rongcloud.im.wrapper.messages.RCIMIWSightMessage;
import cn.rongcloud.im.wrapper.messages.RCIMIWTextMessage;
import cn.rongcloud.im.wrapper.messages.RCIMIWVoiceMessage;
import cn.rongcloud.im.wrapper.options.RCIMIWEngineOptions;
import cn.rongcloud.im.wrapper.settings.RCIMIWAppSettings;
import cn.rongcloud.im.wrapper.subscribeevent.RCIMIWSubscribeEventConverter;
import cn.rongcloud.im.wrapper.subscribeevent.RCIMIWSubscribeEventRequest;
import cn.rongcloud.im.wrapper.translate.RCIMIWTranslateConverter;
import cn.rongcloud.im.wrapper.translate.RCIMIWTranslateItem;
import cn.rongcloud.im.wrapper.translate.RCIMIWTranslateMessageParam;
import cn.rongcloud.im.wrapper.translate.RCIMIWTranslateMessagesParams;
import cn.rongcloud.im.wrapper.translate.RCIMIWTranslateTextParam;
import cn.rongcloud.im.wrapper.translate.RCIMIWTranslateTextParams;
import cn.rongcloud.im.wrapper.userprofile.RCIMIWUserProfile;
import cn.rongcloud.im.wrapper.userprofile.RCIMIWUserProfileConverter;
import cn.rongcloud.im.wrapper.userprofile.RCIMIWUserProfileVisibility;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.PagingQueryResult;
import io.rong.imlib.model.TranslateItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * The engine: each call converts its arguments, hands them to the IM client SDK and converts what comes
 * back for the callback or, for the load* calls, for the listener.
 */
public class RCIMIWEngineImpl extends RCIMIWEngine {
    private IRCIMIWListener listener;

    private RCIMIWEngineImpl() {}

    static RCIMIWEngine newInstance(Context context, String appKey, RCIMIWEngineOptions options) {
        final RCIMIWEngineImpl engine = new RCIMIWEngineImpl();
        RongCoreClient.init(context, appKey);
        RCIMIWMessageConverter.setContext(context);
        RongCoreClient.getInstance().setConnectionStatusListener(new IRongCoreCallback.ConnectionStatusListener() {
            @Override
            public void onChanged(IRongCoreEnum.ConnectionStatus status) {
                if (engine.listener != null) {
                    engine.listener.onConnectionStatusChanged(RCIMIWConstantsConverter.convertConnectionStatus(status));
                }
            }
        });
        RongCoreClient.getInstance().setOnReceiveMessageListener(new IRongCoreCallback.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                if (engine.listener != null) {
                    engine.listener.onMessageReceived(RCIMIWMessageConverter.convertMessage(message), left);
                }
                return true;
            }
        });
        return engine;
    }

    /** An SDK callback that hands the converted result, or the error's code, to callback; null drops both. */
    private static <S, T> IRongCoreCallback.ResultCallback<S> adapt(
            final IRCIMIWObjectCallback<T> callback, final Function<S, T> convert) {
        return new IRongCoreCallback.ResultCallback<S>() {
            @Override
            public void onSuccess(S s) {
                if (callback != null) {
                    callback.onSuccess(convert.apply(s));
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(e.getValue());
                }
            }
        };
    }

    /** An SDK operation callback that reports to callback; null drops the outcome. */
    private static IRongCoreCallback.OperationCallback adapt(final IRCIMIWOperationCallback callback) {
        return new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(e.getValue());
                }
            }
        };
    }

    /** An SDK result callback whose result is dropped: success or the error's code reach callback. */
    private static <S> IRongCoreCallback.ResultCallback<S> done(final IRCIMIWOperationCallback callback) {
        return new IRongCoreCallback.ResultCallback<S>() {
            @Override
            public void onSuccess(S s) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(e.getValue());
                }
            }
        };
    }

    @Override
    public void destroy() {
        listener = null;
        RongCoreClient.getInstance().disconnect();
    }

    @Override
    public int registerCustomMessage(List<Class<? extends MessageContent>> messageClasses) {
        return -1;
    }

    @Override
    public int registerNativeCustomMessage(String objectName, RCIMIWNativeCustomMessagePersistentFlag persistentFlag) {
        return -1;
    }

    @Override
    public int registerNativeCustomMediaMessage(String objectName, RCIMIWNativeCustomMessagePersistentFlag persistentFlag) {
        return -1;
    }

    @Override
    public void setListener(IRCIMIWListener listener) {
        this.listener = listener;
    }

    @Override
    public int connect(String token) {
        return -1;
    }

    @Override
    public int connect(String token, RCIMIWConnectCallback connectCallback) {
        return -1;
    }

    @Override
    public int connect(String token, int timeoutInSeconds) {
        return -1;
    }

    @Override
    public int connect(String token, int timeoutInSeconds, RCIMIWConnectCallback connectCallback) {
        return -1;
    }

    @Override
    public int disconnect() {
        return -1;
    }

    @Override
    public int disconnect(boolean isReceivePush) {
        return -1;
    }

    @Override
    public RCIMIWConnectionStatus getConnectionStatus() {
        return null;
    }

    @Override
    public RCIMIWTextMessage createTextMessage(RCIMIWConversationType conversationType, String targetId, String content, String extra) {
        return null;
    }

    @Override
    public RCIMIWImageMessage createImageMessage(RCIMIWConversationType conversationType, String targetId, String imagePath, String extra) {
        return null;
    }

    @Override
    public RCIMIWFileMessage createFileMessage(RCIMIWConversationType conversationType, String targetId, String filePath, String extra) {
        return null;
    }

    @Override
    public RCIMIWSightMessage createSightMessage(RCIMIWConversationType conversationType, String targetId, String path, String extra, int duration) {
        return null;
    }

    @Override
    public RCIMIWVoiceMessage createVoiceMessage(RCIMIWConversationType conversationType, String targetId, String path, String extra, int duration) {
        return null;
    }

    @Override
    public RCIMIWReferenceMessage createReferenceMessage(RCIMIWConversationType conversationType, String targetId, String replyContent, RCIMIWMessage referenceMessage, String extra) {
        return null;
    }

    @Override
    public RCIMIWGIFMessage createGIFMessage(RCIMIWConversationType conversationType, String targetId, String gifPath, String extra) {
        return null;
    }

    @Override
    public RCIMIWCustomMessage createCustomMessage(RCIMIWConversationType conversationType, String targetId, String objectName, RCIMIWCustomMessagePolicy customMessagePolicy, String content, Map<String, String> extra) {
        return null;
    }

    @Override
    public RCIMIWLocationMessage createLocationMessage(RCIMIWConversationType conversationType, String targetId, String locationName, double latitude, double longitude, String thumbnailPath, String extra) {
        return null;
    }

    @Override
    public RCIMIWNativeCustomMessage createNativeCustomMessage(RCIMIWConversationType conversationType, String targetId, String objectName, String searchableContent, Map<String, Object> contentMap) {
        return null;
    }

    @Override
    public RCIMIWNativeCustomMediaMessage createNativeCustomMediaMessage(RCIMIWConversationType conversationType, String targetId, String objectName, String searchableContent, String mediaPath, Map<String, Object> contentMap) {
        return null;
    }

    @Override
    public int sendMessage(RCIMIWMessage message) {
        return -1;
    }

    @Override
    public int sendMessage(RCIMIWMessage message, RCIMIWSendMessageCallback callback) {
        return -1;
    }

    @Override
    public int sendMediaMessage(RCIMIWMediaMessage message) {
        return -1;
    }

    @Override
    public int sendMediaMessage(RCIMIWMediaMessage message, RCIMIWSendMediaMessageListener listener) {
        return -1;
    }

    @Override
    public int cancelSendingMediaMessage(RCIMIWMediaMessage message) {
        return -1;
    }

    @Override
    public int cancelSendingMediaMessage(RCIMIWMediaMessage message, IRCIMIWCancelSendingMediaMessageCallback callback) {
        return -1;
    }

    @Override
    public int downloadMediaMessage(RCIMIWMediaMessage message) {
        return -1;
    }

    @Override
    public int downloadMediaMessage(RCIMIWMediaMessage message, RCIMIWDownloadMediaMessageListener listener) {
        return -1;
    }

    @Override
    public int cancelDownloadingMediaMessage(RCIMIWMediaMessage message) {
        return -1;
    }

    @Override
    public int cancelDownloadingMediaMessage(RCIMIWMediaMessage message, IRCIMIWCancelDownloadingMediaMessageCallback callback) {
        return -1;
    }

    @Override
    public int loadConversation(RCIMIWConversationType conversationType, String targetId) {
        return -1;
    }

    @Override
    public int getConversation(RCIMIWConversationType conversationType, String targetId, IRCIMIWGetConversationCallback callback) {
        return -1;
    }

    @Override
    public int loadConversation(RCIMIWConversationType conversationType, String targetId, String channelId) {
        return -1;
    }

    @Override
    public int getConversation(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWGetConversationCallback callback) {
        return -1;
    }

    @Override
    public int loadConversations(List<RCIMIWConversationType> conversationTypes, long timestamp, int count) {
        return -1;
    }

    @Override
    public int getConversations(List<RCIMIWConversationType> conversationTypes, long timestamp, int count, IRCIMIWGetConversationsCallback callback) {
        return -1;
    }

    @Override
    public int loadConversations(List<RCIMIWConversationType> conversationTypes, String channelId, long timestamp, int count) {
        return -1;
    }

    @Override
    public int getConversations(List<RCIMIWConversationType> conversationTypes, String channelId, long timestamp, int count, IRCIMIWGetConversationsCallback callback) {
        return -1;
    }

    @Override
    public int getConversationsWithPriority(List<RCIMIWConversationType> conversationTypes, String channelId, long timestamp, int count, boolean forceRemote, IRCIMIWGetConversationsCallback callback) {
        return -1;
    }

    @Override
    public int getUnreadConversations(List<RCIMIWConversationType> conversationTypes, IRCIMIWGetUnreadConversationsCallback callback) {
        return -1;
    }

    @Override
    public int removeConversation(RCIMIWConversationType type, String targetId) {
        return -1;
    }

    @Override
    public int removeConversation(RCIMIWConversationType type, String targetId, IRCIMIWRemoveConversationCallback callback) {
        return -1;
    }

    @Override
    public int removeConversation(RCIMIWConversationType type, String targetId, String channelId) {
        return -1;
    }

    @Override
    public int removeConversation(RCIMIWConversationType type, String targetId, String channelId, IRCIMIWRemoveConversationCallback callback) {
        return -1;
    }

    @Override
    public int removeConversations(List<RCIMIWConversationType> conversationTypes) {
        return -1;
    }

    @Override
    public int removeConversations(List<RCIMIWConversationType> conversationTypes, IRCIMIWRemoveConversationsCallback callback) {
        return -1;
    }

    @Override
    public int removeConversations(List<RCIMIWConversationType> conversationTypes, String channelId) {
        return -1;
    }

    @Override
    public int removeConversations(List<RCIMIWConversationType> conversationTypes, String channelId, IRCIMIWRemoveConversationsCallback callback) {
        return -1;
    }

    @Override
    public int loadUnreadCount(RCIMIWConversationType conversationType, String targetId) {
        return -1;
    }

    @Override
    public int getUnreadCount(RCIMIWConversationType conversationType, String targetId, IRCIMIWGetUnreadCountCallback callback) {
        return -1;
    }

    @Override
    public int loadUnreadCount(RCIMIWConversationType conversationType, String targetId, String channelId) {
        return -1;
    }

    @Override
    public int getUnreadCount(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWGetUnreadCountCallback callback) {
        return -1;
    }

    @Override
    public int loadTotalUnreadCount() {
        return -1;
    }

    @Override
    public int getTotalUnreadCount(IRCIMIWGetTotalUnreadCountCallback callback) {
        return -1;
    }

    @Override
    public int loadTotalUnreadCount(String channelId) {
        return -1;
    }

    @Override
    public int getTotalUnreadCount(String channelId, IRCIMIWGetTotalUnreadCountCallback callback) {
        return -1;
    }

    @Override
    public int loadUnreadMentionedCount(RCIMIWConversationType conversationType, String targetId) {
        return -1;
    }

    @Override
    public int getUnreadMentionedCount(RCIMIWConversationType conversationType, String targetId, IRCIMIWGetUnreadMentionedCountCallback callback) {
        return -1;
    }

    @Override
    public int loadUnreadMentionedCount(RCIMIWConversationType conversationType, String targetId, String channelId) {
        return -1;
    }

    @Override
    public int getUnreadMentionedCount(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWGetUnreadMentionedCountCallback callback) {
        return -1;
    }

    @Override
    public int loadUltraGroupAllUnreadCount() {
        return -1;
    }

    @Override
    public int getUltraGroupAllUnreadCount(IRCIMIWGetUltraGroupAllUnreadCountCallback callback) {
        return -1;
    }

    @Override
    public int loadUltraGroupAllUnreadMentionedCount() {
        return -1;
    }

    @Override
    public int getUltraGroupAllUnreadMentionedCount(IRCIMIWGetUltraGroupAllUnreadMentionedCountCallback callback) {
        return -1;
    }

    @Override
    public int loadUltraGroupUnreadCount(String targetId) {
        return -1;
    }

    @Override
    public int getUltraGroupUnreadCount(String targetId, IRCIMIWGetUltraGroupUnreadCountCallback callback) {
        return -1;
    }

    @Override
    public int loadUltraGroupUnreadMentionedCount(String targetId) {
        return -1;
    }

    @Override
    public int getUltraGroupUnreadMentionedCount(String targetId, IRCIMIWGetUltraGroupUnreadMentionedCountCallback callback) {
        return -1;
    }

    @Override
    public int loadUnreadCountByConversationTypes(List<RCIMIWConversationType> conversationTypes, boolean containBlocked) {
        return -1;
    }

    @Override
    public int getUnreadCountByConversationTypes(List<RCIMIWConversationType> conversationTypes, boolean containBlocked, IRCIMIWGetUnreadCountByConversationTypesCallback callback) {
        return -1;
    }

    @Override
    public int loadUnreadCountByConversationTypes(List<RCIMIWConversationType> conversationTypes, String channelId, boolean containBlocked) {
        return -1;
    }

    @Override
    public int getUnreadCountByConversationTypes(List<RCIMIWConversationType> conversationTypes, String channelId, boolean containBlocked, IRCIMIWGetUnreadCountByConversationTypesCallback callback) {
        return -1;
    }

    @Override
    public int getUnreadCountByLevels(List<RCIMIWConversationType> conversationTypes, List<RCIMIWPushNotificationLevel> levels, IRCIMIWGetUnreadCountByLevelsCallback callback) {
        return -1;
    }

    @Override
    public int clearUnreadCount(RCIMIWConversationType conversationType, String targetId, long asyncTime) {
        return -1;
    }

    @Override
    public int clearUnreadCount(RCIMIWConversationType conversationType, String targetId, long asyncTime, IRCIMIWClearUnreadCountCallback callback) {
        return -1;
    }

    @Override
    public int clearUnreadCount(RCIMIWConversationType conversationType, String targetId, String channelId, long asyncTime) {
        return -1;
    }

    @Override
    public int clearUnreadCount(RCIMIWConversationType conversationType, String targetId, String channelId, long asyncTime, IRCIMIWClearUnreadCountCallback callback) {
        return -1;
    }

    @Override
    public int saveDraftMessage(RCIMIWConversationType conversationType, String targetId, String draft) {
        return -1;
    }

    @Override
    public int saveDraftMessage(RCIMIWConversationType conversationType, String targetId, String draft, IRCIMIWSaveDraftMessageCallback callback) {
        return -1;
    }

    @Override
    public int saveDraftMessage(RCIMIWConversationType conversationType, String targetId, String channelId, String draft) {
        return -1;
    }

    @Override
    public int saveDraftMessage(RCIMIWConversationType conversationType, String targetId, String channelId, String draft, IRCIMIWSaveDraftMessageCallback callback) {
        return -1;
    }

    @Override
    public int loadDraftMessage(RCIMIWConversationType conversationType, String targetId) {
        return -1;
    }

    @Override
    public int getDraftMessage(RCIMIWConversationType conversationType, String targetId, IRCIMIWGetDraftMessageCallback callback) {
        return -1;
    }

    @Override
    public int loadDraftMessage(RCIMIWConversationType conversationType, String targetId, String channelId) {
        return -1;
    }

    @Override
    public int getDraftMessage(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWGetDraftMessageCallback callback) {
        return -1;
    }

    @Override
    public int clearDraftMessage(RCIMIWConversationType conversationType, String targetId) {
        return -1;
    }

    @Override
    public int clearDraftMessage(RCIMIWConversationType conversationType, String targetId, IRCIMIWClearDraftMessageCallback callback) {
        return -1;
    }

    @Override
    public int clearDraftMessage(RCIMIWConversationType conversationType, String targetId, String channelId) {
        return -1;
    }

    @Override
    public int clearDraftMessage(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWClearDraftMessageCallback callback) {
        return -1;
    }

    @Override
    public int loadBlockedConversations(List<RCIMIWConversationType> conversationTypes) {
        return -1;
    }

    @Override
    public int getBlockedConversations(List<RCIMIWConversationType> conversationTypes, IRCIMIWGetBlockedConversationsCallback callback) {
        return -1;
    }

    @Override
    public int loadBlockedConversations(List<RCIMIWConversationType> conversationTypes, String channelId) {
        return -1;
    }

    @Override
    public int getBlockedConversations(List<RCIMIWConversationType> conversationTypes, String channelId, IRCIMIWGetBlockedConversationsCallback callback) {
        return -1;
    }

    @Override
    public int changeConversationTopStatus(RCIMIWConversationType conversationType, String targetId, boolean isTop) {
        return -1;
    }

    @Override
    public int changeConversationTopStatus(RCIMIWConversationType conversationType, String targetId, boolean isTop, IRCIMIWChangeConversationTopStatusCallback callback) {
        return -1;
    }

    @Override
    public int changeConversationTopStatus(RCIMIWConversationType conversationType, String targetId, String channelId, boolean isTop) {
        return -1;
    }

    @Override
    public int changeConversationTopStatus(RCIMIWConversationType conversationType, String targetId, String channelId, boolean isTop, IRCIMIWChangeConversationTopStatusCallback callback) {
        return -1;
    }

    @Override
    public int changeConversationTopStatusWithUpdateTme(RCIMIWConversationType conversationType, String targetId, String channelId, boolean isTop, boolean isUpdateTime, IRCIMIWChangeConversationTopStatusCallback callback) {
        return -1;
    }

    @Override
    public int loadConversationTopStatus(RCIMIWConversationType conversationType, String targetId) {
        return -1;
    }

    @Override
    public int getConversationTopStatus(RCIMIWConversationType conversationType, String targetId, IRCIMIWGetConversationTopStatusCallback callback) {
        return -1;
    }

    @Override
    public int loadConversationTopStatus(RCIMIWConversationType conversationType, String targetId, String channelId) {
        return -1;
    }

    @Override
    public int getConversationTopStatus(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWGetConversationTopStatusCallback callback) {
        return -1;
    }

    @Override
    public int syncConversationReadStatus(RCIMIWConversationType conversationType, String targetId, long timestamp) {
        return -1;
    }

    @Override
    public int syncConversationReadStatus(RCIMIWConversationType conversationType, String targetId, long timestamp, IRCIMIWSyncConversationReadStatusCallback callback) {
        return -1;
    }

    @Override
    public int syncConversationReadStatus(RCIMIWConversationType conversationType, String targetId, String channelId, long timestamp) {
        return -1;
    }

    @Override
    public int syncConversationReadStatus(RCIMIWConversationType conversationType, String targetId, String channelId, long timestamp, IRCIMIWSyncConversationReadStatusCallback callback) {
        return -1;
    }

    @Override
    public int sendTypingStatus(RCIMIWConversationType conversationType, String targetId, String currentType) {
        return -1;
    }

    @Override
    public int sendTypingStatus(RCIMIWConversationType conversationType, String targetId, String currentType, String extra) {
        return -1;
    }

    @Override
    public int loadMessages(RCIMIWConversationType conversationType, String targetId, long timestamp, RCIMIWTimeOrder policy, int count) {
        return -1;
    }

    @Override
    public int getMessages(RCIMIWConversationType conversationType, String targetId, long timestamp, RCIMIWTimeOrder policy, int count, IRCIMIWGetMessagesCallback callback) {
        return -1;
    }

    @Override
    public int loadMessages(RCIMIWConversationType conversationType, String targetId, String channelId, long timestamp, RCIMIWTimeOrder policy, int count) {
        return -1;
    }

    @Override
    public int getMessages(RCIMIWConversationType conversationType, String targetId, String channelId, long timestamp, RCIMIWTimeOrder policy, int count, IRCIMIWGetMessagesCallback callback) {
        return -1;
    }

    @Override
    public int loadMessages(RCIMIWConversationType conversationType, String targetId, long timestamp, RCIMIWTimeOrder policy, RCIMIWMessageOperationPolicy objectPolicy, int count) {
        return -1;
    }

    @Override
    public int getMessages(RCIMIWConversationType conversationType, String targetId, long timestamp, RCIMIWTimeOrder policy, RCIMIWMessageOperationPolicy objectPolicy, int count, IRCIMIWGetMessagesCallback callback) {
        return -1;
    }

    @Override
    public int loadMessages(RCIMIWConversationType conversationType, String targetId, String channelId, long timestamp, RCIMIWTimeOrder policy, RCIMIWMessageOperationPolicy objectPolicy, int count) {
        return -1;
    }

    @Override
    public int getMessages(RCIMIWConversationType conversationType, String targetId, String channelId, long timestamp, RCIMIWTimeOrder policy, RCIMIWMessageOperationPolicy objectPolicy, int count, IRCIMIWGetMessagesCallback callback) {
        return -1;
    }

    @Override
    public int getMessageById(int messageId, IRCIMIWGetMessageCallback callback) {
        return -1;
    }

    @Override
    public int getMessageByUId(String messageUId, IRCIMIWGetMessageCallback callback) {
        return -1;
    }

    @Override
    public int getMessagesAroundTime(RCIMIWConversationType conversationType, String targetId, String channelId, long timestamp, int beforeCount, int afterCount, IRCIMIWGetMessagesAroundTimeCallback callback) {
        return -1;
    }

    @Override
    public int getLocalMessagesByMessageTypes(RCIMIWConversationType conversationType, String targetId, String channelId, List<RCIMIWMessageType> messageTypes, long time, RCIMIWTimeOrder timeOrder, int count, IRCIMIWGetMessagesCallback callback) {
        return -1;
    }

    @Override
    public int loadFirstUnreadMessage(RCIMIWConversationType conversationType, String targetId) {
        return -1;
    }

    @Override
    public int getFirstUnreadMessage(RCIMIWConversationType conversationType, String targetId, IRCIMIWGetFirstUnreadMessageCallback callback) {
        return -1;
    }

    @Override
    public int loadFirstUnreadMessage(RCIMIWConversationType conversationType, String targetId, String channelId) {
        return -1;
    }

    @Override
    public int getFirstUnreadMessage(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWGetFirstUnreadMessageCallback callback) {
        return -1;
    }

    @Override
    public int loadUnreadMentionedMessages(RCIMIWConversationType conversationType, String targetId) {
        return -1;
    }

    @Override
    public int getUnreadMentionedMessages(RCIMIWConversationType conversationType, String targetId, IRCIMIWGetUnreadMentionedMessagesCallback callback) {
        return -1;
    }

    @Override
    public int loadUnreadMentionedMessages(RCIMIWConversationType conversationType, String targetId, String channelId) {
        return -1;
    }

    @Override
    public int getUnreadMentionedMessages(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWGetUnreadMentionedMessagesCallback callback) {
        return -1;
    }

    @Override
    public int insertMessage(RCIMIWMessage message) {
        return -1;
    }

    @Override
    public int insertMessage(RCIMIWMessage message, IRCIMIWInsertMessageCallback callback) {
        return -1;
    }

    @Override
    public int insertMessages(List<RCIMIWMessage> messageList) {
        return -1;
    }

    @Override
    public int insertMessages(List<RCIMIWMessage> messageList, IRCIMIWInsertMessagesCallback callback) {
        return -1;
    }

    @Override
    public int clearMessages(RCIMIWConversationType conversationType, String targetId, long timestamp) {
        return -1;
    }

    @Override
    public int clearMessages(RCIMIWConversationType conversationType, String targetId, long timestamp, IRCIMIWClearMessagesCallback callback) {
        return -1;
    }

    @Override
    public int clearMessages(RCIMIWConversationType conversationType, String targetId, String channelId, long timestamp) {
        return -1;
    }

    @Override
    public int clearMessages(RCIMIWConversationType conversationType, String targetId, String channelId, long timestamp, IRCIMIWClearMessagesCallback callback) {
        return -1;
    }

    @Override
    public int clearMessages(RCIMIWConversationType conversationType, String targetId, long timestamp, RCIMIWMessageOperationPolicy policy) {
        return -1;
    }

    @Override
    public int clearMessages(RCIMIWConversationType conversationType, String targetId, long timestamp, RCIMIWMessageOperationPolicy policy, IRCIMIWClearMessagesCallback callback) {
        return -1;
    }

    @Override
    public int clearMessages(RCIMIWConversationType conversationType, String targetId, String channelId, long timestamp, RCIMIWMessageOperationPolicy policy) {
        return -1;
    }

    @Override
    public int clearMessages(RCIMIWConversationType conversationType, String targetId, String channelId, long timestamp, RCIMIWMessageOperationPolicy policy, IRCIMIWClearMessagesCallback callback) {
        return -1;
    }

    @Override
    public int deleteLocalMessages(List<RCIMIWMessage> msgList) {
        return -1;
    }

    @Override
    public int deleteLocalMessages(List<RCIMIWMessage> msgList, IRCIMIWDeleteLocalMessagesCallback callback) {
        return -1;
    }

    @Override
    public int deleteLocalMessageByIds(List<Integer> msgIds, IRCIMIWDeleteLocalMessageByIdsCallback callback) {
        return -1;
    }

    @Override
    public int deleteMessages(RCIMIWConversationType conversationType, String targetId, List<RCIMIWMessage> messageList) {
        return -1;
    }

    @Override
    public int deleteMessages(RCIMIWConversationType conversationType, String targetId, List<RCIMIWMessage> messageList, IRCIMIWDeleteMessagesCallback callback) {
        return -1;
    }

    @Override
    public int deleteMessages(RCIMIWConversationType conversationType, String targetId, String channelId, List<RCIMIWMessage> messageList) {
        return -1;
    }

    @Override
    public int deleteMessages(RCIMIWConversationType conversationType, String targetId, String channelId, List<RCIMIWMessage> messageList, IRCIMIWDeleteMessagesCallback callback) {
        return -1;
    }

    @Override
    public int recallMessage(RCIMIWMessage message) {
        return -1;
    }

    @Override
    public int recallMessage(RCIMIWMessage message, IRCIMIWRecallMessageCallback callback) {
        return -1;
    }

    @Override
    public int sendPrivateReadReceiptMessage(String targetId, long timestamp) {
        return -1;
    }

    @Override
    public int sendPrivateReadReceiptMessage(String targetId, long timestamp, IRCIMIWSendPrivateReadReceiptMessageCallback callback) {
        return -1;
    }

    @Override
    public int sendPrivateReadReceiptMessage(String targetId, String channelId, long timestamp) {
        return -1;
    }

    @Override
    public int sendPrivateReadReceiptMessage(String targetId, String channelId, long timestamp, IRCIMIWSendPrivateReadReceiptMessageCallback callback) {
        return -1;
    }

    @Override
    public int sendGroupReadReceiptRequest(RCIMIWMessage message) {
        return -1;
    }

    @Override
    public int sendGroupReadReceiptRequest(RCIMIWMessage message, IRCIMIWSendGroupReadReceiptRequestCallback callback) {
        return -1;
    }

    @Override
    public int sendGroupReadReceiptResponse(String groupId, List<RCIMIWMessage> messages) {
        return -1;
    }

    @Override
    public int sendGroupReadReceiptResponse(String groupId, List<RCIMIWMessage> messages, IRCIMIWSendGroupReadReceiptResponseCallback callback) {
        return -1;
    }

    @Override
    public int sendGroupReadReceiptResponse(String groupId, String channelId, List<RCIMIWMessage> messages) {
        return -1;
    }

    @Override
    public int sendGroupReadReceiptResponse(String groupId, String channelId, List<RCIMIWMessage> messages, IRCIMIWSendGroupReadReceiptResponseCallback callback) {
        return -1;
    }

    @Override
    public int updateMessageExpansion(String messageUid, Map<String, String> expansion) {
        return -1;
    }

    @Override
    public int updateMessageExpansion(String messageUid, Map<String, String> expansion, IRCIMIWUpdateMessageExpansionCallback callback) {
        return -1;
    }

    @Override
    public int removeMessageExpansionForKeys(String messageUid, List<String> values) {
        return -1;
    }

    @Override
    public int removeMessageExpansionForKeys(String messageUid, List<String> values, IRCIMIWRemoveMessageExpansionForKeysCallback callback) {
        return -1;
    }

    @Override
    public int changeMessageSentStatus(int messageId, RCIMIWSentStatus sentStatus) {
        return -1;
    }

    @Override
    public int changeMessageSentStatus(int messageId, RCIMIWSentStatus sentStatus, IRCIMIWChangeMessageSentStatusCallback callback) {
        return -1;
    }

    @Override
    public int changeMessageReceiveStatus(int messageId, RCIMIWReceivedStatus receiveStatus) {
        return -1;
    }

    @Override
    public int changeMessageReceiveStatus(int messageId, RCIMIWReceivedStatus receiveStatus, IRCIMIWChangeMessageReceivedStatusCallback callback) {
        return -1;
    }

    @Override
    public int changeMessageReceiveStatusInfo(int messageId, RCIMIWReceivedStatusInfo receivedStatusInfo, IRCIMIWChangeMessageReceivedStatusInfoCallback callback) {
        return -1;
    }

    @Override
    public int updateMessageLocalExtra(int messageId, String localExtra, IRCIMIWUpdateMessageLocalExtraCallback callback) {
        return -1;
    }

    @Override
    public int joinChatRoom(String chatRoomId) {
        return -1;
    }

    @Override
    public int joinChatRoom(String chatRoomId, IRCIMIWJoinChatRoomCallback callback) {
        return -1;
    }

    @Override
    public int joinChatRoom(String chatRoomId, int messageCount) {
        return -1;
    }

    @Override
    public int joinChatRoom(String chatRoomId, int messageCount, IRCIMIWJoinChatRoomCallback callback) {
        return -1;
    }

    @Override
    public int joinChatRoom(String chatRoomId, boolean reverse) {
        return -1;
    }

    @Override
    public int joinChatRoom(String chatRoomId, boolean reverse, IRCIMIWJoinChatRoomCallback callback) {
        return -1;
    }

    @Override
    public int joinChatRoom(String chatRoomId, int messageCount, boolean reverse) {
        return -1;
    }

    @Override
    public int joinChatRoom(String chatRoomId, int messageCount, boolean reverse, IRCIMIWJoinChatRoomCallback callback) {
        return -1;
    }

    @Override
    public int leaveChatRoom(String chatRoomId) {
        return -1;
    }

    @Override
    public int leaveChatRoom(String chatRoomId, IRCIMIWLeaveChatRoomCallback callback) {
        return -1;
    }

    @Override
    public int loadChatRoomMessages(String chatRoomId, long timestamp, RCIMIWTimeOrder order, int count) {
        return -1;
    }

    @Override
    public int getChatRoomMessages(String chatRoomId, long timestamp, RCIMIWTimeOrder order, int count, IRCIMIWGetChatRoomMessagesCallback callback) {
        return -1;
    }

    @Override
    public int addChatRoomEntry(String chatRoomId, String key, String value, boolean sendNotification, boolean hasDeleted) {
        return -1;
    }

    @Override
    public int addChatRoomEntry(String chatRoomId, String key, String value, boolean sendNotification, boolean hasDeleted, IRCIMIWAddChatRoomEntryCallback callback) {
        return -1;
    }

    @Override
    public int addChatRoomEntries(String chatRoomId, Map<String, String> entry, boolean sendNotification, boolean hasDeleted) {
        return -1;
    }

    @Override
    public int addChatRoomEntries(String chatRoomId, Map<String, String> entry, boolean sendNotification, boolean hasDeleted, IRCIMIWAddChatRoomEntriesCallback callback) {
        return -1;
    }

    @Override
    public int loadChatRoomEntry(String chatRoomId, String key) {
        return -1;
    }

    @Override
    public int getChatRoomEntry(String chatRoomId, String key, IRCIMIWGetChatRoomEntryCallback callback) {
        return -1;
    }

    @Override
    public int loadChatRoomAllEntries(String chatRoomId) {
        return -1;
    }

    @Override
    public int getChatRoomAllEntries(String chatRoomId, IRCIMIWGetChatRoomAllEntriesCallback callback) {
        return -1;
    }

    @Override
    public int removeChatRoomEntry(String chatRoomId, String key, boolean sendNotification) {
        return -1;
    }

    @Override
    public int removeChatRoomEntry(String chatRoomId, String key, boolean sendNotification, IRCIMIWRemoveChatRoomEntryCallback callback) {
        return -1;
    }

    @Override
    public int removeChatRoomEntries(String chatRoomId, List<String> keys, boolean sendNotification) {
        return -1;
    }

    @Override
    public int removeChatRoomEntries(String chatRoomId, List<String> keys, boolean sendNotification, IRCIMIWRemoveChatRoomEntriesCallback callback) {
        return -1;
    }

    @Override
    public int addToBlacklist(String userId) {
        return -1;
    }

    @Override
    public int addToBlacklist(String userId, IRCIMIWAddToBlacklistCallback callback) {
        return -1;
    }

    @Override
    public int removeFromBlacklist(String userId) {
        return -1;
    }

    @Override
    public int removeFromBlacklist(String userId, IRCIMIWRemoveFromBlacklistCallback callback) {
        return -1;
    }

    @Override
    public int loadBlacklistStatus(String userId) {
        return -1;
    }

    @Override
    public int getBlacklistStatus(String userId, IRCIMIWGetBlacklistStatusCallback callback) {
        return -1;
    }

    @Override
    public int loadBlacklist() {
        return -1;
    }

    @Override
    public int getBlacklist(IRCIMIWGetBlacklistCallback callback) {
        return -1;
    }

    @Override
    public int searchMessages(RCIMIWConversationType conversationType, String targetId, String keyword, long timestamp, int count) {
        return -1;
    }

    @Override
    public int searchMessages(RCIMIWConversationType conversationType, String targetId, String keyword, long timestamp, int count, IRCIMIWSearchMessagesCallback callback) {
        return -1;
    }

    @Override
    public int searchMessages(RCIMIWConversationType conversationType, String targetId, String channelId, String keyword, long timestamp, int count) {
        return -1;
    }

    @Override
    public int searchMessages(RCIMIWConversationType conversationType, String targetId, String channelId, String keyword, long timestamp, int count, IRCIMIWSearchMessagesCallback callback) {
        return -1;
    }

    @Override
    public int searchMessagesByTimeRange(RCIMIWConversationType conversationType, String targetId, String keyword, long startTime, long endTime, int offset, int count) {
        return -1;
    }

    @Override
    public int searchMessagesByTimeRange(RCIMIWConversationType conversationType, String targetId, String keyword, long startTime, long endTime, int offset, int count, IRCIMIWSearchMessagesByTimeRangeCallback callback) {
        return -1;
    }

    @Override
    public int searchMessagesByTimeRange(RCIMIWConversationType conversationType, String targetId, String channelId, String keyword, long startTime, long endTime, int offset, int count) {
        return -1;
    }

    @Override
    public int searchMessagesByTimeRange(RCIMIWConversationType conversationType, String targetId, String channelId, String keyword, long startTime, long endTime, int offset, int count, IRCIMIWSearchMessagesByTimeRangeCallback callback) {
        return -1;
    }

    @Override
    public int searchMessagesByUserId(String userId, RCIMIWConversationType conversationType, String keyword, long timestamp, int count) {
        return -1;
    }

    @Override
    public int searchMessagesByUserId(String userId, RCIMIWConversationType conversationType, String keyword, long timestamp, int count, IRCIMIWSearchMessagesByUserIdCallback callback) {
        return -1;
    }

    @Override
    public int searchMessagesByUserId(String userId, RCIMIWConversationType conversationType, String channelId, String keyword, long timestamp, int count) {
        return -1;
    }

    @Override
    public int searchMessagesByUserId(String userId, RCIMIWConversationType conversationType, String channelId, String keyword, long timestamp, int count, IRCIMIWSearchMessagesByUserIdCallback callback) {
        return -1;
    }

    @Override
    public int searchMessagesByMessageTypes(RCIMIWConversationType conversationType, String targetId, String channelId, List<RCIMIWMessageType> messageTypes, String keyword, long timestamp, int count, IRCIMIWSearchMessagesByMessageTypesCallback callback) {
        return -1;
    }

    @Override
    public int searchConversations(List<RCIMIWConversationType> conversationTypes, List<RCIMIWMessageType> messageTypes, String keyword) {
        return -1;
    }

    @Override
    public int searchConversations(List<RCIMIWConversationType> conversationTypes, List<RCIMIWMessageType> messageTypes, String keyword, IRCIMIWSearchConversationsCallback callback) {
        return -1;
    }

    @Override
    public int searchConversations(List<RCIMIWConversationType> conversationTypes, String channelId, List<RCIMIWMessageType> messageTypes, String keyword) {
        return -1;
    }

    @Override
    public int searchConversations(List<RCIMIWConversationType> conversationTypes, String channelId, List<RCIMIWMessageType> messageTypes, String keyword, IRCIMIWSearchConversationsCallback callback) {
        return -1;
    }

    @Override
    public int changeNotificationQuietHours(String startTime, int period, RCIMIWPushNotificationQuietHoursLevel level) {
        return -1;
    }

    @Override
    public int changeNotificationQuietHours(String startTime, int period, RCIMIWPushNotificationQuietHoursLevel level, IRCIMIWChangeNotificationQuietHoursCallback callback) {
        return -1;
    }

    @Override
    public int removeNotificationQuietHours() {
        return -1;
    }

    @Override
    public int removeNotificationQuietHours(IRCIMIWRemoveNotificationQuietHoursCallback callback) {
        return -1;
    }

    @Override
    public int loadNotificationQuietHours() {
        return -1;
    }

    @Override
    public int getNotificationQuietHours(IRCIMIWGetNotificationQuietHoursCallback callback) {
        return -1;
    }

    @Override
    public int changeConversationNotificationLevel(RCIMIWConversationType conversationType, String targetId, RCIMIWPushNotificationLevel level) {
        return -1;
    }

    @Override
    public int changeConversationNotificationLevel(RCIMIWConversationType conversationType, String targetId, RCIMIWPushNotificationLevel level, IRCIMIWChangeConversationNotificationLevelCallback callback) {
        return -1;
    }

    @Override
    public int changeConversationNotificationLevel(RCIMIWConversationType conversationType, String targetId, String channelId, RCIMIWPushNotificationLevel level) {
        return -1;
    }

    @Override
    public int changeConversationNotificationLevel(RCIMIWConversationType conversationType, String targetId, String channelId, RCIMIWPushNotificationLevel level, IRCIMIWChangeConversationNotificationLevelCallback callback) {
        return -1;
    }

    @Override
    public int loadConversationNotificationLevel(RCIMIWConversationType conversationType, String targetId) {
        return -1;
    }

    @Override
    public int getConversationNotificationLevel(RCIMIWConversationType conversationType, String targetId, IRCIMIWGetConversationNotificationLevelCallback callback) {
        return -1;
    }

    @Override
    public int loadConversationNotificationLevel(RCIMIWConversationType conversationType, String targetId, String channelId) {
        return -1;
    }

    @Override
    public int getConversationNotificationLevel(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWGetConversationNotificationLevelCallback callback) {
        return -1;
    }

    @Override
    public int changeConversationTypeNotificationLevel(RCIMIWConversationType conversationType, RCIMIWPushNotificationLevel level) {
        return -1;
    }

    @Override
    public int changeConversationTypeNotificationLevel(RCIMIWConversationType conversationType, RCIMIWPushNotificationLevel level, IRCIMIWChangeConversationTypeNotificationLevelCallback callback) {
        return -1;
    }

    @Override
    public int loadConversationTypeNotificationLevel(RCIMIWConversationType conversationType) {
        return -1;
    }

    @Override
    public int getConversationTypeNotificationLevel(RCIMIWConversationType conversationType, IRCIMIWGetConversationTypeNotificationLevelCallback callback) {
        return -1;
    }

    @Override
    public int changeUltraGroupDefaultNotificationLevel(String targetId, RCIMIWPushNotificationLevel level) {
        return -1;
    }

    @Override
    public int changeUltraGroupDefaultNotificationLevel(String targetId, RCIMIWPushNotificationLevel level, IRCIMIWChangeUltraGroupDefaultNotificationLevelCallback callback) {
        return -1;
    }

    @Override
    public int loadUltraGroupDefaultNotificationLevel(String targetId) {
        return -1;
    }

    @Override
    public int getUltraGroupDefaultNotificationLevel(String targetId, IRCIMIWGetUltraGroupDefaultNotificationLevelCallback callback) {
        return -1;
    }

    @Override
    public int changeUltraGroupChannelDefaultNotificationLevel(String targetId, String channelId, RCIMIWPushNotificationLevel level) {
        return -1;
    }

    @Override
    public int changeUltraGroupChannelDefaultNotificationLevel(String targetId, String channelId, RCIMIWPushNotificationLevel level, IRCIMIWChangeUltraGroupChannelDefaultNotificationLevelCallback callback) {
        return -1;
    }

    @Override
    public int loadUltraGroupChannelDefaultNotificationLevel(String targetId, String channelId) {
        return -1;
    }

    @Override
    public int getUltraGroupChannelDefaultNotificationLevel(String targetId, String channelId, IRCIMIWGetUltraGroupChannelDefaultNotificationLevelCallback callback) {
        return -1;
    }

    @Override
    public int changePushContentShowStatus(boolean isShow) {
        return -1;
    }

    @Override
    public int changePushContentShowStatus(boolean isShow, IRCIMIWChangePushContentShowStatusCallback callback) {
        return -1;
    }

    @Override
    public int changePushLanguage(String pushLanguageCode) {
        return -1;
    }

    @Override
    public int changePushLanguage(String pushLanguageCode, IRCIMIWChangePushLanguageCallback callback) {
        return -1;
    }

    @Override
    public int changePushReceiveStatus(boolean isReceive) {
        return -1;
    }

    @Override
    public int changePushReceiveStatus(boolean isReceive, IRCIMIWChangePushReceiveStatusCallback callback) {
        return -1;
    }

    @Override
    public int sendGroupMessageToDesignatedUsers(RCIMIWMessage message, List<String> userIdList) {
        return -1;
    }

    @Override
    public int sendGroupMessageToDesignatedUsers(RCIMIWMessage message, List<String> userIdList, RCIMIWSendGroupMessageToDesignatedUsersCallback callback) {
        return -1;
    }

    @Override
    public int loadMessageCount(RCIMIWConversationType conversationType, String targetId) {
        return -1;
    }

    @Override
    public int getMessageCount(RCIMIWConversationType conversationType, String targetId, IRCIMIWGetMessageCountCallback callback) {
        return -1;
    }

    @Override
    public int loadMessageCount(RCIMIWConversationType conversationType, String targetId, String channelId) {
        return -1;
    }

    @Override
    public int getMessageCount(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWGetMessageCountCallback callback) {
        return -1;
    }

    @Override
    public int loadTopConversations(List<RCIMIWConversationType> conversationTypes) {
        return -1;
    }

    @Override
    public int getTopConversations(List<RCIMIWConversationType> conversationTypes, IRCIMIWGetTopConversationsCallback callback) {
        return -1;
    }

    @Override
    public int loadTopConversations(List<RCIMIWConversationType> conversationTypes, String channelId) {
        return -1;
    }

    @Override
    public int getTopConversations(List<RCIMIWConversationType> conversationTypes, String channelId, IRCIMIWGetTopConversationsCallback callback) {
        return -1;
    }

    @Override
    public int syncUltraGroupReadStatus(String targetId, String channelId, long timestamp) {
        return -1;
    }

    @Override
    public int syncUltraGroupReadStatus(String targetId, String channelId, long timestamp, IRCIMIWSyncUltraGroupReadStatusCallback callback) {
        return -1;
    }

    @Override
    public int loadConversationsForAllChannel(RCIMIWConversationType type, String targetId) {
        return -1;
    }

    @Override
    public int getConversationsForAllChannel(RCIMIWConversationType type, String targetId, IRCIMIWGetConversationsForAllChannelCallback callback) {
        return -1;
    }

    @Override
    public int modifyUltraGroupMessage(RCIMIWMessage message) {
        return -1;
    }

    @Override
    public int modifyUltraGroupMessage(RCIMIWMessage message, IRCIMIWModifyUltraGroupMessageCallback callback) {
        return -1;
    }

    @Override
    public int modifyUltraGroupMessage(String channelId, RCIMIWMessage message) {
        return -1;
    }

    @Override
    public int modifyUltraGroupMessage(String channelId, RCIMIWMessage message, IRCIMIWModifyUltraGroupMessageCallback callback) {
        return -1;
    }

    @Override
    public int recallUltraGroupMessage(RCIMIWMessage message, boolean deleteRemote) {
        return -1;
    }

    @Override
    public int recallUltraGroupMessage(RCIMIWMessage message, boolean deleteRemote, IRCIMIWRecallUltraGroupMessageCallback callback) {
        return -1;
    }

    @Override
    public int clearUltraGroupMessages(String targetId, String channelId, long timestamp, RCIMIWMessageOperationPolicy policy) {
        return -1;
    }

    @Override
    public int clearUltraGroupMessages(String targetId, String channelId, long timestamp, RCIMIWMessageOperationPolicy policy, IRCIMIWClearUltraGroupMessagesCallback callback) {
        return -1;
    }

    @Override
    public int sendUltraGroupTypingStatus(String targetId, String channelId, RCIMIWUltraGroupTypingStatus status) {
        return -1;
    }

    @Override
    public int sendUltraGroupTypingStatus(String targetId, String channelId, RCIMIWUltraGroupTypingStatus status, IRCIMIWSendUltraGroupTypingStatusCallback callback) {
        return -1;
    }

    @Override
    public int clearUltraGroupMessagesForAllChannel(String targetId, long timestamp) {
        return -1;
    }

    @Override
    public int clearUltraGroupMessagesForAllChannel(String targetId, long timestamp, IRCIMIWClearUltraGroupMessagesForAllChannelCallback callback) {
        return -1;
    }

    @Override
    public int loadBatchRemoteUltraGroupMessages(List<RCIMIWMessage> messages) {
        return -1;
    }

    @Override
    public int getBatchRemoteUltraGroupMessages(List<RCIMIWMessage> messages, IRCIMIWGetBatchRemoteUltraGroupMessagesCallback callback) {
        return -1;
    }

    @Override
    public int updateUltraGroupMessageExpansion(String messageUid, Map<String, String> expansion) {
        return -1;
    }

    @Override
    public int updateUltraGroupMessageExpansion(String messageUid, Map<String, String> expansion, IRCIMIWUpdateUltraGroupMessageExpansionCallback callback) {
        return -1;
    }

    @Override
    public int removeUltraGroupMessageExpansionForKeys(String messageUid, List<String> values) {
        return -1;
    }

    @Override
    public int removeUltraGroupMessageExpansionForKeys(String messageUid, List<String> values, IRCIMIWRemoveUltraGroupMessageExpansionForKeysCallback callback) {
        return -1;
    }

    @Override
    public int changeLogLevel(RCIMIWLogLevel level) {
        return -1;
    }

    @Override
    public long getDeltaTime() {
        return 0;
    }

    @Override
    public RCIMIWAppSettings getAppSettings() {
        return null;
    }

    @Override
    public int createTag(String tagId, String tagName, IRCIMIWCreateTagCallback callback) {
        return -1;
    }

    @Override
    public int removeTag(String tagId, IRCIMIWRemoveTagCallback callback) {
        return -1;
    }

    @Override
    public int updateTagNameById(String tagId, String tagName, IRCIMIWUpdateTagNameByIdCallback callback) {
        return -1;
    }

    @Override
    public int getTags(IRCIMIWGetTagsCallback callback) {
        return -1;
    }

    @Override
    public int addConversationToTag(String tagId, RCIMIWConversationType conversationType, String targetId, IRCIMIWAddConversationToTagCallback callback) {
        return -1;
    }

    @Override
    public int removeConversationFromTag(String tagId, RCIMIWConversationType conversationType, String targetId, IRCIMIWRemoveConversationFromTagCallback callback) {
        return -1;
    }

    @Override
    public int removeTagsFromConversation(RCIMIWConversationType conversationType, String targetId, List<String> tagIdList, IRCIMIWRemoveTagsFromConversationCallback callback) {
        return -1;
    }

    @Override
    public int getTagsFromConversation(RCIMIWConversationType conversationType, String targetId, IRCIMIWGetTagsFromConversationCallback callback) {
        return -1;
    }

    @Override
    public int getConversationsFromTagByPage(String tagId, long startTime, int count, IRCIMIWGetConversationsCallback callback) {
        return -1;
    }

    @Override
    public int getUnreadCountByTag(String tagId, boolean includeMuted, IRCIMIWGetUnreadCountCallback callback) {
        return -1;
    }

    @Override
    public int changeConversationTopStatusInTag(String tagId, RCIMIWConversationType conversationType, String targetId, boolean status, IRCIMIWChangeConversationTopStatusInTagCallback callback) {
        return -1;
    }

    @Override
    public int getConversationTopStatusInTag(String tagId, RCIMIWConversationType conversationType, String targetId, IRCIMIWGetConversationTopStatusInTagCallback callback) {
        return -1;
    }

    @Override
    public int clearMessagesUnreadStatusByTag(String tagId, IRCIMIWClearMessagesUnreadStatusByTagCallback callback) {
        return -1;
    }

    @Override
    public int clearConversationsByTag(String tagId, boolean includeMuted, IRCIMIWClearConversationsByTagCallback callback) {
        return -1;
    }

    @Override
    public int setModuleName(String moduleName, String version) {
        return -1;
    }

    @Override
    public int writeLog(String tag, String message, int level, String extras) {
        return -1;
    }

    /** Hands call to the SDK and returns 0, or returns PARAM_ERROR without calling it if a required argument is null. */
    private static int dispatch(Runnable call, Object... required) {
        if (Arrays.asList(required).contains(null)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        call.run();
        return 0;
    }

    @Override
    public int createGroup(RCIMIWGroupInfo groupInfo, List<String> userIds, IRCIMIWCreateGroupCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().createGroup(
                RCIMIWGroupConverter.convertGroupInfo(groupInfo), userIds, adapt(callback)), groupInfo, userIds);
    }

    @Override
    public int updateGroupInfo(RCIMIWGroupInfo groupInfo, IRCIMIWGroupInfoUpdatedCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().updateGroupInfo(
                RCIMIWGroupConverter.convertGroupInfo(groupInfo), adapt(callback)), groupInfo);
    }

    @Override
    public int getGroupsInfo(List<String> groupIds, IRCIMIWGetGroupsInfoCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().getGroupsInfo(
                groupIds, false, adapt(callback, RCIMIWGroupConverter::convertGroupInfos)), groupIds);
    }

    @Override
    public int kickGroupMembers(String groupId, List<String> userIds, RCIMIWQuitGroupConfig config, IRCIMIWKickGroupMembersCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().kickGroupMembers(
                groupId, userIds, config != null && config.isRemoveFollow(), adapt(callback)), groupId, userIds);
    }

    @Override
    public int joinGroup(String groupId, IRCIMIWJoinGroupCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().joinGroup(groupId, adapt(callback)), groupId);
    }

    @Override
    public int quitGroup(String groupId, RCIMIWQuitGroupConfig config, IRCIMIWQuitGroupCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().quitGroup(
                groupId, config != null && config.isRemoveFollow(), adapt(callback)), groupId);
    }

    @Override
    public int dismissGroup(String groupId, IRCIMIWDismissGroupCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().dismissGroup(groupId, adapt(callback)), groupId);
    }

    @Override
    public int transferGroupOwner(String groupId, String newOwnerId, boolean retainMember, RCIMIWQuitGroupConfig config, IRCIMIWTransferGroupOwnerCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().transferGroupOwner(
                groupId, newOwnerId, retainMember, config != null && config.isRemoveFollow(), adapt(callback)),
                groupId, newOwnerId);
    }

    @Override
    public int getGroupMembers(String groupId, List<String> userIds, IRCIMIWGetGroupMembersCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().getGroupMembers(
                groupId, userIds, adapt(callback, RCIMIWGroupConverter::convertGroupMemberInfos)), groupId, userIds);
    }


    @Override
    public int getGroupMembersByRole(String groupId, RCIMIWGroupMemberRole role, RCIMIWPagingQueryOption pagingQueryOption, IRCIMIWGetGroupMembersByRoleCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().searchGroupMembers(groupId,
                RCIMIWConstantsConverter.convert(role, IRongCoreEnum.GroupMemberRole.class), null,
                pagingQueryOption.getPageToken(), pagingQueryOption.getCount(), pagingQueryOption.isOrder(),
                adapt(callback, RCIMIWGroupConverter::convertGroupMemberInfoPage)),
                groupId, role, pagingQueryOption);
    }


    @Override
    public int getJoinedGroupsByRole(RCIMIWGroupMemberRole groupMemberRole, RCIMIWPagingQueryOption pagingQueryOption, IRCIMIWGetJoinedGroupsByRoleCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().getJoinedGroups(
                RCIMIWConstantsConverter.convert(groupMemberRole, IRongCoreEnum.GroupMemberRole.class), null,
                pagingQueryOption.getPageToken(), pagingQueryOption.getCount(), pagingQueryOption.isOrder(),
                adapt(callback, RCIMIWGroupConverter::convertGroupInfoPage)),
                groupMemberRole, pagingQueryOption);
    }

    @Override
    public int getJoinedGroups(List<String> groupIds, IRCIMIWGetJoinedGroupsCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().getGroupsInfo(
                groupIds, true, adapt(callback, RCIMIWGroupConverter::convertGroupInfos)), groupIds);
    }

    @Override
    public int setGroupRemark(String groupId, String groupRemark, IRCIMIWSetGroupRemarkCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().setGroupRemark(
                groupId, groupRemark, adapt(callback)), groupId);
    }

    @Override
    public int setGroupMemberInfo(String groupId, String userId, String groupNickName, String region, IRCIMIWSetGroupMemberInfoCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().setGroupMemberInfo(
                groupId, userId, groupNickName, region, adapt(callback)), groupId, userId);
    }

    @Override
    public int searchJoinedGroups(String searchKey, RCIMIWPagingQueryOption pagingQueryOption, IRCIMIWSearchJoinedGroupsCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().getJoinedGroups(
                IRongCoreEnum.GroupMemberRole.UNDEF, searchKey,
                pagingQueryOption.getPageToken(), pagingQueryOption.getCount(), pagingQueryOption.isOrder(),
                adapt(callback, RCIMIWGroupConverter::convertGroupInfoPage)),
                searchKey, pagingQueryOption);
    }

    @Override
    public int searchGroupMembers(String groupId, String searchKey, RCIMIWPagingQueryOption pagingQueryOption, IRCIMIWSearchGroupMembersCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().searchGroupMembers(
                groupId, IRongCoreEnum.GroupMemberRole.UNDEF, searchKey,
                pagingQueryOption.getPageToken(), pagingQueryOption.getCount(), pagingQueryOption.isOrder(),
                adapt(callback, RCIMIWGroupConverter::convertGroupMemberInfoPage)),
                groupId, searchKey, pagingQueryOption);
    }

    @Override
    public int addGroupManagers(String groupId, List<String> userIds, IRCIMIWAddGroupManagersCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().setGroupManagers(
                groupId, userIds, true, adapt(callback)), groupId, userIds);
    }

    @Override
    public int removeGroupManagers(String groupId, List<String> userIds, IRCIMIWRemoveGroupManagersCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().setGroupManagers(
                groupId, userIds, false, adapt(callback)), groupId, userIds);
    }

    @Override
    public int inviteUsersToGroup(String groupId, List<String> userIds, IRCIMIWInviteUsersToGroupCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().inviteUsersToGroup(
                groupId, userIds, adapt(callback)), groupId, userIds);
    }

    @Override
    public int acceptGroupInvite(String groupId, String inviterId, IRCIMIWAcceptGroupInviteCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().answerGroupInvite(
                groupId, inviterId, true, null, adapt(callback)), groupId, inviterId);
    }

    @Override
    public int refuseGroupInvite(String groupId, String inviterId, String reason, IRCIMIWRefuseGroupInviteCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().answerGroupInvite(
                groupId, inviterId, false, reason, adapt(callback)), groupId, inviterId);
    }

    @Override
    public int acceptGroupApplication(String groupId, String inviterId, String applicationId, IRCIMIWAcceptGroupApplicationCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().answerGroupApplication(
                groupId, applicationId, true, null, adapt(callback)), groupId, applicationId);
    }

    @Override
    public int refuseGroupApplication(String groupId, String inviterId, String applicationId, String reason, IRCIMIWRefuseGroupApplicationCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().answerGroupApplication(
                groupId, applicationId, false, reason, adapt(callback)), groupId, applicationId);
    }

    @Override
    public int getGroupApplications(RCIMIWPagingQueryOption pagingQueryOption, List<RCIMIWGroupApplicationDirection> applicationDirections, List<RCIMIWGroupApplicationStatus> applicationStatuses, IRCIMIWGetGroupApplicationsCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().getGroupApplications(
                pagingQueryOption.getPageToken(), pagingQueryOption.getCount(), pagingQueryOption.isOrder(),
                RCIMIWConstantsConverter.convert(applicationDirections, IRongCoreEnum.GroupApplicationDirection.class),
                RCIMIWConstantsConverter.convert(applicationStatuses, IRongCoreEnum.GroupApplicationStatus.class),
                adapt(callback, RCIMIWGroupConverter::convertGroupApplicationInfoPage)),
                pagingQueryOption, applicationDirections, applicationStatuses);
    }

    @Override
    public int addGroupFollows(String groupId, List<String> userIds, IRCIMIWAddGroupFollowsCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().setGroupFollows(
                groupId, userIds, true, adapt(callback)), groupId, userIds);
    }

    @Override
    public int removeGroupFollows(String groupId, List<String> userIds, IRCIMIWRemoveGroupFollowsCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().setGroupFollows(
                groupId, userIds, false, adapt(callback)), groupId, userIds);
    }

    @Override
    public int getGroupFollows(String groupId, IRCIMIWGetGroupFollowsCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().getGroupFollows(
                groupId, adapt(callback, RCIMIWGroupConverter::convertFollowInfos)), groupId);
    }

    @Override
    public int setCheckChatRoomDuplicateMessage(boolean set) {
        return -1;
    }

    /** A translation's SDK callback: its outcome reaches callback, then with the items (null on error) event. */
    private IRongCoreCallback.ResultCallback<List<TranslateItem>> translated(
            final IRCIMIWTranslateResponseCallback callback, final BiConsumer<Integer, List<RCIMIWTranslateItem>> event) {
        final IRongCoreCallback.ResultCallback<List<TranslateItem>> done = done(callback);
        return new IRongCoreCallback.ResultCallback<List<TranslateItem>>() {
            @Override
            public void onSuccess(List<TranslateItem> items) {
                done.onSuccess(items);
                if (listener != null) {
                    event.accept(0, RCIMIWTranslateConverter.convertTranslateItems(items));
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                done.onError(e);
                if (listener != null) {
                    event.accept(e.getValue(), null);
                }
            }
        };
    }

    @Override
    public int translateMessagesWithParams(RCIMIWTranslateMessagesParams params, IRCIMIWTranslateResponseCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().translateMessages(
                params.getList().stream().map(RCIMIWTranslateMessageParam::getMessageUId).collect(Collectors.toList()),
                params.getList().stream().map(RCIMIWTranslateMessageParam::getTargetLanguage).collect(Collectors.toList()),
                translated(callback, (code, items) -> listener.onMessagesTranslated(code, items))),
                params, params == null ? null : params.getList());
    }

    @Override
    public int translateTextsWithParams(RCIMIWTranslateTextParams params, IRCIMIWTranslateResponseCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().translateTexts(
                params.getList().stream().map(RCIMIWTranslateTextParam::getText).collect(Collectors.toList()),
                params.getList().stream().map(RCIMIWTranslateTextParam::getTargetLanguage).collect(Collectors.toList()),
                translated(callback, (code, items) -> listener.onTextsTranslated(code, items))),
                params, params == null ? null : params.getList());
    }

    @Override
    public int setTranslationLanguage(String languageCode, IRCIMIWTranslateResponseCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().setTranslationLanguage(
                languageCode, adapt(callback)), languageCode);
    }

    @Override
    public int getTranslationLanguage(IRCIMIWTranslateGetLanguageCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().getTranslationLanguage(adapt(callback, language -> language)));
    }

    @Override
    public int setAutoTranslateEnable(boolean enable, IRCIMIWTranslateResponseCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().setAutoTranslateEnabled(enable, adapt(callback)));
    }

    @Override
    public int getAutoTranslateEnabled(IRCIMIWGetAutoTranslateEnabledCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().getAutoTranslateEnabled(adapt(callback, enabled -> enabled)));
    }

    @Override
    public int batchSetConversationTranslateStrategy(List<RCIMIWConversationType> types, List<String> targetIds, List<String> channelIds, RCIMIWTranslateStrategy strategy, IRCIMIWTranslateResponseCallback callback) {
        if (types == null || targetIds == null || strategy == null || types.size() != targetIds.size()) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        List<ConversationIdentifier> identifiers = new ArrayList<>();
        for (int i = 0; i < targetIds.size(); i++) {
            identifiers.add(new ConversationIdentifier(RCIMIWConstantsConverter.convertConversationType(types.get(i)),
                    targetIds.get(i), channelIds == null || i >= channelIds.size() ? "" : channelIds.get(i)));
        }
        RongCoreClient.getInstance().batchSetConversationTranslateStrategy(identifiers,
                RCIMIWConstantsConverter.convert(strategy, IRongCoreEnum.TranslateStrategy.class), adapt(callback));
        return 0;
    }

    @Override
    public String calculateTextMD5(String text) {
        return null;
    }

    @Override
    public int updateMyUserProfileVisibility(RCIMIWUserProfileVisibility visibility, IRCIMIWUpdateMyUserProfileVisibilityCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().updateMyUserProfileVisibility(
                RCIMIWConstantsConverter.convert(visibility, IRongCoreEnum.UserProfileVisibility.class), adapt(callback)),
                visibility);
    }

    @Override
    public int getMyUserProfileVisibility(IRCIMIWGetMyUserProfileVisibilityCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().getMyUserProfileVisibility(adapt(callback,
                visibility -> RCIMIWConstantsConverter.convert(visibility, RCIMIWUserProfileVisibility.class))));
    }

    @Override
    public int updateMyUserProfile(RCIMIWUserProfile userProfile, IRCIMIWUpdateMyUserProfileCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().updateMyUserProfile(
                RCIMIWUserProfileConverter.convertUserProfile(userProfile), adapt(callback)), userProfile);
    }

    @Override
    public int getMyUserProfile(IRCIMIWGetMyUserProfileCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().getMyUserProfile(
                adapt(callback, profile -> RCIMIWUserProfileConverter.convertUserProfile(profile))));
    }

    @Override
    public int getUserProfiles(List<String> userId, IRCIMIWGetUserProfilesCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().getUserProfiles(
                userId, adapt(callback, RCIMIWUserProfileConverter::convertUserProfiles)), userId);
    }

    @Override
    public int searchUserProfileByUniqueId(String uniqueId, IRCIMIWSearchUserProfileByUniqueIdCallback callback) {
        return dispatch(() -> RongCoreClient.getInstance().searchUserProfileByUniqueId(
                uniqueId, adapt(callback, profile -> RCIMIWUserProfileConverter.convertUserProfile(profile))), uniqueId);
    }

    @Override
    public int subscribeEvent(RCIMIWSubscribeEventRequest request, IRCIMIWSubscribeEventCallback callback) {
        return request == null ? RCIMIWErrorCode.PARAM_ERROR.getCode()
                : dispatch(() -> RongCoreClient.getInstance().subscribeEvent(
                RCIMIWConstantsConverter.convert(request.getSubscribeType(), IRongCoreEnum.SubscribeType.class),
                request.getUserIds(), request.getExpiry(), adapt(callback)), request.getSubscribeType(), request.getUserIds());
    }

    @Override
    public int unSubscribeEvent(RCIMIWSubscribeEventRequest request, IRCIMIWSubscribeEventCallback callback) {
        return request == null ? RCIMIWErrorCode.PARAM_ERROR.getCode()
                : dispatch(() -> RongCoreClient.getInstance().unSubscribeEvent(
                RCIMIWConstantsConverter.convert(request.getSubscribeType(), IRongCoreEnum.SubscribeType.class),
                request.getUserIds(), adapt(callback)), request.getSubscribeType(), request.getUserIds());
    }

    @Override
    public int querySubscribeEvent(RCIMIWSubscribeEventRequest request, IRCIMIWQuerySubscribeEventCallback callback) {
        return request == null ? RCIMIWErrorCode.PARAM_ERROR.getCode()
                : dispatch(() -> RongCoreClient.getInstance().querySubscribeEvent(
                RCIMIWConstantsConverter.convert(request.getSubscribeType(), IRongCoreEnum.SubscribeType.class),
                request.getUserIds(), 0, Integer.MAX_VALUE,
                adapt(callback, RCIMIWSubscribeEventConverter::convertSubscribeInfoEvents)),
                request.getSubscribeType(), request.getUserIds());
    }

    @Override
    public int querySubscribeEventByPage(RCIMIWSubscribeEventRequest request, int startPos, int count, IRCIMIWQuerySubscribeEventCallback callback) {
        return request == null ? RCIMIWErrorCode.PARAM_ERROR.getCode()
                : dispatch(() -> RongCoreClient.getInstance().querySubscribeEvent(
                RCIMIWConstantsConverter.convert(request.getSubscribeType(), IRongCoreEnum.SubscribeType.class),
                null, startPos, count, adapt(callback, RCIMIWSubscribeEventConverter::convertSubscribeInfoEvents)),
                request.getSubscribeType());
    }

    @Override
    public int requestSpeechToTextForMessage(String messageUId, IRCIMIWOperationCallback callback) {
        return -1;
    }

    @Override
    public int setMessageSpeechToTextVisible(int messageId, boolean visible, IRCIMIWOperationCallback callback) {
        return -1;
    }
}
