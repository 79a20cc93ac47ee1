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
import cn.rongcloud.im.wrapper.constants.RCIMIWConversationType;
import cn.rongcloud.im.wrapper.constants.RCIMIWCustomMessagePolicy;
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
import cn.rongcloud.im.wrapper.messages.RCIMIWNativeCustomMediaMessage;
import cn.rongcloud.im.wrapper.messages.RCIMIWNativeCustomMessage;
import cn.rongcloud.im.wrapper.messages.RCIMIWReceivedStatusInfo;
import cn.rongcloud.im.wrapper.messages.RCIMIWReferenceMessage;
import cn.rongcloud.im.wrapper.messages.RCIMIWSightMessage;
import cn.rongcloud.im.wrapper.messages.RCIMIWTextMessage;
import cn.rongcloud.im.wrapper.messages.RCIMIWVoiceMessage;
import cn.rongcloud.im.wrapper.options.RCIMIWEngineOptions;
import cn.rongcloud.im.wrapper.settings.RCIMIWAppSettings;
import cn.rongcloud.im.wrapper.subscribeevent.RCIMIWSubscribeEventRequest;
import cn.rongcloud.im.wrapper.translate.RCIMIWTranslateMessagesParams;
import cn.rongcloud.im.wrapper.translate.RCIMIWTranslateTextParams;
import cn.rongcloud.im.wrapper.userprofile.RCIMIWUserProfile;
import cn.rongcloud.im.wrapper.userprofile.RCIMIWUserProfileVisibility;

import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Map;

/**
 * IMIW 引擎类 创建、初始化、管理引擎。引擎是 SDK 的入口
 */
public abstract class RCIMIWEngine {

    /**
     * 创建 IMIW 引擎对象
     *
     * @param context 当前的上下文
     * @param appKey 应用 AppKey
     * @return IMIW 引擎对象
     */
    public static RCIMIWEngine create(Context context, String appKey) {
        // This overload passes an options object built from a fresh builder with nothing set, so
        // both create overloads end in the same construction path. Any change to how the engine is
        // built belongs in the three-argument overload, not here.
        return create(context, appKey, RCIMIWEngineOptions.Builder.create().build());
    }

    /**
     * 创建 IMIW 引擎对象
     *
     * @param context 当前的上下文
     * @param appKey 应用 AppKey
     * @param options 引擎选项
     * @return IMIW 引擎对象
     */
    public static RCIMIWEngine create(Context context, String appKey, RCIMIWEngineOptions options) {
        // The abstract class has no constructor of its own here, and this static factory is the
        // only way shown to obtain an engine. Every instance therefore comes from
        // RCIMIWEngineImpl.newInstance, with the context, app key and options passed through
        // unchanged and unchecked at this level.
        // The result is returned exactly as newInstance produced it, with no null check or
        // wrapping here. Whatever newInstance yields for bad or missing arguments is what the
        // caller receives.
        return RCIMIWEngineImpl.newInstance(context, appKey, options);
    }

    /** 销毁 IMIW 引擎，并释放资源 */
    public abstract void destroy();

    /**
     * 注册自定义消息类型
     *
     * @param messageClasses 注册消息类型
     * @return 错误码
     */
    public abstract int registerCustomMessage(List<Class<? extends MessageContent>> messageClasses);

    /**
     * 注册非内置的消息类型
     *
     * @param objectName 消息唯一标识符
     * @param persistentFlag 消息存储策略
     * @return 错误码
     */
    public abstract int registerNativeCustomMessage(
            String objectName, RCIMIWNativeCustomMessagePersistentFlag persistentFlag);

    /**
     * 注册非内置的支持素材的媒体消息类型
     *
     * @param objectName 消息唯一标识符
     * @param persistentFlag 消息存储策略
     * @return 错误码
     */
    public abstract int registerNativeCustomMediaMessage(
            String objectName, RCIMIWNativeCustomMessagePersistentFlag persistentFlag);

    /**
     * 设置引擎监听器
     *
     * @param listener 引擎监听器
     */
    public abstract void setListener(IRCIMIWListener listener);

    /**
     * 连接服务器
     *
     * @param token 连接所用的 Token
     * @return 错误码
     */
    public abstract int connect(String token);

    /**
     * 连接服务器
     *
     * @param token 连接所用的 Token
     * @param connectCallback 连接结果回调
     * @return 错误码
     */
    public abstract int connect(String token, RCIMIWConnectCallback connectCallback);

    /**
     * 连接服务器
     *
     * @param token 连接所用的 Token
     * @param timeoutInSeconds 连接超时时间（秒）
     * @return 错误码
     */
    public abstract int connect(String token, int timeoutInSeconds);

    /**
     * 连接服务器
     *
     * @param token 连接所用的 Token
     * @param timeoutInSeconds 连接超时时间（秒）
     * @param connectCallback 连接结果回调
     * @return 错误码
     */
    public abstract int connect(
            String token, int timeoutInSeconds, RCIMIWConnectCallback connectCallback);

    /**
     * 断开与服务器的连接
     *
     * @return 错误码
     */
    public abstract int disconnect();

    /**
     * 断开与服务器的连接
     *
     * @param isReceivePush 是否保持接收远程推送
     * <br/>
     *      true：保持接收；false：不再接收 <br/>
     * @return 错误码
     */
    public abstract int disconnect(boolean isReceivePush);

    /**
     * 获取当前连接状态
     *
     * @return 连接状态
     */
    public abstract RCIMIWConnectionStatus getConnectionStatus();

    /**
     * 创建文本消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param content 文本内容
     * @param extra 附加信息
     * @return 文本消息
     */
    public abstract RCIMIWTextMessage createTextMessage(
            RCIMIWConversationType conversationType,
            String targetId,
            String content,
            String extra);

    /**
     * 创建图片消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，单聊为用户 ID ，群聊为群组 ID
     * @param imagePath 本地图片文件路径
     * @param extra 附加信息
     * @return 图片消息
     */
    public abstract RCIMIWImageMessage createImageMessage(
            RCIMIWConversationType conversationType,
            String targetId,
            String imagePath,
            String extra);

    /**
     * 创建文件消息 <br/>
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，单聊为用户 ID ，群聊为群组 ID
     * @param filePath 本地文件路径
     * @param extra 附加信息
     * @return 文件消息 <br/>
     */
    public abstract RCIMIWFileMessage createFileMessage(
            RCIMIWConversationType conversationType, String targetId, String filePath, String extra);

    /**
     * 创建小视频消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，单聊为用户 ID ，群聊为群组 ID
     * @param path 本地路径
     * @param extra 附加信息
     * @param duration 视频时长（秒）
     * @return 小视频消息
     */
    public abstract RCIMIWSightMessage createSightMessage(
            RCIMIWConversationType conversationType,
            String targetId,
            String path,
            String extra,
            int duration);

    /**
     * 创建语音消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，单聊为用户 ID ，群聊为群组 ID
     * @param path 本地语音文件路径
     * @param extra 附加信息
     * @param duration 语音消息时长，单位：秒
     * @return 语音消息
     */
    public abstract RCIMIWVoiceMessage createVoiceMessage(
            RCIMIWConversationType conversationType,
            String targetId,
            String path,
            String extra,
            int duration);

    /**
     * 创建引用消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，单聊为用户 ID ，群聊为群组 ID
     * @param replyContent 回复消息
     * @param referenceMessage 原消息实体
     * @param extra 附加信息
     * @return 引用消息
     */
    public abstract RCIMIWReferenceMessage createReferenceMessage(
            RCIMIWConversationType conversationType,
            String targetId,
            String replyContent,
            RCIMIWMessage referenceMessage,
            String extra);

    /**
     * 创建 GIF 消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，单聊为用户 ID ，群聊为群组 ID
     * @param gifPath gif 文件本地路径
     * @param extra 附加信息
     * @return GIF 消息
     */
    public abstract RCIMIWGIFMessage createGIFMessage(
            RCIMIWConversationType conversationType, String targetId, String gifPath, String extra);

    /**
     * 创建自定义消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，单聊为用户 ID ，群聊为群组 ID
     * @param objectName 消息类型唯一标识
     * @param customMessagePolicy 消息存储策略描述
     * @param content 消息内容
     * @param extra 附加信息
     * @return 自定义消息
     */
    public abstract RCIMIWCustomMessage createCustomMessage(
            RCIMIWConversationType conversationType,
            String targetId,
            String objectName,
            RCIMIWCustomMessagePolicy customMessagePolicy,
            String content,
            Map<String, String> extra);

    /**
     * 创建位置消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，单聊为用户 ID ，群聊为群组 ID
     * @param locationName 地理位置名称
     * @param latitude 纬度
     * @param longitude 经度
     * @param thumbnailPath 本地地理位置截图路径
     * @param extra 附加信息
     * @return 位置消息
     */
    public abstract RCIMIWLocationMessage createLocationMessage(
            RCIMIWConversationType conversationType,
            String targetId,
            String locationName,
            double latitude,
            double longitude,
            String thumbnailPath,
            String extra);

    /**
     * 创建支持存储的非内置自定义消息 <br/>
     *
     * @param conversationType 会话类型 <br/>
     * @param targetId 目标 ID，单聊为用户 ID ，群聊为群组 ID <br/>
     * @param objectName 消息类型唯一标识 <br/>
     * @param searchableContent 消息内容摘要 <br/>
     * @param contentMap 消息内容字段集合 <br/>
     * @return 自定义消息 <br/>
     */
    public abstract RCIMIWNativeCustomMessage createNativeCustomMessage(
            RCIMIWConversationType conversationType,
            String targetId,
            String objectName,
            String searchableContent,
            Map<String, Object> contentMap);

    /**
     * 创建支持存储的非内置支持媒体素材的自定义消息 <br/>
     *
     * @param conversationType 会话类型 <br/>
     * @param targetId 目标 ID，单聊为用户 ID ，群聊为群组 ID <br/>
     * @param objectName 消息类型唯一标识 <br/>
     * @param searchableContent 消息内容摘要 <br/>
     * @param mediaPath 本地媒体文件完整路径 <br/>
     * @param contentMap 消息内容字段集合 <br/>
     * @return 自定义消息 <br/>
     */
    public abstract RCIMIWNativeCustomMediaMessage createNativeCustomMediaMessage(
            RCIMIWConversationType conversationType,
            String targetId,
            String objectName,
            String searchableContent,
            String mediaPath,
            Map<String, Object> contentMap);

    /**
     * 发送消息
     *
     * @param message 需要发送的消息内容
     * @return 错误码
     */
    public abstract int sendMessage(RCIMIWMessage message);

    /**
     * 发送消息
     *
     * @param message 需要发送的消息内容
     * @param callback 发送消息结果的回调
     * @return 错误码
     */
    public abstract int sendMessage(RCIMIWMessage message, RCIMIWSendMessageCallback callback);

    /**
     * 发送媒体消息
     *
     * @param message 需要发送的媒体消息
     * @return 错误码
     */
    public abstract int sendMediaMessage(RCIMIWMediaMessage message);

    /**
     * 发送媒体消息
     *
     * @param message 需要发送的媒体消息
     * @param listener 发送媒体消息结果的回调
     * @return 错误码
     */
    public abstract int sendMediaMessage(
            RCIMIWMediaMessage message, RCIMIWSendMediaMessageListener listener);

    /**
     * 取消发送媒体消息
     *
     * @param message 需要取消发送的媒体消息
     * @return 错误码
     */
    public abstract int cancelSendingMediaMessage(RCIMIWMediaMessage message);

    /**
     * 取消发送媒体消息
     *
     * @param message 需要取消发送的媒体消息
     * @param callback 取消结果回调
     * @return 错误码
     */
    public abstract int cancelSendingMediaMessage(
            RCIMIWMediaMessage message, IRCIMIWCancelSendingMediaMessageCallback callback);

    /**
     * 下载媒体消息
     *
     * @param message 需要下载的媒体消息
     * @return 错误码
     */
    public abstract int downloadMediaMessage(RCIMIWMediaMessage message);

    /**
     * 下载媒体消息
     *
     * @param message 需要下载的媒体消息
     * @param listener 下载消息结果的回调
     * @return 错误码
     */
    public abstract int downloadMediaMessage(
            RCIMIWMediaMessage message, RCIMIWDownloadMediaMessageListener listener);

    /**
     * 取消下载媒体消息
     *
     * @param message 需要取消下载的媒体消息
     * @return 错误码
     */
    public abstract int cancelDownloadingMediaMessage(RCIMIWMediaMessage message);

    /**
     * 取消下载媒体消息
     *
     * @param message 需要取消下载的媒体消息
     * @param callback 取消消息结果回调
     * @return 错误码
     */
    public abstract int cancelDownloadingMediaMessage(
            RCIMIWMediaMessage message, IRCIMIWCancelDownloadingMediaMessageCallback callback);

