package cn.rongcloud.im.wrapper;

import android.content.Context;
import android.net.Uri;

import cn.rongcloud.im.wrapper.callback.*;
import cn.rongcloud.im.wrapper.constants.RCIMIWBlacklistStatus;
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
import cn.rongcloud.im.wrapper.messages.custom.LocationMessage;
import cn.rongcloud.im.wrapper.messages.custom.RCIMIWCustomCommandMessage;
import cn.rongcloud.im.wrapper.messages.custom.RCIMIWCustomNormalMessage;
import cn.rongcloud.im.wrapper.messages.custom.RCIMIWCustomStatusMessage;
import cn.rongcloud.im.wrapper.messages.custom.RCIMIWCustomStorageMessage;
import cn.rongcloud.im.wrapper.options.RCIMIWEngineOptions;
import cn.rongcloud.im.wrapper.settings.RCIMIWAppSettings;
import cn.rongcloud.im.wrapper.settings.RCIMIWAppSettingsConverter;
import cn.rongcloud.im.wrapper.subscribeevent.RCIMIWSubscribeEventConverter;
import cn.rongcloud.im.wrapper.subscribeevent.RCIMIWSubscribeEventRequest;
import cn.rongcloud.im.wrapper.tag.RCIMIWTagConverter;
import cn.rongcloud.im.wrapper.translate.RCIMIWTranslateConverter;
import cn.rongcloud.im.wrapper.translate.RCIMIWTranslateItem;
import cn.rongcloud.im.wrapper.translate.RCIMIWTranslateMessageParam;
import cn.rongcloud.im.wrapper.translate.RCIMIWTranslateMessagesParams;
import cn.rongcloud.im.wrapper.translate.RCIMIWTranslateTextParam;
import cn.rongcloud.im.wrapper.translate.RCIMIWTranslateTextParams;
import cn.rongcloud.im.wrapper.userprofile.RCIMIWUserProfile;
import cn.rongcloud.im.wrapper.userprofile.RCIMIWUserProfileConverter;
import cn.rongcloud.im.wrapper.userprofile.RCIMIWUserProfileVisibility;
import cn.rongcloud.im.wrapper.utils.RCIMIWNativeCustomMessageUtils;
import cn.rongcloud.im.wrapper.utils.RCWrapperLog;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.MediaMessageContent;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.PagingQueryResult;
import io.rong.imlib.model.RemoteHistoryMsgOption;
import io.rong.imlib.model.TagInfo;
import io.rong.imlib.model.TranslateItem;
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
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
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
        core().setConnectionStatusListener(new IRongCoreCallback.ConnectionStatusListener() {
            @Override
            public void onChanged(IRongCoreEnum.ConnectionStatus status) {
                if (engine.listener != null) {
                    engine.listener.onConnectionStatusChanged(RCIMIWConstantsConverter.convertConnectionStatus(status));
                }
            }
        });
        core().setOnReceiveMessageListener(new IRongCoreCallback.OnReceiveMessageListener() {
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

    private static RongCoreClient core() {
        return RongCoreClient.getInstance();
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
        core().disconnect();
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
        core().registerMessageType(messageClasses);
        return 0;
    }

    @Override
    public int registerNativeCustomMessage(String objectName, RCIMIWNativeCustomMessagePersistentFlag persistentFlag) {
        if (objectName == null || persistentFlag == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().registerCustomMessageType(objectName,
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
        core().connect(token, new IRongCoreCallback.ConnectCallback() {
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
        core().disconnect();
        return 0;
    }

    @Override
    public RCIMIWConnectionStatus getConnectionStatus() {
        return RCIMIWConstantsConverter.convertConnectionStatus(core().getCurrentConnectionStatus());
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
        core().sendMessage(converted, null, null, sendCallback(callback));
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
        core().sendMediaMessage(converted, null, null, new IRongCoreCallback.ISendMediaMessageCallback() {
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
        core().cancelSendMediaMessage(converted, adapt(callback));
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
        core().downloadMediaMessage(converted, new IRongCoreCallback.IDownloadMediaMessageCallback() {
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
        core().cancelDownloadMediaMessage(converted, adapt(callback));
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
        core().getConversation(RCIMIWConstantsConverter.convertConversationType(conversationType),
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
        core().getConversationListByPage(adapt(callback, RCIMIWConversationConverter::convertConversations),
                timestamp, count, channelId, forceRemote, RCIMIWConstantsConverter.convertConversationTypes(conversationTypes));
        return 0;
    }

    @Override
    public int getUnreadConversations(List<RCIMIWConversationType> conversationTypes, IRCIMIWGetUnreadConversationsCallback callback) {
        if (conversationTypes == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().getUnreadConversationList(adapt(callback, RCIMIWConversationConverter::convertConversations),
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
        core().removeConversation(RCIMIWConstantsConverter.convertConversationType(type),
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
        core().clearConversations(done(callback), channelId,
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
        core().getUnreadCount(RCIMIWConstantsConverter.convertConversationType(conversationType),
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
        core().getUnreadCount(new Conversation.ConversationType[0], channelId, true,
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
        core().getUnreadMentionedMessages(RCIMIWConstantsConverter.convertConversationType(conversationType),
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
        core().getUltraGroupAllUnreadCount(adapt(callback, Function.identity()));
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
        core().getUltraGroupAllUnreadMentionedCount(adapt(callback, Function.identity()));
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
        core().getUltraGroupUnreadCount(targetId, adapt(callback, Function.identity()));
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
        core().getUltraGroupUnreadMentionedCount(targetId, adapt(callback, Function.identity()));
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
        core().getUnreadCount(RCIMIWConstantsConverter.convertConversationTypes(conversationTypes),
                channelId, containBlocked, adapt(callback, Function.identity()));
        return 0;
    }

    /** Levels other than BLOCKED and ALL_MESSAGE match no conversation. */
    @Override
    public int getUnreadCountByLevels(List<RCIMIWConversationType> conversationTypes, List<RCIMIWPushNotificationLevel> levels, IRCIMIWGetUnreadCountByLevelsCallback callback) {
        if (conversationTypes == null || levels == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().getUnreadCount(RCIMIWConstantsConverter.convertConversationTypes(conversationTypes),
                RCIMIWConstantsConverter.convert(levels, IRongCoreEnum.PushNotificationLevel.class), adapt(callback, Function.identity()));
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
        core().syncConversationReadStatus(RCIMIWConstantsConverter.convertConversationType(conversationType),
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
        core().saveTextMessageDraft(RCIMIWConstantsConverter.convertConversationType(conversationType),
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
        core().getTextMessageDraft(RCIMIWConstantsConverter.convertConversationType(conversationType),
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
        core().clearTextMessageDraft(RCIMIWConstantsConverter.convertConversationType(conversationType),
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
        core().getBlockedConversationList(adapt(callback, RCIMIWConversationConverter::convertConversations),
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
        core().setConversationToTop(RCIMIWConstantsConverter.convertConversationType(conversationType),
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
        core().getConversation(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, adapt(callback, (Conversation c) -> c != null && c.isTop()));
        return 0;
    }

    /** Whether an argument the SDK call needs is null; the call then returns PARAM_ERROR. */
    private static boolean missing(Object... args) {
        return Arrays.asList(args).contains(null);
    }

    @Override
    public int syncConversationReadStatus(RCIMIWConversationType conversationType, String targetId, long timestamp) {
        return syncConversationReadStatus(conversationType, targetId, "", timestamp, null);
    }

    @Override
    public int syncConversationReadStatus(RCIMIWConversationType conversationType, String targetId, long timestamp, IRCIMIWSyncConversationReadStatusCallback callback) {
        return syncConversationReadStatus(conversationType, targetId, "", timestamp, callback);
    }

    @Override
    public int syncConversationReadStatus(RCIMIWConversationType conversationType, String targetId, String channelId, long timestamp) {
        return syncConversationReadStatus(conversationType, targetId, channelId, timestamp, null);
    }

    @Override
    public int syncConversationReadStatus(RCIMIWConversationType conversationType, String targetId, String channelId, long timestamp, IRCIMIWSyncConversationReadStatusCallback callback) {
        if (missing(conversationType, targetId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().syncConversationReadStatus(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, timestamp, adapt(callback));
        return 0;
    }

    @Override
    public int sendTypingStatus(RCIMIWConversationType conversationType, String targetId, String currentType) {
        return sendTypingStatus(conversationType, targetId, currentType, null);
    }

    @Override
    public int sendTypingStatus(RCIMIWConversationType conversationType, String targetId, String currentType, String extra) {
        if (missing(conversationType, targetId, currentType)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().sendTypingStatus(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, currentType, adapt(null));
        return 0;
    }

    @Override
    public int loadMessages(RCIMIWConversationType conversationType, String targetId, long timestamp, RCIMIWTimeOrder policy, int count) {
        return loadMessages(conversationType, targetId, "", timestamp, policy, RCIMIWMessageOperationPolicy.LOCAL_REMOTE, count);
    }

    @Override
    public int getMessages(RCIMIWConversationType conversationType, String targetId, long timestamp, RCIMIWTimeOrder policy, int count, IRCIMIWGetMessagesCallback callback) {
        return getMessages(conversationType, targetId, "", timestamp, policy, RCIMIWMessageOperationPolicy.LOCAL_REMOTE, count, callback);
    }

    @Override
    public int loadMessages(RCIMIWConversationType conversationType, String targetId, String channelId, long timestamp, RCIMIWTimeOrder policy, int count) {
        return loadMessages(conversationType, targetId, channelId, timestamp, policy, RCIMIWMessageOperationPolicy.LOCAL_REMOTE, count);
    }

    @Override
    public int getMessages(RCIMIWConversationType conversationType, String targetId, String channelId, long timestamp, RCIMIWTimeOrder policy, int count, IRCIMIWGetMessagesCallback callback) {
        return getMessages(conversationType, targetId, channelId, timestamp, policy, RCIMIWMessageOperationPolicy.LOCAL_REMOTE, count, callback);
    }

    @Override
    public int loadMessages(RCIMIWConversationType conversationType, String targetId, long timestamp, RCIMIWTimeOrder policy, RCIMIWMessageOperationPolicy objectPolicy, int count) {
        return loadMessages(conversationType, targetId, "", timestamp, policy, objectPolicy, count);
    }

    @Override
    public int getMessages(RCIMIWConversationType conversationType, String targetId, long timestamp, RCIMIWTimeOrder policy, RCIMIWMessageOperationPolicy objectPolicy, int count, IRCIMIWGetMessagesCallback callback) {
        return getMessages(conversationType, targetId, "", timestamp, policy, objectPolicy, count, callback);
    }

    @Override
    public int loadMessages(RCIMIWConversationType conversationType, String targetId, String channelId, long timestamp, RCIMIWTimeOrder policy, RCIMIWMessageOperationPolicy objectPolicy, int count) {
        return getMessages(conversationType, targetId, channelId, timestamp, policy, objectPolicy, count, new IRCIMIWGetMessagesCallback() {
            @Override
            public void onSuccess(List<RCIMIWMessage> messages) {
                if (listener != null) {
                    listener.onMessagesLoaded(0, conversationType, targetId, channelId, timestamp, policy, objectPolicy, count, messages);
                }
            }

            @Override
            public void onError(int code) {
                if (listener != null) {
                    listener.onMessagesLoaded(code, conversationType, targetId, channelId, timestamp, policy, objectPolicy, count, null);
                }
            }
        });
    }

    @Override
    public int getMessages(RCIMIWConversationType conversationType, String targetId, String channelId, long timestamp, RCIMIWTimeOrder policy, RCIMIWMessageOperationPolicy objectPolicy, int count, IRCIMIWGetMessagesCallback callback) {
        if (missing(conversationType, targetId, policy, objectPolicy)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        Conversation.ConversationType type = RCIMIWConstantsConverter.convertConversationType(conversationType);
        if (objectPolicy == RCIMIWMessageOperationPolicy.LOCAL) {
            core().getHistoryMessages(type, targetId, channelId, Collections.<String>emptyList(), timestamp,
                    count, RCIMIWMessageConverter.convertGetMessageOrder(policy), adapt(callback, RCIMIWMessageConverter::convertMessages));
        } else if (objectPolicy == RCIMIWMessageOperationPolicy.REMOTE) {
            RemoteHistoryMsgOption option = new RemoteHistoryMsgOption();
            option.setDataTime(timestamp);
            option.setCount(count);
            option.setOrder(RCIMIWMessageConverter.convertRemoteOrder(policy));
            core().getRemoteHistoryMessages(type, targetId, channelId, option,
                    adapt(callback, RCIMIWMessageConverter::convertMessages));
        } else {
            HistoryMessageOption option = new HistoryMessageOption(timestamp, count, RCIMIWMessageConverter.convertOrder(policy));
            core().getMessages(type, targetId, channelId, option, new IRongCoreCallback.IGetMessageCallback() {
                @Override
                public void onComplete(List<Message> messages, IRongCoreEnum.CoreErrorCode code) {
                    if (callback != null && code == IRongCoreEnum.CoreErrorCode.SUCCESS) {
                        callback.onSuccess(RCIMIWMessageConverter.convertMessages(messages));
                    } else if (callback != null) {
                        callback.onError(code.getValue());
                    }
                }
            });
        }
        return 0;
    }

    @Override
    public int getMessageById(int messageId, IRCIMIWGetMessageCallback callback) {
        core().getMessage(messageId, adapt(callback, RCIMIWMessageConverter::convertMessage));
        return 0;
    }

    @Override
    public int getMessageByUId(String messageUId, IRCIMIWGetMessageCallback callback) {
        if (missing(messageUId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().getMessageByUid(messageUId, adapt(callback, RCIMIWMessageConverter::convertMessage));
        return 0;
    }

    @Override
    public int getMessagesAroundTime(RCIMIWConversationType conversationType, String targetId, String channelId, long timestamp, int beforeCount, int afterCount, IRCIMIWGetMessagesAroundTimeCallback callback) {
        if (missing(conversationType, targetId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().getHistoryMessages(RCIMIWConstantsConverter.convertConversationType(conversationType), targetId,
                channelId, timestamp, beforeCount, afterCount, adapt(callback, RCIMIWMessageConverter::convertMessages));
        return 0;
    }

    @Override
    public int getLocalMessagesByMessageTypes(RCIMIWConversationType conversationType, String targetId, String channelId, List<RCIMIWMessageType> messageTypes, long time, RCIMIWTimeOrder timeOrder, int count, IRCIMIWGetMessagesCallback callback) {
        if (missing(conversationType, targetId, messageTypes, timeOrder)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().getHistoryMessages(RCIMIWConstantsConverter.convertConversationType(conversationType), targetId,
                channelId, messageTypes.stream().map(RCIMIWMessageConverter::convertMessageType).collect(Collectors.toList()), time,
                count, RCIMIWMessageConverter.convertGetMessageOrder(timeOrder), adapt(callback, RCIMIWMessageConverter::convertMessages));
        return 0;
    }

    @Override
    public int loadFirstUnreadMessage(RCIMIWConversationType conversationType, String targetId) {
        return loadFirstUnreadMessage(conversationType, targetId, "");
    }

    @Override
    public int getFirstUnreadMessage(RCIMIWConversationType conversationType, String targetId, IRCIMIWGetFirstUnreadMessageCallback callback) {
        return getFirstUnreadMessage(conversationType, targetId, "", callback);
    }

    @Override
    public int loadFirstUnreadMessage(RCIMIWConversationType conversationType, String targetId, String channelId) {
        return getFirstUnreadMessage(conversationType, targetId, channelId, new IRCIMIWGetFirstUnreadMessageCallback() {
            @Override
            public void onSuccess(RCIMIWMessage message) {
                if (listener != null) {
                    listener.onFirstUnreadMessageLoaded(0, conversationType, targetId, channelId, message);
                }
            }

            @Override
            public void onError(int code) {
                if (listener != null) {
                    listener.onFirstUnreadMessageLoaded(code, conversationType, targetId, channelId, null);
                }
            }
        });
    }

    @Override
    public int getFirstUnreadMessage(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWGetFirstUnreadMessageCallback callback) {
        if (missing(conversationType, targetId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().getTheFirstUnreadMessage(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, adapt(callback, RCIMIWMessageConverter::convertMessage));
        return 0;
    }

    @Override
    public int loadUnreadMentionedMessages(RCIMIWConversationType conversationType, String targetId) {
        return loadUnreadMentionedMessages(conversationType, targetId, "");
    }

    @Override
    public int getUnreadMentionedMessages(RCIMIWConversationType conversationType, String targetId, IRCIMIWGetUnreadMentionedMessagesCallback callback) {
        return getUnreadMentionedMessages(conversationType, targetId, "", callback);
    }

    @Override
    public int loadUnreadMentionedMessages(RCIMIWConversationType conversationType, String targetId, String channelId) {
        return getUnreadMentionedMessages(conversationType, targetId, channelId, new IRCIMIWGetUnreadMentionedMessagesCallback() {
            @Override
            public void onSuccess(List<RCIMIWMessage> messages) {
                if (listener != null) {
                    listener.onUnreadMentionedMessagesLoaded(0, conversationType, targetId, channelId, messages);
                }
            }

            @Override
            public void onError(int code) {
                if (listener != null) {
                    listener.onUnreadMentionedMessagesLoaded(code, conversationType, targetId, channelId, null);
                }
            }
        });
    }

    @Override
    public int getUnreadMentionedMessages(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWGetUnreadMentionedMessagesCallback callback) {
        if (missing(conversationType, targetId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().getUnreadMentionedMessages(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, adapt(callback, RCIMIWMessageConverter::convertMessages));
        return 0;
    }

    @Override
    public int insertMessage(RCIMIWMessage message) {
        return insertMessage(message, null);
    }

    @Override
    public int insertMessage(RCIMIWMessage message, IRCIMIWInsertMessageCallback callback) {
        Message m = RCIMIWMessageConverter.convertMessage(message);
        if (m == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        IRongCoreCallback.ResultCallback<Message> inserted = adapt(callback, RCIMIWMessageConverter::convertMessage);
        if (m.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            core().insertIncomingMessage(m.getConversationType(), m.getTargetId(), m.getChannelId(),
                    m.getSenderUserId(), m.getReceivedStatus(), m.getContent(), m.getSentTime(), inserted);
        } else {
            core().insertOutgoingMessage(m.getConversationType(), m.getTargetId(), m.getChannelId(),
                    m.getSentStatus(), m.getContent(), m.getSentTime(), inserted);
        }
        return 0;
    }

    /** The SDK messages of the wrapper's, or null if the list or one of them cannot be converted. */
    private static List<Message> toLibMessages(List<RCIMIWMessage> messages) {
        if (messages == null) {
            return null;
        }
        List<Message> list = new ArrayList<>();
        for (RCIMIWMessage message : messages) {
            list.add(RCIMIWMessageConverter.convertMessage(message));
        }
        return list.contains(null) ? null : list;
    }

    @Override
    public int insertMessages(List<RCIMIWMessage> messageList) {
        return insertMessages(messageList, null);
    }

    @Override
    public int insertMessages(List<RCIMIWMessage> messageList, IRCIMIWInsertMessagesCallback callback) {
        List<Message> list = toLibMessages(messageList);
        if (list == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().batchInsertMessage(list, done(callback));
        return 0;
    }

    @Override
    public int clearMessages(RCIMIWConversationType conversationType, String targetId, long timestamp) {
        return clearMessages(conversationType, targetId, "", timestamp, RCIMIWMessageOperationPolicy.LOCAL, null);
    }

    @Override
    public int clearMessages(RCIMIWConversationType conversationType, String targetId, long timestamp, IRCIMIWClearMessagesCallback callback) {
        return clearMessages(conversationType, targetId, "", timestamp, RCIMIWMessageOperationPolicy.LOCAL, callback);
    }

    @Override
    public int clearMessages(RCIMIWConversationType conversationType, String targetId, String channelId, long timestamp) {
        return clearMessages(conversationType, targetId, channelId, timestamp, RCIMIWMessageOperationPolicy.LOCAL, null);
    }

    @Override
    public int clearMessages(RCIMIWConversationType conversationType, String targetId, String channelId, long timestamp, IRCIMIWClearMessagesCallback callback) {
        return clearMessages(conversationType, targetId, channelId, timestamp, RCIMIWMessageOperationPolicy.LOCAL, callback);
    }

    @Override
    public int clearMessages(RCIMIWConversationType conversationType, String targetId, long timestamp, RCIMIWMessageOperationPolicy policy) {
        return clearMessages(conversationType, targetId, "", timestamp, policy, null);
    }

    @Override
    public int clearMessages(RCIMIWConversationType conversationType, String targetId, long timestamp, RCIMIWMessageOperationPolicy policy, IRCIMIWClearMessagesCallback callback) {
        return clearMessages(conversationType, targetId, "", timestamp, policy, callback);
    }

    @Override
    public int clearMessages(RCIMIWConversationType conversationType, String targetId, String channelId, long timestamp, RCIMIWMessageOperationPolicy policy) {
        return clearMessages(conversationType, targetId, channelId, timestamp, policy, null);
    }

    @Override
    public int clearMessages(RCIMIWConversationType conversationType, String targetId, String channelId, long timestamp, RCIMIWMessageOperationPolicy policy, IRCIMIWClearMessagesCallback callback) {
        if (missing(conversationType, targetId, policy)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().cleanHistoryMessages(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, timestamp, policy != RCIMIWMessageOperationPolicy.LOCAL, adapt(callback));
        return 0;
    }

    @Override
    public int deleteLocalMessages(List<RCIMIWMessage> msgList) {
        return deleteLocalMessages(msgList, null);
    }

    @Override
    public int deleteLocalMessages(List<RCIMIWMessage> msgList, IRCIMIWDeleteLocalMessagesCallback callback) {
        if (missing(msgList)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().deleteMessages(msgList.stream().mapToInt(RCIMIWMessage::getMessageId).toArray(), done(callback));
        return 0;
    }

    @Override
    public int deleteLocalMessageByIds(List<Integer> msgIds, IRCIMIWDeleteLocalMessageByIdsCallback callback) {
        if (missing(msgIds)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().deleteMessages(msgIds.stream().mapToInt(Integer::intValue).toArray(), done(callback));
        return 0;
    }

    @Override
    public int deleteMessages(RCIMIWConversationType conversationType, String targetId, List<RCIMIWMessage> messageList) {
        return deleteMessages(conversationType, targetId, "", messageList, null);
    }

    @Override
    public int deleteMessages(RCIMIWConversationType conversationType, String targetId, List<RCIMIWMessage> messageList, IRCIMIWDeleteMessagesCallback callback) {
        return deleteMessages(conversationType, targetId, "", messageList, callback);
    }

    @Override
    public int deleteMessages(RCIMIWConversationType conversationType, String targetId, String channelId, List<RCIMIWMessage> messageList) {
        return deleteMessages(conversationType, targetId, channelId, messageList, null);
    }

    @Override
    public int deleteMessages(RCIMIWConversationType conversationType, String targetId, String channelId, List<RCIMIWMessage> messageList, IRCIMIWDeleteMessagesCallback callback) {
        List<Message> list = toLibMessages(messageList);
        if (list == null || missing(conversationType, targetId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().deleteRemoteMessages(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, list.toArray(new Message[0]), adapt(callback));
        return 0;
    }

    @Override
    public int recallMessage(RCIMIWMessage message) {
        return recallMessage(message, null);
    }

    @Override
    public int recallMessage(RCIMIWMessage message, IRCIMIWRecallMessageCallback callback) {
        Message m = RCIMIWMessageConverter.convertMessage(message);
        if (m == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().recallMessage(m, null, adapt(callback, recall -> {
            m.setContent(recall);
            return RCIMIWMessageConverter.convertMessage(m);
        }));
        return 0;
    }

    @Override
    public int sendPrivateReadReceiptMessage(String targetId, long timestamp) {
        return sendPrivateReadReceiptMessage(targetId, "", timestamp, null);
    }

    @Override
    public int sendPrivateReadReceiptMessage(String targetId, long timestamp, IRCIMIWSendPrivateReadReceiptMessageCallback callback) {
        return sendPrivateReadReceiptMessage(targetId, "", timestamp, callback);
    }

    @Override
    public int sendPrivateReadReceiptMessage(String targetId, String channelId, long timestamp) {
        return sendPrivateReadReceiptMessage(targetId, channelId, timestamp, null);
    }

    @Override
    public int sendPrivateReadReceiptMessage(String targetId, String channelId, long timestamp, IRCIMIWSendPrivateReadReceiptMessageCallback callback) {
        if (missing(targetId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().sendReadReceiptMessage(Conversation.ConversationType.PRIVATE, targetId, channelId, timestamp,
                adapt(callback));
        return 0;
    }

    @Override
    public int sendGroupReadReceiptRequest(RCIMIWMessage message) {
        return sendGroupReadReceiptRequest(message, null);
    }

    @Override
    public int sendGroupReadReceiptRequest(RCIMIWMessage message, IRCIMIWSendGroupReadReceiptRequestCallback callback) {
        Message m = RCIMIWMessageConverter.convertMessage(message);
        if (m == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().sendReadReceiptRequest(m, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                core().getMessageByUid(m.getUId(), adapt(callback, RCIMIWMessageConverter::convertMessage));
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(e.getValue());
                }
            }
        });
        return 0;
    }

    @Override
    public int sendGroupReadReceiptResponse(String groupId, List<RCIMIWMessage> messages) {
        return sendGroupReadReceiptResponse(groupId, "", messages, null);
    }

    @Override
    public int sendGroupReadReceiptResponse(String groupId, List<RCIMIWMessage> messages, IRCIMIWSendGroupReadReceiptResponseCallback callback) {
        return sendGroupReadReceiptResponse(groupId, "", messages, callback);
    }

    @Override
    public int sendGroupReadReceiptResponse(String groupId, String channelId, List<RCIMIWMessage> messages) {
        return sendGroupReadReceiptResponse(groupId, channelId, messages, null);
    }

    @Override
    public int sendGroupReadReceiptResponse(String groupId, String channelId, List<RCIMIWMessage> messages, IRCIMIWSendGroupReadReceiptResponseCallback callback) {
        List<Message> list = toLibMessages(messages);
        if (list == null || missing(groupId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().sendReadReceiptResponse(Conversation.ConversationType.GROUP, groupId, channelId, list,
                adapt(callback));
        return 0;
    }

    @Override
    public int updateMessageExpansion(String messageUid, Map<String, String> expansion) {
        return updateMessageExpansion(messageUid, expansion, null);
    }

    @Override
    public int updateMessageExpansion(String messageUid, Map<String, String> expansion, IRCIMIWUpdateMessageExpansionCallback callback) {
        if (missing(messageUid, expansion)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().updateMessageExpansion(expansion, messageUid, adapt(callback));
        return 0;
    }

    @Override
    public int removeMessageExpansionForKeys(String messageUid, List<String> values) {
        return removeMessageExpansionForKeys(messageUid, values, null);
    }

    @Override
    public int removeMessageExpansionForKeys(String messageUid, List<String> values, IRCIMIWRemoveMessageExpansionForKeysCallback callback) {
        if (missing(messageUid, values)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().removeMessageExpansion(values, messageUid, adapt(callback));
        return 0;
    }

    @Override
    public int changeMessageSentStatus(int messageId, RCIMIWSentStatus sentStatus) {
        return changeMessageSentStatus(messageId, sentStatus, null);
    }

    @Override
    public int changeMessageSentStatus(int messageId, RCIMIWSentStatus sentStatus, IRCIMIWChangeMessageSentStatusCallback callback) {
        if (missing(sentStatus)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        Message m = new Message();
        m.setMessageId(messageId);
        m.setSentStatus(RCIMIWMessageConverter.convertMessageSentStatus(sentStatus));
        core().setMessageSentStatus(m, done(callback));
        return 0;
    }

    @Override
    public int changeMessageReceiveStatus(int messageId, RCIMIWReceivedStatus receiveStatus) {
        return changeMessageReceiveStatus(messageId, receiveStatus, null);
    }

    @Override
    public int changeMessageReceiveStatus(int messageId, RCIMIWReceivedStatus receiveStatus, IRCIMIWChangeMessageReceivedStatusCallback callback) {
        if (missing(receiveStatus)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().setMessageReceivedStatus(messageId, RCIMIWMessageConverter.convertMessageReceiveStatus(receiveStatus),
                done(callback));
        return 0;
    }

    @Override
    public int changeMessageReceiveStatusInfo(int messageId, RCIMIWReceivedStatusInfo receivedStatusInfo, IRCIMIWChangeMessageReceivedStatusInfoCallback callback) {
        if (missing(receivedStatusInfo)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().setMessageReceivedStatus(messageId, RCIMIWMessageConverter.convertReceivedStatusInfo(receivedStatusInfo),
                done(callback));
        return 0;
    }

    @Override
    public int updateMessageLocalExtra(int messageId, String localExtra, IRCIMIWUpdateMessageLocalExtraCallback callback) {
        core().setMessageExtra(messageId, localExtra, done(callback));
        return 0;
    }

    @Override
    public int joinChatRoom(String chatRoomId) {
        return joinChatRoom(chatRoomId, 10, false, null);
    }

    @Override
    public int joinChatRoom(String chatRoomId, IRCIMIWJoinChatRoomCallback callback) {
        return joinChatRoom(chatRoomId, 10, false, callback);
    }

    @Override
    public int joinChatRoom(String chatRoomId, int messageCount) {
        return joinChatRoom(chatRoomId, messageCount, false, null);
    }

    @Override
    public int joinChatRoom(String chatRoomId, int messageCount, IRCIMIWJoinChatRoomCallback callback) {
        return joinChatRoom(chatRoomId, messageCount, false, callback);
    }

    @Override
    public int joinChatRoom(String chatRoomId, boolean reverse) {
        return joinChatRoom(chatRoomId, 10, reverse, null);
    }

    @Override
    public int joinChatRoom(String chatRoomId, boolean reverse, IRCIMIWJoinChatRoomCallback callback) {
        return joinChatRoom(chatRoomId, 10, reverse, callback);
    }

    @Override
    public int joinChatRoom(String chatRoomId, int messageCount, boolean reverse) {
        return joinChatRoom(chatRoomId, messageCount, reverse, null);
    }

    @Override
    public int joinChatRoom(String chatRoomId, int messageCount, boolean reverse, IRCIMIWJoinChatRoomCallback callback) {
        if (missing(chatRoomId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().joinChatRoom(chatRoomId, messageCount, adapt(callback));
        return 0;
    }

    @Override
    public int leaveChatRoom(String chatRoomId) {
        return leaveChatRoom(chatRoomId, null);
    }

    @Override
    public int leaveChatRoom(String chatRoomId, IRCIMIWLeaveChatRoomCallback callback) {
        if (missing(chatRoomId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().quitChatRoom(chatRoomId, adapt(callback));
        return 0;
    }

    @Override
    public int loadChatRoomMessages(String chatRoomId, long timestamp, RCIMIWTimeOrder order, int count) {
        return getChatRoomMessages(chatRoomId, timestamp, order, count, new IRCIMIWGetChatRoomMessagesCallback() {
            @Override
            public void onSuccess(List<RCIMIWMessage> messages) {
                if (listener != null) {
                    listener.onChatRoomMessagesLoaded(0, chatRoomId, timestamp, order, count, messages);
                }
            }

            @Override
            public void onError(int code) {
                if (listener != null) {
                    listener.onChatRoomMessagesLoaded(code, chatRoomId, timestamp, order, count, null);
                }
            }
        });
    }

    @Override
    public int getChatRoomMessages(String chatRoomId, long timestamp, RCIMIWTimeOrder order, int count, IRCIMIWGetChatRoomMessagesCallback callback) {
        if (missing(chatRoomId, order)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().getChatroomHistoryMessages(chatRoomId, timestamp, count,
                RCIMIWConstantsConverter.convertTimestampOrder(order), new IRongCoreCallback.IChatRoomHistoryMessageCallback() {
                    @Override
                    public void onSuccess(List<Message> messages, long syncTime) {
                        if (callback != null) {
                            callback.onSuccess(RCIMIWMessageConverter.convertMessages(messages));
                        }
                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode e) {
                        if (callback != null) {
                            callback.onError(e.getValue());
                        }
                    }
                });
        return 0;
    }

    @Override
    public int addChatRoomEntry(String chatRoomId, String key, String value, boolean sendNotification, boolean hasDeleted) {
        return addChatRoomEntry(chatRoomId, key, value, sendNotification, hasDeleted, null);
    }

    @Override
    public int addChatRoomEntry(String chatRoomId, String key, String value, boolean sendNotification, boolean hasDeleted, IRCIMIWAddChatRoomEntryCallback callback) {
        if (missing(chatRoomId, key, value)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().setChatRoomEntry(chatRoomId, key, value, sendNotification, hasDeleted, null, adapt(callback));
        return 0;
    }

    @Override
    public int addChatRoomEntries(String chatRoomId, Map<String, String> entry, boolean sendNotification, boolean hasDeleted) {
        return addChatRoomEntries(chatRoomId, entry, sendNotification, hasDeleted, null);
    }

    @Override
    public int addChatRoomEntries(String chatRoomId, Map<String, String> entry, boolean sendNotification, boolean hasDeleted, IRCIMIWAddChatRoomEntriesCallback callback) {
        if (missing(chatRoomId, entry)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().setChatRoomEntries(chatRoomId, entry, hasDeleted, false, adapt(callback));
        return 0;
    }

    @Override
    public int loadChatRoomEntry(String chatRoomId, String key) {
        return getChatRoomEntry(chatRoomId, key, new IRCIMIWGetChatRoomEntryCallback() {
            @Override
            public void onSuccess(Map<String, String> entry) {
                if (listener != null) {
                    listener.onChatRoomEntryLoaded(0, chatRoomId, key, entry);
                }
            }

            @Override
            public void onError(int code) {
                if (listener != null) {
                    listener.onChatRoomEntryLoaded(code, chatRoomId, key, null);
                }
            }
        });
    }

    @Override
    public int getChatRoomEntry(String chatRoomId, String key, IRCIMIWGetChatRoomEntryCallback callback) {
        if (missing(chatRoomId, key)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().getChatRoomEntry(chatRoomId, key, adapt(callback, Function.identity()));
        return 0;
    }

    @Override
    public int loadChatRoomAllEntries(String chatRoomId) {
        return getChatRoomAllEntries(chatRoomId, new IRCIMIWGetChatRoomAllEntriesCallback() {
            @Override
            public void onSuccess(Map<String, String> entries) {
                if (listener != null) {
                    listener.onChatRoomAllEntriesLoaded(0, chatRoomId, entries);
                }
            }

            @Override
            public void onError(int code) {
                if (listener != null) {
                    listener.onChatRoomAllEntriesLoaded(code, chatRoomId, null);
                }
            }
        });
    }

    @Override
    public int getChatRoomAllEntries(String chatRoomId, IRCIMIWGetChatRoomAllEntriesCallback callback) {
        if (missing(chatRoomId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().getAllChatRoomEntries(chatRoomId, adapt(callback, Function.identity()));
        return 0;
    }

    @Override
    public int removeChatRoomEntry(String chatRoomId, String key, boolean sendNotification) {
        return removeChatRoomEntry(chatRoomId, key, sendNotification, null);
    }

    @Override
    public int removeChatRoomEntry(String chatRoomId, String key, boolean sendNotification, IRCIMIWRemoveChatRoomEntryCallback callback) {
        if (missing(chatRoomId, key)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().removeChatRoomEntry(chatRoomId, key, sendNotification, null, adapt(callback));
        return 0;
    }

    @Override
    public int removeChatRoomEntries(String chatRoomId, List<String> keys, boolean sendNotification) {
        return removeChatRoomEntries(chatRoomId, keys, sendNotification, null);
    }

    @Override
    public int removeChatRoomEntries(String chatRoomId, List<String> keys, boolean sendNotification, IRCIMIWRemoveChatRoomEntriesCallback callback) {
        if (missing(chatRoomId, keys)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().removeChatRoomEntries(chatRoomId, keys, false, adapt(callback));
        return 0;
    }

    @Override
    public int addToBlacklist(String userId) {
        return addToBlacklist(userId, null);
    }

    @Override
    public int addToBlacklist(String userId, IRCIMIWAddToBlacklistCallback callback) {
        if (missing(userId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().addToBlacklist(userId, adapt(callback));
        return 0;
    }

    @Override
    public int removeFromBlacklist(String userId) {
        return removeFromBlacklist(userId, null);
    }

    @Override
    public int removeFromBlacklist(String userId, IRCIMIWRemoveFromBlacklistCallback callback) {
        if (missing(userId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().removeFromBlacklist(userId, adapt(callback));
        return 0;
    }

    @Override
    public int loadBlacklistStatus(String userId) {
        return getBlacklistStatus(userId, new IRCIMIWGetBlacklistStatusCallback() {
            @Override
            public void onSuccess(RCIMIWBlacklistStatus status) {
                if (listener != null) {
                    listener.onBlacklistStatusLoaded(0, userId, status);
                }
            }

            @Override
            public void onError(int code) {
                if (listener != null) {
                    listener.onBlacklistStatusLoaded(code, userId, null);
                }
            }
        });
    }

    @Override
    public int getBlacklistStatus(String userId, IRCIMIWGetBlacklistStatusCallback callback) {
        if (missing(userId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().getBlacklistStatus(userId, adapt(callback, RCIMIWConstantsConverter::convertBlacklistStatus));
        return 0;
    }

    @Override
    public int loadBlacklist() {
        return getBlacklist(new IRCIMIWGetBlacklistCallback() {
            @Override
            public void onSuccess(List<String> userIds) {
                if (listener != null) {
                    listener.onBlacklistLoaded(0, userIds);
                }
            }

            @Override
            public void onError(int code) {
                if (listener != null) {
                    listener.onBlacklistLoaded(code, null);
                }
            }
        });
    }

    @Override
    public int getBlacklist(IRCIMIWGetBlacklistCallback callback) {
        core().getBlacklist(adapt(callback, Arrays::asList));
        return 0;
    }

    @Override
    public int searchMessages(RCIMIWConversationType conversationType, String targetId, String keyword, long timestamp, int count) {
        return searchMessages(conversationType, targetId, "", keyword, timestamp, count, null);
    }

    @Override
    public int searchMessages(RCIMIWConversationType conversationType, String targetId, String keyword, long timestamp, int count, IRCIMIWSearchMessagesCallback callback) {
        return searchMessages(conversationType, targetId, "", keyword, timestamp, count, callback);
    }

    @Override
    public int searchMessages(RCIMIWConversationType conversationType, String targetId, String channelId, String keyword, long timestamp, int count) {
        return searchMessages(conversationType, targetId, channelId, keyword, timestamp, count, null);
    }

    @Override
    public int searchMessages(RCIMIWConversationType conversationType, String targetId, String channelId, String keyword, long timestamp, int count, IRCIMIWSearchMessagesCallback callback) {
        if (missing(conversationType, targetId, keyword)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().searchMessages(RCIMIWConstantsConverter.convertConversationType(conversationType), targetId,
                channelId, keyword, count, timestamp, adapt(callback, RCIMIWMessageConverter::convertMessages));
        return 0;
    }

    @Override
    public int searchMessagesByTimeRange(RCIMIWConversationType conversationType, String targetId, String keyword, long startTime, long endTime, int offset, int count) {
        return searchMessagesByTimeRange(conversationType, targetId, "", keyword, startTime, endTime, offset, count, null);
    }

    @Override
    public int searchMessagesByTimeRange(RCIMIWConversationType conversationType, String targetId, String keyword, long startTime, long endTime, int offset, int count, IRCIMIWSearchMessagesByTimeRangeCallback callback) {
        return searchMessagesByTimeRange(conversationType, targetId, "", keyword, startTime, endTime, offset, count, callback);
    }

    @Override
    public int searchMessagesByTimeRange(RCIMIWConversationType conversationType, String targetId, String channelId, String keyword, long startTime, long endTime, int offset, int count) {
        return searchMessagesByTimeRange(conversationType, targetId, channelId, keyword, startTime, endTime, offset, count, null);
    }

    @Override
    public int searchMessagesByTimeRange(RCIMIWConversationType conversationType, String targetId, String channelId, String keyword, long startTime, long endTime, int offset, int count, IRCIMIWSearchMessagesByTimeRangeCallback callback) {
        if (missing(conversationType, targetId, keyword)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().searchMessages(RCIMIWConstantsConverter.convertConversationType(conversationType), targetId,
                channelId, keyword, startTime, endTime, offset, count, adapt(callback, RCIMIWMessageConverter::convertMessages));
        return 0;
    }

    @Override
    public int searchMessagesByUserId(String userId, RCIMIWConversationType conversationType, String keyword, long timestamp, int count) {
        return searchMessagesByUserId(userId, conversationType, "", keyword, timestamp, count, null);
    }

    @Override
    public int searchMessagesByUserId(String userId, RCIMIWConversationType conversationType, String keyword, long timestamp, int count, IRCIMIWSearchMessagesByUserIdCallback callback) {
        return searchMessagesByUserId(userId, conversationType, "", keyword, timestamp, count, callback);
    }

    @Override
    public int searchMessagesByUserId(String userId, RCIMIWConversationType conversationType, String channelId, String keyword, long timestamp, int count) {
        return searchMessagesByUserId(userId, conversationType, channelId, keyword, timestamp, count, null);
    }

    @Override
    public int searchMessagesByUserId(String userId, RCIMIWConversationType conversationType, String channelId, String keyword, long timestamp, int count, IRCIMIWSearchMessagesByUserIdCallback callback) {
        if (missing(userId, conversationType, keyword)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().searchMessagesByUser(RCIMIWConstantsConverter.convertConversationType(conversationType), channelId,
                userId, keyword, count, timestamp, adapt(callback, RCIMIWMessageConverter::convertMessages));
        return 0;
    }

    @Override
    public int searchMessagesByMessageTypes(RCIMIWConversationType conversationType, String targetId, String channelId, List<RCIMIWMessageType> messageTypes, String keyword, long timestamp, int count, IRCIMIWSearchMessagesByMessageTypesCallback callback) {
        if (missing(conversationType, targetId, messageTypes, keyword)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().searchMessages(RCIMIWConstantsConverter.convertConversationType(conversationType), targetId,
                channelId, messageTypes.stream().map(RCIMIWMessageConverter::convertMessageType).collect(Collectors.toList()), keyword,
                timestamp, count, adapt(callback, RCIMIWMessageConverter::convertMessages));
        return 0;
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
        core().searchConversations(keyword, RCIMIWConstantsConverter.convertConversationTypes(conversationTypes),
                channelId, messageTypes.stream().map(RCIMIWMessageConverter::convertMessageType).toArray(String[]::new),
                adapt(callback, RCIMIWConversationConverter::convertSearchConversationResults));
        return 0;
    }

    @Override
    public int changeNotificationQuietHours(String startTime, int period, RCIMIWPushNotificationQuietHoursLevel level) {
        return changeNotificationQuietHours(startTime, period, level, null);
    }

    /** Whether a required argument is null. */
    private static boolean anyNull(Object... args) {
        return Arrays.asList(args).contains(null);
    }

    @Override
    public int changeNotificationQuietHours(String startTime, int period, RCIMIWPushNotificationQuietHoursLevel level, IRCIMIWChangeNotificationQuietHoursCallback callback) {
        if (anyNull(startTime, level)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().setNotificationQuietHoursLevel(startTime, period,
                RCIMIWConstantsConverter.convertPushNotificationQuietHoursLevel(level), adapt(callback));
        return 0;
    }

    @Override
    public int removeNotificationQuietHours() {
        return removeNotificationQuietHours(null);
    }

    @Override
    public int removeNotificationQuietHours(IRCIMIWRemoveNotificationQuietHoursCallback callback) {
        core().removeNotificationQuietHours(adapt(callback));
        return 0;
    }

    @Override
    public int loadNotificationQuietHours() {
        return getNotificationQuietHours(new IRCIMIWGetNotificationQuietHoursCallback() {
            @Override
            public void onSuccess(String startTime, int spanMinutes, RCIMIWPushNotificationQuietHoursLevel level) {
                if (listener != null) {
                    listener.onNotificationQuietHoursLoaded(0, startTime, spanMinutes, level);
                }
            }

            @Override
            public void onError(int code) {
                if (listener != null) {
                    listener.onNotificationQuietHoursLoaded(code, null, 0, null);
                }
            }
        });
    }

    @Override
    public int getNotificationQuietHours(IRCIMIWGetNotificationQuietHoursCallback callback) {
        core().getNotificationQuietHoursLevel(new IRongCoreCallback.GetNotificationQuietHoursLevelCallback() {
            @Override
            public void onSuccess(String startTime, int spanMinutes, IRongCoreEnum.PushNotificationQuietHoursLevel level) {
                if (callback != null) {
                    callback.onSuccess(startTime, spanMinutes,
                            RCIMIWConstantsConverter.convertPushNotificationQuietHoursLevel(level));
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onError(e.getValue());
                }
            }
        });
        return 0;
    }

    @Override
    public int changeConversationNotificationLevel(RCIMIWConversationType conversationType, String targetId, RCIMIWPushNotificationLevel level) {
        return changeConversationNotificationLevel(conversationType, targetId, "", level, null);
    }

    @Override
    public int changeConversationNotificationLevel(RCIMIWConversationType conversationType, String targetId, RCIMIWPushNotificationLevel level, IRCIMIWChangeConversationNotificationLevelCallback callback) {
        return changeConversationNotificationLevel(conversationType, targetId, "", level, callback);
    }

    @Override
    public int changeConversationNotificationLevel(RCIMIWConversationType conversationType, String targetId, String channelId, RCIMIWPushNotificationLevel level) {
        return changeConversationNotificationLevel(conversationType, targetId, channelId, level, null);
    }

    @Override
    public int changeConversationNotificationLevel(RCIMIWConversationType conversationType, String targetId, String channelId, RCIMIWPushNotificationLevel level, IRCIMIWChangeConversationNotificationLevelCallback callback) {
        if (anyNull(conversationType, targetId, channelId, level)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().setConversationNotificationLevel(
                RCIMIWConstantsConverter.convertConversationType(conversationType), targetId, channelId,
                RCIMIWConstantsConverter.convertPushNotificationLevel(level), adapt(callback));
        return 0;
    }

    @Override
    public int loadConversationNotificationLevel(RCIMIWConversationType conversationType, String targetId) {
        return loadConversationNotificationLevel(conversationType, targetId, "");
    }

    @Override
    public int getConversationNotificationLevel(RCIMIWConversationType conversationType, String targetId, IRCIMIWGetConversationNotificationLevelCallback callback) {
        return getConversationNotificationLevel(conversationType, targetId, "", callback);
    }

    @Override
    public int loadConversationNotificationLevel(RCIMIWConversationType conversationType, String targetId, String channelId) {
        return getConversationNotificationLevel(conversationType, targetId, channelId,
                new IRCIMIWGetConversationNotificationLevelCallback() {
            @Override
            public void onSuccess(RCIMIWPushNotificationLevel result) {
                if (listener != null) {
                    listener.onConversationNotificationLevelLoaded(0, conversationType, targetId, channelId, result);
                }
            }

            @Override
            public void onError(int code) {
                if (listener != null) {
                    listener.onConversationNotificationLevelLoaded(code, conversationType, targetId, channelId, null);
                }
            }
        });
    }

    @Override
    public int getConversationNotificationLevel(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWGetConversationNotificationLevelCallback callback) {
        if (anyNull(conversationType, targetId, channelId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().getConversationNotificationLevel(
                RCIMIWConstantsConverter.convertConversationType(conversationType), targetId, channelId,
                adapt(callback, RCIMIWConstantsConverter::convertPushNotificationLevel));
        return 0;
    }

    @Override
    public int changeConversationTypeNotificationLevel(RCIMIWConversationType conversationType, RCIMIWPushNotificationLevel level) {
        return changeConversationTypeNotificationLevel(conversationType, level, null);
    }

    @Override
    public int changeConversationTypeNotificationLevel(RCIMIWConversationType conversationType, RCIMIWPushNotificationLevel level, IRCIMIWChangeConversationTypeNotificationLevelCallback callback) {
        if (anyNull(conversationType, level)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().setConversationTypeNotificationLevel(
                RCIMIWConstantsConverter.convertConversationType(conversationType),
                RCIMIWConstantsConverter.convertPushNotificationLevel(level), adapt(callback));
        return 0;
    }

    @Override
    public int loadConversationTypeNotificationLevel(RCIMIWConversationType conversationType) {
        return getConversationTypeNotificationLevel(conversationType,
                new IRCIMIWGetConversationTypeNotificationLevelCallback() {
            @Override
            public void onSuccess(RCIMIWPushNotificationLevel result) {
                if (listener != null) {
                    listener.onConversationTypeNotificationLevelLoaded(0, conversationType, result);
                }
            }

            @Override
            public void onError(int code) {
                if (listener != null) {
                    listener.onConversationTypeNotificationLevelLoaded(code, conversationType, null);
                }
            }
        });
    }

    @Override
    public int getConversationTypeNotificationLevel(RCIMIWConversationType conversationType, IRCIMIWGetConversationTypeNotificationLevelCallback callback) {
        if (anyNull(conversationType)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().getConversationTypeNotificationLevel(
                RCIMIWConstantsConverter.convertConversationType(conversationType),
                adapt(callback, RCIMIWConstantsConverter::convertPushNotificationLevel));
        return 0;
    }

    @Override
    public int changeUltraGroupDefaultNotificationLevel(String targetId, RCIMIWPushNotificationLevel level) {
        return changeUltraGroupDefaultNotificationLevel(targetId, level, null);
    }

    @Override
    public int changeUltraGroupDefaultNotificationLevel(String targetId, RCIMIWPushNotificationLevel level, IRCIMIWChangeUltraGroupDefaultNotificationLevelCallback callback) {
        if (anyNull(targetId, level)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().setUltraGroupDefaultNotificationLevel(targetId, null,
                RCIMIWConstantsConverter.convertPushNotificationLevel(level), adapt(callback));
        return 0;
    }

    @Override
    public int loadUltraGroupDefaultNotificationLevel(String targetId) {
        return getUltraGroupDefaultNotificationLevel(targetId,
                new IRCIMIWGetUltraGroupDefaultNotificationLevelCallback() {
            @Override
            public void onSuccess(RCIMIWPushNotificationLevel result) {
                if (listener != null) {
                    listener.onUltraGroupDefaultNotificationLevelLoaded(0, targetId, result);
                }
            }

            @Override
            public void onError(int code) {
                if (listener != null) {
                    listener.onUltraGroupDefaultNotificationLevelLoaded(code, targetId, null);
                }
            }
        });
    }

    @Override
    public int getUltraGroupDefaultNotificationLevel(String targetId, IRCIMIWGetUltraGroupDefaultNotificationLevelCallback callback) {
        if (anyNull(targetId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().getUltraGroupDefaultNotificationLevel(targetId, null, adapt(callback,
                RCIMIWConstantsConverter::convertPushNotificationLevel));
        return 0;
    }

    @Override
    public int changeUltraGroupChannelDefaultNotificationLevel(String targetId, String channelId, RCIMIWPushNotificationLevel level) {
        return changeUltraGroupChannelDefaultNotificationLevel(targetId, channelId, level, null);
    }

    @Override
    public int changeUltraGroupChannelDefaultNotificationLevel(String targetId, String channelId, RCIMIWPushNotificationLevel level, IRCIMIWChangeUltraGroupChannelDefaultNotificationLevelCallback callback) {
        if (anyNull(targetId, channelId, level)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().setUltraGroupDefaultNotificationLevel(targetId, channelId,
                RCIMIWConstantsConverter.convertPushNotificationLevel(level), adapt(callback));
        return 0;
    }

    @Override
    public int loadUltraGroupChannelDefaultNotificationLevel(String targetId, String channelId) {
        return getUltraGroupChannelDefaultNotificationLevel(targetId, channelId,
                new IRCIMIWGetUltraGroupChannelDefaultNotificationLevelCallback() {
            @Override
            public void onSuccess(RCIMIWPushNotificationLevel result) {
                if (listener != null) {
                    listener.onUltraGroupChannelDefaultNotificationLevelLoaded(0, targetId, channelId, result);
                }
            }

            @Override
            public void onError(int code) {
                if (listener != null) {
                    listener.onUltraGroupChannelDefaultNotificationLevelLoaded(code, targetId, channelId, null);
                }
            }
        });
    }

    @Override
    public int getUltraGroupChannelDefaultNotificationLevel(String targetId, String channelId, IRCIMIWGetUltraGroupChannelDefaultNotificationLevelCallback callback) {
        if (anyNull(targetId, channelId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().getUltraGroupDefaultNotificationLevel(targetId, channelId,
                adapt(callback, RCIMIWConstantsConverter::convertPushNotificationLevel));
        return 0;
    }

    @Override
    public int changePushContentShowStatus(boolean isShow) {
        return changePushContentShowStatus(isShow, null);
    }

    @Override
    public int changePushContentShowStatus(boolean isShow, IRCIMIWChangePushContentShowStatusCallback callback) {
        core().setPushContentShowStatus(isShow, adapt(callback));
        return 0;
    }

    @Override
    public int changePushLanguage(String pushLanguageCode) {
        return changePushLanguage(pushLanguageCode, null);
    }

    @Override
    public int changePushLanguage(String pushLanguageCode, IRCIMIWChangePushLanguageCallback callback) {
        if (anyNull(pushLanguageCode)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().setPushLanguageCode(pushLanguageCode, adapt(callback));
        return 0;
    }

    @Override
    public int changePushReceiveStatus(boolean isReceive) {
        return changePushReceiveStatus(isReceive, null);
    }

    @Override
    public int changePushReceiveStatus(boolean isReceive, IRCIMIWChangePushReceiveStatusCallback callback) {
        core().setPushReceiveStatus(isReceive, adapt(callback));
        return 0;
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
        core().sendMessage(converted, null, null, sendCallback(callback == null ? null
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
        return loadMessageCount(conversationType, targetId, "");
    }

    @Override
    public int getMessageCount(RCIMIWConversationType conversationType, String targetId, IRCIMIWGetMessageCountCallback callback) {
        return getMessageCount(conversationType, targetId, "", callback);
    }

    @Override
    public int loadMessageCount(RCIMIWConversationType conversationType, String targetId, String channelId) {
        return getMessageCount(conversationType, targetId, channelId, new IRCIMIWGetMessageCountCallback() {
            @Override
            public void onSuccess(Integer count) {
                if (listener != null) {
                    listener.onMessageCountLoaded(0, conversationType, targetId, channelId, count);
                }
            }

            @Override
            public void onError(int code) {
                if (listener != null) {
                    listener.onMessageCountLoaded(code, conversationType, targetId, channelId, 0);
                }
            }
        });
    }

    @Override
    public int getMessageCount(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWGetMessageCountCallback callback) {
        if (missing(conversationType, targetId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().getMessageCount(RCIMIWConstantsConverter.convertConversationType(conversationType), targetId,
                channelId, adapt(callback, Function.identity()));
        return 0;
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
        core().getTopConversationList(adapt(callback, RCIMIWConversationConverter::convertConversations),
                channelId, RCIMIWConstantsConverter.convertConversationTypes(conversationTypes));
        return 0;
    }

    @Override
    public int syncUltraGroupReadStatus(String targetId, String channelId, long timestamp) {
        return syncUltraGroupReadStatus(targetId, channelId, timestamp, null);
    }

    @Override
    public int syncUltraGroupReadStatus(String targetId, String channelId, long timestamp, IRCIMIWSyncUltraGroupReadStatusCallback callback) {
        if (anyNull(targetId, channelId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().syncConversationReadStatus(Conversation.ConversationType.ULTRA_GROUP, targetId,
                channelId, timestamp, adapt(callback));
        return 0;
    }

    @Override
    public int loadConversationsForAllChannel(RCIMIWConversationType type, String targetId) {
        return getConversationsForAllChannel(type, targetId, new IRCIMIWGetConversationsForAllChannelCallback() {
            @Override
            public void onSuccess(List<RCIMIWConversation> result) {
                if (listener != null) {
                    listener.onConversationsForAllChannelLoaded(0, type, targetId, result);
                }
            }

            @Override
            public void onError(int code) {
                if (listener != null) {
                    listener.onConversationsForAllChannelLoaded(code, type, targetId, null);
                }
            }
        });
    }

    @Override
    public int getConversationsForAllChannel(RCIMIWConversationType type, String targetId, IRCIMIWGetConversationsForAllChannelCallback callback) {
        if (anyNull(type, targetId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().getConversationsForAllChannel(
                RCIMIWConstantsConverter.convertConversationType(type), targetId,
                adapt(callback, RCIMIWConversationConverter::convertConversations));
        return 0;
    }

    @Override
    public int modifyUltraGroupMessage(RCIMIWMessage message) {
        return modifyUltraGroupMessage("", message, null);
    }

    @Override
    public int modifyUltraGroupMessage(RCIMIWMessage message, IRCIMIWModifyUltraGroupMessageCallback callback) {
        return modifyUltraGroupMessage("", message, callback);
    }

    @Override
    public int modifyUltraGroupMessage(String channelId, RCIMIWMessage message) {
        return modifyUltraGroupMessage(channelId, message, null);
    }

    @Override
    public int modifyUltraGroupMessage(String channelId, RCIMIWMessage message, IRCIMIWModifyUltraGroupMessageCallback callback) {
        Message lib = RCIMIWMessageConverter.convertMessage(message);
        if (anyNull(channelId, lib)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().modifyUltraGroupMessage(channelId, lib.getUId(), lib.getContent(), adapt(callback));
        return 0;
    }

    @Override
    public int recallUltraGroupMessage(RCIMIWMessage message, boolean deleteRemote) {
        return recallUltraGroupMessage(message, deleteRemote, null);
    }

    @Override
    public int recallUltraGroupMessage(RCIMIWMessage message, boolean deleteRemote, IRCIMIWRecallUltraGroupMessageCallback callback) {
        Message lib = RCIMIWMessageConverter.convertMessage(message);
        if (lib == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        if (deleteRemote) {
            core().deleteRemoteMessages(lib.getConversationType(), lib.getTargetId(),
                    lib.getChannelId(), new Message[] {lib}, adapt(callback));
        } else {
            core().recallMessage(lib, null, done(callback));
        }
        return 0;
    }

    @Override
    public int clearUltraGroupMessages(String targetId, String channelId, long timestamp, RCIMIWMessageOperationPolicy policy) {
        return clearUltraGroupMessages(targetId, channelId, timestamp, policy, null);
    }

    @Override
    public int clearUltraGroupMessages(String targetId, String channelId, long timestamp, RCIMIWMessageOperationPolicy policy, IRCIMIWClearUltraGroupMessagesCallback callback) {
        if (anyNull(targetId, channelId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().clearUltraGroupMessages(targetId, channelId, timestamp, adapt(callback));
        return 0;
    }

    @Override
    public int sendUltraGroupTypingStatus(String targetId, String channelId, RCIMIWUltraGroupTypingStatus status) {
        return sendUltraGroupTypingStatus(targetId, channelId, status, null);
    }

    @Override
    public int sendUltraGroupTypingStatus(String targetId, String channelId, RCIMIWUltraGroupTypingStatus status, IRCIMIWSendUltraGroupTypingStatusCallback callback) {
        if (anyNull(targetId, channelId, status)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().sendUltraGroupTypingStatus(targetId, channelId,
                RCIMIWConstantsConverter.convertUltraGroupTypingStatus(status), adapt(callback));
        return 0;
    }

    @Override
    public int clearUltraGroupMessagesForAllChannel(String targetId, long timestamp) {
        return clearUltraGroupMessagesForAllChannel(targetId, timestamp, null);
    }

    @Override
    public int clearUltraGroupMessagesForAllChannel(String targetId, long timestamp, IRCIMIWClearUltraGroupMessagesForAllChannelCallback callback) {
        if (anyNull(targetId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().clearUltraGroupMessages(targetId, null, timestamp, adapt(callback));
        return 0;
    }

    @Override
    public int loadBatchRemoteUltraGroupMessages(List<RCIMIWMessage> messages) {
        return getBatchRemoteUltraGroupMessages(messages, new IRCIMIWGetBatchRemoteUltraGroupMessagesCallback() {
            @Override
            public void onSuccess(List<RCIMIWMessage> result) {
                if (listener != null) {
                    listener.onBatchRemoteUltraGroupMessagesLoaded(0, messages, result);
                }
            }

            @Override
            public void onError(int code) {
                if (listener != null) {
                    listener.onBatchRemoteUltraGroupMessagesLoaded(code, messages, null);
                }
            }
        });
    }

    @Override
    public int getBatchRemoteUltraGroupMessages(List<RCIMIWMessage> messages, IRCIMIWGetBatchRemoteUltraGroupMessagesCallback callback) {
        if (messages == null) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        List<Message> list = new ArrayList<>();
        for (RCIMIWMessage message : messages) {
            list.add(RCIMIWMessageConverter.convertMessage(message));
        }
        if (list.contains(null)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().getBatchRemoteUltraGroupMessages(list,
                adapt(callback, RCIMIWMessageConverter::convertMessages));
        return 0;
    }

    @Override
    public int updateUltraGroupMessageExpansion(String messageUid, Map<String, String> expansion) {
        return updateUltraGroupMessageExpansion(messageUid, expansion, null);
    }

    @Override
    public int updateUltraGroupMessageExpansion(String messageUid, Map<String, String> expansion, IRCIMIWUpdateUltraGroupMessageExpansionCallback callback) {
        if (anyNull(messageUid, expansion)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().updateMessageExpansion(expansion, messageUid, adapt(callback));
        return 0;
    }

    @Override
    public int removeUltraGroupMessageExpansionForKeys(String messageUid, List<String> values) {
        return removeUltraGroupMessageExpansionForKeys(messageUid, values, null);
    }

    @Override
    public int removeUltraGroupMessageExpansionForKeys(String messageUid, List<String> values, IRCIMIWRemoveUltraGroupMessageExpansionForKeysCallback callback) {
        if (anyNull(messageUid, values)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().removeMessageExpansion(values, messageUid, adapt(callback));
        return 0;
    }

    @Override
    public int changeLogLevel(RCIMIWLogLevel level) {
        if (anyNull(level)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().setLogLevel(RCIMIWConstantsConverter.convertLogLevel(level));
        return 0;
    }

    @Override
    public long getDeltaTime() {
        return core().getDeltaTime();
    }

    @Override
    public RCIMIWAppSettings getAppSettings() {
        return RCIMIWAppSettingsConverter.convertAppSettings(core().getAppSettings());
    }

    @Override
    public int createTag(String tagId, String tagName, IRCIMIWCreateTagCallback callback) {
        if (anyNull(tagId, tagName)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().addTag(new TagInfo(tagId, tagName), adapt(callback));
        return 0;
    }

    @Override
    public int removeTag(String tagId, IRCIMIWRemoveTagCallback callback) {
        if (anyNull(tagId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().removeTag(tagId, adapt(callback));
        return 0;
    }

    @Override
    public int updateTagNameById(String tagId, String tagName, IRCIMIWUpdateTagNameByIdCallback callback) {
        if (anyNull(tagId, tagName)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().updateTag(new TagInfo(tagId, tagName), adapt(callback));
        return 0;
    }

    @Override
    public int getTags(IRCIMIWGetTagsCallback callback) {
        core().getTags(adapt(callback, RCIMIWTagConverter::convertTagInfos));
        return 0;
    }

    /** The SDK's name of the conversation, in its default channel. */
    private static ConversationIdentifier identifier(RCIMIWConversationType type, String targetId) {
        return new ConversationIdentifier(RCIMIWConstantsConverter.convertConversationType(type), targetId);
    }

    @Override
    public int addConversationToTag(String tagId, RCIMIWConversationType conversationType, String targetId, IRCIMIWAddConversationToTagCallback callback) {
        if (anyNull(tagId, conversationType, targetId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().addConversationsToTag(tagId,
                Collections.singletonList(identifier(conversationType, targetId)), adapt(callback));
        return 0;
    }

    @Override
    public int removeConversationFromTag(String tagId, RCIMIWConversationType conversationType, String targetId, IRCIMIWRemoveConversationFromTagCallback callback) {
        if (anyNull(tagId, conversationType, targetId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().removeConversationsFromTag(tagId,
                Collections.singletonList(identifier(conversationType, targetId)), adapt(callback));
        return 0;
    }

    @Override
    public int removeTagsFromConversation(RCIMIWConversationType conversationType, String targetId, List<String> tagIdList, IRCIMIWRemoveTagsFromConversationCallback callback) {
        if (anyNull(conversationType, targetId, tagIdList)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().removeTagsFromConversation(identifier(conversationType, targetId), tagIdList,
                adapt(callback));
        return 0;
    }

    @Override
    public int getTagsFromConversation(RCIMIWConversationType conversationType, String targetId, IRCIMIWGetTagsFromConversationCallback callback) {
        if (anyNull(conversationType, targetId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().getTagsFromConversation(identifier(conversationType, targetId),
                adapt(callback, RCIMIWTagConverter::convertConversationTagInfos));
        return 0;
    }

    @Override
    public int getConversationsFromTagByPage(String tagId, long startTime, int count, IRCIMIWGetConversationsCallback callback) {
        if (anyNull(tagId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().getConversationsFromTagByPage(tagId, startTime, count,
                adapt(callback, RCIMIWConversationConverter::convertConversations));
        return 0;
    }

    @Override
    public int getUnreadCountByTag(String tagId, boolean includeMuted, IRCIMIWGetUnreadCountCallback callback) {
        if (anyNull(tagId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().getUnreadCountByTag(tagId, includeMuted, adapt(callback, count -> count));
        return 0;
    }

    @Override
    public int changeConversationTopStatusInTag(String tagId, RCIMIWConversationType conversationType, String targetId, boolean status, IRCIMIWChangeConversationTopStatusInTagCallback callback) {
        if (anyNull(tagId, conversationType, targetId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().setConversationToTopInTag(tagId, identifier(conversationType, targetId), status,
                adapt(callback));
        return 0;
    }

    @Override
    public int getConversationTopStatusInTag(String tagId, RCIMIWConversationType conversationType, String targetId, IRCIMIWGetConversationTopStatusInTagCallback callback) {
        if (anyNull(tagId, conversationType, targetId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().getConversationTopStatusInTag(identifier(conversationType, targetId), tagId,
                adapt(callback, top -> top));
        return 0;
    }

    @Override
    public int clearMessagesUnreadStatusByTag(String tagId, IRCIMIWClearMessagesUnreadStatusByTagCallback callback) {
        if (anyNull(tagId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().clearMessagesUnreadStatusByTag(tagId, adapt(callback));
        return 0;
    }

    @Override
    public int clearConversationsByTag(String tagId, boolean includeMuted, IRCIMIWClearConversationsByTagCallback callback) {
        if (anyNull(tagId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().clearConversationsByTag(tagId, includeMuted, adapt(callback));
        return 0;
    }

    @Override
    public int setModuleName(String moduleName, String version) {
        if (anyNull(moduleName)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().setModuleName(moduleName, version);
        return 0;
    }

    @Override
    public int writeLog(String tag, String message, int level, String extras) {
        if (anyNull(message)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        RCWrapperLog.log(tag, level, extras == null ? message : message + " " + extras);
        return 0;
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
        return dispatch(() -> core().createGroup(
                RCIMIWGroupConverter.convertGroupInfo(groupInfo), userIds, adapt(callback)), groupInfo, userIds);
    }

    @Override
    public int updateGroupInfo(RCIMIWGroupInfo groupInfo, IRCIMIWGroupInfoUpdatedCallback callback) {
        return dispatch(() -> core().updateGroupInfo(
                RCIMIWGroupConverter.convertGroupInfo(groupInfo), adapt(callback)), groupInfo);
    }

    @Override
    public int getGroupsInfo(List<String> groupIds, IRCIMIWGetGroupsInfoCallback callback) {
        return dispatch(() -> core().getGroupsInfo(
                groupIds, false, adapt(callback, RCIMIWGroupConverter::convertGroupInfos)), groupIds);
    }

    @Override
    public int kickGroupMembers(String groupId, List<String> userIds, RCIMIWQuitGroupConfig config, IRCIMIWKickGroupMembersCallback callback) {
        return dispatch(() -> core().kickGroupMembers(
                groupId, userIds, config != null && config.isRemoveFollow(), adapt(callback)), groupId, userIds);
    }

    @Override
    public int joinGroup(String groupId, IRCIMIWJoinGroupCallback callback) {
        return dispatch(() -> core().joinGroup(groupId, adapt(callback)), groupId);
    }

    @Override
    public int quitGroup(String groupId, RCIMIWQuitGroupConfig config, IRCIMIWQuitGroupCallback callback) {
        return dispatch(() -> core().quitGroup(
                groupId, config != null && config.isRemoveFollow(), adapt(callback)), groupId);
    }

    @Override
    public int dismissGroup(String groupId, IRCIMIWDismissGroupCallback callback) {
        return dispatch(() -> core().dismissGroup(groupId, adapt(callback)), groupId);
    }

    @Override
    public int transferGroupOwner(String groupId, String newOwnerId, boolean retainMember, RCIMIWQuitGroupConfig config, IRCIMIWTransferGroupOwnerCallback callback) {
        return dispatch(() -> core().transferGroupOwner(
                groupId, newOwnerId, retainMember, config != null && config.isRemoveFollow(), adapt(callback)),
                groupId, newOwnerId);
    }

    @Override
    public int getGroupMembers(String groupId, List<String> userIds, IRCIMIWGetGroupMembersCallback callback) {
        return dispatch(() -> core().getGroupMembers(
                groupId, userIds, adapt(callback, RCIMIWGroupConverter::convertGroupMemberInfos)), groupId, userIds);
    }


    @Override
    public int getGroupMembersByRole(String groupId, RCIMIWGroupMemberRole role, RCIMIWPagingQueryOption pagingQueryOption, IRCIMIWGetGroupMembersByRoleCallback callback) {
        return dispatch(() -> core().searchGroupMembers(groupId,
                RCIMIWConstantsConverter.convert(role, IRongCoreEnum.GroupMemberRole.class), null,
                pagingQueryOption.getPageToken(), pagingQueryOption.getCount(), pagingQueryOption.isOrder(),
                adapt(callback, RCIMIWGroupConverter::convertGroupMemberInfoPage)),
                groupId, role, pagingQueryOption);
    }


    @Override
    public int getJoinedGroupsByRole(RCIMIWGroupMemberRole groupMemberRole, RCIMIWPagingQueryOption pagingQueryOption, IRCIMIWGetJoinedGroupsByRoleCallback callback) {
        return dispatch(() -> core().getJoinedGroups(
                RCIMIWConstantsConverter.convert(groupMemberRole, IRongCoreEnum.GroupMemberRole.class), null,
                pagingQueryOption.getPageToken(), pagingQueryOption.getCount(), pagingQueryOption.isOrder(),
                adapt(callback, RCIMIWGroupConverter::convertGroupInfoPage)),
                groupMemberRole, pagingQueryOption);
    }

    @Override
    public int getJoinedGroups(List<String> groupIds, IRCIMIWGetJoinedGroupsCallback callback) {
        return dispatch(() -> core().getGroupsInfo(
                groupIds, true, adapt(callback, RCIMIWGroupConverter::convertGroupInfos)), groupIds);
    }

    @Override
    public int setGroupRemark(String groupId, String groupRemark, IRCIMIWSetGroupRemarkCallback callback) {
        return dispatch(() -> core().setGroupRemark(
                groupId, groupRemark, adapt(callback)), groupId);
    }

    @Override
    public int setGroupMemberInfo(String groupId, String userId, String groupNickName, String region, IRCIMIWSetGroupMemberInfoCallback callback) {
        return dispatch(() -> core().setGroupMemberInfo(
                groupId, userId, groupNickName, region, adapt(callback)), groupId, userId);
    }

    @Override
    public int searchJoinedGroups(String searchKey, RCIMIWPagingQueryOption pagingQueryOption, IRCIMIWSearchJoinedGroupsCallback callback) {
        return dispatch(() -> core().getJoinedGroups(
                IRongCoreEnum.GroupMemberRole.UNDEF, searchKey,
                pagingQueryOption.getPageToken(), pagingQueryOption.getCount(), pagingQueryOption.isOrder(),
                adapt(callback, RCIMIWGroupConverter::convertGroupInfoPage)),
                searchKey, pagingQueryOption);
    }

    @Override
    public int searchGroupMembers(String groupId, String searchKey, RCIMIWPagingQueryOption pagingQueryOption, IRCIMIWSearchGroupMembersCallback callback) {
        return dispatch(() -> core().searchGroupMembers(
                groupId, IRongCoreEnum.GroupMemberRole.UNDEF, searchKey,
                pagingQueryOption.getPageToken(), pagingQueryOption.getCount(), pagingQueryOption.isOrder(),
                adapt(callback, RCIMIWGroupConverter::convertGroupMemberInfoPage)),
                groupId, searchKey, pagingQueryOption);
    }

    @Override
    public int addGroupManagers(String groupId, List<String> userIds, IRCIMIWAddGroupManagersCallback callback) {
        return dispatch(() -> core().setGroupManagers(
                groupId, userIds, true, adapt(callback)), groupId, userIds);
    }

    @Override
    public int removeGroupManagers(String groupId, List<String> userIds, IRCIMIWRemoveGroupManagersCallback callback) {
        return dispatch(() -> core().setGroupManagers(
                groupId, userIds, false, adapt(callback)), groupId, userIds);
    }

    @Override
    public int inviteUsersToGroup(String groupId, List<String> userIds, IRCIMIWInviteUsersToGroupCallback callback) {
        return dispatch(() -> core().inviteUsersToGroup(
                groupId, userIds, adapt(callback)), groupId, userIds);
    }

    @Override
    public int acceptGroupInvite(String groupId, String inviterId, IRCIMIWAcceptGroupInviteCallback callback) {
        return dispatch(() -> core().answerGroupInvite(
                groupId, inviterId, true, null, adapt(callback)), groupId, inviterId);
    }

    @Override
    public int refuseGroupInvite(String groupId, String inviterId, String reason, IRCIMIWRefuseGroupInviteCallback callback) {
        return dispatch(() -> core().answerGroupInvite(
                groupId, inviterId, false, reason, adapt(callback)), groupId, inviterId);
    }

    @Override
    public int acceptGroupApplication(String groupId, String inviterId, String applicationId, IRCIMIWAcceptGroupApplicationCallback callback) {
        return dispatch(() -> core().answerGroupApplication(
                groupId, applicationId, true, null, adapt(callback)), groupId, applicationId);
    }

    @Override
    public int refuseGroupApplication(String groupId, String inviterId, String applicationId, String reason, IRCIMIWRefuseGroupApplicationCallback callback) {
        return dispatch(() -> core().answerGroupApplication(
                groupId, applicationId, false, reason, adapt(callback)), groupId, applicationId);
    }

    @Override
    public int getGroupApplications(RCIMIWPagingQueryOption pagingQueryOption, List<RCIMIWGroupApplicationDirection> applicationDirections, List<RCIMIWGroupApplicationStatus> applicationStatuses, IRCIMIWGetGroupApplicationsCallback callback) {
        return dispatch(() -> core().getGroupApplications(
                pagingQueryOption.getPageToken(), pagingQueryOption.getCount(), pagingQueryOption.isOrder(),
                RCIMIWConstantsConverter.convert(applicationDirections, IRongCoreEnum.GroupApplicationDirection.class),
                RCIMIWConstantsConverter.convert(applicationStatuses, IRongCoreEnum.GroupApplicationStatus.class),
                adapt(callback, RCIMIWGroupConverter::convertGroupApplicationInfoPage)),
                pagingQueryOption, applicationDirections, applicationStatuses);
    }

    @Override
    public int addGroupFollows(String groupId, List<String> userIds, IRCIMIWAddGroupFollowsCallback callback) {
        return dispatch(() -> core().setGroupFollows(
                groupId, userIds, true, adapt(callback)), groupId, userIds);
    }

    @Override
    public int removeGroupFollows(String groupId, List<String> userIds, IRCIMIWRemoveGroupFollowsCallback callback) {
        return dispatch(() -> core().setGroupFollows(
                groupId, userIds, false, adapt(callback)), groupId, userIds);
    }

    @Override
    public int getGroupFollows(String groupId, IRCIMIWGetGroupFollowsCallback callback) {
        return dispatch(() -> core().getGroupFollows(
                groupId, adapt(callback, RCIMIWGroupConverter::convertFollowInfos)), groupId);
    }

    @Override
    public int setCheckChatRoomDuplicateMessage(boolean set) {
        core().setCheckDuplicateMessage(set);
        return 0;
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
        return dispatch(() -> core().translateMessages(
                params.getList().stream().map(RCIMIWTranslateMessageParam::getMessageUId).collect(Collectors.toList()),
                params.getList().stream().map(RCIMIWTranslateMessageParam::getTargetLanguage).collect(Collectors.toList()),
                translated(callback, (code, items) -> listener.onMessagesTranslated(code, items))),
                params, params == null ? null : params.getList());
    }

    @Override
    public int translateTextsWithParams(RCIMIWTranslateTextParams params, IRCIMIWTranslateResponseCallback callback) {
        return dispatch(() -> core().translateTexts(
                params.getList().stream().map(RCIMIWTranslateTextParam::getText).collect(Collectors.toList()),
                params.getList().stream().map(RCIMIWTranslateTextParam::getTargetLanguage).collect(Collectors.toList()),
                translated(callback, (code, items) -> listener.onTextsTranslated(code, items))),
                params, params == null ? null : params.getList());
    }

    @Override
    public int setTranslationLanguage(String languageCode, IRCIMIWTranslateResponseCallback callback) {
        return dispatch(() -> core().setTranslationLanguage(
                languageCode, adapt(callback)), languageCode);
    }

    @Override
    public int getTranslationLanguage(IRCIMIWTranslateGetLanguageCallback callback) {
        return dispatch(() -> core().getTranslationLanguage(adapt(callback, language -> language)));
    }

    @Override
    public int setAutoTranslateEnable(boolean enable, IRCIMIWTranslateResponseCallback callback) {
        return dispatch(() -> core().setAutoTranslateEnabled(enable, adapt(callback)));
    }

    @Override
    public int getAutoTranslateEnabled(IRCIMIWGetAutoTranslateEnabledCallback callback) {
        return dispatch(() -> core().getAutoTranslateEnabled(adapt(callback, enabled -> enabled)));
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
        core().batchSetConversationTranslateStrategy(identifiers,
                RCIMIWConstantsConverter.convert(strategy, IRongCoreEnum.TranslateStrategy.class), adapt(callback));
        return 0;
    }

    @Override
    public String calculateTextMD5(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int updateMyUserProfileVisibility(RCIMIWUserProfileVisibility visibility, IRCIMIWUpdateMyUserProfileVisibilityCallback callback) {
        return dispatch(() -> core().updateMyUserProfileVisibility(
                RCIMIWConstantsConverter.convert(visibility, IRongCoreEnum.UserProfileVisibility.class), adapt(callback)),
                visibility);
    }

    @Override
    public int getMyUserProfileVisibility(IRCIMIWGetMyUserProfileVisibilityCallback callback) {
        return dispatch(() -> core().getMyUserProfileVisibility(adapt(callback,
                visibility -> RCIMIWConstantsConverter.convert(visibility, RCIMIWUserProfileVisibility.class))));
    }

    @Override
    public int updateMyUserProfile(RCIMIWUserProfile userProfile, IRCIMIWUpdateMyUserProfileCallback callback) {
        return dispatch(() -> core().updateMyUserProfile(
                RCIMIWUserProfileConverter.convertUserProfile(userProfile), adapt(callback)), userProfile);
    }

    @Override
    public int getMyUserProfile(IRCIMIWGetMyUserProfileCallback callback) {
        return dispatch(() -> core().getMyUserProfile(
                adapt(callback, profile -> RCIMIWUserProfileConverter.convertUserProfile(profile))));
    }

    @Override
    public int getUserProfiles(List<String> userId, IRCIMIWGetUserProfilesCallback callback) {
        return dispatch(() -> core().getUserProfiles(
                userId, adapt(callback, RCIMIWUserProfileConverter::convertUserProfiles)), userId);
    }

    @Override
    public int searchUserProfileByUniqueId(String uniqueId, IRCIMIWSearchUserProfileByUniqueIdCallback callback) {
        return dispatch(() -> core().searchUserProfileByUniqueId(
                uniqueId, adapt(callback, profile -> RCIMIWUserProfileConverter.convertUserProfile(profile))), uniqueId);
    }

    @Override
    public int subscribeEvent(RCIMIWSubscribeEventRequest request, IRCIMIWSubscribeEventCallback callback) {
        return request == null ? RCIMIWErrorCode.PARAM_ERROR.getCode()
                : dispatch(() -> core().subscribeEvent(
                RCIMIWConstantsConverter.convert(request.getSubscribeType(), IRongCoreEnum.SubscribeType.class),
                request.getUserIds(), request.getExpiry(), adapt(callback)), request.getSubscribeType(), request.getUserIds());
    }

    @Override
    public int unSubscribeEvent(RCIMIWSubscribeEventRequest request, IRCIMIWSubscribeEventCallback callback) {
        return request == null ? RCIMIWErrorCode.PARAM_ERROR.getCode()
                : dispatch(() -> core().unSubscribeEvent(
                RCIMIWConstantsConverter.convert(request.getSubscribeType(), IRongCoreEnum.SubscribeType.class),
                request.getUserIds(), adapt(callback)), request.getSubscribeType(), request.getUserIds());
    }

    @Override
    public int querySubscribeEvent(RCIMIWSubscribeEventRequest request, IRCIMIWQuerySubscribeEventCallback callback) {
        return request == null ? RCIMIWErrorCode.PARAM_ERROR.getCode()
                : dispatch(() -> core().querySubscribeEvent(
                RCIMIWConstantsConverter.convert(request.getSubscribeType(), IRongCoreEnum.SubscribeType.class),
                request.getUserIds(), 0, Integer.MAX_VALUE,
                adapt(callback, RCIMIWSubscribeEventConverter::convertSubscribeInfoEvents)),
                request.getSubscribeType(), request.getUserIds());
    }

    @Override
    public int querySubscribeEventByPage(RCIMIWSubscribeEventRequest request, int startPos, int count, IRCIMIWQuerySubscribeEventCallback callback) {
        return request == null ? RCIMIWErrorCode.PARAM_ERROR.getCode()
                : dispatch(() -> core().querySubscribeEvent(
                RCIMIWConstantsConverter.convert(request.getSubscribeType(), IRongCoreEnum.SubscribeType.class),
                null, startPos, count, adapt(callback, RCIMIWSubscribeEventConverter::convertSubscribeInfoEvents)),
                request.getSubscribeType());
    }

    @Override
    public int requestSpeechToTextForMessage(String messageUId, IRCIMIWOperationCallback callback) {
        if (anyNull(messageUId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().requestSpeechToTextForMessage(messageUId, adapt(callback));
        return 0;
    }

    @Override
    public int setMessageSpeechToTextVisible(int messageId, boolean visible, IRCIMIWOperationCallback callback) {
        core().setMessageSpeechToTextVisible(messageId, visible, adapt(callback));
        return 0;
    }
}
