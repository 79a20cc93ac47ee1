package cn.rongcloud.im.wrapper;

import android.content.Context;
import android.net.Uri;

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
import cn.rongcloud.im.wrapper.conversation.RCIMIWConversation;
import cn.rongcloud.im.wrapper.conversation.RCIMIWConversationConverter;
import cn.rongcloud.im.wrapper.group.RCIMIWGroupInfo;
import cn.rongcloud.im.wrapper.group.RCIMIWPagingQueryOption;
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
import cn.rongcloud.im.wrapper.messages.custom.LocationMessage;
import cn.rongcloud.im.wrapper.messages.custom.RCIMIWCustomCommandMessage;
import cn.rongcloud.im.wrapper.messages.custom.RCIMIWCustomNormalMessage;
import cn.rongcloud.im.wrapper.messages.custom.RCIMIWCustomStatusMessage;
import cn.rongcloud.im.wrapper.messages.custom.RCIMIWCustomStorageMessage;
import cn.rongcloud.im.wrapper.options.RCIMIWEngineOptions;
import cn.rongcloud.im.wrapper.settings.RCIMIWAppSettings;
import cn.rongcloud.im.wrapper.subscribeevent.RCIMIWSubscribeEventRequest;
import cn.rongcloud.im.wrapper.translate.RCIMIWTranslateMessagesParams;
import cn.rongcloud.im.wrapper.translate.RCIMIWTranslateTextParams;
import cn.rongcloud.im.wrapper.userprofile.RCIMIWUserProfile;
import cn.rongcloud.im.wrapper.userprofile.RCIMIWUserProfileVisibility;
import cn.rongcloud.im.wrapper.utils.RCIMIWNativeCustomMessageUtils;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MediaMessageContent;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.GIFMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.ReferenceMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.custommessage.CustomMediaMessageContent;
import io.rong.message.custommessage.CustomMessageContent;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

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

    /** A class without a MessageTag or a (byte[]) constructor can't be converted: PARAM_ERROR, and none is registered. */
    @Override
    public int registerCustomMessage(List<Class<? extends MessageContent>> messageClasses) {
        if (messageClasses == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        Map<String, Constructor<? extends MessageContent>> constructors = new HashMap<>();
        for (Class<? extends MessageContent> type : messageClasses) {
            MessageTag tag = type.getAnnotation(MessageTag.class);
            if (tag == null) {
                return RCIMIWErrorCode.PARAM_ERROR.getCode();
            }
            try {
                constructors.put(tag.value(), type.getConstructor(byte[].class));
            } catch (NoSuchMethodException e) {
                return RCIMIWErrorCode.PARAM_ERROR.getCode();
            }
        }
        RCIMIWMessageConverter.messageContentConstructorMap.putAll(constructors);
        for (Class<? extends MessageContent> type : messageClasses) {
            if (!RCIMIWMessageConverter.wrapperMessageContentClassList.contains(type)) {
                RCIMIWMessageConverter.wrapperMessageContentClassList.add(type);
            }
        }
        RongCoreClient.getInstance().registerMessageType(messageClasses);
        return 0;
    }

    @Override
    public int registerNativeCustomMessage(String objectName, RCIMIWNativeCustomMessagePersistentFlag persistentFlag) {
        if (objectName == null || persistentFlag == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().registerCustomMessageType(objectName,
                RCIMIWMessageConverter.covertNativeCustomMessagePersistent(persistentFlag), adapt(null));
        return 0;
    }

    @Override
    public int registerNativeCustomMediaMessage(String objectName, RCIMIWNativeCustomMessagePersistentFlag persistentFlag) {
        return registerNativeCustomMessage(objectName, persistentFlag);
    }

    @Override
    public void setListener(IRCIMIWListener listener) {
        this.listener = listener;
    }

    @Override
    public int connect(String token) {
        return connect(token, 0, null);
    }

    @Override
    public int connect(String token, RCIMIWConnectCallback connectCallback) {
        return connect(token, 0, connectCallback);
    }

    @Override
    public int connect(String token, int timeoutInSeconds) {
        return connect(token, timeoutInSeconds, null);
    }

    @Override
    public int connect(String token, int timeoutInSeconds, final RCIMIWConnectCallback connectCallback) {
        if (token == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().connect(token, new IRongCoreCallback.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                if (connectCallback != null) {
                    connectCallback.onConnected(0, userId);
                }
            }

            @Override
            public void onError(IRongCoreEnum.ConnectionErrorCode e) {
                if (connectCallback != null) {
                    connectCallback.onConnected(e.getValue(), null);
                }
            }

            @Override
            public void onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus status) {
                if (connectCallback != null) {
                    connectCallback.onDatabaseOpened(0);
                }
            }
        });
        return 0;
    }

    @Override
    public int disconnect() {
        return disconnect(true);
    }

    @Override
    public int disconnect(boolean isReceivePush) {
        RongCoreClient.getInstance().disconnect();
        return 0;
    }

    @Override
    public RCIMIWConnectionStatus getConnectionStatus() {
        return RCIMIWConstantsConverter.convertConnectionStatus(RongCoreClient.getInstance().getCurrentConnectionStatus());
    }

    /** The wrapper message of content, which gets extra, in the conversation (channel ""); null if it has no object name. */
    @SuppressWarnings("unchecked")
    private static <T extends RCIMIWMessage> T createMessage(RCIMIWConversationType type, String targetId,
                                                             MessageContent content, String extra) {
        content.setExtra(extra);
        return (T) RCIMIWMessageConverter.convertMessage(RCIMIWMessageConverter.createLibMessage(
                targetId, RCIMIWConstantsConverter.convertConversationType(type), "", content));
    }

    @Override
    public RCIMIWTextMessage createTextMessage(RCIMIWConversationType conversationType, String targetId, String content, String extra) {
        return createMessage(conversationType, targetId, TextMessage.obtain(content), extra);
    }

    /** Sets the content's local path (a file URI) and name from the path; the file, or null for a null path. */
    private static File attachFile(MediaMessageContent content, String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        content.setLocalPath(Uri.fromFile(file));
        content.setName(file.getName());
        return file;
    }

    @Override
    public RCIMIWImageMessage createImageMessage(RCIMIWConversationType conversationType, String targetId, String imagePath, String extra) {
        ImageMessage image = new ImageMessage();
        attachFile(image, imagePath);
        return createMessage(conversationType, targetId, image, extra);
    }

    @Override
    public RCIMIWFileMessage createFileMessage(RCIMIWConversationType conversationType, String targetId, String filePath, String extra) {
        FileMessage file = new FileMessage(new byte[0]);
        File local = attachFile(file, filePath);
        if (local != null) {
            String name = local.getName();
            file.setSize(local.length());
            file.setType(name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1));
        }
        return createMessage(conversationType, targetId, file, extra);
    }

    @Override
    public RCIMIWSightMessage createSightMessage(RCIMIWConversationType conversationType, String targetId, String path, String extra, int duration) {
        SightMessage sight = new SightMessage();
        File local = attachFile(sight, path);
        sight.setSize(local == null ? 0 : local.length());
        sight.setDuration(duration);
        return createMessage(conversationType, targetId, sight, extra);
    }

    @Override
    public RCIMIWVoiceMessage createVoiceMessage(RCIMIWConversationType conversationType, String targetId, String path, String extra, int duration) {
        HQVoiceMessage voice = HQVoiceMessage.obtain(null, duration);
        attachFile(voice, path);
        return createMessage(conversationType, targetId, voice, extra);
    }

    @Override
    public RCIMIWReferenceMessage createReferenceMessage(RCIMIWConversationType conversationType, String targetId, String replyContent, RCIMIWMessage referenceMessage, String extra) {
        Message referred = RCIMIWMessageConverter.convertMessage(referenceMessage);
        if (referred == null) {
            return null;
        }
        ReferenceMessage reference = ReferenceMessage.obtainMessage(
                referred.getSenderUserId(), referred.getContent(), referred.getUId());
        reference.setEditSendText(replyContent);
        return createMessage(conversationType, targetId, reference, extra);
    }

    @Override
    public RCIMIWGIFMessage createGIFMessage(RCIMIWConversationType conversationType, String targetId, String gifPath, String extra) {
        GIFMessage gif = new GIFMessage(new byte[0]);
        attachFile(gif, gifPath);
        return createMessage(conversationType, targetId, gif, extra);
    }

    /** The content's class follows the policy; objectName is its identifier, extra its fields and content the extra. */
    @Override
    public RCIMIWCustomMessage createCustomMessage(RCIMIWConversationType conversationType, String targetId, String objectName, RCIMIWCustomMessagePolicy customMessagePolicy, String content, Map<String, String> extra) {
        if (customMessagePolicy == null) {
            return null;
        }
        MessageContent custom = customMessagePolicy == RCIMIWCustomMessagePolicy.COMMAND
                ? new RCIMIWCustomCommandMessage(objectName, extra)
                : customMessagePolicy == RCIMIWCustomMessagePolicy.STATUS
                ? new RCIMIWCustomStatusMessage(objectName, extra)
                : customMessagePolicy == RCIMIWCustomMessagePolicy.STORAGE
                ? new RCIMIWCustomStorageMessage(objectName, extra)
                : new RCIMIWCustomNormalMessage(objectName, extra);
        return createMessage(conversationType, targetId, custom, content);
    }

    @Override
    public RCIMIWLocationMessage createLocationMessage(RCIMIWConversationType conversationType, String targetId, String locationName, double latitude, double longitude, String thumbnailPath, String extra) {
        return createMessage(conversationType, targetId, LocationMessage.obtain(latitude, longitude, locationName,
                thumbnailPath == null ? null : Uri.fromFile(new File(thumbnailPath))), extra);
    }

    /** The map's values as text (a null stays null); no fields for a null map. */
    private static Map<String, String> stringFields(Map<String, Object> map) {
        Map<String, String> fields = new HashMap<>();
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                fields.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
        return fields;
    }

    @Override
    public RCIMIWNativeCustomMessage createNativeCustomMessage(RCIMIWConversationType conversationType, String targetId, String objectName, String searchableContent, Map<String, Object> contentMap) {
        CustomMessageContent custom = RCIMIWNativeCustomMessageUtils.createCustomMessageContentInstance();
        custom.setObjectName(objectName);
        custom.setFields(stringFields(contentMap));
        custom.setSearchableWords(searchableContent == null ? null : Collections.singletonList(searchableContent));
        return createMessage(conversationType, targetId, custom, null);
    }

    @Override
    public RCIMIWNativeCustomMediaMessage createNativeCustomMediaMessage(RCIMIWConversationType conversationType, String targetId, String objectName, String searchableContent, String mediaPath, Map<String, Object> contentMap) {
        CustomMediaMessageContent custom = RCIMIWNativeCustomMessageUtils.createCustomMediaMessageContentInstance();
        attachFile(custom, mediaPath);
        custom.setObjectName(objectName);
        custom.setFields(stringFields(contentMap));
        custom.setSearchableWords(searchableContent == null ? null : Collections.singletonList(searchableContent));
        return createMessage(conversationType, targetId, custom, null);
    }

    @Override
    public int sendMessage(RCIMIWMessage message) {
        return sendMessage(message, null);
    }

    /** An SDK send callback that reports the message saved, then sent or failed, to callback; null drops both. */
    private static IRongCoreCallback.ISendMessageCallback sendCallback(final RCIMIWSendMessageCallback callback) {
        return new IRongCoreCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                if (callback != null) {
                    callback.onMessageSaved(RCIMIWMessageConverter.convertMessage(message));
                }
            }

            @Override
            public void onSuccess(Message message) {
                if (callback != null) {
                    callback.onMessageSent(0, RCIMIWMessageConverter.convertMessage(message));
                }
            }

            @Override
            public void onError(Message message, IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onMessageSent(e.getValue(), RCIMIWMessageConverter.convertMessage(message));
                }
            }
        };
    }

    @Override
    public int sendMessage(RCIMIWMessage message, RCIMIWSendMessageCallback callback) {
        Message converted = RCIMIWMessageConverter.convertMessage(message);
        if (converted == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().sendMessage(converted, null, null, sendCallback(callback));
        return 0;
    }

    @Override
    public int sendMediaMessage(RCIMIWMediaMessage message) {
        return sendMediaMessage(message, null);
    }

    private static RCIMIWMediaMessage convertMediaMessage(Message message) {
        return (RCIMIWMediaMessage) RCIMIWMessageConverter.convertMessage(message);
    }

    @Override
    public int sendMediaMessage(RCIMIWMediaMessage message, final RCIMIWSendMediaMessageListener listener) {
        Message converted = RCIMIWMessageConverter.convertMessage(message);
        if (converted == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().sendMediaMessage(converted, null, null, new IRongCoreCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(Message m) {
                if (listener != null) {
                    listener.onMediaMessageSaved(convertMediaMessage(m));
                }
            }

            @Override
            public void onProgress(Message m, int progress) {
                if (listener != null) {
                    listener.onMediaMessageSending(convertMediaMessage(m), progress);
                }
            }

            @Override
            public void onCanceled(Message m) {
                if (listener != null) {
                    listener.onSendingMediaMessageCanceled(convertMediaMessage(m));
                }
            }

            @Override
            public void onSuccess(Message m) {
                if (listener != null) {
                    listener.onMediaMessageSent(0, convertMediaMessage(m));
                }
            }

            @Override
            public void onError(Message m, IRongCoreEnum.CoreErrorCode e) {
                if (listener != null) {
                    listener.onMediaMessageSent(e.getValue(), convertMediaMessage(m));
                }
            }
        });
        return 0;
    }

    @Override
    public int cancelSendingMediaMessage(RCIMIWMediaMessage message) {
        return cancelSendingMediaMessage(message, null);
    }

    @Override
    public int cancelSendingMediaMessage(RCIMIWMediaMessage message, IRCIMIWCancelSendingMediaMessageCallback callback) {
        Message converted = RCIMIWMessageConverter.convertMessage(message);
        if (converted == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().cancelSendMediaMessage(converted, adapt(callback));
        return 0;
    }

    @Override
    public int downloadMediaMessage(RCIMIWMediaMessage message) {
        return downloadMediaMessage(message, null);
    }

    @Override
    public int downloadMediaMessage(RCIMIWMediaMessage message, final RCIMIWDownloadMediaMessageListener listener) {
        Message converted = RCIMIWMessageConverter.convertMessage(message);
        if (converted == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().downloadMediaMessage(converted, new IRongCoreCallback.IDownloadMediaMessageCallback() {
            @Override
            public void onSuccess(Message m) {
                if (listener != null) {
                    listener.onMediaMessageDownloaded(0, convertMediaMessage(m));
                }
            }

            @Override
            public void onProgress(Message m, int progress) {
                if (listener != null) {
                    listener.onMediaMessageDownloading(convertMediaMessage(m), progress);
                }
            }

            @Override
            public void onError(Message m, IRongCoreEnum.CoreErrorCode e) {
                if (listener != null) {
                    listener.onMediaMessageDownloaded(e.getValue(), convertMediaMessage(m));
                }
            }

            @Override
            public void onCanceled(Message m) {
                if (listener != null) {
                    listener.onDownloadingMediaMessageCanceled(convertMediaMessage(m));
                }
            }
        });
        return 0;
    }

    @Override
    public int cancelDownloadingMediaMessage(RCIMIWMediaMessage message) {
        return cancelDownloadingMediaMessage(message, null);
    }

    @Override
    public int cancelDownloadingMediaMessage(RCIMIWMediaMessage message, IRCIMIWCancelDownloadingMediaMessageCallback callback) {
        Message converted = RCIMIWMessageConverter.convertMessage(message);
        if (converted == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().cancelDownloadMediaMessage(converted, adapt(callback));
        return 0;
    }

    @Override
    public int loadConversation(RCIMIWConversationType conversationType, String targetId) {
        return loadConversation(conversationType, targetId, "");
    }

    @Override
    public int getConversation(RCIMIWConversationType conversationType, String targetId, IRCIMIWGetConversationCallback callback) {
        return getConversation(conversationType, targetId, "", callback);
    }

    /** The listener, or one that ignores every event while none is set. */
    private IRCIMIWListener loadListener() {
        return listener != null ? listener : new IRCIMIWListener() {};
    }

    @Override
    public int loadConversation(final RCIMIWConversationType conversationType, final String targetId, final String channelId) {
        return getConversation(conversationType, targetId, channelId, new IRCIMIWGetConversationCallback() {
            @Override
            public void onSuccess(RCIMIWConversation conversation) {
                loadListener().onConversationLoaded(0, conversationType, targetId, channelId, conversation);
            }

            @Override
            public void onError(int code) {
                loadListener().onConversationLoaded(code, conversationType, targetId, channelId, null);
            }
        });
    }

    @Override
    public int getConversation(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWGetConversationCallback callback) {
        if (conversationType == null || targetId == null || channelId == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().getConversation(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, adapt(callback, RCIMIWConversationConverter::convertConversation));
        return 0;
    }

    @Override
    public int loadConversations(List<RCIMIWConversationType> conversationTypes, long timestamp, int count) {
        return loadConversations(conversationTypes, "", timestamp, count);
    }

    @Override
    public int getConversations(List<RCIMIWConversationType> conversationTypes, long timestamp, int count, IRCIMIWGetConversationsCallback callback) {
        return getConversations(conversationTypes, "", timestamp, count, callback);
    }

    @Override
    public int loadConversations(final List<RCIMIWConversationType> conversationTypes, final String channelId, final long timestamp, final int count) {
        return getConversations(conversationTypes, channelId, timestamp, count, new IRCIMIWGetConversationsCallback() {
            @Override
            public void onSuccess(List<RCIMIWConversation> conversations) {
                loadListener().onConversationsLoaded(0, conversationTypes, channelId, timestamp, count, conversations);
            }

            @Override
            public void onError(int code) {
                loadListener().onConversationsLoaded(code, conversationTypes, channelId, timestamp, count, null);
            }
        });
    }

    @Override
    public int getConversations(List<RCIMIWConversationType> conversationTypes, String channelId, long timestamp, int count, IRCIMIWGetConversationsCallback callback) {
        return getConversationsWithPriority(conversationTypes, channelId, timestamp, count, false, callback);
    }

    @Override
    public int getConversationsWithPriority(List<RCIMIWConversationType> conversationTypes, String channelId, long timestamp, int count, boolean forceRemote, IRCIMIWGetConversationsCallback callback) {
        if (conversationTypes == null || channelId == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().getConversationListByPage(adapt(callback, RCIMIWConversationConverter::convertConversations),
                timestamp, count, channelId, forceRemote, RCIMIWConstantsConverter.convertConversationTypes(conversationTypes));
        return 0;
    }

    @Override
    public int getUnreadConversations(List<RCIMIWConversationType> conversationTypes, IRCIMIWGetUnreadConversationsCallback callback) {
        if (conversationTypes == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().getUnreadConversationList(adapt(callback, RCIMIWConversationConverter::convertConversations),
                RCIMIWConstantsConverter.convertConversationTypes(conversationTypes));
        return 0;
    }

    @Override
    public int removeConversation(RCIMIWConversationType type, String targetId) {
        return removeConversation(type, targetId, "", null);
    }

    @Override
    public int removeConversation(RCIMIWConversationType type, String targetId, IRCIMIWRemoveConversationCallback callback) {
        return removeConversation(type, targetId, "", callback);
    }

    @Override
    public int removeConversation(RCIMIWConversationType type, String targetId, String channelId) {
        return removeConversation(type, targetId, channelId, null);
    }

    @Override
    public int removeConversation(RCIMIWConversationType type, String targetId, String channelId, IRCIMIWRemoveConversationCallback callback) {
        if (type == null || targetId == null || channelId == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().removeConversation(RCIMIWConstantsConverter.convertConversationType(type),
                targetId, channelId, done(callback));
        return 0;
    }

    @Override
    public int removeConversations(List<RCIMIWConversationType> conversationTypes) {
        return removeConversations(conversationTypes, "", null);
    }

    @Override
    public int removeConversations(List<RCIMIWConversationType> conversationTypes, IRCIMIWRemoveConversationsCallback callback) {
        return removeConversations(conversationTypes, "", callback);
    }

    @Override
    public int removeConversations(List<RCIMIWConversationType> conversationTypes, String channelId) {
        return removeConversations(conversationTypes, channelId, null);
    }

    @Override
    public int removeConversations(List<RCIMIWConversationType> conversationTypes, String channelId, IRCIMIWRemoveConversationsCallback callback) {
        if (conversationTypes == null || channelId == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().clearConversations(done(callback), channelId,
                RCIMIWConstantsConverter.convertConversationTypes(conversationTypes));
        return 0;
    }

    @Override
    public int loadUnreadCount(RCIMIWConversationType conversationType, String targetId) {
        return loadUnreadCount(conversationType, targetId, "");
    }

    @Override
    public int getUnreadCount(RCIMIWConversationType conversationType, String targetId, IRCIMIWGetUnreadCountCallback callback) {
        return getUnreadCount(conversationType, targetId, "", callback);
    }

    @Override
    public int loadUnreadCount(final RCIMIWConversationType conversationType, final String targetId, final String channelId) {
        return getUnreadCount(conversationType, targetId, channelId, new IRCIMIWGetUnreadCountCallback() {
            @Override
            public void onSuccess(Integer count) {
                loadListener().onUnreadCountLoaded(0, conversationType, targetId, channelId, count);
            }

            @Override
            public void onError(int code) {
                loadListener().onUnreadCountLoaded(code, conversationType, targetId, channelId, 0);
            }
        });
    }

    @Override
    public int getUnreadCount(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWGetUnreadCountCallback callback) {
        if (conversationType == null || targetId == null || channelId == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().getUnreadCount(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, adapt(callback, Function.identity()));
        return 0;
    }

    @Override
    public int loadTotalUnreadCount() {
        return loadTotalUnreadCount("");
    }

    @Override
    public int getTotalUnreadCount(IRCIMIWGetTotalUnreadCountCallback callback) {
        return getTotalUnreadCount("", callback);
    }

    @Override
    public int loadTotalUnreadCount(final String channelId) {
        return getTotalUnreadCount(channelId, new IRCIMIWGetTotalUnreadCountCallback() {
            @Override
            public void onSuccess(Integer count) {
                loadListener().onTotalUnreadCountLoaded(0, channelId, count);
            }

            @Override
            public void onError(int code) {
                loadListener().onTotalUnreadCountLoaded(code, channelId, 0);
            }
        });
    }

    /** Of every conversation type in the channel, blocked ones included. */
    @Override
    public int getTotalUnreadCount(String channelId, IRCIMIWGetTotalUnreadCountCallback callback) {
        if (channelId == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().getUnreadCount(new Conversation.ConversationType[0], channelId, true,
                adapt(callback, Function.identity()));
        return 0;
    }

    @Override
    public int loadUnreadMentionedCount(RCIMIWConversationType conversationType, String targetId) {
        return loadUnreadMentionedCount(conversationType, targetId, "");
    }

    @Override
    public int getUnreadMentionedCount(RCIMIWConversationType conversationType, String targetId, IRCIMIWGetUnreadMentionedCountCallback callback) {
        return getUnreadMentionedCount(conversationType, targetId, "", callback);
    }

    @Override
    public int loadUnreadMentionedCount(final RCIMIWConversationType conversationType, final String targetId, final String channelId) {
        return getUnreadMentionedCount(conversationType, targetId, channelId, new IRCIMIWGetUnreadMentionedCountCallback() {
            @Override
            public void onSuccess(Integer count) {
                loadListener().onUnreadMentionedCountLoaded(0, conversationType, targetId, channelId, count);
            }

            @Override
            public void onError(int code) {
                loadListener().onUnreadMentionedCountLoaded(code, conversationType, targetId, channelId, 0);
            }
        });
    }

    @Override
    public int getUnreadMentionedCount(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWGetUnreadMentionedCountCallback callback) {
        if (conversationType == null || targetId == null || channelId == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().getUnreadMentionedMessages(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, adapt(callback, List::size));
        return 0;
    }

    @Override
    public int loadUltraGroupAllUnreadCount() {
        return getUltraGroupAllUnreadCount(new IRCIMIWGetUltraGroupAllUnreadCountCallback() {
            @Override
            public void onSuccess(Integer count) {
                loadListener().onUltraGroupAllUnreadCountLoaded(0, count);
            }

            @Override
            public void onError(int code) {
                loadListener().onUltraGroupAllUnreadCountLoaded(code, 0);
            }
        });
    }

    @Override
    public int getUltraGroupAllUnreadCount(IRCIMIWGetUltraGroupAllUnreadCountCallback callback) {
        RongCoreClient.getInstance().getUltraGroupAllUnreadCount(adapt(callback, Function.identity()));
        return 0;
    }

    @Override
    public int loadUltraGroupAllUnreadMentionedCount() {
        return getUltraGroupAllUnreadMentionedCount(new IRCIMIWGetUltraGroupAllUnreadMentionedCountCallback() {
            @Override
            public void onSuccess(Integer count) {
                loadListener().onUltraGroupAllUnreadMentionedCountLoaded(0, count);
            }

            @Override
            public void onError(int code) {
                loadListener().onUltraGroupAllUnreadMentionedCountLoaded(code, 0);
            }
        });
    }

    @Override
    public int getUltraGroupAllUnreadMentionedCount(IRCIMIWGetUltraGroupAllUnreadMentionedCountCallback callback) {
        RongCoreClient.getInstance().getUltraGroupAllUnreadMentionedCount(adapt(callback, Function.identity()));
        return 0;
    }

    @Override
    public int loadUltraGroupUnreadCount(final String targetId) {
        return getUltraGroupUnreadCount(targetId, new IRCIMIWGetUltraGroupUnreadCountCallback() {
            @Override
            public void onSuccess(Integer count) {
                loadListener().onUltraGroupUnreadCountLoaded(0, targetId, count);
            }

            @Override
            public void onError(int code) {
                loadListener().onUltraGroupUnreadCountLoaded(code, targetId, 0);
            }
        });
    }

    @Override
    public int getUltraGroupUnreadCount(String targetId, IRCIMIWGetUltraGroupUnreadCountCallback callback) {
        if (targetId == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().getUltraGroupUnreadCount(targetId, adapt(callback, Function.identity()));
        return 0;
    }

    @Override
    public int loadUltraGroupUnreadMentionedCount(final String targetId) {
        return getUltraGroupUnreadMentionedCount(targetId, new IRCIMIWGetUltraGroupUnreadMentionedCountCallback() {
            @Override
            public void onSuccess(Integer count) {
                loadListener().onUltraGroupUnreadMentionedCountLoaded(0, targetId, count);
            }

            @Override
            public void onError(int code) {
                loadListener().onUltraGroupUnreadMentionedCountLoaded(code, targetId, 0);
            }
        });
    }

    @Override
    public int getUltraGroupUnreadMentionedCount(String targetId, IRCIMIWGetUltraGroupUnreadMentionedCountCallback callback) {
        if (targetId == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().getUltraGroupUnreadMentionedCount(targetId, adapt(callback, Function.identity()));
        return 0;
    }

    @Override
    public int loadUnreadCountByConversationTypes(List<RCIMIWConversationType> conversationTypes, boolean containBlocked) {
        return loadUnreadCountByConversationTypes(conversationTypes, "", containBlocked);
    }

    @Override
    public int getUnreadCountByConversationTypes(List<RCIMIWConversationType> conversationTypes, boolean containBlocked, IRCIMIWGetUnreadCountByConversationTypesCallback callback) {
        return getUnreadCountByConversationTypes(conversationTypes, "", containBlocked, callback);
    }

    @Override
    public int loadUnreadCountByConversationTypes(final List<RCIMIWConversationType> conversationTypes, final String channelId, final boolean containBlocked) {
        return getUnreadCountByConversationTypes(conversationTypes, channelId, containBlocked, new IRCIMIWGetUnreadCountByConversationTypesCallback() {
            @Override
            public void onSuccess(Integer count) {
                loadListener().onUnreadCountByConversationTypesLoaded(0, conversationTypes, channelId, containBlocked, count);
            }

            @Override
            public void onError(int code) {
                loadListener().onUnreadCountByConversationTypesLoaded(code, conversationTypes, channelId, containBlocked, 0);
            }
        });
    }

    @Override
    public int getUnreadCountByConversationTypes(List<RCIMIWConversationType> conversationTypes, String channelId, boolean containBlocked, IRCIMIWGetUnreadCountByConversationTypesCallback callback) {
        if (conversationTypes == null || channelId == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().getUnreadCount(RCIMIWConstantsConverter.convertConversationTypes(conversationTypes),
                channelId, containBlocked, adapt(callback, Function.identity()));
        return 0;
    }

    /** Levels other than BLOCKED and ALL_MESSAGE match no conversation. */
    @Override
    public int getUnreadCountByLevels(List<RCIMIWConversationType> conversationTypes, List<RCIMIWPushNotificationLevel> levels, IRCIMIWGetUnreadCountByLevelsCallback callback) {
        if (conversationTypes == null || levels == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().getUnreadCount(RCIMIWConstantsConverter.convertConversationTypes(conversationTypes),
                RCIMIWConstantsConverter.convertNotificationStatuses(levels), adapt(callback, Function.identity()));
        return 0;
    }

    @Override
    public int clearUnreadCount(RCIMIWConversationType conversationType, String targetId, long asyncTime) {
        return clearUnreadCount(conversationType, targetId, "", asyncTime, null);
    }

    @Override
    public int clearUnreadCount(RCIMIWConversationType conversationType, String targetId, long asyncTime, IRCIMIWClearUnreadCountCallback callback) {
        return clearUnreadCount(conversationType, targetId, "", asyncTime, callback);
    }

    @Override
    public int clearUnreadCount(RCIMIWConversationType conversationType, String targetId, String channelId, long asyncTime) {
        return clearUnreadCount(conversationType, targetId, channelId, asyncTime, null);
    }

    @Override
    public int clearUnreadCount(RCIMIWConversationType conversationType, String targetId, String channelId, long asyncTime, IRCIMIWClearUnreadCountCallback callback) {
        if (conversationType == null || targetId == null || channelId == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().syncConversationReadStatus(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, asyncTime, adapt(callback));
        return 0;
    }

    @Override
    public int saveDraftMessage(RCIMIWConversationType conversationType, String targetId, String draft) {
        return saveDraftMessage(conversationType, targetId, "", draft, null);
    }

    @Override
    public int saveDraftMessage(RCIMIWConversationType conversationType, String targetId, String draft, IRCIMIWSaveDraftMessageCallback callback) {
        return saveDraftMessage(conversationType, targetId, "", draft, callback);
    }

    @Override
    public int saveDraftMessage(RCIMIWConversationType conversationType, String targetId, String channelId, String draft) {
        return saveDraftMessage(conversationType, targetId, channelId, draft, null);
    }

    @Override
    public int saveDraftMessage(RCIMIWConversationType conversationType, String targetId, String channelId, String draft, IRCIMIWSaveDraftMessageCallback callback) {
        if (conversationType == null || targetId == null || channelId == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().saveTextMessageDraft(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, draft, done(callback));
        return 0;
    }

    @Override
    public int loadDraftMessage(RCIMIWConversationType conversationType, String targetId) {
        return loadDraftMessage(conversationType, targetId, "");
    }

    @Override
    public int getDraftMessage(RCIMIWConversationType conversationType, String targetId, IRCIMIWGetDraftMessageCallback callback) {
        return getDraftMessage(conversationType, targetId, "", callback);
    }

    @Override
    public int loadDraftMessage(final RCIMIWConversationType conversationType, final String targetId, final String channelId) {
        return getDraftMessage(conversationType, targetId, channelId, new IRCIMIWGetDraftMessageCallback() {
            @Override
            public void onSuccess(String draft) {
                loadListener().onDraftMessageLoaded(0, conversationType, targetId, channelId, draft);
            }

            @Override
            public void onError(int code) {
                loadListener().onDraftMessageLoaded(code, conversationType, targetId, channelId, null);
            }
        });
    }

    @Override
    public int getDraftMessage(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWGetDraftMessageCallback callback) {
        if (conversationType == null || targetId == null || channelId == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().getTextMessageDraft(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, adapt(callback, Function.identity()));
        return 0;
    }

    @Override
    public int clearDraftMessage(RCIMIWConversationType conversationType, String targetId) {
        return clearDraftMessage(conversationType, targetId, "", null);
    }

    @Override
    public int clearDraftMessage(RCIMIWConversationType conversationType, String targetId, IRCIMIWClearDraftMessageCallback callback) {
        return clearDraftMessage(conversationType, targetId, "", callback);
    }

    @Override
    public int clearDraftMessage(RCIMIWConversationType conversationType, String targetId, String channelId) {
        return clearDraftMessage(conversationType, targetId, channelId, null);
    }

    @Override
    public int clearDraftMessage(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWClearDraftMessageCallback callback) {
        if (conversationType == null || targetId == null || channelId == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().clearTextMessageDraft(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, done(callback));
        return 0;
    }

    @Override
    public int loadBlockedConversations(List<RCIMIWConversationType> conversationTypes) {
        return loadBlockedConversations(conversationTypes, "");
    }

    @Override
    public int getBlockedConversations(List<RCIMIWConversationType> conversationTypes, IRCIMIWGetBlockedConversationsCallback callback) {
        return getBlockedConversations(conversationTypes, "", callback);
    }

    @Override
    public int loadBlockedConversations(final List<RCIMIWConversationType> conversationTypes, final String channelId) {
        return getBlockedConversations(conversationTypes, channelId, new IRCIMIWGetBlockedConversationsCallback() {
            @Override
            public void onSuccess(List<RCIMIWConversation> conversations) {
                loadListener().onBlockedConversationsLoaded(0, conversationTypes, channelId, conversations);
            }

            @Override
            public void onError(int code) {
                loadListener().onBlockedConversationsLoaded(code, conversationTypes, channelId, null);
            }
        });
    }

    @Override
    public int getBlockedConversations(List<RCIMIWConversationType> conversationTypes, String channelId, IRCIMIWGetBlockedConversationsCallback callback) {
        if (conversationTypes == null || channelId == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().getBlockedConversationList(adapt(callback, RCIMIWConversationConverter::convertConversations),
                channelId, RCIMIWConstantsConverter.convertConversationTypes(conversationTypes));
        return 0;
    }

    @Override
    public int changeConversationTopStatus(RCIMIWConversationType conversationType, String targetId, boolean isTop) {
        return changeConversationTopStatus(conversationType, targetId, "", isTop, null);
    }

    @Override
    public int changeConversationTopStatus(RCIMIWConversationType conversationType, String targetId, boolean isTop, IRCIMIWChangeConversationTopStatusCallback callback) {
        return changeConversationTopStatus(conversationType, targetId, "", isTop, callback);
    }

    @Override
    public int changeConversationTopStatus(RCIMIWConversationType conversationType, String targetId, String channelId, boolean isTop) {
        return changeConversationTopStatus(conversationType, targetId, channelId, isTop, null);
    }

    @Override
    public int changeConversationTopStatus(RCIMIWConversationType conversationType, String targetId, String channelId, boolean isTop, IRCIMIWChangeConversationTopStatusCallback callback) {
        return changeConversationTopStatusWithUpdateTme(conversationType, targetId, channelId, isTop, false, callback);
    }

    @Override
    public int changeConversationTopStatusWithUpdateTme(RCIMIWConversationType conversationType, String targetId, String channelId, boolean isTop, boolean isUpdateTime, IRCIMIWChangeConversationTopStatusCallback callback) {
        if (conversationType == null || targetId == null || channelId == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().setConversationToTop(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, isTop, isUpdateTime, done(callback));
        return 0;
    }

    @Override
    public int loadConversationTopStatus(RCIMIWConversationType conversationType, String targetId) {
        return loadConversationTopStatus(conversationType, targetId, "");
    }

    @Override
    public int getConversationTopStatus(RCIMIWConversationType conversationType, String targetId, IRCIMIWGetConversationTopStatusCallback callback) {
        return getConversationTopStatus(conversationType, targetId, "", callback);
    }

    @Override
    public int loadConversationTopStatus(final RCIMIWConversationType conversationType, final String targetId, final String channelId) {
        return getConversationTopStatus(conversationType, targetId, channelId, new IRCIMIWGetConversationTopStatusCallback() {
            @Override
            public void onSuccess(Boolean top) {
                loadListener().onConversationTopStatusLoaded(0, conversationType, targetId, channelId, top);
            }

            @Override
            public void onError(int code) {
                loadListener().onConversationTopStatusLoaded(code, conversationType, targetId, channelId, false);
            }
        });
    }

    /** A conversation not on the list is not top. */
    @Override
    public int getConversationTopStatus(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWGetConversationTopStatusCallback callback) {
        if (conversationType == null || targetId == null || channelId == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().getConversation(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, adapt(callback, (Conversation c) -> c != null && c.isTop()));
        return 0;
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
        return searchConversations(conversationTypes, "", messageTypes, keyword, null);
    }

    @Override
    public int searchConversations(List<RCIMIWConversationType> conversationTypes, List<RCIMIWMessageType> messageTypes, String keyword, IRCIMIWSearchConversationsCallback callback) {
        return searchConversations(conversationTypes, "", messageTypes, keyword, callback);
    }

    @Override
    public int searchConversations(List<RCIMIWConversationType> conversationTypes, String channelId, List<RCIMIWMessageType> messageTypes, String keyword) {
        return searchConversations(conversationTypes, channelId, messageTypes, keyword, null);
    }

    @Override
    public int searchConversations(List<RCIMIWConversationType> conversationTypes, String channelId, List<RCIMIWMessageType> messageTypes, String keyword, IRCIMIWSearchConversationsCallback callback) {
        if (conversationTypes == null || channelId == null || messageTypes == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().searchConversations(keyword, RCIMIWConstantsConverter.convertConversationTypes(conversationTypes),
                channelId, messageTypes.stream().map(RCIMIWMessageConverter::convertMessageType).toArray(String[]::new),
                adapt(callback, RCIMIWConversationConverter::convertSearchConversationResults));
        return 0;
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
        return sendGroupMessageToDesignatedUsers(message, userIdList, null);
    }

    @Override
    public int sendGroupMessageToDesignatedUsers(RCIMIWMessage message, List<String> userIdList, final RCIMIWSendGroupMessageToDesignatedUsersCallback callback) {
        Message converted = RCIMIWMessageConverter.convertMessage(message);
        if (converted == null || userIdList == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        converted.setDirectedUserIds(userIdList);
        RongCoreClient.getInstance().sendMessage(converted, null, null, sendCallback(callback == null ? null
                : new RCIMIWSendMessageCallback() {
                    @Override
                    public void onMessageSaved(RCIMIWMessage saved) {
                        callback.onMessageSaved(saved);
                    }

                    @Override
                    public void onMessageSent(int code, RCIMIWMessage sent) {
                        callback.onMessageSent(code, sent);
                    }
                }));
        return 0;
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
        return loadTopConversations(conversationTypes, "");
    }

    @Override
    public int getTopConversations(List<RCIMIWConversationType> conversationTypes, IRCIMIWGetTopConversationsCallback callback) {
        return getTopConversations(conversationTypes, "", callback);
    }

    @Override
    public int loadTopConversations(final List<RCIMIWConversationType> conversationTypes, final String channelId) {
        return getTopConversations(conversationTypes, channelId, new IRCIMIWGetTopConversationsCallback() {
            @Override
            public void onSuccess(List<RCIMIWConversation> conversations) {
                loadListener().onTopConversationsLoaded(0, conversationTypes, channelId, conversations);
            }

            @Override
            public void onError(int code) {
                loadListener().onTopConversationsLoaded(code, conversationTypes, channelId, null);
            }
        });
    }

    @Override
    public int getTopConversations(List<RCIMIWConversationType> conversationTypes, String channelId, IRCIMIWGetTopConversationsCallback callback) {
        if (conversationTypes == null || channelId == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RongCoreClient.getInstance().getTopConversationList(adapt(callback, RCIMIWConversationConverter::convertConversations),
                channelId, RCIMIWConstantsConverter.convertConversationTypes(conversationTypes));
        return 0;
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

    @Override
    public int createGroup(RCIMIWGroupInfo groupInfo, List<String> userIds, IRCIMIWCreateGroupCallback callback) {
        return -1;
    }

    @Override
    public int updateGroupInfo(RCIMIWGroupInfo groupInfo, IRCIMIWGroupInfoUpdatedCallback callback) {
        return -1;
    }

    @Override
    public int getGroupsInfo(List<String> groupIds, IRCIMIWGetGroupsInfoCallback callback) {
        return -1;
    }

    @Override
    public int kickGroupMembers(String groupId, List<String> userIds, RCIMIWQuitGroupConfig config, IRCIMIWKickGroupMembersCallback callback) {
        return -1;
    }

    @Override
    public int joinGroup(String groupId, IRCIMIWJoinGroupCallback callback) {
        return -1;
    }

    @Override
    public int quitGroup(String groupId, RCIMIWQuitGroupConfig config, IRCIMIWQuitGroupCallback callback) {
        return -1;
    }

    @Override
    public int dismissGroup(String groupId, IRCIMIWDismissGroupCallback callback) {
        return -1;
    }

    @Override
    public int transferGroupOwner(String groupId, String newOwnerId, boolean retainMember, RCIMIWQuitGroupConfig config, IRCIMIWTransferGroupOwnerCallback callback) {
        return -1;
    }

    @Override
    public int getGroupMembers(String groupId, List<String> userIds, IRCIMIWGetGroupMembersCallback callback) {
        return -1;
    }

    @Override
    public int getGroupMembersByRole(String groupId, RCIMIWGroupMemberRole role, RCIMIWPagingQueryOption pagingQueryOption, IRCIMIWGetGroupMembersByRoleCallback callback) {
        return -1;
    }

    @Override
    public int getJoinedGroupsByRole(RCIMIWGroupMemberRole groupMemberRole, RCIMIWPagingQueryOption pagingQueryOption, IRCIMIWGetJoinedGroupsByRoleCallback callback) {
        return -1;
    }

    @Override
    public int getJoinedGroups(List<String> groupIds, IRCIMIWGetJoinedGroupsCallback callback) {
        return -1;
    }

    @Override
    public int setGroupRemark(String groupId, String groupRemark, IRCIMIWSetGroupRemarkCallback callback) {
        return -1;
    }

    @Override
    public int setGroupMemberInfo(String groupId, String userId, String groupNickName, String region, IRCIMIWSetGroupMemberInfoCallback callback) {
        return -1;
    }

    @Override
    public int searchJoinedGroups(String searchKey, RCIMIWPagingQueryOption pagingQueryOption, IRCIMIWSearchJoinedGroupsCallback callback) {
        return -1;
    }

    @Override
    public int searchGroupMembers(String groupId, String searchKey, RCIMIWPagingQueryOption pagingQueryOption, IRCIMIWSearchGroupMembersCallback callback) {
        return -1;
    }

    @Override
    public int addGroupManagers(String groupId, List<String> userIds, IRCIMIWAddGroupManagersCallback callback) {
        return -1;
    }

    @Override
    public int removeGroupManagers(String groupId, List<String> userIds, IRCIMIWRemoveGroupManagersCallback callback) {
        return -1;
    }

    @Override
    public int inviteUsersToGroup(String groupId, List<String> userIds, IRCIMIWInviteUsersToGroupCallback callback) {
        return -1;
    }

    @Override
    public int acceptGroupInvite(String groupId, String inviterId, IRCIMIWAcceptGroupInviteCallback callback) {
        return -1;
    }

    @Override
    public int refuseGroupInvite(String groupId, String inviterId, String reason, IRCIMIWRefuseGroupInviteCallback callback) {
        return -1;
    }

    @Override
    public int acceptGroupApplication(String groupId, String inviterId, String applicationId, IRCIMIWAcceptGroupApplicationCallback callback) {
        return -1;
    }

    @Override
    public int refuseGroupApplication(String groupId, String inviterId, String applicationId, String reason, IRCIMIWRefuseGroupApplicationCallback callback) {
        return -1;
    }

    @Override
    public int getGroupApplications(RCIMIWPagingQueryOption pagingQueryOption, List<RCIMIWGroupApplicationDirection> applicationDirections, List<RCIMIWGroupApplicationStatus> applicationStatuses, IRCIMIWGetGroupApplicationsCallback callback) {
        return -1;
    }

    @Override
    public int addGroupFollows(String groupId, List<String> userIds, IRCIMIWAddGroupFollowsCallback callback) {
        return -1;
    }

    @Override
    public int removeGroupFollows(String groupId, List<String> userIds, IRCIMIWRemoveGroupFollowsCallback callback) {
        return -1;
    }

    @Override
    public int getGroupFollows(String groupId, IRCIMIWGetGroupFollowsCallback callback) {
        return -1;
    }

    @Override
    public int setCheckChatRoomDuplicateMessage(boolean set) {
        return -1;
    }

    @Override
    public int translateMessagesWithParams(RCIMIWTranslateMessagesParams params, IRCIMIWTranslateResponseCallback callback) {
        return -1;
    }

    @Override
    public int translateTextsWithParams(RCIMIWTranslateTextParams params, IRCIMIWTranslateResponseCallback callback) {
        return -1;
    }

    @Override
    public int setTranslationLanguage(String languageCode, IRCIMIWTranslateResponseCallback callback) {
        return -1;
    }

    @Override
    public int getTranslationLanguage(IRCIMIWTranslateGetLanguageCallback callback) {
        return -1;
    }

    @Override
    public int setAutoTranslateEnable(boolean enable, IRCIMIWTranslateResponseCallback callback) {
        return -1;
    }

    @Override
    public int getAutoTranslateEnabled(IRCIMIWGetAutoTranslateEnabledCallback callback) {
        return -1;
    }

    @Override
    public int batchSetConversationTranslateStrategy(List<RCIMIWConversationType> types, List<String> targetIds, List<String> channelIds, RCIMIWTranslateStrategy strategy, IRCIMIWTranslateResponseCallback callback) {
        return -1;
    }

    @Override
    public String calculateTextMD5(String text) {
        return null;
    }

    @Override
    public int updateMyUserProfileVisibility(RCIMIWUserProfileVisibility visibility, IRCIMIWUpdateMyUserProfileVisibilityCallback callback) {
        return -1;
    }

    @Override
    public int getMyUserProfileVisibility(IRCIMIWGetMyUserProfileVisibilityCallback callback) {
        return -1;
    }

    @Override
    public int updateMyUserProfile(RCIMIWUserProfile userProfile, IRCIMIWUpdateMyUserProfileCallback callback) {
        return -1;
    }

    @Override
    public int getMyUserProfile(IRCIMIWGetMyUserProfileCallback callback) {
        return -1;
    }

    @Override
    public int getUserProfiles(List<String> userId, IRCIMIWGetUserProfilesCallback callback) {
        return -1;
    }

    @Override
    public int searchUserProfileByUniqueId(String uniqueId, IRCIMIWSearchUserProfileByUniqueIdCallback callback) {
        return -1;
    }

    @Override
    public int subscribeEvent(RCIMIWSubscribeEventRequest request, IRCIMIWSubscribeEventCallback callback) {
        return -1;
    }

    @Override
    public int unSubscribeEvent(RCIMIWSubscribeEventRequest request, IRCIMIWSubscribeEventCallback callback) {
        return -1;
    }

    @Override
    public int querySubscribeEvent(RCIMIWSubscribeEventRequest request, IRCIMIWQuerySubscribeEventCallback callback) {
        return -1;
    }

    @Override
    public int querySubscribeEventByPage(RCIMIWSubscribeEventRequest request, int startPos, int count, IRCIMIWQuerySubscribeEventCallback callback) {
        return -1;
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