    /**
     * 获取一个会话对象实体
     *
     * @param conversationType 会话类型
     * @param targetId 目标 id
     */
    public abstract int loadConversation(
            RCIMIWConversationType conversationType, String targetId);

    /**
     * 获取一个会话对象实体
     *
     * @param conversationType 会话类型
     * @param targetId 目标 id
     */
    public abstract int getConversation(
            RCIMIWConversationType conversationType,
            String targetId,
            IRCIMIWGetConversationCallback callback);

    /**
     * 获取一个会话对象实体
     *
     * @param conversationType 会话类型
     * @param targetId 目标 id
     * @param channelId 频道 id
     */
    public abstract int loadConversation(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId);

    /**
     * 获取一个会话对象实体
     *
     * @param conversationType 会话类型
     * @param targetId 目标 id
     * @param channelId 频道 id
     */
    public abstract int getConversation(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            IRCIMIWGetConversationCallback callback);

    /**
     * 分页获取会话对象实体集合
     *
     * @param conversationTypes 会话类型
     * @param timestamp 会话时间戳
     * @param count 一次获取对应的会话数量
     * @return 错误码
     */
    public abstract int loadConversations(
            List<RCIMIWConversationType> conversationTypes, long timestamp, int count);

    /**
     * 分页获取会话对象实体集合
     *
     * @param conversationTypes 会话类型
     * @param timestamp 会话时间戳
     * @param count 一次获取对应的会话数量
     * @return 错误码
     */
    public abstract int getConversations(
            List<RCIMIWConversationType> conversationTypes,
            long timestamp,
            int count,
            IRCIMIWGetConversationsCallback callback);

    /**
     * 分页获取会话对象实体集合
     *
     * @param conversationTypes 会话类型
     * @param channelId 频道ID
     * @param timestamp 会话时间戳
     * @param count 一次获取对应的会话数量
     * @return 错误码
     */
    public abstract int loadConversations(
            List<RCIMIWConversationType> conversationTypes,
            String channelId,
            long timestamp,
            int count);

    /**
     * 分页获取会话对象实体集合
     *
     * @param conversationTypes 会话类型
     * @param channelId 频道ID
     * @param timestamp 会话时间戳
     * @param count 一次获取对应的会话数量
     * @return 错误码
     */
    public abstract int getConversations(
            List<RCIMIWConversationType> conversationTypes,
            String channelId,
            long timestamp,
            int count,
            IRCIMIWGetConversationsCallback callback);

    /**
     * 分页获取会话对象实体集合
     *
     * @param conversationTypes 会话类型
     * @param channelId 频道ID
     * @param timestamp 会话时间戳
     * @param count 一次获取对应的会话数量
     * @param forceRemote 是否强制请求远端
     * @return 错误码
     */
    public abstract int getConversationsWithPriority(
            List<RCIMIWConversationType> conversationTypes,
            String channelId,
            long timestamp,
            int count,
            boolean forceRemote,
            IRCIMIWGetConversationsCallback callback);

    /**
     * 获取有未读消息的会话集合
     *
     * @param conversationTypes 会话类型
     * @return 错误码
     */
    public abstract int getUnreadConversations(
            List<RCIMIWConversationType> conversationTypes,
            IRCIMIWGetUnreadConversationsCallback callback);

    /**
     * 删除会话
     *
     * @param type 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @return 错误码
     */
    public abstract int removeConversation(RCIMIWConversationType type, String targetId);

    /**
     * 删除会话
     *
     * @param type 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @return 错误码
     */
    public abstract int removeConversation(
            RCIMIWConversationType type,
            String targetId,
            IRCIMIWRemoveConversationCallback callback);

    /**
     * 删除会话
     *
     * @param type 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int removeConversation(
            RCIMIWConversationType type, String targetId, String channelId);

    /**
     * 删除会话
     *
     * @param type 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int removeConversation(
            RCIMIWConversationType type,
            String targetId,
            String channelId,
            IRCIMIWRemoveConversationCallback callback);

    /**
     * 删除会话
     *
     * @param conversationTypes 需要删除的会话类型集合
     * @return 错误码
     */
    public abstract int removeConversations(List<RCIMIWConversationType> conversationTypes);

    /**
     * 删除会话
     *
     * @param conversationTypes 需要删除的会话类型集合
     * @return 错误码
     */
    public abstract int removeConversations(
            List<RCIMIWConversationType> conversationTypes,
            IRCIMIWRemoveConversationsCallback callback);

    /**
     * 删除会话
     *
     * @param conversationTypes 需要删除的会话类型集合
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int removeConversations(
            List<RCIMIWConversationType> conversationTypes, String channelId);

    /**
     * 删除会话
     *
     * @param conversationTypes 需要删除的会话类型集合
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int removeConversations(
            List<RCIMIWConversationType> conversationTypes,
            String channelId,
            IRCIMIWRemoveConversationsCallback callback);

    /**
     * 获取单个会话中的未读消息数量
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @return 错误码
     */
    public abstract int loadUnreadCount(RCIMIWConversationType conversationType, String targetId);

    /**
     * 获取单个会话中的未读消息数量
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @return 错误码
     */
    public abstract int getUnreadCount(
            RCIMIWConversationType conversationType,
            String targetId,
            IRCIMIWGetUnreadCountCallback callback);

    /**
     * 获取指定会话中未读消息的数量
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int loadUnreadCount(
            RCIMIWConversationType conversationType, String targetId, String channelId);

    /**
     * 获取指定会话中未读消息的数量
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int getUnreadCount(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            IRCIMIWGetUnreadCountCallback callback);

    /**
     * 获取所有会话中未读消息的总数量
     *
     * @return 错误码
     */
    public abstract int loadTotalUnreadCount();

    /**
     * 获取所有会话中未读消息的总数量
     *
     * @return 错误码
     */
    public abstract int getTotalUnreadCount(IRCIMIWGetTotalUnreadCountCallback callback);

    /**
     * 获取指定频道中所有会话中未读消息的总数量
     *
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int loadTotalUnreadCount(String channelId);

    /**
     * 获取指定频道中所有会话中未读消息的总数量
     *
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int getTotalUnreadCount(
            String channelId, IRCIMIWGetTotalUnreadCountCallback callback);

    /**
     * 获取某一会话中包含“@me”的消息数量
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @return 错误码
     */
    public abstract int loadUnreadMentionedCount(
            RCIMIWConversationType conversationType, String targetId);

    /**
     * 获取某一会话中包含“@me”的消息数量
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @return 错误码
     */
    public abstract int getUnreadMentionedCount(
            RCIMIWConversationType conversationType,
            String targetId,
            IRCIMIWGetUnreadMentionedCountCallback callback);

    /**
     * 获取指定频道中某一会话中包含“@me”的消息数量
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int loadUnreadMentionedCount(
            RCIMIWConversationType conversationType, String targetId, String channelId);

    /**
     * 获取指定频道中某一会话中包含“@me”的消息数量
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int getUnreadMentionedCount(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            IRCIMIWGetUnreadMentionedCountCallback callback);

    /**
     * 获取超级群所有会话中未读消息的总数量
     *
     * @return 错误码
     */
    public abstract int loadUltraGroupAllUnreadCount();

    /**
     * 获取超级群所有会话中未读消息的总数量
     *
     * @return 错误码
     */
    public abstract int getUltraGroupAllUnreadCount(
            IRCIMIWGetUltraGroupAllUnreadCountCallback callback);

    /**
     * 获取超级群所有会话中包含“@me”的消息数量
     *
     * @return 错误码
     */
    public abstract int loadUltraGroupAllUnreadMentionedCount();

    /**
     * 获取超级群所有会话中包含“@me”的消息数量
     *
     * @return 错误码
     */
    public abstract int getUltraGroupAllUnreadMentionedCount(
            IRCIMIWGetUltraGroupAllUnreadMentionedCountCallback callback);

    /**
     * 获取超级群指定会话中未读消息的数量
     *
     * @param targetId 会话ID
     * @return 错误码
     */
    public abstract int loadUltraGroupUnreadCount(String targetId);

    /**
     * 获取超级群指定会话中未读消息的数量
     *
     * @param targetId 会话ID
     * @return 错误码
     */
    public abstract int getUltraGroupUnreadCount(
            String targetId, IRCIMIWGetUltraGroupUnreadCountCallback callback);

    /**
     * 获取超级群指定会话中包含“@me”消息的数量
     *
     * @param targetId 会话ID
     * @return 错误码
     */
    public abstract int loadUltraGroupUnreadMentionedCount(String targetId);

    /**
     * 获取超级群指定会话中包含“@me”消息的数量
     *
     * @param targetId 会话ID
     * @return 错误码
     */
    public abstract int getUltraGroupUnreadMentionedCount(
            String targetId, IRCIMIWGetUltraGroupUnreadMentionedCountCallback callback);

    /**
     * 获取指定会话中未读消息的数量
     *
     * @param conversationTypes 会话类型
     * @param containBlocked 获取未读消息时，是否包含屏蔽会话的未读数
     * @return 错误码
     */
    public abstract int loadUnreadCountByConversationTypes(
            List<RCIMIWConversationType> conversationTypes, boolean containBlocked);

    /**
     * 获取指定会话中未读消息的数量
     *
     * @param conversationTypes 会话类型
     * @param containBlocked 获取未读消息时，是否包含屏蔽会话的未读数
     * @return 错误码
     */
    public abstract int getUnreadCountByConversationTypes(
            List<RCIMIWConversationType> conversationTypes,
            boolean containBlocked,
            IRCIMIWGetUnreadCountByConversationTypesCallback callback);

    /**
     * 获取指定频道中指定会话中未读消息的数量
     *
     * @param conversationTypes 会话类型
     * @param containBlocked 获取未读消息时，是否包含屏蔽会话的未读数
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int loadUnreadCountByConversationTypes(
            List<RCIMIWConversationType> conversationTypes,
            String channelId,
            boolean containBlocked);

    /**
     * 获取指定频道中指定会话中未读消息的数量
     *
     * @param conversationTypes 会话类型
     * @param containBlocked 获取未读消息时，是否包含屏蔽会话的未读数
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int getUnreadCountByConversationTypes(
            List<RCIMIWConversationType> conversationTypes,
            String channelId,
            boolean containBlocked,
            IRCIMIWGetUnreadCountByConversationTypesCallback callback);

    /**
     * 获取指定会话类型及指定推送级别的未读消息数量
     *
     * @param conversationTypes 会话类型
     * @param levels 指定通知级别
     * @return 错误码
     */
    public abstract int getUnreadCountByLevels(
            List<RCIMIWConversationType> conversationTypes,
            List<RCIMIWPushNotificationLevel> levels,
            IRCIMIWGetUnreadCountByLevelsCallback callback);

    /**
     * 清除指定会话的未读消息数量状态
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param asyncTime 指定时间，此时间戳之前的消息会被清除未读数
     * @return 错误码
     */
    public abstract int clearUnreadCount(
            RCIMIWConversationType conversationType, String targetId, long asyncTime);

    /**
     * 清除指定会话的未读消息数量状态
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param asyncTime 指定时间，此时间戳之前的消息会被清除未读数
     * @return 错误码
     */
    public abstract int clearUnreadCount(
            RCIMIWConversationType conversationType,
            String targetId,
            long asyncTime,
            IRCIMIWClearUnreadCountCallback callback);

    /**
     * 清除指定频道中指定会话的未读消息数量状态
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @param asyncTime 指定时间，此时间戳之前的消息会被清除未读数
     * @return 错误码
     */
    public abstract int clearUnreadCount(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            long asyncTime);

    /**
     * 清除指定频道中指定会话的未读消息数量状态
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @param asyncTime 指定时间，此时间戳之前的消息会被清除未读数
     * @return 错误码
     */
    public abstract int clearUnreadCount(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            long asyncTime,
            IRCIMIWClearUnreadCountCallback callback);

    /**
     * 保存草稿到指定会话中
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param draft 草稿信息
     * @return 错误码
     */
    public abstract int saveDraftMessage(
            RCIMIWConversationType conversationType, String targetId, String draft);

    /**
     * 保存草稿到指定会话中
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param draft 草稿信息
     * @param callback 回调结果
     * @return 错误码
     */
    public abstract int saveDraftMessage(
            RCIMIWConversationType conversationType,
            String targetId,
            String draft,
            IRCIMIWSaveDraftMessageCallback callback);

    /**
     * 保存草稿到指定会话中
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @param draft 草稿信息
     * @return 错误码
     */
    public abstract int saveDraftMessage(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            String draft);

    /**
     * 保存草稿到指定会话中
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @param draft 草稿信息
     * @param callback 回调结果
     * @return 错误码
     */
    public abstract int saveDraftMessage(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            String draft,
            IRCIMIWSaveDraftMessageCallback callback);

    /**
     * 获取指定会话中的草稿
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @return 错误码
     */
    public abstract int loadDraftMessage(
            RCIMIWConversationType conversationType, String targetId);

    /**
     * 获取指定会话中的草稿
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @return 错误码
     */
    public abstract int getDraftMessage(
            RCIMIWConversationType conversationType,
            String targetId,
            IRCIMIWGetDraftMessageCallback callback);

    /**
     * 获取指定频道指定会话中的草稿
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int loadDraftMessage(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId);

    /**
     * 获取指定频道指定会话中的草稿
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int getDraftMessage(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            IRCIMIWGetDraftMessageCallback callback);

    /**
     * 清除指定会话中的草稿
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @return 错误码
     */
    public abstract int clearDraftMessage(
            RCIMIWConversationType conversationType, String targetId);

    /**
     * 清除指定会话中的草稿
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @return 错误码
     */
    public abstract int clearDraftMessage(
            RCIMIWConversationType conversationType,
            String targetId,
            IRCIMIWClearDraftMessageCallback callback);

    /**
     * 清除指定频道指定会话中的草稿
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int clearDraftMessage(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId);

    /**
     * 清除指定频道指定会话中的草稿
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int clearDraftMessage(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            IRCIMIWClearDraftMessageCallback callback);

    /**
     * 获取指定会话类型中设置为免打扰的会话
     *
     * @param conversationTypes 会话类型
     * @return 错误码
     */
    public abstract int loadBlockedConversations(List<RCIMIWConversationType> conversationTypes);

    /**
     * 获取指定会话类型中设置为免打扰的会话
     *
     * @param conversationTypes 会话类型
     * @return 错误码
     */
    public abstract int getBlockedConversations(
            List<RCIMIWConversationType> conversationTypes,
            IRCIMIWGetBlockedConversationsCallback callback);

    /**
     * 获取指定频道指定会话类型中设置为免打扰的会话
     *
     * @param conversationTypes 会话类型
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int loadBlockedConversations(
            List<RCIMIWConversationType> conversationTypes, String channelId);

    /**
     * 获取指定频道、指定会话类型中设置为免打扰的会话
     *
     * @param conversationTypes 会话类型
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int getBlockedConversations(
            List<RCIMIWConversationType> conversationTypes,
            String channelId,
            IRCIMIWGetBlockedConversationsCallback callback);

    /**
     * 设置会话置顶状态
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param isTop 是否置顶
     * @return 错误码
     */
    public abstract int changeConversationTopStatus(
            RCIMIWConversationType conversationType, String targetId, boolean isTop);

    /**
     * 设置会话置顶状态
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param isTop 是否置顶
     * @return 错误码
     */
    public abstract int changeConversationTopStatus(
            RCIMIWConversationType conversationType,
            String targetId,
            boolean isTop,
            IRCIMIWChangeConversationTopStatusCallback callback);

    /**
     * 设置指定频道指定会话置顶状态
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @param isTop 是否置顶
     * @return 错误码
     */
    public abstract int changeConversationTopStatus(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            boolean isTop);

    /**
     * 设置指定频道指定会话置顶状态
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @param isTop 是否置顶
     * @return 错误码
     */
    public abstract int changeConversationTopStatus(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            boolean isTop,
            IRCIMIWChangeConversationTopStatusCallback callback);

    /**
     * 设置会话置顶状态
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @param isTop 是否置顶
     * @param isUpdateTime 是否更新会话的时间
     * @return 错误码
     */
    public abstract int changeConversationTopStatusWithUpdateTme(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            boolean isTop,
            boolean isUpdateTime,
            IRCIMIWChangeConversationTopStatusCallback callback);

    /**
     * 获取会话置顶状态
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @return 错误码
     */
    public abstract int loadConversationTopStatus(
            RCIMIWConversationType conversationType, String targetId);

    /**
     * 获取会话置顶状态
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @return 错误码
     */
    public abstract int getConversationTopStatus(
            RCIMIWConversationType conversationType,
            String targetId,
            IRCIMIWGetConversationTopStatusCallback callback);

    /**
     * 获取指定频道指定会话置顶状态
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int loadConversationTopStatus(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId);

    /**
     * 获取指定频道指定会话置顶状态
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int getConversationTopStatus(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            IRCIMIWGetConversationTopStatusCallback callback);

    /**
     * 同步多端阅读状态
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param timestamp 已读的时间戳(消息的 sentTime )
     * @return 错误码
     */
    public abstract int syncConversationReadStatus(
            RCIMIWConversationType conversationType, String targetId, long timestamp);

    /**
     * 同步多端阅读状态
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param timestamp 已读的时间戳(消息的 sentTime )
     * @return 错误码
     */
    public abstract int syncConversationReadStatus(
            RCIMIWConversationType conversationType,
            String targetId,
            long timestamp,
            IRCIMIWSyncConversationReadStatusCallback callback);

    /**
     * 同步多端阅读状态
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @param timestamp 已读的时间戳(消息的 sentTime )
     * @return 错误码
     */
    public abstract int syncConversationReadStatus(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            long timestamp);

    /**
     * 同步多端阅读状态
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @param timestamp 已读的时间戳(消息的 sentTime )
     * @return 错误码
     */
    public abstract int syncConversationReadStatus(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            long timestamp,
            IRCIMIWSyncConversationReadStatusCallback callback);

    /**
     * 发送输入状态消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param currentType 当前输入框内容的类型
     * @return 错误码
     */
    public abstract int sendTypingStatus(
            RCIMIWConversationType conversationType, String targetId, String currentType);

    /**
     * 发送输入状态消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param currentType 当前输入框内容的类型
     * @param extra 附加信息
     * @return 错误码
     */
    public abstract int sendTypingStatus(
            RCIMIWConversationType conversationType,
            String targetId,
            String currentType,
            String extra);

    /**
     * 获取从指定时间开始向前或向后有序的一定数量的消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param timestamp 消息时间戳
     * @param policy 获取策略
     * @param count 获取消息数量
     * @return 错误码
     */
    public abstract int loadMessages(
            RCIMIWConversationType conversationType,
            String targetId,
            long timestamp,
            RCIMIWTimeOrder policy,
            int count);

    /**
     * 获取从指定时间开始向前或向后有序的一定数量的消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param timestamp 消息时间戳
     * @param policy 获取策略
     * @param count 获取消息数量
     * @return 错误码
     */
    public abstract int getMessages(
            RCIMIWConversationType conversationType,
            String targetId,
            long timestamp,
            RCIMIWTimeOrder policy,
            int count,
            IRCIMIWGetMessagesCallback callback);

    /**
     * 获取指定频道从指定时间开始向前或向后有序的一定数量的消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @param timestamp 消息时间戳
     * @param policy 获取策略
     * @param count 获取消息数量
     * @return 错误码
     */
    public abstract int loadMessages(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            long timestamp,
            RCIMIWTimeOrder policy,
            int count);

    /**
     * 获取指定频道从指定时间开始向前或向后有序的一定数量的消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @param timestamp 消息时间戳
     * @param policy 获取策略
     * @param count 获取消息数量
     * @return 错误码
     */
    public abstract int getMessages(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            long timestamp,
            RCIMIWTimeOrder policy,
            int count,
            IRCIMIWGetMessagesCallback callback);

    /**
     * 获取从指定时间开始向前或向后有序的一定数量的消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param timestamp 消息时间戳
     * @param policy 获取策略
     * @param objectPolicy 消息类型获取策略
     * @param count 获取消息数量
     * @return 错误码
     */
    public abstract int loadMessages(
            RCIMIWConversationType conversationType,
            String targetId,
            long timestamp,
            RCIMIWTimeOrder policy,
            RCIMIWMessageOperationPolicy objectPolicy,
            int count);

    /**
     * 获取从指定时间开始向前或向后有序的一定数量的消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param timestamp 消息时间戳
     * @param policy 获取策略
     * @param objectPolicy 消息类型获取策略
     * @param count 获取消息数量
     * @return 错误码
     */
    public abstract int getMessages(
            RCIMIWConversationType conversationType,
            String targetId,
            long timestamp,
            RCIMIWTimeOrder policy,
            RCIMIWMessageOperationPolicy objectPolicy,
            int count,
            IRCIMIWGetMessagesCallback callback);

    /**
     * 获取指定频道从指定时间开始向前或向后有序的一定数量的消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @param timestamp 消息时间戳
     * @param policy 获取策略
     * @param objectPolicy 消息类型获取策略
     * @param count 获取消息数量
     * @return 错误码
     */
    public abstract int loadMessages(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            long timestamp,
            RCIMIWTimeOrder policy,
            RCIMIWMessageOperationPolicy objectPolicy,
            int count);

    /**
     * 获取指定频道从指定时间开始向前或向后有序的一定数量的消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @param timestamp 消息时间戳
     * @param policy 获取策略
     * @param objectPolicy 消息类型获取策略
     * @param count 获取消息数量
     * @return 错误码
     */
    public abstract int getMessages(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            long timestamp,
            RCIMIWTimeOrder policy,
            RCIMIWMessageOperationPolicy objectPolicy,
            int count,
            IRCIMIWGetMessagesCallback callback);

    /**
     * 根据消息本地 ID 获取消息
     *
     * @param messageId 消息 Id
     * @return 错误码
     */
    public abstract int getMessageById(int messageId, IRCIMIWGetMessageCallback callback);

    /**
     * 根据消息 UID 获取消息
     *
     * @param messageUId 消息 UID
     * @return 错误码
     */
    public abstract int getMessageByUId(String messageUId, IRCIMIWGetMessageCallback callback);

    /**
     * 获取频道指定时间前后的消息列表
     *
     * @param conversationType 会话类型
     * @param targetId 会话ID
     * @param channelId 频道ID
     * @param timestamp 分页查询时间戳
     * @param beforeCount 之前消息数量
     * @param afterCount 之后消息数量
     * @return 错误码
     */
    public abstract int getMessagesAroundTime(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            long timestamp,
            int beforeCount,
            int afterCount,
            IRCIMIWGetMessagesAroundTimeCallback callback);

    /**
     * 根据消息类型数组获取不同消息类型的消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID
     * @param channelId 频道ID
     * @param messageTypes 需要获取的消息类型数组
     * @param time 起始时间
     * @param timeOrder 时间顺序
     * @param count 获取消息数量
     * @return 错误码
     */
    public abstract int getLocalMessagesByMessageTypes(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            List<RCIMIWMessageType> messageTypes,
            long time,
            RCIMIWTimeOrder timeOrder,
            int count,
            IRCIMIWGetMessagesCallback callback);

    /**
     * 获取会话中的第一条未读消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @return 错误码
     */
    public abstract int loadFirstUnreadMessage(
            RCIMIWConversationType conversationType, String targetId);

    /**
     * 获取会话中的第一条未读消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @return 错误码
     */
    public abstract int getFirstUnreadMessage(
            RCIMIWConversationType conversationType,
            String targetId,
            IRCIMIWGetFirstUnreadMessageCallback callback);

    /**
     * 获取指定频道指定会话中的第一条未读消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int loadFirstUnreadMessage(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId);

    /**
     * 获取指定频道指定会话中的第一条未读消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int getFirstUnreadMessage(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            IRCIMIWGetFirstUnreadMessageCallback callback);

    /**
     * 获取当前会话所有未读 @ 消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @return 错误码
     */
    public abstract int loadUnreadMentionedMessages(
            RCIMIWConversationType conversationType, String targetId);

    /**
     * 获取当前会话所有未读 @ 消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @return 错误码
     */
    public abstract int getUnreadMentionedMessages(
            RCIMIWConversationType conversationType,
            String targetId,
            IRCIMIWGetUnreadMentionedMessagesCallback callback);

    /**
     * 获取指定频道当前会话所有未读 @ 消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int loadUnreadMentionedMessages(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId);

    /**
     * 获取指定频道当前会话所有未读 @ 消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int getUnreadMentionedMessages(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            IRCIMIWGetUnreadMentionedMessagesCallback callback);

    /**
     * 插入一条消息
     *
     * @param message 消息实体
     * @return 错误码
     */
    public abstract int insertMessage(RCIMIWMessage message);

    /**
     * This is the callback form of insertMessage, taking the same message as the overload above
     * plus a result callback. Like the other methods in this class, it returns an int status as
     * soon as it is called. The outcome of the insert itself is reported through the callback.
     */
    public abstract int insertMessage(
            RCIMIWMessage message, IRCIMIWInsertMessageCallback callback);

    /**
     * 插入一组消息
     *
     * @param messageList 消息实体集合
     */
    public abstract int insertMessages(List<RCIMIWMessage> messageList);

    /**
     * 插入一组消息
     *
     * @param messageList 消息实体集合
     */
    public abstract int insertMessages(
            List<RCIMIWMessage> messageList, IRCIMIWInsertMessagesCallback callback);

    /**
     * 清除指定会话中小于等于某一时间戳的所有消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param timestamp 界定时间线
     * @return 错误码
     */
    public abstract int clearMessages(
            RCIMIWConversationType conversationType, String targetId, long timestamp);

    /**
     * 清除指定会话中小于等于某一时间戳的所有消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param timestamp 界定时间线
     * @return 错误码
     */
    public abstract int clearMessages(
            RCIMIWConversationType conversationType,
            String targetId,
            long timestamp,
            IRCIMIWClearMessagesCallback callback);

    /**
     * 清除指定频道指定会话中小于等于某一时间戳的所有消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @param timestamp 界定时间线
     * @return 错误码
     */
    public abstract int clearMessages(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            long timestamp);

    /**
     * 清除指定频道指定会话中小于等于某一时间戳的所有消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @param timestamp 界定时间线
     * @return 错误码
     */
    public abstract int clearMessages(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            long timestamp,
            IRCIMIWClearMessagesCallback callback);

    /**
     * 根据消息类型清除指定会话中小于等于某一时间戳的消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param timestamp 界定时间线
     * @param policy 消息类型获取策略
     * @return 错误码
     */
    public abstract int clearMessages(
            RCIMIWConversationType conversationType,
            String targetId,
            long timestamp,
            RCIMIWMessageOperationPolicy policy);

    /**
     * 根据消息类型清除指定会话中小于等于某一时间戳的消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param timestamp 界定时间线
     * @param policy 消息类型获取策略
     * @return 错误码
     */
    public abstract int clearMessages(
            RCIMIWConversationType conversationType,
            String targetId,
            long timestamp,
            RCIMIWMessageOperationPolicy policy,
            IRCIMIWClearMessagesCallback callback);

    /**
     * 根据消息类型清除指定频道指定会话中小于等于某一时间戳的消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @param timestamp 界定时间线
     * @param policy 消息类型获取策略
     * @return 错误码
     */
    public abstract int clearMessages(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            long timestamp,
            RCIMIWMessageOperationPolicy policy);

    /**
     * 根据消息类型清除指定频道指定会话中小于等于某一时间戳的消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @param timestamp 界定时间线
     * @param policy 消息类型获取策略
     * @return 错误码
     */
    public abstract int clearMessages(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            long timestamp,
            RCIMIWMessageOperationPolicy policy,
            IRCIMIWClearMessagesCallback callback);

    /**
     * 删除本地消息
     *
     * @param msgList 消息实体
     * @return 错误码
     */
    public abstract int deleteLocalMessages(List<RCIMIWMessage> msgList);

    /**
     * 删除本地消息
     *
     * @param msgList 消息实体
     * @return 错误码
     */
    public abstract int deleteLocalMessages(
            List<RCIMIWMessage> msgList, IRCIMIWDeleteLocalMessagesCallback callback);

    /**
     * 删除本地消息
     *
     * @param msgIds 需要删除的消息 ID
     * @return 错误码
     */
    public abstract int deleteLocalMessageByIds(
            List<Integer> msgIds, IRCIMIWDeleteLocalMessageByIdsCallback callback);

    /**
     * 删除远端历史消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param messageList 将要删除的消息实体集合
     * @return 错误码
     */
    public abstract int deleteMessages(
            RCIMIWConversationType conversationType, String targetId, List<RCIMIWMessage> messageList);

    /**
     * 删除远端历史消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param messageList 将要删除的消息实体集合
     * @return 错误码
     */
    public abstract int deleteMessages(
            RCIMIWConversationType conversationType,
            String targetId,
            List<RCIMIWMessage> messageList,
            IRCIMIWDeleteMessagesCallback callback);

    /**
     * 删除指定频道中指定会话中远端历史消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @param messageList 将要删除的消息实体集合
     * @return 错误码
     */
    public abstract int deleteMessages(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            List<RCIMIWMessage> messageList);

    /**
     * 删除指定频道中指定会话中远端历史消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @param messageList 将要删除的消息实体集合
     * @return 错误码
     */
    public abstract int deleteMessages(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            List<RCIMIWMessage> messageList,
            IRCIMIWDeleteMessagesCallback callback);

    /**
     * 撤回消息
     *
     * @param message 消息实体
     * @return 错误码
     */
    public abstract int recallMessage(RCIMIWMessage message);

    /**
     * 撤回消息
     *
     * @param message 消息实体
     * @return 错误码
     */
    public abstract int recallMessage(
            RCIMIWMessage message, IRCIMIWRecallMessageCallback callback);

    /**
     * 发送已读消息回执
     *
     * @param targetId 目标 ID，为单聊的用户 ID
     * @param timestamp 已读的时间戳
     * @return 错误码
     */
    public abstract int sendPrivateReadReceiptMessage(String targetId, long timestamp);

    /**
     * 发送已读消息回执
     *
     * @param targetId 目标 ID，为单聊的用户 ID
     * @param timestamp 已读的时间戳
     * @return 错误码
     */
    public abstract int sendPrivateReadReceiptMessage(
            String targetId, long timestamp, IRCIMIWSendPrivateReadReceiptMessageCallback callback);

    /**
     * 发送消息阅读回执
     *
     * @param targetId 目标 ID，为单聊的用户 ID
     * @param channelId 频道ID
     * @param timestamp 已读的时间戳
     * @return 错误码
     */
    public abstract int sendPrivateReadReceiptMessage(
            String targetId, String channelId, long timestamp);

    /**
     * 发送消息阅读回执
     *
     * @param targetId 目标 ID，为单聊的用户 ID
     * @param channelId 频道ID
     * @param timestamp 已读的时间戳
     * @return 错误码
     */
    public abstract int sendPrivateReadReceiptMessage(
            String targetId,
            String channelId,
            long timestamp,
            IRCIMIWSendPrivateReadReceiptMessageCallback callback);

    /**
     * 发送群已读回执请求
     *
     * @param message 需要进行群已读回执的群消息
     * @return 错误码
     */
    public abstract int sendGroupReadReceiptRequest(RCIMIWMessage message);

    /**
     * 发送群已读回执请求
     *
     * @param message 需要进行群已读回执的群消息
     * @return 错误码
     */
    public abstract int sendGroupReadReceiptRequest(
            RCIMIWMessage message, IRCIMIWSendGroupReadReceiptRequestCallback callback);

    /**
     * 发送群已读回执响应
     *
     * @param groupId 需要进行群已读回执的目标群组 ID
     * @param messages 需要响应群已读消息回执的消息集合
     * @return 错误码
     */
    public abstract int sendGroupReadReceiptResponse(
            String groupId, List<RCIMIWMessage> messages);

    /**
     * 发送群已读回执响应
     *
     * @param groupId 需要进行群已读回执的目标群组 ID
     * @param messages 需要响应群已读消息回执的消息集合
     * @return 错误码
     */
    public abstract int sendGroupReadReceiptResponse(
            String groupId,
            List<RCIMIWMessage> messages,
            IRCIMIWSendGroupReadReceiptResponseCallback callback);

    /**
     * 发送群已读回执响应
     *
     * @param groupId 群组 ID
     * @param channelId 频道 ID
     * @param messages 指定消息集合
     */
    public abstract int sendGroupReadReceiptResponse(
            String groupId, String channelId, List<RCIMIWMessage> messages);

    /**
     * 发送群已读回执响应
     *
     * @param groupId 群组 ID
     * @param channelId 频道 ID
     * @param messages 指定消息集合
     */
    public abstract int sendGroupReadReceiptResponse(
            String groupId,
            String channelId,
            List<RCIMIWMessage> messages,
            IRCIMIWSendGroupReadReceiptResponseCallback callback);

    /**
     * 更新消息数据中的 Expansion 扩展数据内容
     *
     * @param messageUid 消息 UId
     * @param expansion 扩展字段键值对
     * @return 错误码
     */
    public abstract int updateMessageExpansion(String messageUid, Map<String, String> expansion);

    /**
     * 更新消息数据中的 Expansion 扩展数据内容
     *
     * @param messageUid 消息 UId
     * @param expansion 扩展字段键值对
     * @return 错误码
     */
    public abstract int updateMessageExpansion(
            String messageUid,
            Map<String, String> expansion,
            IRCIMIWUpdateMessageExpansionCallback callback);

    /**
     * 根据消息 UID 和 keys，移除消息中 key 对应的扩展字段
     *
     * @param messageUid 消息 UId
     * @param values 移除的 key 集合
     * @return 错误码
     */
    public abstract int removeMessageExpansionForKeys(String messageUid, List<String> values);

    /**
     * 根据消息 UID 和 keys，移除消息中 key 对应的扩展字段
     *
     * @param messageUid 消息 UId
     * @param values 移除的 key 集合
     * @return 错误码
     */
    public abstract int removeMessageExpansionForKeys(
            String messageUid,
            List<String> values,
            IRCIMIWRemoveMessageExpansionForKeysCallback callback);

    /**
     * 设置消息发送状态
     *
     * @param messageId 消息 ID
     * @param sentStatus 消息发送状态
     * @return 错误码
     */
    public abstract int changeMessageSentStatus(int messageId, RCIMIWSentStatus sentStatus);

    /**
     * 设置消息发送状态
     *
     * @param messageId 消息 ID
     * @param sentStatus 消息发送状态
     * @return 错误码
     */
    public abstract int changeMessageSentStatus(
            int messageId,
            RCIMIWSentStatus sentStatus,
            IRCIMIWChangeMessageSentStatusCallback callback);

    /**
     * 设置消息接收状态
     *
     * @param messageId 消息 ID
     * @param receiveStatus 消息接收状态
     * @return 错误码
     */
    public abstract int changeMessageReceiveStatus(int messageId, RCIMIWReceivedStatus receiveStatus);

    /**
     * 设置消息接收状态
     *
     * @param messageId 消息 ID
     * @param receiveStatus 消息接收状态
     * @return 错误码
     */
    public abstract int changeMessageReceiveStatus(
            int messageId,
            RCIMIWReceivedStatus receiveStatus,
            IRCIMIWChangeMessageReceivedStatusCallback callback);

    /**
     * 修改消息接收状态信息
     *
     * @param messageId 消息 ID
     * @param receivedStatusInfo 消息接收状态信息
     * @return 错误码
     */
    public abstract int changeMessageReceiveStatusInfo(
            int messageId,
            RCIMIWReceivedStatusInfo receivedStatusInfo,
            IRCIMIWChangeMessageReceivedStatusInfoCallback callback);

    /**
     * 更新 LocalExtra 字段数据
     *
     * @param messageId 消息 ID
     * @param localExtra 本地扩展字段内容
     * @return 错误码
     */
    public abstract int updateMessageLocalExtra(
            int messageId,
            String localExtra,
            IRCIMIWUpdateMessageLocalExtraCallback callback);

    /**
     * 加入聊天室
     *
     * @param chatRoomId 聊天室 ID
     * @return 错误码
     */
    public abstract int joinChatRoom(String chatRoomId);

    /**
     * 加入聊天室
     *
     * @param chatRoomId 聊天室 ID
     * @param callback 回调结果
     * @return 错误码
     */
    public abstract int joinChatRoom(String chatRoomId, IRCIMIWJoinChatRoomCallback callback);

    /**
     * 加入聊天室
     *
     * @param chatRoomId 聊天室 ID
     * @param messageCount 拉取的消息数量
     * @return 错误码
     */
    public abstract int joinChatRoom(String chatRoomId, int messageCount);

    /**
     * 加入聊天室
     *
     * @param chatRoomId 聊天室 ID
     * @param messageCount 拉取的消息数量
     * @param callback 回调结果
     * @return 错误码
     */
    public abstract int joinChatRoom(
            String chatRoomId, int messageCount, IRCIMIWJoinChatRoomCallback callback);

    /**
     * 加入聊天室
     *
     * @param chatRoomId 聊天室 ID
     * @param reverse 是否拉取离线消息
     * @return 错误码
     */
    public abstract int joinChatRoom(String chatRoomId, boolean reverse);

    /**
     * 加入聊天室
     *
     * @param chatRoomId 聊天室 ID
     * @param reverse 是否拉取离线消息
     * @param callback 回调结果
     * @return 错误码
     */
    public abstract int joinChatRoom(
            String chatRoomId, boolean reverse, IRCIMIWJoinChatRoomCallback callback);

    /**
     * 加入聊天室
     *
     * @param chatRoomId 聊天室 ID
     * @param messageCount 拉取的消息数量
     * @param reverse 是否拉取离线消息
     * @return 错误码
     */
    public abstract int joinChatRoom(String chatRoomId, int messageCount, boolean reverse);

    /**
     * 加入聊天室
     *
     * @param chatRoomId 聊天室 ID
     * @param messageCount 拉取的消息数量
     * @param reverse 是否拉取离线消息
     * @param callback 回调结果
     * @return 错误码
     */
    public abstract int joinChatRoom(
            String chatRoomId,
            int messageCount,
            boolean reverse,
            IRCIMIWJoinChatRoomCallback callback);

    /**
     * 退出聊天室
     *
     * @param chatRoomId 聊天室 ID
     * @return 错误码
     */
    public abstract int leaveChatRoom(String chatRoomId);

    /**
     * 退出聊天室
     *
     * @param chatRoomId 聊天室 ID
     * @return 错误码
     */
    public abstract int leaveChatRoom(String chatRoomId, IRCIMIWLeaveChatRoomCallback callback);

    /**
     * 获取聊天室中的消息
     *
     * @param chatRoomId 聊天室 ID
     * @param timestamp 获取指定时间戳的消息
     * @param order 消息获取排序规则
     * @param count 消息获取数量
     * @return 错误码
     */
    public abstract int loadChatRoomMessages(
            String chatRoomId, long timestamp, RCIMIWTimeOrder order, int count);

    /**
     * 获取聊天室中的消息
     *
     * @param chatRoomId 聊天室 ID
     * @param timestamp 获取指定时间戳的消息
     * @param order 消息获取排序规则
     * @param count 消息获取数量
     * @return 错误码
     */
    public abstract int getChatRoomMessages(
            String chatRoomId,
            long timestamp,
            RCIMIWTimeOrder order,
            int count,
            IRCIMIWGetChatRoomMessagesCallback callback);

    /**
     * 设置聊天室属性
     *
     * @param chatRoomId 聊天室 ID
     * @param key 聊天室属性名
     * @param value 聊天室属性值
     * @param sendNotification 是否发送通知
     * @param hasDeleted 是否保存
     * @return 错误码
     */
    public abstract int addChatRoomEntry(
            String chatRoomId,
            String key,
            String value,
            boolean sendNotification,
            boolean hasDeleted);

    /**
     * 设置聊天室属性
     *
     * @param chatRoomId 聊天室 ID
     * @param key 聊天室属性名
     * @param value 聊天室属性值
     * @param sendNotification 是否发送通知
     * @param hasDeleted 是否保存
     * @param callback 回调结果
     * @return 错误码
     */
    public abstract int addChatRoomEntry(
            String chatRoomId,
            String key,
            String value,
            boolean sendNotification,
            boolean hasDeleted,
            IRCIMIWAddChatRoomEntryCallback callback);

    /**
     * 设置聊天室属性
     *
     * @param chatRoomId 聊天室 ID
     * @param entry 聊天室属性键值对
     * @param sendNotification 是否发送通知
     * @param hasDeleted 是否保存
     * @return 错误码
     */
    public abstract int addChatRoomEntries(
            String chatRoomId,
            Map<String, String> entry,
            boolean sendNotification,
            boolean hasDeleted);

    /**
     * 设置聊天室属性
     *
     * @param chatRoomId 聊天室 ID
     * @param entry 聊天室属性键值对
     * @param sendNotification 是否发送通知
     * @param hasDeleted 是否保存
     * @param callback 回调结果
     * @return 错误码
     */
    public abstract int addChatRoomEntries(
            String chatRoomId,
            Map<String, String> entry,
            boolean sendNotification,
            boolean hasDeleted,
            IRCIMIWAddChatRoomEntriesCallback callback);

    /**
     * 获取聊天室属性
     *
     * @param chatRoomId 聊天室 ID
     * @param key 聊天室属性名
     * @return 错误码
     */
    public abstract int loadChatRoomEntry(String chatRoomId, String key);

    /**
     * 获取聊天室属性
     *
     * @param chatRoomId 聊天室 ID
     * @param key 聊天室属性名
     * @return 错误码
     */
    public abstract int getChatRoomEntry(
            String chatRoomId, String key, IRCIMIWGetChatRoomEntryCallback callback);

    /**
     * 获取聊天室所有属性
     *
     * @param chatRoomId 聊天室 ID
     * @return 错误码
     */
    public abstract int loadChatRoomAllEntries(String chatRoomId);

    /**
     * 获取聊天室所有属性
     *
     * @param chatRoomId 聊天室 ID
     * @return 错误码
     */
    public abstract int getChatRoomAllEntries(
            String chatRoomId, IRCIMIWGetChatRoomAllEntriesCallback callback);

    /**
     * 删除聊天室某个属性
     *
     * @param chatRoomId 聊天室 ID
     * @param key 聊天室属性名
     * @param sendNotification 是否发送通知
     * @return 错误码
     */
    public abstract int removeChatRoomEntry(
            String chatRoomId, String key, boolean sendNotification);

    /**
     * 删除聊天室某个属性
     *
     * @param chatRoomId 聊天室 ID
     * @param key 聊天室属性名
     * @param sendNotification 是否发送通知
     * @param callback 回调结果
     * @return 错误码
     */
    public abstract int removeChatRoomEntry(
            String chatRoomId,
            String key,
            boolean sendNotification,
            IRCIMIWRemoveChatRoomEntryCallback callback);

    /**
     * 删除聊天室某些属性
     *
     * @param chatRoomId 聊天室 ID
     * @param keys 聊天室属性集合
     * @param sendNotification 是否发送通知
     * @return 错误码
     */
    public abstract int removeChatRoomEntries(
            String chatRoomId, List<String> keys, boolean sendNotification);

    /**
     * 删除聊天室某些属性
     *
     * @param chatRoomId 聊天室 ID
     * @param keys 聊天室属性集合
     * @param sendNotification 是否发送通知
     * @param callback 回调结果
     * @return 错误码
     */
    public abstract int removeChatRoomEntries(
            String chatRoomId,
            List<String> keys,
            boolean sendNotification,
            IRCIMIWRemoveChatRoomEntriesCallback callback);

    /**
     * 将成员添加至黑名单
     *
     * @param userId 用户 ID
     * @return 错误码
     */
    public abstract int addToBlacklist(String userId);

    /**
     * 将成员添加至黑名单
     *
     * @param userId 用户 ID
     * @param callback 回调结果
     * @return 错误码
     */
    public abstract int addToBlacklist(String userId, IRCIMIWAddToBlacklistCallback callback);

    /**
     * 将成员移除黑名单
     *
     * @param userId 用户 ID
     * @return 错误码
     */
    public abstract int removeFromBlacklist(String userId);

    /**
     * 将成员移除黑名单
     *
     * @param userId 用户 ID
     * @param callback 回调结果
     * @return 错误码
     */
    public abstract int removeFromBlacklist(
            String userId, IRCIMIWRemoveFromBlacklistCallback callback);

    /**
     * 获取该成员是否在黑名单
     *
     * @param userId 用户 ID
     * @return 错误码
     */
    public abstract int loadBlacklistStatus(String userId);

    /**
     * 获取该成员是否在黑名单
     *
     * @param userId 用户 ID
     * @return 错误码
     */
    public abstract int getBlacklistStatus(
            String userId, IRCIMIWGetBlacklistStatusCallback callback);

    /**
     * 获取返回黑名单列表
     *
     * @return 错误码
     */
    public abstract int loadBlacklist();

    /**
     * 获取返回黑名单列表
     *
     * @return 错误码
     */
    public abstract int getBlacklist(IRCIMIWGetBlacklistCallback callback);

    /**
     * 搜索关键字的指定会话类型消息
     *
     * @param conversationType 要搜索的会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param keyword 关键字
     * @param timestamp 搜索时间
     * @param count 搜索的数量
     * @return 错误码
     */
    public abstract int searchMessages(
            RCIMIWConversationType conversationType,
            String targetId,
            String keyword,
            long timestamp,
            int count);

    /**
     * 搜索关键字的指定会话类型消息
     *
     * @param conversationType 要搜索的会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param keyword 关键字
     * @param timestamp 搜索时间
     * @param count 搜索的数量
     * @return 错误码
     */
    public abstract int searchMessages(
            RCIMIWConversationType conversationType,
            String targetId,
            String keyword,
            long timestamp,
            int count,
            IRCIMIWSearchMessagesCallback callback);

    /**
     * 搜索关键字的指定会话类型消息
     *
     * @param conversationType 要搜索的会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @param keyword 关键字
     * @param timestamp 搜索时间
     * @param count 搜索的数量
     * @return 错误码
     */
    public abstract int searchMessages(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            String keyword,
            long timestamp,
            int count);

    /**
     * 搜索关键字的指定会话类型消息
     *
     * @param conversationType 要搜索的会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @param keyword 关键字
     * @param timestamp 搜索时间
     * @param count 搜索的数量
     * @return 错误码
     */
    public abstract int searchMessages(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            String keyword,
            long timestamp,
            int count,
            IRCIMIWSearchMessagesCallback callback);

    /**
     * 搜索指定时间段的指定关键字的消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param keyword 关键字
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param offset 偏移量
     * @param count 搜索数量
     * @return 错误码
     */
    public abstract int searchMessagesByTimeRange(
            RCIMIWConversationType conversationType,
            String targetId,
            String keyword,
            long startTime,
            long endTime,
            int offset,
            int count);

    /**
     * 搜索指定时间段的指定关键字的消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param keyword 关键字
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param offset 偏移量
     * @param count 搜索数量
     * @return 错误码
     */
    public abstract int searchMessagesByTimeRange(
            RCIMIWConversationType conversationType,
            String targetId,
            String keyword,
            long startTime,
            long endTime,
            int offset,
            int count,
            IRCIMIWSearchMessagesByTimeRangeCallback callback);

    /**
     * 搜索指定时间段的指定关键字的消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @param keyword 关键字
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param offset 偏移量
     * @param count 搜索数量
     * @return 错误码
     */
    public abstract int searchMessagesByTimeRange(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            String keyword,
            long startTime,
            long endTime,
            int offset,
            int count);

    /**
     * 搜索指定时间段的指定关键字的消息
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @param keyword 关键字
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param offset 偏移量
     * @param count 搜索数量
     * @return 错误码
     */
    public abstract int searchMessagesByTimeRange(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            String keyword,
            long startTime,
            long endTime,
            int offset,
            int count,
            IRCIMIWSearchMessagesByTimeRangeCallback callback);

    /**
     * 搜索指定用户发送的包含指定关键字的消息
     *
     * @param userId 用户 ID
     * @param conversationType 会话类型
     * @param keyword 关键字
     * @param timestamp 开始时间
     * @param count 数量
     * @return 错误码
     */
    public abstract int searchMessagesByUserId(
            String userId,
            RCIMIWConversationType conversationType,
            String keyword,
            long timestamp,
            int count);

    /**
     * 搜索指定用户发送的包含指定关键字的消息
     *
     * @param userId 用户 ID
     * @param conversationType 会话类型
     * @param keyword 关键字
     * @param timestamp 开始时间
     * @param count 数量
     * @return 错误码
     */
    public abstract int searchMessagesByUserId(
            String userId,
            RCIMIWConversationType conversationType,
            String keyword,
            long timestamp,
            int count,
            IRCIMIWSearchMessagesByUserIdCallback callback);

    /**
     * 搜索指定用户发送的包含指定关键字的消息
     *
     * @param userId 用户 ID
     * @param conversationType 会话类型
     * @param channelId 频道ID
     * @param keyword 关键字
     * @param timestamp 开始时间
     * @param count 数量
     * @return 错误码
     */
    public abstract int searchMessagesByUserId(
            String userId,
            RCIMIWConversationType conversationType,
            String channelId,
            String keyword,
            long timestamp,
            int count);

    /**
     * 搜索指定用户发送的包含指定关键字的消息
     *
     * @param userId 用户 ID
     * @param conversationType 会话类型
     * @param channelId 频道ID
     * @param keyword 关键字
     * @param timestamp 开始时间
     * @param count 数量
     * @return 错误码
     */
    public abstract int searchMessagesByUserId(
            String userId,
            RCIMIWConversationType conversationType,
            String channelId,
            String keyword,
            long timestamp,
            int count,
            IRCIMIWSearchMessagesByUserIdCallback callback);

    /**
     * 按消息类型搜索包含指定关键字的消息
     *
     * @param conversationType 会话类型 <br/>
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID <br/>
     * @param channelId 频道 ID <br/>
     * @param messageTypes 消息类型数组 <br/>
     * @param keyword 关键字 <br/>
     * @param timestamp 开始时间 <br/>
     * @param count 数量 <br/>
     * @return 错误码 <br/>
     */
    public abstract int searchMessagesByMessageTypes(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            List<RCIMIWMessageType> messageTypes,
            String keyword,
            long timestamp,
            int count,
            IRCIMIWSearchMessagesByMessageTypesCallback callback);

    /**
     * 搜索包含关键字的会话
     *
     * @param conversationTypes 需要搜索的会话类型
     * @param messageTypes 关键字的消息类型
     * @param keyword 关键字
     * @return 错误码
     */
    public abstract int searchConversations(
            List<RCIMIWConversationType> conversationTypes,
            List<RCIMIWMessageType> messageTypes,
            String keyword);

    /**
     * 搜索包含关键字的会话
     *
     * @param conversationTypes 需要搜索的会话类型
     * @param messageTypes 关键字的消息类型
     * @param keyword 关键字
     * @return 错误码
     */
    public abstract int searchConversations(
            List<RCIMIWConversationType> conversationTypes,
            List<RCIMIWMessageType> messageTypes,
            String keyword,
            IRCIMIWSearchConversationsCallback callback);

    /**
     * 搜索包含关键字的会话
     *
     * @param conversationTypes 需要搜索的会话类型
     * @param channelId 频道ID
     * @param messageTypes 关键字的消息类型
     * @param keyword 关键字
     * @return 错误码
     */
    public abstract int searchConversations(
            List<RCIMIWConversationType> conversationTypes,
            String channelId,
            List<RCIMIWMessageType> messageTypes,
            String keyword);

    /**
     * 搜索包含关键字的会话
     *
     * @param conversationTypes 需要搜索的会话类型
     * @param channelId 频道ID
     * @param messageTypes 关键字的消息类型
     * @param keyword 关键字
     * @return 错误码
     */
    public abstract int searchConversations(
            List<RCIMIWConversationType> conversationTypes,
            String channelId,
            List<RCIMIWMessageType> messageTypes,
            String keyword,
            IRCIMIWSearchConversationsCallback callback);

    /**
     * 设置全部会话免打扰
     *
     * @param startTime 免打扰起始时间
     * @param period 免打扰周期
     * @param level 远程推送级别
     * @return 错误码
     */
    public abstract int changeNotificationQuietHours(
            String startTime, int period, RCIMIWPushNotificationQuietHoursLevel level);

    /**
     * 设置全部会话免打扰
     *
     * @param startTime 免打扰起始时间
     * @param period 免打扰周期
     * @param level 远程推送级别
     * @return 错误码
     */
    public abstract int changeNotificationQuietHours(
            String startTime,
            int period,
            RCIMIWPushNotificationQuietHoursLevel level,
            IRCIMIWChangeNotificationQuietHoursCallback callback);

    /** 移除全局会话免打扰 */
    public abstract int removeNotificationQuietHours();

    /** 移除全局会话免打扰 */
    public abstract int removeNotificationQuietHours(
            IRCIMIWRemoveNotificationQuietHoursCallback callback);

    /**
     * 获取全局消息免打扰级别
     *
     * @return 错误码
     */
    public abstract int loadNotificationQuietHours();

    /**
     * 获取全局消息免打扰级别
     *
     * @return 错误码
     */
    public abstract int getNotificationQuietHours(
            IRCIMIWGetNotificationQuietHoursCallback callback);

    /**
     * 设置会话免打扰状态
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param level 远程推送级别
     * @return 错误码
     */
    public abstract int changeConversationNotificationLevel(
            RCIMIWConversationType conversationType,
            String targetId,
            RCIMIWPushNotificationLevel level);

    /**
     * 设置会话免打扰状态
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param level 远程推送级别
     * @return 错误码
     */
    public abstract int changeConversationNotificationLevel(
            RCIMIWConversationType conversationType,
            String targetId,
            RCIMIWPushNotificationLevel level,
            IRCIMIWChangeConversationNotificationLevelCallback callback);

    /**
     * 设置会话免打扰状态
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @param level 远程推送级别
     * @return 错误码
     */
    public abstract int changeConversationNotificationLevel(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            RCIMIWPushNotificationLevel level);

    /**
     * 设置会话免打扰状态
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @param level 远程推送级别
     * @return 错误码
     */
    public abstract int changeConversationNotificationLevel(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            RCIMIWPushNotificationLevel level,
            IRCIMIWChangeConversationNotificationLevelCallback callback);

    /**
     * 获取会话免打扰状态
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @return 错误码
     */
    public abstract int loadConversationNotificationLevel(
            RCIMIWConversationType conversationType, String targetId);

    /**
     * 获取会话免打扰状态
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @return 错误码
     */
    public abstract int getConversationNotificationLevel(
            RCIMIWConversationType conversationType,
            String targetId,
            IRCIMIWGetConversationNotificationLevelCallback callback);

    /**
     * 获取会话免打扰状态
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int loadConversationNotificationLevel(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId);

    /**
     * 获取会话免打扰状态
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int getConversationNotificationLevel(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            IRCIMIWGetConversationNotificationLevelCallback callback);

    /**
     * 设置指定会话类型的消息免打扰级别
     *
     * @param conversationType 会话类型
     * @param level 远程推送级别
     * @return 错误码
     */
    public abstract int changeConversationTypeNotificationLevel(
            RCIMIWConversationType conversationType, RCIMIWPushNotificationLevel level);

    /**
     * 设置指定会话类型的消息免打扰级别
     *
     * @param conversationType 会话类型
     * @param level 远程推送级别
     * @return 错误码
     */
    public abstract int changeConversationTypeNotificationLevel(
            RCIMIWConversationType conversationType,
            RCIMIWPushNotificationLevel level,
            IRCIMIWChangeConversationTypeNotificationLevelCallback callback);

    /**
     * 获取指定会话类型的消息免打扰级别
     *
     * @param conversationType 会话类型
     * @return 错误码
     */
    public abstract int loadConversationTypeNotificationLevel(
            RCIMIWConversationType conversationType);

    /**
     * 获取指定会话类型的消息免打扰级别
     *
     * @param conversationType 会话类型
     * @return 错误码
     */
    public abstract int getConversationTypeNotificationLevel(
            RCIMIWConversationType conversationType,
            IRCIMIWGetConversationTypeNotificationLevelCallback callback);

    /**
     * 设置超级群离线消息默认推送模式
     *
     * @param targetId 会话 Id
     * @param level 远程推送级别
     * @return 错误码
     */
    public abstract int changeUltraGroupDefaultNotificationLevel(
            String targetId, RCIMIWPushNotificationLevel level);

    /**
     * 设置超级群离线消息默认推送模式
     *
     * @param targetId 会话 Id
     * @param level 远程推送级别
     * @return 错误码
     */
    public abstract int changeUltraGroupDefaultNotificationLevel(
            String targetId,
            RCIMIWPushNotificationLevel level,
            IRCIMIWChangeUltraGroupDefaultNotificationLevelCallback callback);

    /**
     * 获取超级群离线消息默认推送模式
     *
     * @param targetId 会话 Id
     * @return 错误码
     */
    public abstract int loadUltraGroupDefaultNotificationLevel(String targetId);

    /**
     * 获取超级群离线消息默认推送模式
     *
     * @param targetId 会话 Id
     * @return 错误码
     */
    public abstract int getUltraGroupDefaultNotificationLevel(
            String targetId, IRCIMIWGetUltraGroupDefaultNotificationLevelCallback callback);

    /**
     * 设置指定频道离线消息默认推送模式
     *
     * @param targetId 会话 Id
     * @param channelId 频道 Id
     * @param level 远程推送级别
     * @return 错误码
     */
    public abstract int changeUltraGroupChannelDefaultNotificationLevel(
            String targetId, String channelId, RCIMIWPushNotificationLevel level);

    /**
     * 设置指定频道离线消息默认推送模式
     *
     * @param targetId 会话 Id
     * @param channelId 频道 Id
     * @param level 远程推送级别
     * @return 错误码
     */
    public abstract int changeUltraGroupChannelDefaultNotificationLevel(
            String targetId,
            String channelId,
            RCIMIWPushNotificationLevel level,
            IRCIMIWChangeUltraGroupChannelDefaultNotificationLevelCallback callback);

    /**
     * 获取指定频道超级群离线消息默认推送模式
     *
     * @param targetId 会话 Id
     * @param channelId 频道 Id
     * @return 错误码
     */
    public abstract int loadUltraGroupChannelDefaultNotificationLevel(
            String targetId, String channelId);

    /**
     * 获取指定频道超级群离线消息默认推送模式
     *
     * @param targetId 会话 Id
     * @param channelId 频道 Id
     * @return 错误码
     */
    public abstract int getUltraGroupChannelDefaultNotificationLevel(
            String targetId,
            String channelId,
            IRCIMIWGetUltraGroupChannelDefaultNotificationLevelCallback callback);

    /**
     * 设置远程推送是否显示详细内容
     *
     * @param isShow 是否显示详细内容
     * @return 错误码
     */
    public abstract int changePushContentShowStatus(boolean isShow);

    /**
     * 设置远程推送是否显示详细内容
     *
     * @param isShow 是否显示详细内容
     * @return 错误码
     */
    public abstract int changePushContentShowStatus(
            boolean isShow, IRCIMIWChangePushContentShowStatusCallback callback);

    /**
     * 设置远程推送语言
     *
     * @param pushLanguageCode 语言
     * @return 错误码
     */
    public abstract int changePushLanguage(String pushLanguageCode);

    /**
     * 设置远程推送语言
     *
     * @param pushLanguageCode 语言
     * @return 错误码
     */
    public abstract int changePushLanguage(
            String pushLanguageCode, IRCIMIWChangePushLanguageCallback callback);

    /**
     * 设置远程推送接收状态
     *
     * @param isReceive 远程推送是否接收
     * @return 错误码
     */
    public abstract int changePushReceiveStatus(boolean isReceive);

    /**
     * 设置远程推送接收状态
     *
     * @param isReceive 远程推送是否接收
     * @return 错误码
     */
    public abstract int changePushReceiveStatus(
            boolean isReceive, IRCIMIWChangePushReceiveStatusCallback callback);

    /**
     * 发送群消息至指定群成员
     *
     * @param message 消息实体
     * @param userIdList 指定用户组的用户 ID
     * @return 错误码
     */
    public abstract int sendGroupMessageToDesignatedUsers(
            RCIMIWMessage message, List<String> userIdList);

    /**
     * 发送群消息至指定群成员
     *
     * @param message 消息实体
     * @param userIdList 指定用户组的用户 ID
     * @param callback 回调结果
     * @return 错误码
     */
    public abstract int sendGroupMessageToDesignatedUsers(
            RCIMIWMessage message,
            List<String> userIdList,
            RCIMIWSendGroupMessageToDesignatedUsersCallback callback);

    /**
     * 获取会话中的消息数量
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @return 错误码
     */
    public abstract int loadMessageCount(
            RCIMIWConversationType conversationType, String targetId);

    /**
     * 获取会话中的消息数量
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @return 错误码
     */
    public abstract int getMessageCount(
            RCIMIWConversationType conversationType,
            String targetId,
            IRCIMIWGetMessageCountCallback callback);

    /**
     * 获取指定频道指定会话中的消息数量
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int loadMessageCount(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId);

    /**
     * 获取指定频道指定会话中的消息数量
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int getMessageCount(
            RCIMIWConversationType conversationType,
            String targetId,
            String channelId,
            IRCIMIWGetMessageCountCallback callback);

    /**
     * 获取置顶会话列表
     *
     * @param conversationTypes 会话类型
     * @return 错误码
     */
    public abstract int loadTopConversations(List<RCIMIWConversationType> conversationTypes);

    /**
     * 获取置顶会话列表
     *
     * @param conversationTypes 会话类型
     * @return 错误码
     */
    public abstract int getTopConversations(
            List<RCIMIWConversationType> conversationTypes,
            IRCIMIWGetTopConversationsCallback callback);

    /**
     * 获取指定频道置顶会话列表
     *
     * @param conversationTypes 会话类型
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int loadTopConversations(
            List<RCIMIWConversationType> conversationTypes, String channelId);

    /**
     * 获取指定频道置顶会话列表
     *
     * @param conversationTypes 会话类型
     * @param channelId 频道ID
     * @return 错误码
     */
    public abstract int getTopConversations(
            List<RCIMIWConversationType> conversationTypes,
            String channelId,
            IRCIMIWGetTopConversationsCallback callback);

    /**
     * 同步超级群会话阅读状态
     *
     * @param targetId 会话Id
     * @param channelId 频道Id
     * @param timestamp 时间戳
     */
    public abstract int syncUltraGroupReadStatus(
            String targetId, String channelId, long timestamp);

    /**
     * 同步超级群会话阅读状态
     *
     * @param targetId 会话Id
     * @param channelId 频道Id
     * @param timestamp 时间戳
     */
    public abstract int syncUltraGroupReadStatus(
            String targetId,
            String channelId,
            long timestamp,
            IRCIMIWSyncUltraGroupReadStatusCallback callback);

    /**
     * 获取指定会话的频道会话实体数组集合
     *
     * @param type 会话类型
     * @param targetId 会话Id
     * @return 错误码
     */
    public abstract int loadConversationsForAllChannel(
            RCIMIWConversationType type, String targetId);

    /**
     * 获取指定会话的频道会话实体数组集合
     *
     * @param type 会话类型
     * @param targetId 会话Id
     * @return 错误码
     */
    public abstract int getConversationsForAllChannel(
            RCIMIWConversationType type,
            String targetId,
            IRCIMIWGetConversationsForAllChannelCallback callback);

    /**
     * 修改已发送的超级群消息
     *
     * @param message 已更新的消息实体
     * @return 错误码
     */
    public abstract int modifyUltraGroupMessage(RCIMIWMessage message);

    /**
     * 修改已发送的超级群消息
     *
     * @param message 已更新的消息实体
     * @return 错误码
     */
    public abstract int modifyUltraGroupMessage(
            RCIMIWMessage message, IRCIMIWModifyUltraGroupMessageCallback callback);

    /**
     * 修改指定频道已发送的超级群消息
     *
     * @param channelId 频道Id
     * @param message 已更新的消息实体
     * @return 错误码
     */
    public abstract int modifyUltraGroupMessage(String channelId, RCIMIWMessage message);

    /**
     * 修改指定频道已发送的超级群消息
     *
     * @param channelId 频道Id
     * @param message 已更新的消息实体
     * @return 错误码
     */
    public abstract int modifyUltraGroupMessage(
            String channelId,
            RCIMIWMessage message,
            IRCIMIWModifyUltraGroupMessageCallback callback);

    /**
     * 撤回（已发送的）超级群消息
     *
     * @param message 欲撤回的超级群消息
     * @param deleteRemote 是否删除远程历史消息
     * @return 错误码
     */
    public abstract int recallUltraGroupMessage(
            RCIMIWMessage message, boolean deleteRemote);

    /**
     * 撤回（已发送的）超级群消息
     *
     * @param message 欲撤回的超级群消息
     * @param deleteRemote 是否删除远程历史消息
     * @return 错误码
     */
    public abstract int recallUltraGroupMessage(
            RCIMIWMessage message,
            boolean deleteRemote,
            IRCIMIWRecallUltraGroupMessageCallback callback);

    /**
     * 清除超级群会话消息
     *
     * @param targetId 会话Id
     * @param channelId 频道Id
     * @param timestamp 时间戳
     * @param policy 操作策略
     * @return 错误码
     */
    public abstract int clearUltraGroupMessages(
            String targetId,
            String channelId,
            long timestamp,
            RCIMIWMessageOperationPolicy policy);

    /**
     * 清除超级群会话消息
     *
     * @param targetId 会话Id
     * @param channelId 频道Id
     * @param timestamp 时间戳
     * @param policy 操作策略
     * @return 错误码
     */
    public abstract int clearUltraGroupMessages(
            String targetId,
            String channelId,
            long timestamp,
            RCIMIWMessageOperationPolicy policy,
            IRCIMIWClearUltraGroupMessagesCallback callback);

    /**
     * 向超级群指定的会话发送当前输入状态
     *
     * @param targetId 会话ID
     * @param channelId 频道ID
     * @param status 输入状态
     * @return 错误码
     */
    public abstract int sendUltraGroupTypingStatus(
            String targetId, String channelId, RCIMIWUltraGroupTypingStatus status);

    /**
     * 向超级群指定的会话发送当前输入状态
     *
     * @param targetId 会话ID
     * @param channelId 频道ID
     * @param status 输入状态
     * @return 错误码
     */
    public abstract int sendUltraGroupTypingStatus(
            String targetId,
            String channelId,
            RCIMIWUltraGroupTypingStatus status,
            IRCIMIWSendUltraGroupTypingStatusCallback callback);

    /**
     * 根据时间戳，清除超级群所有频道的会话消息
     *
     * @param targetId 会话ID
     * @param timestamp 时间戳
     * @return 错误码
     */
    public abstract int clearUltraGroupMessagesForAllChannel(String targetId, long timestamp);

    /**
     * 根据时间戳，清除超级群所有频道的会话消息
     *
     * @param targetId 会话ID
     * @param timestamp 时间戳
     * @return 错误码
     */
    public abstract int clearUltraGroupMessagesForAllChannel(
            String targetId,
            long timestamp,
            IRCIMIWClearUltraGroupMessagesForAllChannelCallback callback);

    /**
     * 批量获取超级群消息
     *
     * @param messages 需要获取最新消息的消息集合
     * @return 错误码
     */
    public abstract int loadBatchRemoteUltraGroupMessages(List<RCIMIWMessage> messages);

    /**
     * 批量获取超级群消息
     *
     * @param messages 需要获取最新消息的消息集合
     * @return 错误码
     */
    public abstract int getBatchRemoteUltraGroupMessages(
            List<RCIMIWMessage> messages,
            IRCIMIWGetBatchRemoteUltraGroupMessagesCallback callback);

    /**
     * 更新超级群消息 Expansion 扩展数据内容
     *
     * @param messageUid 消息 UId
     * @param expansion 扩展字段键值对
     * @return 错误码
     */
    public abstract int updateUltraGroupMessageExpansion(
            String messageUid, Map<String, String> expansion);

    /**
     * 更新超级群消息 Expansion 扩展数据内容
     *
     * @param messageUid 消息 UId
     * @param expansion 扩展字段键值对
     * @return 错误码
     */
    public abstract int updateUltraGroupMessageExpansion(
            String messageUid,
            Map<String, String> expansion,
            IRCIMIWUpdateUltraGroupMessageExpansionCallback callback);

    /**
     * 超级群消息移除 Expansion 扩展字段
     *
     * @param messageUid 消息 UId
     * @param values 移除的 key 集合
     * @return 错误码
     */
    public abstract int removeUltraGroupMessageExpansionForKeys(
            String messageUid, List<String> values);

    /**
     * 超级群消息移除 Expansion 扩展字段
     *
     * @param messageUid 消息 UId
     * @param values 移除的 key 集合
     * @return 错误码
     */
    public abstract int removeUltraGroupMessageExpansionForKeys(
            String messageUid,
            List<String> values,
            IRCIMIWRemoveUltraGroupMessageExpansionForKeysCallback callback);

    /**
     * 设置日志输出级别
     *
     * @param level 输出级别
     * @return 错误码
     */
    public abstract int changeLogLevel(RCIMIWLogLevel level);

    /** 获取时间差 */
    public abstract long getDeltaTime();

    /** 获取 AppSettings 设置 */
    public abstract RCIMIWAppSettings getAppSettings();

    /**
     * 创建标签
     *
     * @param tagId 标签 ID
     * @param tagName 标签名称
     * @return 错误码
     */
    public abstract int createTag(
            String tagId, String tagName, IRCIMIWCreateTagCallback callback);

    /**
     * 删除标签
     *
     * @param tagId 标签 ID
     * @return 错误码
     */
    public abstract int removeTag(String tagId, IRCIMIWRemoveTagCallback callback);

    /**
     * 更新标签，仅支持更改标签名称。
     *
     * @param tagId 标签 ID
     * @param tagName 标签名称
     * @return 错误码
     */
    public abstract int updateTagNameById(
            String tagId, String tagName, IRCIMIWUpdateTagNameByIdCallback callback);

    /**
     * 获取当前用户创建的所有标签信息。
     *
     * @return 错误码
     */
    public abstract int getTags(IRCIMIWGetTagsCallback callback);

    /**
     * 添加会话到指定标签。
     *
     * @param tagId 标签 ID
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @return 错误码
     */
    public abstract int addConversationToTag(
            String tagId,
            RCIMIWConversationType conversationType,
            String targetId,
            IRCIMIWAddConversationToTagCallback callback);

    /**
     * 将会话从指定标签中移除。
     *
     * @param tagId 标签 ID
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @return 错误码
     */
    public abstract int removeConversationFromTag(
            String tagId,
            RCIMIWConversationType conversationType,
            String targetId,
            IRCIMIWRemoveConversationFromTagCallback callback);

    /**
     * 从指定会话中移除标签。
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param tagIdList 标签 ID 列表
     * @return 错误码
     */
    public abstract int removeTagsFromConversation(
            RCIMIWConversationType conversationType,
            String targetId,
            List<String> tagIdList,
            IRCIMIWRemoveTagsFromConversationCallback callback);

    /**
     * 获取指定会话所拥有的标签信息。
     *
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @return 错误码
     */
    public abstract int getTagsFromConversation(
            RCIMIWConversationType conversationType,
            String targetId,
            IRCIMIWGetTagsFromConversationCallback callback);

    /**
     * 根据标签分页获取会话列表。
     *
     * @param tagId 标签 ID
     * @param startTime 起始时间
     * @param count 数量
     * @return 错误码
     */
    public abstract int getConversationsFromTagByPage(
            String tagId, long startTime, int count, IRCIMIWGetConversationsCallback callback);

    /**
     * 获取标签下会话的未读消息数。
     *
     * @param tagId 标签 ID
     * @param includeMuted 是否包含静默会话
     * @return 错误码
     */
    public abstract int getUnreadCountByTag(
            String tagId, boolean includeMuted, IRCIMIWGetUnreadCountCallback callback);

    /**
     * 设置会话在标签中的置顶状态。
     *
     * @param tagId 标签 ID
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @param status 置顶状态
     * @return 错误码
     */
    public abstract int changeConversationTopStatusInTag(
            String tagId,
            RCIMIWConversationType conversationType,
            String targetId,
            boolean status,
            IRCIMIWChangeConversationTopStatusInTagCallback callback);

    /**
     * 获取会话在标签中的置顶状态。
     *
     * @param tagId 标签 ID
     * @param conversationType 会话类型
     * @param targetId 目标 ID，为单聊的用户 ID 或群组 ID
     * @return 错误码
     */
    public abstract int getConversationTopStatusInTag(
            String tagId,
            RCIMIWConversationType conversationType,
            String targetId,
            IRCIMIWGetConversationTopStatusInTagCallback callback);

    /**
     * 清除标签下会话列表的未读数。
     *
     * @param tagId 标签 ID
     * @return 错误码
     */
    public abstract int clearMessagesUnreadStatusByTag(
            String tagId, IRCIMIWClearMessagesUnreadStatusByTagCallback callback);

    /**
     * 清除标签下的会话列表。
     *
     * @param tagId 标签 ID
     * @param includeMuted 是否包含屏蔽会话
     * @return 错误码
     */
    public abstract int clearConversationsByTag(
            String tagId, boolean includeMuted, IRCIMIWClearConversationsByTagCallback callback);

    /**
     * 设置模块名称和模块版本号。
     *
     * @param moduleName 模块名称
     * @param version 模块版本号
     * @return 错误码
     */
    public abstract int setModuleName(String moduleName, String version);

    /**
     * 日志写入接口
     *
     * @param tag 标签
     * @param message 日志内容
     * @param level 日志级别
     * @param extras 配置字典
     * @return 错误码
     */
    public abstract int writeLog(String tag, String message, int level, String extras);

    /**
     * 创建群组
     *
     * @param groupInfo 群信息
     * @param userIds 用户 id 列表
     * @return 错误码
     */
    public abstract int createGroup(
            RCIMIWGroupInfo groupInfo, List<String> userIds, IRCIMIWCreateGroupCallback callback);

    /**
     * 更新群信息
     *
     * @param groupInfo 群信息
     * @return 错误码
     */
    public abstract int updateGroupInfo(
            RCIMIWGroupInfo groupInfo, IRCIMIWGroupInfoUpdatedCallback callback);

    /**
     * 获取指定群组信息
     *
     * @param groupIds 群组 id
     * @return 错误码
     */
    public abstract int getGroupsInfo(List<String> groupIds, IRCIMIWGetGroupsInfoCallback callback);

    /**
     * 将群成员移出群聊
     *
     * @param groupId 群组 id
     * @param userIds 用户 id 列表
     * @param config 退出群聊配置
     * @return 错误码
     */
    public abstract int kickGroupMembers(
            String groupId,
            List<String> userIds,
            RCIMIWQuitGroupConfig config,
            IRCIMIWKickGroupMembersCallback callback);

    /**
     * 当前用户加入群聊
     *
     * @param groupId 群组 id
     * @return 错误码
     */
    public abstract int joinGroup(String groupId, IRCIMIWJoinGroupCallback callback);

    /**
     * 当前用户退出群聊
     *
     * @param groupId 群组 id
     * @param config 退出群聊配置
     * @return 错误码
     */
    public abstract int quitGroup(
            String groupId, RCIMIWQuitGroupConfig config, IRCIMIWQuitGroupCallback callback);

    /**
     * 群主解散群聊
     *
     * @param groupId 群组 id
     * @return 错误码
     */
    public abstract int dismissGroup(String groupId, IRCIMIWDismissGroupCallback callback);

    /**
     * 群主转移
     *
     * @param groupId 群组 id
     * @param newOwnerId 新群主 id
     * @param config 退出群聊配置
     * @return 错误码
     */
    public abstract int transferGroupOwner(
            String groupId,
            String newOwnerId,
            boolean retainMember,
            RCIMIWQuitGroupConfig config,
            IRCIMIWTransferGroupOwnerCallback callback);

    /**
     * 获取指定用户 ID 群成员列表
     *
     * @param groupId 群组 id
     * @param userIds 用户 id 列表
     * @return 错误码
     */
    public abstract int getGroupMembers(
            String groupId, List<String> userIds, IRCIMIWGetGroupMembersCallback callback);

    /**
     * 根据角色获取群成员列表
     *
     * @param groupId 群组 id
     * @param role 群成员角色
     * @param pagingQueryOption 分页查询选项
     * @return 错误码
     */
    public abstract int getGroupMembersByRole(
            String groupId,
            RCIMIWGroupMemberRole role,
            RCIMIWPagingQueryOption pagingQueryOption,
            IRCIMIWGetGroupMembersByRoleCallback callback);

    /**
     * 根据群成员角色，获取群组信息
     *
     * @param groupMemberRole 群成员角色
     * @param pagingQueryOption 分页查询选项
     * @return 错误码
     */
    public abstract int getJoinedGroupsByRole(
            RCIMIWGroupMemberRole groupMemberRole,
            RCIMIWPagingQueryOption pagingQueryOption,
            IRCIMIWGetJoinedGroupsByRoleCallback callback);

    /**
     * 获取群成员当前加入的群信息
     *
     * @param groupIds 群组 id
     * @return 错误码
     */
    public abstract int getJoinedGroups(
            List<String> groupIds, IRCIMIWGetJoinedGroupsCallback callback);

    /**
     * 修改群备注
     *
     * @param groupId 群组 id
     * @param groupRemark 群备注
     * @return 错误码
     */
    public abstract int setGroupRemark(
            String groupId, String groupRemark, IRCIMIWSetGroupRemarkCallback callback);

    /**
     * 修改群成员信息
     *
     * @param groupId 群组 id
     * @param userId 被修改群成员的用户 id
     * @param groupNickName 群昵称
     * @param region 地理信息
     * @return 错误码
     */
    public abstract int setGroupMemberInfo(
            String groupId,
            String userId,
            String groupNickName,
            String region,
            IRCIMIWSetGroupMemberInfoCallback callback);

    /**
     * 根据关键字搜索群组
     *
     * @param searchKey 关键字
     * @param pagingQueryOption 分页查询选项
     * @return 错误码
     */
    public abstract int searchJoinedGroups(
            String searchKey,
            RCIMIWPagingQueryOption pagingQueryOption,
            IRCIMIWSearchJoinedGroupsCallback callback);

    /**
     * 根据关键字，搜索群组内成员
     *
     * @param groupId 群组 id
     * @param searchKey 关键字
     * @param pagingQueryOption 分页查询选项
     * @return 错误码
     */
    public abstract int searchGroupMembers(
            String groupId,
            String searchKey,
            RCIMIWPagingQueryOption pagingQueryOption,
            IRCIMIWSearchGroupMembersCallback callback);

    /**
     * 添加群管理员
     *
     * @param groupId 群组 id
     * @param userIds 用户 id 列表
     * @return 错误码
     */
    public abstract int addGroupManagers(
            String groupId, List<String> userIds, IRCIMIWAddGroupManagersCallback callback);

    /**
     * 移除群管理员
     *
     * @param groupId 群组 id
     * @param userIds 用户 id 列表
     * @return 错误码
     */
    public abstract int removeGroupManagers(
            String groupId, List<String> userIds, IRCIMIWRemoveGroupManagersCallback callback);

    /**
     * 邀请其他用户进群聊
     *
     * @param groupId 群组 id
     * @param userIds 用户 id 列表
     * @return 错误码
     */
    public abstract int inviteUsersToGroup(
            String groupId, List<String> userIds, IRCIMIWInviteUsersToGroupCallback callback);

    /**
     * 同意入群邀请
     *
     * @param groupId 群组 id
     * @param inviterId 邀请人 id
     * @return 错误码
     */
    public abstract int acceptGroupInvite(
            String groupId, String inviterId, IRCIMIWAcceptGroupInviteCallback callback);

    /**
     * 拒绝入群邀请
     *
     * @param groupId 群组 id
     * @param inviterId 邀请人 id
     * @param reason 拒绝原因
     * @param callback 回调结果
     * @return 错误码
     */
    public abstract int refuseGroupInvite(
            String groupId,
            String inviterId,
            String reason,
            IRCIMIWRefuseGroupInviteCallback callback);

    /**
     * 同意入群申请
     *
     * @param groupId 群组 id
     * @param inviterId 邀请人 id
     * @param applicationId 申请 id
     * @return 错误码
     */
    public abstract int acceptGroupApplication(
            String groupId,
            String inviterId,
            String applicationId,
            IRCIMIWAcceptGroupApplicationCallback callback);

    /**
     * 拒绝入群申请
     *
     * @param groupId 群组 id
     * @param inviterId 邀请人 id
     * @param applicationId 申请 id
     * @param reason 拒绝原因
     * @return 错误码
     */
    public abstract int refuseGroupApplication(
            String groupId,
            String inviterId,
            String applicationId,
            String reason,
            IRCIMIWRefuseGroupApplicationCallback callback);

    /**
     * 获取群添加或邀请申请
     *
     * @param pagingQueryOption 分页查询选项
     * @param applicationDirections 群申请方向列表
     * @param applicationStatuses 群申请状态
     * @return 错误码
     */
    public abstract int getGroupApplications(
            RCIMIWPagingQueryOption pagingQueryOption,
            List<RCIMIWGroupApplicationDirection> applicationDirections,
            List<RCIMIWGroupApplicationStatus> applicationStatuses,
            IRCIMIWGetGroupApplicationsCallback callback);

    /**
     * 添加群组关注
     *
     * @param groupId 群组 id
     * @param userIds 用户 id 列表
     * @return 错误码
     */
    public abstract int addGroupFollows(
            String groupId, List<String> userIds, IRCIMIWAddGroupFollowsCallback callback);

    /**
     * 移除群组关注
     *
     * @param groupId 群组 id
     * @param userIds 用户 id 列表
     * @return 错误码
     */
    public abstract int removeGroupFollows(
            String groupId, List<String> userIds, IRCIMIWRemoveGroupFollowsCallback callback);

    /**
     * 获取群关注列表
     *
     * @param groupId 群组 id
     * @return 错误码
     */
    public abstract int getGroupFollows(
            String groupId, IRCIMIWGetGroupFollowsCallback callback);

    /** 开启或者关闭过滤重复消息 */
    public abstract int setCheckChatRoomDuplicateMessage(boolean set);

    /**
     * 翻译本地消息。
     *
     * @param params 翻译参数。具体参数见 RCIMIWTranslateMessagesParams
     * @return 错误码。
     */
    public abstract int translateMessagesWithParams(
            RCIMIWTranslateMessagesParams params,
            IRCIMIWTranslateResponseCallback callback);

    /**
     * 翻译文本。
     *
     * @param params 翻译参数。具体参数见 RCIMIWTranslateTextParams
     * @return 错误码。
     */
    public abstract int translateTextsWithParams(
            RCIMIWTranslateTextParams params,
            IRCIMIWTranslateResponseCallback callback);

    /**
     * 设置当前用户的翻译目标语言。
     *
     * @param languageCode 语言编码
     * @param callback 回调结果
     * @return 错误码
     */
    public abstract int setTranslationLanguage(
            String languageCode, IRCIMIWTranslateResponseCallback callback);

    /**
     * 查询当前用户设置的翻译目标语言。
     *
     * @param callback 回调结果
     * @return 错误码
     */
    public abstract int getTranslationLanguage(IRCIMIWTranslateGetLanguageCallback callback);

    /**
     * 开启或关闭自动翻译。
     *
     * @param enable 是否开启自动翻译
     * @return 错误码
     */
    public abstract int setAutoTranslateEnable(
            boolean enable, IRCIMIWTranslateResponseCallback callback);

    /**
     * 查询自动翻译是否处于开启状态。
     *
     * @param callback 回调结果
     * @return 错误码
     */
    public abstract int getAutoTranslateEnabled(IRCIMIWGetAutoTranslateEnabledCallback callback);

    /**
     * 批量修改多个会话的翻译策略。
     *
     * @param types 会话类型列表
     * @param targetIds 会话 ID 列表
     * @param channelIds 频道 ID 列表
     * @param strategy 翻译策略
     * @return 错误码
     */
    public abstract int batchSetConversationTranslateStrategy(
            List<RCIMIWConversationType> types,
            List<String> targetIds,
            List<String> channelIds,
            RCIMIWTranslateStrategy strategy,
            IRCIMIWTranslateResponseCallback callback);

    /**
     * 计算输入文本的md5码。
     *
     * @param  text 需要计算的字符串
     * @return 计算结果
     */
    public abstract String calculateTextMD5(String text);

    /**
     * 更新我的个人信息可见性设置。
     *
     * @param visibility 个人信息可见性设置
     * @return 错误码
     */
    public abstract int updateMyUserProfileVisibility(
            RCIMIWUserProfileVisibility visibility,
            IRCIMIWUpdateMyUserProfileVisibilityCallback callback);

    /**
     * 获取用户个人信息可见性设置。
     *
     * @return 错误码
     */
    public abstract int getMyUserProfileVisibility(
            IRCIMIWGetMyUserProfileVisibilityCallback callback);

    /**
     * 更新当前用户个人信息。
     *
     * @param userProfile 个人信息
     * @return 错误码
     */
    public abstract int updateMyUserProfile(
            RCIMIWUserProfile userProfile, IRCIMIWUpdateMyUserProfileCallback callback);

    /**
     * 获取当前用户个人信息。
     *
     * @return 错误码
     */
    public abstract int getMyUserProfile(IRCIMIWGetMyUserProfileCallback callback);

    /**
     * 根据 UserID 批量获取指定用户信息。
     *
     * @param userId 用户ID列表
     * @return 错误码
     */
    public abstract int getUserProfiles(
            List<String> userId, IRCIMIWGetUserProfilesCallback callback);

    /**
     * 通过唯一标识搜索用户个人信息。
     *
     * @param uniqueId 用户唯一标识
     * @return 错误码
     */
    public abstract int searchUserProfileByUniqueId(
            String uniqueId, IRCIMIWSearchUserProfileByUniqueIdCallback callback);

    /**
     * 订阅自定义事件。
     *
     * @param request 自定义事件请求
     * @return 错误码
     */
    public abstract int subscribeEvent(
            RCIMIWSubscribeEventRequest request, IRCIMIWSubscribeEventCallback callback);

    /**
     * 取消订阅自定义事件。
     *
     * @param request 自定义事件请求
     * @return 错误码
     */
    public abstract int unSubscribeEvent(
            RCIMIWSubscribeEventRequest request, IRCIMIWSubscribeEventCallback callback);

    /**
     * 批量查询订阅自定义事件。
     *
     * @param request 自定义事件请求
     * @return 错误码
     */
    public abstract int querySubscribeEvent(
            RCIMIWSubscribeEventRequest request, IRCIMIWQuerySubscribeEventCallback callback);

    /**
     * 分页查询订阅自定义事件。
     *
     * @param request 自定义事件请求
     * @param startPos 查询开始位置
     * @param count 查询数量
     * @return 错误码
     */
    public abstract int querySubscribeEventByPage(
            RCIMIWSubscribeEventRequest request,
            int startPos,
            int count,
            IRCIMIWQuerySubscribeEventCallback callback);

    /**
     * 请求对消息进行语音转文字。
     *
     * @param messageUId 消息 UID
     * @return 错误码
     */
    public abstract int requestSpeechToTextForMessage(
            String messageUId, IRCIMIWOperationCallback callback);

    /**
     * 设置语音转文字内容是否可见。
     *
     * @param messageId 消息ID
     * @param visible 消息内转写的可见状态
     * @return 错误码
     */
    public abstract int setMessageSpeechToTextVisible(
            int messageId, boolean visible, IRCIMIWOperationCallback callback);
}
