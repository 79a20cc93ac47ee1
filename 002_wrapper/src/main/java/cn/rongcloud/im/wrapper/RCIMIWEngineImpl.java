/*
 * Implements the wrapper engine on top of RongCoreClient. Most public calls check their required
 * arguments through dispatch, convert wrapper enums and messages to SDK types, and start the SDK
 * call with an adapter that converts the SDK's result back for the caller's callback. Shorter
 * overloads fill in defaults such as channel "", a null callback, the LOCAL policy or 10 chat-room
 * messages, and forward to the fullest overload. Each load* method reuses its get* counterpart
 * with a proxy callback from loaded that reports to the single listener field, which the status
 * and receive listeners installed in newInstance also read when an event arrives. The int returned
 * is 0 once the call is handed over, or PARAM_ERROR's code when a required argument is null; the
 * SDK's outcome reaches callbacks later.
 */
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
import cn.rongcloud.im.wrapper.conversation.RCIMIWSearchConversationResult;
import cn.rongcloud.im.wrapper.group.RCIMIWGroupConverter;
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
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.MediaMessageContent;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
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
import java.lang.reflect.Proxy;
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
    /**
     * Read by the loaded proxies, the translation callbacks and both SDK listeners at the moment
     * an event arrives, so setting or clearing it affects calls already in flight.
     */
    private IRCIMIWListener listener;

    /**
     * Instances come only from newInstance, which also initialises the SDK.
     */
    private RCIMIWEngineImpl() {}

    /**
     * Initialises the SDK with the app key, gives the message converter the context it needs, then
     * installs one status listener and one receive listener that forward to whatever listener the
     * engine holds at event time.
     */
    static RCIMIWEngine newInstance(Context context, String appKey, RCIMIWEngineOptions options) {
        final RCIMIWEngineImpl engine = new RCIMIWEngineImpl();
        RongCoreClient.init(context, appKey);
        RCIMIWMessageConverter.setContext(context);
        // The anonymous listeners keep the engine, not its listener, so a later setListener or
        // destroy is seen by the next event.
        core().setConnectionStatusListener(new IRongCoreCallback.ConnectionStatusListener() {
            @Override
            public void onChanged(IRongCoreEnum.ConnectionStatus status) {
                if (engine.listener != null) {
                    // The SDK status enum is mapped to the wrapper's before it is reported.
                    engine.listener.onConnectionStatusChanged(RCIMIWConstantsConverter.convert(status, RCIMIWConnectionStatus.class));
                }
            }
        });
        core().setOnReceiveMessageListener(new IRongCoreCallback.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                if (engine.listener != null) {
                    // Each received message is converted to its wrapper form; left is passed
                    // through unchanged.
                    engine.listener.onMessageReceived(RCIMIWMessageConverter.convertMessage(message), left);
                }
                // true is returned whether or not a listener is set.
                return true;
            }
        });
        return engine;
    }

    /**
     * Every SDK call goes through the singleton instead of a stored reference.
     */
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
                    // convert runs only on success and only when a callback is present, so a
                    // converter never sees an error result or runs with nobody to receive it.
                    callback.onSuccess(convert.apply(s));
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    // The wrapper side receives the SDK error's numeric value, not the enum.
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
                // The SDK's result value is dropped; for callbacks that only know success or an
                // error code.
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

    /** Whether an argument the SDK call needs is null; the call then returns PARAM_ERROR. */
    private static boolean missing(Object... args) {
        // A single argument is wrapped in a one-element array, so missing(x) is true for a null x;
        // with no arguments it is false. Example: missing("a", null) is true, missing("a", "b")
        // false.
        return Arrays.asList(args).contains(null);
    }

    /** Hands call to the SDK and returns 0, or returns PARAM_ERROR without calling it if a required argument is null. */
    private static int dispatch(Runnable call, Object... required) {
        // The required values are evaluated by the caller before dispatch runs, while call is a
        // lambda, so the SDK call and any getter inside it, such as pagingQueryOption.getCount(),
        // run only after the null check passes.
        if (missing(required)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        call.run();
        // 0 means handed over, not succeeded: the outcome comes through the callback.
        return 0;
    }

    @Override
    public void destroy() {
        // Cleared before disconnecting, so status changes raised during the disconnect find no
        // listener to report to.
        listener = null;
        core().disconnect();
    }

    /** A class without a MessageTag or a (byte[]) constructor can't be converted: PARAM_ERROR, and none is registered. */
    @Override
    public int registerCustomMessage(List<Class<? extends MessageContent>> messageClasses) {
        if (missing(messageClasses)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        // Constructors are collected in a local map first, so a failing class returns before the
        // shared converter tables are touched: all the classes are registered or none.
        Map<String, Constructor<? extends MessageContent>> constructors = new HashMap<>();
        for (Class<? extends MessageContent> type : messageClasses) {
            MessageTag tag = type.getAnnotation(MessageTag.class);
            if (missing(tag)) {
                return RCIMIWErrorCode.PARAM_ERROR.getCode();
            }
            try {
                // Keyed by the tag's value; two classes with the same tag leave the later one's
                // constructor in the map.
                constructors.put(tag.value(), type.getConstructor(byte[].class));
            } catch (NoSuchMethodException e) {
                return RCIMIWErrorCode.PARAM_ERROR.getCode();
            }
        }
        // Only now, after every class has passed, are the shared tables updated.
        RCIMIWMessageConverter.messageContentConstructorMap.putAll(constructors);
        for (Class<? extends MessageContent> type : messageClasses) {
            // Kept free of duplicates, so registering the same class twice adds it once.
            if (!RCIMIWMessageConverter.wrapperMessageContentClassList.contains(type)) {
                RCIMIWMessageConverter.wrapperMessageContentClassList.add(type);
            }
        }
        // The SDK learns of the classes last, once the converter can build each of them from
        // bytes.
        core().registerMessageType(messageClasses);
        return 0;
    }

    @Override
    public int registerNativeCustomMessage(String objectName, RCIMIWNativeCustomMessagePersistentFlag persistentFlag) {
        // The SDK registration's outcome is dropped through adapt(null); only the synchronous 0 or
        // PARAM_ERROR reaches the caller.
        return dispatch(() -> core().registerCustomMessageType(objectName,
                RCIMIWMessageConverter.covertNativeCustomMessagePersistent(persistentFlag), adapt(null)), objectName, persistentFlag);
    }

    @Override
    public int registerNativeCustomMediaMessage(String objectName, RCIMIWNativeCustomMessagePersistentFlag persistentFlag) {
        // A media type registers through the same call and flag as a plain one.
        return registerNativeCustomMessage(objectName, persistentFlag);
    }

    @Override
    public void setListener(IRCIMIWListener listener) {
        // Replaces any earlier listener; null silences every listener event, load* results
        // included.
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
        // Only the token is required; with a null callback the connect still runs but its outcome
        // is dropped.
        return dispatch(() -> core().connect(token, new IRongCoreCallback.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                if (connectCallback != null) {
                    // 0 marks success and comes with the user id the SDK returns.
                    connectCallback.onConnected(0, userId);
                }
            }

            @Override
            public void onError(IRongCoreEnum.ConnectionErrorCode e) {
                if (connectCallback != null) {
                    // On failure the user id is null and the code is the connection error's value.
                    connectCallback.onConnected(e.getValue(), null);
                }
            }

            @Override
            public void onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus status) {
                if (connectCallback != null) {
                    connectCallback.onDatabaseOpened(0);
                }
            }
        }), token);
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
        // The SDK's current status, mapped to the wrapper enum.
        return RCIMIWConstantsConverter.convert(core().getCurrentConnectionStatus(), RCIMIWConnectionStatus.class);
    }

    /** The wrapper message of content, which gets extra, in the conversation (channel ""); null if it has no object name. */
    @SuppressWarnings("unchecked")
    private static <T extends RCIMIWMessage> T createMessage(RCIMIWConversationType type, String targetId,
                                                             MessageContent content, String extra) {
        // The extra is stored on the content before the SDK message is built, so the converted
        // wrapper message carries it.
        content.setExtra(extra);
        // The SDK message is built and at once converted back; the unchecked cast relies on the
        // converter returning the subclass matching the content, and a mismatch throws
        // ClassCastException at the caller.
        return (T) RCIMIWMessageConverter.convertMessage(RCIMIWMessageConverter.createLibMessage(
                targetId, RCIMIWConstantsConverter.convertConversationType(type), "", content));
    }

    @Override
    public RCIMIWTextMessage createTextMessage(RCIMIWConversationType conversationType, String targetId, String content, String extra) {
        return createMessage(conversationType, targetId, TextMessage.obtain(content), extra);
    }

    /** Sets the content's local path (a file URI) and name from the path; the file, or null for a null path. */
    private static File attachFile(MediaMessageContent content, String path) {
        // A null path leaves the content with no local file, and the caller still gets a message.
        if (path == null) {
            return null;
        }
        File file = new File(path);
        // The path becomes a file URI, and the name is its last segment: /sdcard/a/photo.jpg gives
        // photo.jpg.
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
        // Created from an empty byte array; name, path, size and type are set below.
        FileMessage file = new FileMessage(new byte[0]);
        File local = attachFile(file, filePath);
        if (local != null) {
            String name = local.getName();
            // Size comes from the file on disk at creation time; File.length() is 0 for a file
            // that does not exist.
            file.setSize(local.length());
            // The type is the text after the last dot: report.tar.gz gives gz, README gives an
            // empty type.
            file.setType(name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1));
        }
        return createMessage(conversationType, targetId, file, extra);
    }

    @Override
    public RCIMIWSightMessage createSightMessage(RCIMIWConversationType conversationType, String targetId, String path, String extra, int duration) {
        SightMessage sight = new SightMessage();
        File local = attachFile(sight, path);
        // No path means size 0; the duration is stored as given.
        sight.setSize(local == null ? 0 : local.length());
        sight.setDuration(duration);
        return createMessage(conversationType, targetId, sight, extra);
    }

    @Override
    public RCIMIWVoiceMessage createVoiceMessage(RCIMIWConversationType conversationType, String targetId, String path, String extra, int duration) {
        // Obtained with a null URI; attachFile then sets the local path and name.
        HQVoiceMessage voice = HQVoiceMessage.obtain(null, duration);
        attachFile(voice, path);
        return createMessage(conversationType, targetId, voice, extra);
    }

    @Override
    public RCIMIWReferenceMessage createReferenceMessage(RCIMIWConversationType conversationType, String targetId, String replyContent, RCIMIWMessage referenceMessage, String extra) {
        // The referenced message must convert; otherwise no reply is created and null is returned.
        Message referred = RCIMIWMessageConverter.convertMessage(referenceMessage);
        if (referred == null) {
            return null;
        }
        // The reply quotes the referenced message's sender, content and UId, and replyContent
        // becomes its own text.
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
        // COMMAND, STATUS and STORAGE each pick their own class; any other policy makes a normal
        // custom message.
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
        // Latitude comes before longitude, then the name; a null thumbnail path gives a null URI.
        return createMessage(conversationType, targetId, LocationMessage.obtain(latitude, longitude, locationName,
                thumbnailPath == null ? null : Uri.fromFile(new File(thumbnailPath))), extra);
    }

    /** The map's values as text (a null stays null); no fields for a null map. */
    private static Map<String, String> stringFields(Map<String, Object> map) {
        Map<String, String> fields = new HashMap<>();
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                // Values become text one by one: {n=3, flag=true, x=null} gives {n="3",
                // flag="true", x=null}.
                fields.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
        return fields;
    }

    @Override
    public RCIMIWNativeCustomMessage createNativeCustomMessage(RCIMIWConversationType conversationType, String targetId, String objectName, String searchableContent, Map<String, Object> contentMap) {
        // The content comes from the utility's factory and gets its object name, text fields and
        // searchable words; the message carries no extra.
        CustomMessageContent custom = RCIMIWNativeCustomMessageUtils.createCustomMessageContentInstance();
        custom.setObjectName(objectName);
        custom.setFields(stringFields(contentMap));
        // The searchable text becomes a one-entry word list, or none at all when null.
        custom.setSearchableWords(searchableContent == null ? null : Collections.singletonList(searchableContent));
        return createMessage(conversationType, targetId, custom, null);
    }

    @Override
    public RCIMIWNativeCustomMediaMessage createNativeCustomMediaMessage(RCIMIWConversationType conversationType, String targetId, String objectName, String searchableContent, String mediaPath, Map<String, Object> contentMap) {
        CustomMediaMessageContent custom = RCIMIWNativeCustomMessageUtils.createCustomMediaMessageContentInstance();
        // Unlike the non-media form, the media file is attached first, setting the content's local
        // path and name.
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
                    // Success and failure both arrive through onMessageSent, success with code 0.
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
        // A message that fails to convert is rejected synchronously, and no callback fires.
        Message converted = RCIMIWMessageConverter.convertMessage(message);
        if (missing(converted)) {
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
        // The cast expects a media wrapper message; a message converting to any other type throws
        // ClassCastException inside the SDK callback.
        return (RCIMIWMediaMessage) RCIMIWMessageConverter.convertMessage(message);
    }

    @Override
    public int sendMediaMessage(RCIMIWMediaMessage message, final RCIMIWSendMediaMessageListener listener) {
        Message converted = RCIMIWMessageConverter.convertMessage(message);
        if (missing(converted)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        // Each SDK event is forwarded with the message converted back; progress passes through
        // unchanged.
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
        if (missing(converted)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        // The cancel outcome reaches callback through the operation adapter; a null callback drops
        // it.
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
        if (missing(converted)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        // Completion, progress, failure and cancellation map one to one onto the listener; success
        // and failure share onMediaMessageDownloaded, success with code 0.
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
        if (missing(converted)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().cancelDownloadMediaMessage(converted, adapt(callback));
        return 0;
    }

    /**
     * A callback of the given type that hands the outcome to report: code 0 and the onSuccess arguments,
     * or the error code and null. Nothing is reported while no listener is set.
     */
    @SuppressWarnings("unchecked")
    private <C> C loaded(Class<C> type, final BiConsumer<Integer, Object[]> report) {
        // A dynamic proxy lets one method serve every get* callback interface; the called method's
        // name, not the interface, decides what happens.
        return (C) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // The listener is checked when the SDK answers, not when the proxy is made, so the
            // report lambdas call it without their own null check.
            if (listener != null && method.getName().equals("onSuccess")) {
                // A no-argument onSuccess arrives with null args, turned into an empty array so
                // report never gets null on success. Example: onSuccess(3) leads to report(0,
                // [3]).
                report.accept(0, args == null ? new Object[0] : args);
            } else if (listener != null && method.getName().equals("onError")) {
                // The first onError argument is taken as the Integer error code; r is null, which
                // every report lambda maps to a null, 0 or false result.
                report.accept((Integer) args[0], null);
            }
            return null;
        });
    }

    @Override
    public int loadConversation(RCIMIWConversationType conversationType, String targetId) {
        return loadConversation(conversationType, targetId, "");
    }

    @Override
    public int getConversation(RCIMIWConversationType conversationType, String targetId, IRCIMIWGetConversationCallback callback) {
        return getConversation(conversationType, targetId, "", callback);
    }

    @Override
    public int loadConversation(RCIMIWConversationType conversationType, String targetId, String channelId) {
        // The loaded proxy takes the caller's place; r[0] is the converted conversation, or null
        // on error.
        return getConversation(conversationType, targetId, channelId, loaded(IRCIMIWGetConversationCallback.class,
                (code, r) -> listener.onConversationLoaded(code, conversationType, targetId, channelId, r == null ? null : (RCIMIWConversation) r[0])));
    }

    @Override
    public int getConversation(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWGetConversationCallback callback) {
        // Type, target and channel must be non-null; the converter turns the SDK conversation into
        // the wrapper's.
        return dispatch(() -> core().getConversation(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, adapt(callback, RCIMIWConversationConverter::convertConversation)), conversationType, targetId, channelId);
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
    public int loadConversations(List<RCIMIWConversationType> conversationTypes, String channelId, long timestamp, int count) {
        // The listener is told the same types, channel, timestamp and count it asked with, so it
        // can match the answer to the request.
        return getConversations(conversationTypes, channelId, timestamp, count, loaded(IRCIMIWGetConversationsCallback.class,
                (code, r) -> listener.onConversationsLoaded(code, conversationTypes, channelId, timestamp, count, r == null ? null : (List<RCIMIWConversation>) r[0])));
    }

    @Override
    public int getConversations(List<RCIMIWConversationType> conversationTypes, String channelId, long timestamp, int count, IRCIMIWGetConversationsCallback callback) {
        // Plain paging passes false as forceRemote.
        return getConversationsWithPriority(conversationTypes, channelId, timestamp, count, false, callback);
    }

    @Override
    public int getConversationsWithPriority(List<RCIMIWConversationType> conversationTypes, String channelId, long timestamp, int count, boolean forceRemote, IRCIMIWGetConversationsCallback callback) {
        // forceRemote passes through; the SDK takes the callback first and the converted types
        // last.
        return dispatch(() -> core().getConversationListByPage(adapt(callback, RCIMIWConversationConverter::convertConversations),
                timestamp, count, channelId, forceRemote, RCIMIWConstantsConverter.convertConversationTypes(conversationTypes)), conversationTypes, channelId);
    }

    @Override
    public int getUnreadConversations(List<RCIMIWConversationType> conversationTypes, IRCIMIWGetUnreadConversationsCallback callback) {
        // Only the type list is required; each conversation is converted on the way back.
        return dispatch(() -> core().getUnreadConversationList(adapt(callback, RCIMIWConversationConverter::convertConversations),
                RCIMIWConstantsConverter.convertConversationTypes(conversationTypes)), conversationTypes);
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
        // done drops the SDK's result, so callback only learns success or the error code.
        return dispatch(() -> core().removeConversation(RCIMIWConstantsConverter.convertConversationType(type),
                targetId, channelId, done(callback)), type, targetId, channelId);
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
        // Removing several conversation types at once is the SDK's clearConversations in that
        // channel.
        return dispatch(() -> core().clearConversations(done(callback), channelId,
                RCIMIWConstantsConverter.convertConversationTypes(conversationTypes)), conversationTypes, channelId);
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
    public int loadUnreadCount(RCIMIWConversationType conversationType, String targetId, String channelId) {
        // On error the listener receives count 0 alongside the error code.
        return getUnreadCount(conversationType, targetId, channelId, loaded(IRCIMIWGetUnreadCountCallback.class,
                (code, r) -> listener.onUnreadCountLoaded(code, conversationType, targetId, channelId, r == null ? 0 : (Integer) r[0])));
    }

    @Override
    public int getUnreadCount(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWGetUnreadCountCallback callback) {
        return dispatch(() -> core().getUnreadCount(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, adapt(callback, Function.identity())), conversationType, targetId, channelId);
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
    public int loadTotalUnreadCount(String channelId) {
        // The listener gets the channel and the total, 0 on error.
        return getTotalUnreadCount(channelId, loaded(IRCIMIWGetTotalUnreadCountCallback.class,
                (code, r) -> listener.onTotalUnreadCountLoaded(code, channelId, r == null ? 0 : (Integer) r[0])));
    }

    /** Of every conversation type in the channel, blocked ones included. */
    @Override
    public int getTotalUnreadCount(String channelId, IRCIMIWGetTotalUnreadCountCallback callback) {
        // An empty type array together with containBlocked set to true.
        return dispatch(() -> core().getUnreadCount(new Conversation.ConversationType[0], channelId, true,
                adapt(callback, Function.identity())), channelId);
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
    public int loadUnreadMentionedCount(RCIMIWConversationType conversationType, String targetId, String channelId) {
        // Forwarded with the type, target and channel asked for, and 0 on error.
        return getUnreadMentionedCount(conversationType, targetId, channelId, loaded(IRCIMIWGetUnreadMentionedCountCallback.class,
                (code, r) -> listener.onUnreadMentionedCountLoaded(code, conversationType, targetId, channelId, r == null ? 0 : (Integer) r[0])));
    }

    @Override
    public int getUnreadMentionedCount(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWGetUnreadMentionedCountCallback callback) {
        // Counted by fetching the unread mentioned messages and taking the list's size: three such
        // messages report 3.
        return dispatch(() -> core().getUnreadMentionedMessages(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, adapt(callback, List::size)), conversationType, targetId, channelId);
    }

    @Override
    public int loadUltraGroupAllUnreadCount() {
        return getUltraGroupAllUnreadCount(loaded(IRCIMIWGetUltraGroupAllUnreadCountCallback.class,
                (code, r) -> listener.onUltraGroupAllUnreadCountLoaded(code, r == null ? 0 : (Integer) r[0])));
    }

    @Override
    public int getUltraGroupAllUnreadCount(IRCIMIWGetUltraGroupAllUnreadCountCallback callback) {
        // Nothing to check, so the SDK is called directly and 0 returned.
        core().getUltraGroupAllUnreadCount(adapt(callback, Function.identity()));
        return 0;
    }

    @Override
    public int loadUltraGroupAllUnreadMentionedCount() {
        return getUltraGroupAllUnreadMentionedCount(loaded(IRCIMIWGetUltraGroupAllUnreadMentionedCountCallback.class,
                (code, r) -> listener.onUltraGroupAllUnreadMentionedCountLoaded(code, r == null ? 0 : (Integer) r[0])));
    }

    @Override
    public int getUltraGroupAllUnreadMentionedCount(IRCIMIWGetUltraGroupAllUnreadMentionedCountCallback callback) {
        core().getUltraGroupAllUnreadMentionedCount(adapt(callback, Function.identity()));
        return 0;
    }

    @Override
    public int loadUltraGroupUnreadCount(String targetId) {
        return getUltraGroupUnreadCount(targetId, loaded(IRCIMIWGetUltraGroupUnreadCountCallback.class,
                (code, r) -> listener.onUltraGroupUnreadCountLoaded(code, targetId, r == null ? 0 : (Integer) r[0])));
    }

    @Override
    public int getUltraGroupUnreadCount(String targetId, IRCIMIWGetUltraGroupUnreadCountCallback callback) {
        // Only the target id is required; the count passes through unconverted.
        return dispatch(() -> core().getUltraGroupUnreadCount(targetId, adapt(callback, Function.identity())), targetId);
    }

    @Override
    public int loadUltraGroupUnreadMentionedCount(String targetId) {
        return getUltraGroupUnreadMentionedCount(targetId, loaded(IRCIMIWGetUltraGroupUnreadMentionedCountCallback.class,
                (code, r) -> listener.onUltraGroupUnreadMentionedCountLoaded(code, targetId, r == null ? 0 : (Integer) r[0])));
    }

    @Override
    public int getUltraGroupUnreadMentionedCount(String targetId, IRCIMIWGetUltraGroupUnreadMentionedCountCallback callback) {
        return dispatch(() -> core().getUltraGroupUnreadMentionedCount(targetId, adapt(callback, Function.identity())), targetId);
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
    public int loadUnreadCountByConversationTypes(List<RCIMIWConversationType> conversationTypes, String channelId, boolean containBlocked) {
        // containBlocked is echoed to the listener as well as passed to the SDK.
        return getUnreadCountByConversationTypes(conversationTypes, channelId, containBlocked, loaded(IRCIMIWGetUnreadCountByConversationTypesCallback.class,
                (code, r) -> listener.onUnreadCountByConversationTypesLoaded(code, conversationTypes, channelId, containBlocked, r == null ? 0 : (Integer) r[0])));
    }

    @Override
    public int getUnreadCountByConversationTypes(List<RCIMIWConversationType> conversationTypes, String channelId, boolean containBlocked, IRCIMIWGetUnreadCountByConversationTypesCallback callback) {
        // Types are converted as a list; containBlocked goes to the SDK unchanged.
        return dispatch(() -> core().getUnreadCount(RCIMIWConstantsConverter.convertConversationTypes(conversationTypes),
                channelId, containBlocked, adapt(callback, Function.identity())), conversationTypes, channelId);
    }

    @Override
    public int getUnreadCountByLevels(List<RCIMIWConversationType> conversationTypes, List<RCIMIWPushNotificationLevel> levels, IRCIMIWGetUnreadCountByLevelsCallback callback) {
        // The levels are mapped element by element to the SDK's enum.
        return dispatch(() -> core().getUnreadCount(RCIMIWConstantsConverter.convertConversationTypes(conversationTypes),
                RCIMIWConstantsConverter.convert(levels, IRongCoreEnum.PushNotificationLevel.class), adapt(callback, Function.identity())), conversationTypes, levels);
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
        // Clearing unread uses the SDK's read-status sync with asyncTime as the timestamp, the
        // same call syncConversationReadStatus makes below.
        return dispatch(() -> core().syncConversationReadStatus(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, asyncTime, adapt(callback)), conversationType, targetId, channelId);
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
        // Only type, target and channel are checked; the draft text itself may be null.
        return dispatch(() -> core().saveTextMessageDraft(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, draft, done(callback)), conversationType, targetId, channelId);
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
    public int loadDraftMessage(RCIMIWConversationType conversationType, String targetId, String channelId) {
        // The listener gets the draft text, or null on error.
        return getDraftMessage(conversationType, targetId, channelId, loaded(IRCIMIWGetDraftMessageCallback.class,
                (code, r) -> listener.onDraftMessageLoaded(code, conversationType, targetId, channelId, r == null ? null : (String) r[0])));
    }

    @Override
    public int getDraftMessage(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWGetDraftMessageCallback callback) {
        // The draft passes through unconverted.
        return dispatch(() -> core().getTextMessageDraft(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, adapt(callback, Function.identity())), conversationType, targetId, channelId);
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
        // done drops the SDK's result value.
        return dispatch(() -> core().clearTextMessageDraft(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, done(callback)), conversationType, targetId, channelId);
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
    public int loadBlockedConversations(List<RCIMIWConversationType> conversationTypes, String channelId) {
        // The listener gets the blocked conversations, or null on error.
        return getBlockedConversations(conversationTypes, channelId, loaded(IRCIMIWGetBlockedConversationsCallback.class,
                (code, r) -> listener.onBlockedConversationsLoaded(code, conversationTypes, channelId, r == null ? null : (List<RCIMIWConversation>) r[0])));
    }

    @Override
    public int getBlockedConversations(List<RCIMIWConversationType> conversationTypes, String channelId, IRCIMIWGetBlockedConversationsCallback callback) {
        // The SDK takes the callback first, then the channel and the converted types.
        return dispatch(() -> core().getBlockedConversationList(adapt(callback, RCIMIWConversationConverter::convertConversations),
                channelId, RCIMIWConstantsConverter.convertConversationTypes(conversationTypes)), conversationTypes, channelId);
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
        // The short forms pass false for isUpdateTime.
        return changeConversationTopStatusWithUpdateTme(conversationType, targetId, channelId, isTop, false, callback);
    }

    @Override
    public int changeConversationTopStatusWithUpdateTme(RCIMIWConversationType conversationType, String targetId, String channelId, boolean isTop, boolean isUpdateTime, IRCIMIWChangeConversationTopStatusCallback callback) {
        // Both booleans go to the SDK unchanged; done drops its result.
        return dispatch(() -> core().setConversationToTop(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, isTop, isUpdateTime, done(callback)), conversationType, targetId, channelId);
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
    public int loadConversationTopStatus(RCIMIWConversationType conversationType, String targetId, String channelId) {
        // On error the listener gets false alongside the code.
        return getConversationTopStatus(conversationType, targetId, channelId, loaded(IRCIMIWGetConversationTopStatusCallback.class,
                (code, r) -> listener.onConversationTopStatusLoaded(code, conversationType, targetId, channelId, r == null ? false : (Boolean) r[0])));
    }

    /** A conversation not on the list is not top. */
    @Override
    public int getConversationTopStatus(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWGetConversationTopStatusCallback callback) {
        // The top flag is read from the conversation itself; a null conversation yields false
        // instead of an error.
        return dispatch(() -> core().getConversation(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, adapt(callback, (Conversation c) -> c != null && c.isTop())), conversationType, targetId, channelId);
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
        return dispatch(() -> core().syncConversationReadStatus(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, timestamp, adapt(callback)), conversationType, targetId, channelId);
    }

    @Override
    public int sendTypingStatus(RCIMIWConversationType conversationType, String targetId, String currentType) {
        return sendTypingStatus(conversationType, targetId, currentType, null);
    }

    @Override
    public int sendTypingStatus(RCIMIWConversationType conversationType, String targetId, String currentType, String extra) {
        // The type, target and current typing type are required; the SDK outcome is dropped
        // through adapt(null).
        return dispatch(() -> core().sendTypingStatus(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, currentType, adapt(null)), conversationType, targetId, currentType);
    }

    @Override
    public int loadMessages(RCIMIWConversationType conversationType, String targetId, long timestamp, RCIMIWTimeOrder policy, int count) {
        // The short forms default to channel "" and LOCAL_REMOTE.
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
        // The listener is told every request parameter along with the messages, or null on error.
        return getMessages(conversationType, targetId, channelId, timestamp, policy, objectPolicy, count, loaded(IRCIMIWGetMessagesCallback.class,
                (code, r) -> listener.onMessagesLoaded(code, conversationType, targetId, channelId, timestamp, policy, objectPolicy, count, r == null ? null : (List<RCIMIWMessage>) r[0])));
    }

    @Override
    public int getMessages(RCIMIWConversationType conversationType, String targetId, String channelId, long timestamp, RCIMIWTimeOrder policy, RCIMIWMessageOperationPolicy objectPolicy, int count, IRCIMIWGetMessagesCallback callback) {
        // The whole branch runs inside dispatch, after type, target, channel, order and
        // objectPolicy are all checked non-null.
        return dispatch(() -> {
            Conversation.ConversationType type = RCIMIWConstantsConverter.convertConversationType(conversationType);
            // LOCAL reads the local store with an empty object-name list, up to count messages
            // from timestamp in the converted order.
            if (objectPolicy == RCIMIWMessageOperationPolicy.LOCAL) {
                core().getHistoryMessages(type, targetId, channelId, Collections.<String>emptyList(), timestamp,
                        count, RCIMIWMessageConverter.convertGetMessageOrder(policy), adapt(callback, RCIMIWMessageConverter::convertMessages));
            } else if (objectPolicy == RCIMIWMessageOperationPolicy.REMOTE) {
                // REMOTE builds a server query option from the same timestamp, count and order.
                RemoteHistoryMsgOption option = new RemoteHistoryMsgOption();
                option.setDataTime(timestamp);
                option.setCount(count);
                option.setOrder(RCIMIWMessageConverter.convertRemoteOrder(policy));
                core().getRemoteHistoryMessages(type, targetId, channelId, option,
                        adapt(callback, RCIMIWMessageConverter::convertMessages));
            } else {
                // Any other policy, LOCAL_REMOTE included, goes to the SDK's combined getMessages.
                HistoryMessageOption option = new HistoryMessageOption(timestamp, count, RCIMIWMessageConverter.convertOrder(policy));
                core().getMessages(type, targetId, channelId, option, new IRongCoreCallback.IGetMessageCallback() {
                    @Override
                    public void onComplete(List<Message> messages, IRongCoreEnum.CoreErrorCode code) {
                        // This SDK callback reports success as a code, so SUCCESS is checked
                        // explicitly; any other code becomes onError and the list that came with
                        // it is dropped.
                        if (callback != null && code == IRongCoreEnum.CoreErrorCode.SUCCESS) {
                            callback.onSuccess(RCIMIWMessageConverter.convertMessages(messages));
                        } else if (callback != null) {
                            callback.onError(code.getValue());
                        }
                    }
                });
            }
        }, conversationType, targetId, channelId, policy, objectPolicy);
    }

    @Override
    public int getMessageById(int messageId, IRCIMIWGetMessageCallback callback) {
        // An int id cannot be null, so the SDK is called without dispatch.
        core().getMessage(messageId, adapt(callback, RCIMIWMessageConverter::convertMessage));
        return 0;
    }

    @Override
    public int getMessageByUId(String messageUId, IRCIMIWGetMessageCallback callback) {
        return dispatch(() -> core().getMessageByUid(messageUId, adapt(callback, RCIMIWMessageConverter::convertMessage)), messageUId);
    }

    @Override
    public int getMessagesAroundTime(RCIMIWConversationType conversationType, String targetId, String channelId, long timestamp, int beforeCount, int afterCount, IRCIMIWGetMessagesAroundTimeCallback callback) {
        // beforeCount and afterCount pass through as given.
        return dispatch(() -> core().getHistoryMessages(RCIMIWConstantsConverter.convertConversationType(conversationType), targetId,
                channelId, timestamp, beforeCount, afterCount, adapt(callback, RCIMIWMessageConverter::convertMessages)), conversationType, targetId, channelId);
    }

    @Override
    public int getLocalMessagesByMessageTypes(RCIMIWConversationType conversationType, String targetId, String channelId, List<RCIMIWMessageType> messageTypes, long time, RCIMIWTimeOrder timeOrder, int count, IRCIMIWGetMessagesCallback callback) {
        // Message types become object names for the SDK; timeOrder and the type list must both be
        // non-null.
        return dispatch(() -> core().getHistoryMessages(RCIMIWConstantsConverter.convertConversationType(conversationType), targetId,
                channelId, messageTypes.stream().map(RCIMIWMessageConverter::convertMessageType).collect(Collectors.toList()), time,
                count, RCIMIWMessageConverter.convertGetMessageOrder(timeOrder), adapt(callback, RCIMIWMessageConverter::convertMessages)), conversationType, targetId, channelId, messageTypes, timeOrder);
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
        return getFirstUnreadMessage(conversationType, targetId, channelId, loaded(IRCIMIWGetFirstUnreadMessageCallback.class,
                (code, r) -> listener.onFirstUnreadMessageLoaded(code, conversationType, targetId, channelId, r == null ? null : (RCIMIWMessage) r[0])));
    }

    @Override
    public int getFirstUnreadMessage(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWGetFirstUnreadMessageCallback callback) {
        // The first unread message, converted, reaches callback.
        return dispatch(() -> core().getTheFirstUnreadMessage(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, adapt(callback, RCIMIWMessageConverter::convertMessage)), conversationType, targetId, channelId);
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
        return getUnreadMentionedMessages(conversationType, targetId, channelId, loaded(IRCIMIWGetUnreadMentionedMessagesCallback.class,
                (code, r) -> listener.onUnreadMentionedMessagesLoaded(code, conversationType, targetId, channelId, r == null ? null : (List<RCIMIWMessage>) r[0])));
    }

    @Override
    public int getUnreadMentionedMessages(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWGetUnreadMentionedMessagesCallback callback) {
        // The mentioned messages are converted as a list.
        return dispatch(() -> core().getUnreadMentionedMessages(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, adapt(callback, RCIMIWMessageConverter::convertMessages)), conversationType, targetId, channelId);
    }

    @Override
    public int insertMessage(RCIMIWMessage message) {
        return insertMessage(message, null);
    }

    @Override
    public int insertMessage(RCIMIWMessage message, IRCIMIWInsertMessageCallback callback) {
        // An unconvertible message is rejected before either insert path is chosen.
        Message m = RCIMIWMessageConverter.convertMessage(message);
        if (missing(m)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        // One converting callback serves both insert paths.
        IRongCoreCallback.ResultCallback<Message> inserted = adapt(callback, RCIMIWMessageConverter::convertMessage);
        // Received messages are inserted as incoming with their sender and received status; every
        // other direction is inserted as outgoing with its sent status. Both keep the message's
        // own sent time.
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
        // One unconvertible message makes the whole result null; an empty input gives an empty
        // list, not null.
        return list.contains(null) ? null : list;
    }

    @Override
    public int insertMessages(List<RCIMIWMessage> messageList) {
        return insertMessages(messageList, null);
    }

    @Override
    public int insertMessages(List<RCIMIWMessage> messageList, IRCIMIWInsertMessagesCallback callback) {
        // A null list or any unconvertible message fails the check on the converted list.
        List<Message> list = toLibMessages(messageList);
        if (missing(list)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        // done drops the SDK's result value.
        core().batchInsertMessage(list, done(callback));
        return 0;
    }

    @Override
    public int clearMessages(RCIMIWConversationType conversationType, String targetId, long timestamp) {
        // The forms without a policy default to LOCAL.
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
        // Any policy other than LOCAL passes true to the SDK, so REMOTE and LOCAL_REMOTE both give
        // true.
        return dispatch(() -> core().cleanHistoryMessages(RCIMIWConstantsConverter.convertConversationType(conversationType),
                targetId, channelId, timestamp, policy != RCIMIWMessageOperationPolicy.LOCAL, adapt(callback)), conversationType, targetId, channelId, policy);
    }

    @Override
    public int deleteLocalMessages(List<RCIMIWMessage> msgList) {
        return deleteLocalMessages(msgList, null);
    }

    @Override
    public int deleteLocalMessages(List<RCIMIWMessage> msgList, IRCIMIWDeleteLocalMessagesCallback callback) {
        // Only the message ids are used; the list is checked non-null before the stream runs
        // inside the lambda.
        return dispatch(() -> core().deleteMessages(msgList.stream().mapToInt(RCIMIWMessage::getMessageId).toArray(), done(callback)), msgList);
    }

    @Override
    public int deleteLocalMessageByIds(List<Integer> msgIds, IRCIMIWDeleteLocalMessageByIdsCallback callback) {
        // Integer ids are unboxed into the int array the SDK takes.
        return dispatch(() -> core().deleteMessages(msgIds.stream().mapToInt(Integer::intValue).toArray(), done(callback)), msgIds);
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
        // The converted list stands in for messageList in the check, so a null list or an
        // unconvertible message fails.
        if (missing(list, conversationType, targetId, channelId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        // Goes to the SDK's deleteRemoteMessages as an array.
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
        if (missing(m)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        // The recall result replaces m's content, so callback gets the original message, with its
        // id and metadata, carrying the recall content; m itself is changed.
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
        // Always PRIVATE; only target and channel are checked.
        return dispatch(() -> core().sendReadReceiptMessage(Conversation.ConversationType.PRIVATE, targetId, channelId, timestamp,
                adapt(callback)), targetId, channelId);
    }

    @Override
    public int sendGroupReadReceiptRequest(RCIMIWMessage message) {
        return sendGroupReadReceiptRequest(message, null);
    }

    @Override
    public int sendGroupReadReceiptRequest(RCIMIWMessage message, IRCIMIWSendGroupReadReceiptRequestCallback callback) {
        Message m = RCIMIWMessageConverter.convertMessage(message);
        if (missing(m)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        core().sendReadReceiptRequest(m, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                // After a successful request the message is fetched again by UId so callback sees
                // the SDK's updated state; with a null callback the fetch still runs and its
                // result is dropped.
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
        if (missing(list, groupId, channelId)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        // Always GROUP, with groupId as the target.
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
        // The SDK takes the expansion map first, then the UId.
        return dispatch(() -> core().updateMessageExpansion(expansion, messageUid, adapt(callback)), messageUid, expansion);
    }

    @Override
    public int removeMessageExpansionForKeys(String messageUid, List<String> values) {
        return removeMessageExpansionForKeys(messageUid, values, null);
    }

    @Override
    public int removeMessageExpansionForKeys(String messageUid, List<String> values, IRCIMIWRemoveMessageExpansionForKeysCallback callback) {
        // Keys to remove come first, then the UId.
        return dispatch(() -> core().removeMessageExpansion(values, messageUid, adapt(callback)), messageUid, values);
    }

    @Override
    public int changeMessageSentStatus(int messageId, RCIMIWSentStatus sentStatus) {
        return changeMessageSentStatus(messageId, sentStatus, null);
    }

    @Override
    public int changeMessageSentStatus(int messageId, RCIMIWSentStatus sentStatus, IRCIMIWChangeMessageSentStatusCallback callback) {
        return dispatch(() -> {
            // The SDK setter gets a new Message holding only the id and the converted status.
            Message m = new Message();
            m.setMessageId(messageId);
            m.setSentStatus(RCIMIWMessageConverter.convertMessageSentStatus(sentStatus));
            core().setMessageSentStatus(m, done(callback));
        }, sentStatus);
    }

    @Override
    public int changeMessageReceiveStatus(int messageId, RCIMIWReceivedStatus receiveStatus) {
        return changeMessageReceiveStatus(messageId, receiveStatus, null);
    }

    @Override
    public int changeMessageReceiveStatus(int messageId, RCIMIWReceivedStatus receiveStatus, IRCIMIWChangeMessageReceivedStatusCallback callback) {
        // The wrapper status is converted before the SDK sets it by id.
        return dispatch(() -> core().setMessageReceivedStatus(messageId, RCIMIWMessageConverter.convertMessageReceiveStatus(receiveStatus),
                done(callback)), receiveStatus);
    }

    @Override
    public int changeMessageReceiveStatusInfo(int messageId, RCIMIWReceivedStatusInfo receivedStatusInfo, IRCIMIWChangeMessageReceivedStatusInfoCallback callback) {
        return dispatch(() -> core().setMessageReceivedStatus(messageId, RCIMIWMessageConverter.convertReceivedStatusInfo(receivedStatusInfo),
                done(callback)), receivedStatusInfo);
    }

    @Override
    public int updateMessageLocalExtra(int messageId, String localExtra, IRCIMIWUpdateMessageLocalExtraCallback callback) {
        // Neither id nor extra is checked; the SDK's result is dropped by done.
        core().setMessageExtra(messageId, localExtra, done(callback));
        return 0;
    }

    @Override
    public int joinChatRoom(String chatRoomId) {
        // Forms without a count join with 10 messages.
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
        // Only the room id is checked; the count goes to the SDK.
        return dispatch(() -> core().joinChatRoom(chatRoomId, messageCount, adapt(callback)), chatRoomId);
    }

    @Override
    public int leaveChatRoom(String chatRoomId) {
        return leaveChatRoom(chatRoomId, null);
    }

    @Override
    public int leaveChatRoom(String chatRoomId, IRCIMIWLeaveChatRoomCallback callback) {
        // Leaving is the SDK's quitChatRoom.
        return dispatch(() -> core().quitChatRoom(chatRoomId, adapt(callback)), chatRoomId);
    }

    @Override
    public int loadChatRoomMessages(String chatRoomId, long timestamp, RCIMIWTimeOrder order, int count) {
        // The listener is told the room, timestamp, order and count, plus the messages or null on
        // error.
        return getChatRoomMessages(chatRoomId, timestamp, order, count, loaded(IRCIMIWGetChatRoomMessagesCallback.class,
                (code, r) -> listener.onChatRoomMessagesLoaded(code, chatRoomId, timestamp, order, count, r == null ? null : (List<RCIMIWMessage>) r[0])));
    }

    @Override
    public int getChatRoomMessages(String chatRoomId, long timestamp, RCIMIWTimeOrder order, int count, IRCIMIWGetChatRoomMessagesCallback callback) {
        // The SDK also reports a sync time, which is dropped; only the converted messages reach
        // callback.
        return dispatch(() -> core().getChatroomHistoryMessages(chatRoomId, timestamp, count,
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
                }), chatRoomId, order);
    }

    @Override
    public int addChatRoomEntry(String chatRoomId, String key, String value, boolean sendNotification, boolean hasDeleted) {
        return addChatRoomEntry(chatRoomId, key, value, sendNotification, hasDeleted, null);
    }

    @Override
    public int addChatRoomEntry(String chatRoomId, String key, String value, boolean sendNotification, boolean hasDeleted, IRCIMIWAddChatRoomEntryCallback callback) {
        // chatRoomId, key and value must all be non-null.
        return dispatch(() -> core().setChatRoomEntry(chatRoomId, key, value, sendNotification, hasDeleted, null, adapt(callback)), chatRoomId, key, value);
    }

    @Override
    public int addChatRoomEntries(String chatRoomId, Map<String, String> entry, boolean sendNotification, boolean hasDeleted) {
        return addChatRoomEntries(chatRoomId, entry, sendNotification, hasDeleted, null);
    }

    @Override
    public int addChatRoomEntries(String chatRoomId, Map<String, String> entry, boolean sendNotification, boolean hasDeleted, IRCIMIWAddChatRoomEntriesCallback callback) {
        return dispatch(() -> core().setChatRoomEntries(chatRoomId, entry, hasDeleted, false, adapt(callback)), chatRoomId, entry);
    }

    @Override
    public int loadChatRoomEntry(String chatRoomId, String key) {
        // r[0] is the map the SDK returned, passed through unconverted.
        return getChatRoomEntry(chatRoomId, key, loaded(IRCIMIWGetChatRoomEntryCallback.class,
                (code, r) -> listener.onChatRoomEntryLoaded(code, chatRoomId, key, r == null ? null : (Map<String, String>) r[0])));
    }

    @Override
    public int getChatRoomEntry(String chatRoomId, String key, IRCIMIWGetChatRoomEntryCallback callback) {
        // The entry map passes through Function.identity.
        return dispatch(() -> core().getChatRoomEntry(chatRoomId, key, adapt(callback, Function.identity())), chatRoomId, key);
    }

    @Override
    public int loadChatRoomAllEntries(String chatRoomId) {
        return getChatRoomAllEntries(chatRoomId, loaded(IRCIMIWGetChatRoomAllEntriesCallback.class,
                (code, r) -> listener.onChatRoomAllEntriesLoaded(code, chatRoomId, r == null ? null : (Map<String, String>) r[0])));
    }

    @Override
    public int getChatRoomAllEntries(String chatRoomId, IRCIMIWGetChatRoomAllEntriesCallback callback) {
        return dispatch(() -> core().getAllChatRoomEntries(chatRoomId, adapt(callback, Function.identity())), chatRoomId);
    }

    @Override
    public int removeChatRoomEntry(String chatRoomId, String key, boolean sendNotification) {
        return removeChatRoomEntry(chatRoomId, key, sendNotification, null);
    }

    @Override
    public int removeChatRoomEntry(String chatRoomId, String key, boolean sendNotification, IRCIMIWRemoveChatRoomEntryCallback callback) {
        return dispatch(() -> core().removeChatRoomEntry(chatRoomId, key, sendNotification, null, adapt(callback)), chatRoomId, key);
    }

    @Override
    public int removeChatRoomEntries(String chatRoomId, List<String> keys, boolean sendNotification) {
        return removeChatRoomEntries(chatRoomId, keys, sendNotification, null);
    }

    @Override
    public int removeChatRoomEntries(String chatRoomId, List<String> keys, boolean sendNotification, IRCIMIWRemoveChatRoomEntriesCallback callback) {
        return dispatch(() -> core().removeChatRoomEntries(chatRoomId, keys, false, adapt(callback)), chatRoomId, keys);
    }

    @Override
    public int addToBlacklist(String userId) {
        return addToBlacklist(userId, null);
    }

    @Override
    public int addToBlacklist(String userId, IRCIMIWAddToBlacklistCallback callback) {
        // Only the user id is required.
        return dispatch(() -> core().addToBlacklist(userId, adapt(callback)), userId);
    }

    @Override
    public int removeFromBlacklist(String userId) {
        return removeFromBlacklist(userId, null);
    }

    @Override
    public int removeFromBlacklist(String userId, IRCIMIWRemoveFromBlacklistCallback callback) {
        return dispatch(() -> core().removeFromBlacklist(userId, adapt(callback)), userId);
    }

    @Override
    public int loadBlacklistStatus(String userId) {
        // The listener gets the converted blacklist status, or null on error.
        return getBlacklistStatus(userId, loaded(IRCIMIWGetBlacklistStatusCallback.class,
                (code, r) -> listener.onBlacklistStatusLoaded(code, userId, r == null ? null : (RCIMIWBlacklistStatus) r[0])));
    }

    @Override
    public int getBlacklistStatus(String userId, IRCIMIWGetBlacklistStatusCallback callback) {
        return dispatch(() -> core().getBlacklistStatus(userId, adapt(callback, RCIMIWConstantsConverter::convertBlacklistStatus)), userId);
    }

    @Override
    public int loadBlacklist() {
        return getBlacklist(loaded(IRCIMIWGetBlacklistCallback.class,
                (code, r) -> listener.onBlacklistLoaded(code, r == null ? null : (List<String>) r[0])));
    }

    @Override
    public int getBlacklist(IRCIMIWGetBlacklistCallback callback) {
        // The SDK's array of user ids becomes a list with Arrays.asList.
        core().getBlacklist(adapt(callback, Arrays::asList));
        return 0;
    }

    @Override
    public int searchMessages(RCIMIWConversationType conversationType, String targetId, String keyword, long timestamp, int count) {
        return searchMessages(conversationType, targetId, "", keyword, timestamp, count);
    }

    @Override
    public int searchMessages(RCIMIWConversationType conversationType, String targetId, String keyword, long timestamp, int count, IRCIMIWSearchMessagesCallback callback) {
        return searchMessages(conversationType, targetId, "", keyword, timestamp, count, callback);
    }

    @Override
    public int searchMessages(RCIMIWConversationType conversationType, String targetId, String channelId, String keyword, long timestamp, int count) {
        // The listener receives every search parameter along with the matches.
        return searchMessages(conversationType, targetId, channelId, keyword, timestamp, count, loaded(IRCIMIWSearchMessagesCallback.class,
                (code, r) -> listener.onMessagesSearched(code, conversationType, targetId, channelId, keyword, timestamp, count, r == null ? null : (List<RCIMIWMessage>) r[0])));
    }

    @Override
    public int searchMessages(RCIMIWConversationType conversationType, String targetId, String channelId, String keyword, long timestamp, int count, IRCIMIWSearchMessagesCallback callback) {
        // The SDK takes count before timestamp here.
        return dispatch(() -> core().searchMessages(RCIMIWConstantsConverter.convertConversationType(conversationType), targetId,
                channelId, keyword, count, timestamp, adapt(callback, RCIMIWMessageConverter::convertMessages)), conversationType, targetId, channelId, keyword);
    }

    @Override
    public int searchMessagesByTimeRange(RCIMIWConversationType conversationType, String targetId, String keyword, long startTime, long endTime, int offset, int count) {
        return searchMessagesByTimeRange(conversationType, targetId, "", keyword, startTime, endTime, offset, count);
    }

    @Override
    public int searchMessagesByTimeRange(RCIMIWConversationType conversationType, String targetId, String keyword, long startTime, long endTime, int offset, int count, IRCIMIWSearchMessagesByTimeRangeCallback callback) {
        return searchMessagesByTimeRange(conversationType, targetId, "", keyword, startTime, endTime, offset, count, callback);
    }

    @Override
    public int searchMessagesByTimeRange(RCIMIWConversationType conversationType, String targetId, String channelId, String keyword, long startTime, long endTime, int offset, int count) {
        return searchMessagesByTimeRange(conversationType, targetId, channelId, keyword, startTime, endTime, offset, count, loaded(IRCIMIWSearchMessagesByTimeRangeCallback.class,
                (code, r) -> listener.onMessagesSearchedByTimeRange(code, conversationType, targetId, channelId, keyword, startTime, endTime, offset, count, r == null ? null : (List<RCIMIWMessage>) r[0])));
    }

    @Override
    public int searchMessagesByTimeRange(RCIMIWConversationType conversationType, String targetId, String channelId, String keyword, long startTime, long endTime, int offset, int count, IRCIMIWSearchMessagesByTimeRangeCallback callback) {
        // Time range, offset and count pass through in the order the SDK takes them.
        return dispatch(() -> core().searchMessages(RCIMIWConstantsConverter.convertConversationType(conversationType), targetId,
                channelId, keyword, startTime, endTime, offset, count, adapt(callback, RCIMIWMessageConverter::convertMessages)), conversationType, targetId, channelId, keyword);
    }

    @Override
    public int searchMessagesByUserId(String userId, RCIMIWConversationType conversationType, String keyword, long timestamp, int count) {
        return searchMessagesByUserId(userId, conversationType, "", keyword, timestamp, count);
    }

    @Override
    public int searchMessagesByUserId(String userId, RCIMIWConversationType conversationType, String keyword, long timestamp, int count, IRCIMIWSearchMessagesByUserIdCallback callback) {
        return searchMessagesByUserId(userId, conversationType, "", keyword, timestamp, count, callback);
    }

    @Override
    public int searchMessagesByUserId(String userId, RCIMIWConversationType conversationType, String channelId, String keyword, long timestamp, int count) {
        return searchMessagesByUserId(userId, conversationType, channelId, keyword, timestamp, count, loaded(IRCIMIWSearchMessagesByUserIdCallback.class,
                (code, r) -> listener.onMessagesSearchedByUserId(code, userId, conversationType, channelId, keyword, timestamp, count, r == null ? null : (List<RCIMIWMessage>) r[0])));
    }

    @Override
    public int searchMessagesByUserId(String userId, RCIMIWConversationType conversationType, String channelId, String keyword, long timestamp, int count, IRCIMIWSearchMessagesByUserIdCallback callback) {
        // Type, channel, user, keyword, count, then timestamp, as the SDK takes them.
        return dispatch(() -> core().searchMessagesByUser(RCIMIWConstantsConverter.convertConversationType(conversationType), channelId,
                userId, keyword, count, timestamp, adapt(callback, RCIMIWMessageConverter::convertMessages)), userId, conversationType, channelId, keyword);
    }

    @Override
    public int searchMessagesByMessageTypes(RCIMIWConversationType conversationType, String targetId, String channelId, List<RCIMIWMessageType> messageTypes, String keyword, long timestamp, int count, IRCIMIWSearchMessagesByMessageTypesCallback callback) {
        // Message types become object names before the search.
        return dispatch(() -> core().searchMessages(RCIMIWConstantsConverter.convertConversationType(conversationType), targetId,
                channelId, messageTypes.stream().map(RCIMIWMessageConverter::convertMessageType).collect(Collectors.toList()), keyword,
                timestamp, count, adapt(callback, RCIMIWMessageConverter::convertMessages)), conversationType, targetId, channelId, messageTypes, keyword);
    }

    @Override
    public int searchConversations(List<RCIMIWConversationType> conversationTypes, List<RCIMIWMessageType> messageTypes, String keyword) {
        return searchConversations(conversationTypes, "", messageTypes, keyword);
    }

    @Override
    public int searchConversations(List<RCIMIWConversationType> conversationTypes, List<RCIMIWMessageType> messageTypes, String keyword, IRCIMIWSearchConversationsCallback callback) {
        return searchConversations(conversationTypes, "", messageTypes, keyword, callback);
    }

    @Override
    public int searchConversations(List<RCIMIWConversationType> conversationTypes, String channelId, List<RCIMIWMessageType> messageTypes, String keyword) {
        // r[0] is the list of converted search results, or null on error.
        return searchConversations(conversationTypes, channelId, messageTypes, keyword, loaded(IRCIMIWSearchConversationsCallback.class,
                (code, r) -> listener.onConversationsSearched(code, conversationTypes, channelId, messageTypes, keyword, r == null ? null : (List<RCIMIWSearchConversationResult>) r[0])));
    }

    @Override
    public int searchConversations(List<RCIMIWConversationType> conversationTypes, String channelId, List<RCIMIWMessageType> messageTypes, String keyword, IRCIMIWSearchConversationsCallback callback) {
        // Message types become an array of object names; an empty list gives an empty array.
        return dispatch(() -> core().searchConversations(keyword, RCIMIWConstantsConverter.convertConversationTypes(conversationTypes),
                channelId, messageTypes.stream().map(RCIMIWMessageConverter::convertMessageType).toArray(String[]::new),
                adapt(callback, RCIMIWConversationConverter::convertSearchConversationResults)), conversationTypes, channelId, messageTypes, keyword);
    }

    @Override
    public int changeNotificationQuietHours(String startTime, int period, RCIMIWPushNotificationQuietHoursLevel level) {
        return changeNotificationQuietHours(startTime, period, level, null);
    }

    @Override
    public int changeNotificationQuietHours(String startTime, int period, RCIMIWPushNotificationQuietHoursLevel level, IRCIMIWChangeNotificationQuietHoursCallback callback) {
        // startTime and level are checked; the period passes through unchecked.
        return dispatch(() -> core().setNotificationQuietHoursLevel(startTime, period,
                RCIMIWConstantsConverter.convert(level, IRongCoreEnum.PushNotificationQuietHoursLevel.class), adapt(callback)), startTime, level);
    }

    @Override
    public int removeNotificationQuietHours() {
        return removeNotificationQuietHours(null);
    }

    @Override
    public int removeNotificationQuietHours(IRCIMIWRemoveNotificationQuietHoursCallback callback) {
        // Nothing to check; the SDK is called directly.
        core().removeNotificationQuietHours(adapt(callback));
        return 0;
    }

    @Override
    public int loadNotificationQuietHours() {
        // The three onSuccess arguments are start time, span in minutes and level, in that order;
        // an error gives null, 0 and null.
        return getNotificationQuietHours(loaded(IRCIMIWGetNotificationQuietHoursCallback.class,
                (code, r) -> listener.onNotificationQuietHoursLoaded(code, r == null ? null : (String) r[0], r == null ? 0 : (Integer) r[1], r == null ? null : (RCIMIWPushNotificationQuietHoursLevel) r[2])));
    }

    @Override
    public int getNotificationQuietHours(IRCIMIWGetNotificationQuietHoursCallback callback) {
        // This SDK call has its own three-value callback, so adapt cannot serve; the level is
        // mapped back to the wrapper enum.
        core().getNotificationQuietHoursLevel(new IRongCoreCallback.GetNotificationQuietHoursLevelCallback() {
            @Override
            public void onSuccess(String startTime, int spanMinutes, IRongCoreEnum.PushNotificationQuietHoursLevel level) {
                if (callback != null) {
                    callback.onSuccess(startTime, spanMinutes,
                            RCIMIWConstantsConverter.convert(level, RCIMIWPushNotificationQuietHoursLevel.class));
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
        // Type, target, channel and level are required; the level is mapped to the SDK enum.
        return dispatch(() -> core().setConversationNotificationLevel(
                RCIMIWConstantsConverter.convertConversationType(conversationType), targetId, channelId,
                RCIMIWConstantsConverter.convert(level, IRongCoreEnum.PushNotificationLevel.class), adapt(callback)), conversationType, targetId, channelId, level);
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
        return getConversationNotificationLevel(conversationType, targetId, channelId, loaded(IRCIMIWGetConversationNotificationLevelCallback.class,
                (code, r) -> listener.onConversationNotificationLevelLoaded(code, conversationType, targetId, channelId, r == null ? null : (RCIMIWPushNotificationLevel) r[0])));
    }

    @Override
    public int getConversationNotificationLevel(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWGetConversationNotificationLevelCallback callback) {
        // The SDK level comes back mapped to the wrapper enum.
        return dispatch(() -> core().getConversationNotificationLevel(
                RCIMIWConstantsConverter.convertConversationType(conversationType), targetId, channelId,
                adapt(callback, level -> RCIMIWConstantsConverter.convert(level, RCIMIWPushNotificationLevel.class))), conversationType, targetId, channelId);
    }

    @Override
    public int changeConversationTypeNotificationLevel(RCIMIWConversationType conversationType, RCIMIWPushNotificationLevel level) {
        return changeConversationTypeNotificationLevel(conversationType, level, null);
    }

    @Override
    public int changeConversationTypeNotificationLevel(RCIMIWConversationType conversationType, RCIMIWPushNotificationLevel level, IRCIMIWChangeConversationTypeNotificationLevelCallback callback) {
        return dispatch(() -> core().setConversationTypeNotificationLevel(
                RCIMIWConstantsConverter.convertConversationType(conversationType),
                RCIMIWConstantsConverter.convert(level, IRongCoreEnum.PushNotificationLevel.class), adapt(callback)), conversationType, level);
    }

    @Override
    public int loadConversationTypeNotificationLevel(RCIMIWConversationType conversationType) {
        return getConversationTypeNotificationLevel(conversationType, loaded(IRCIMIWGetConversationTypeNotificationLevelCallback.class,
                (code, r) -> listener.onConversationTypeNotificationLevelLoaded(code, conversationType, r == null ? null : (RCIMIWPushNotificationLevel) r[0])));
    }

    @Override
    public int getConversationTypeNotificationLevel(RCIMIWConversationType conversationType, IRCIMIWGetConversationTypeNotificationLevelCallback callback) {
        return dispatch(() -> core().getConversationTypeNotificationLevel(
                RCIMIWConstantsConverter.convertConversationType(conversationType),
                adapt(callback, level -> RCIMIWConstantsConverter.convert(level, RCIMIWPushNotificationLevel.class))), conversationType);
    }

    @Override
    public int changeUltraGroupDefaultNotificationLevel(String targetId, RCIMIWPushNotificationLevel level) {
        return changeUltraGroupDefaultNotificationLevel(targetId, level, null);
    }

    @Override
    public int changeUltraGroupDefaultNotificationLevel(String targetId, RCIMIWPushNotificationLevel level, IRCIMIWChangeUltraGroupDefaultNotificationLevelCallback callback) {
        // The group-wide level is the same SDK call with the channel set to null; the channel form
        // below passes channelId.
        return dispatch(() -> core().setUltraGroupDefaultNotificationLevel(targetId, null,
                RCIMIWConstantsConverter.convert(level, IRongCoreEnum.PushNotificationLevel.class), adapt(callback)), targetId, level);
    }

    @Override
    public int loadUltraGroupDefaultNotificationLevel(String targetId) {
        return getUltraGroupDefaultNotificationLevel(targetId, loaded(IRCIMIWGetUltraGroupDefaultNotificationLevelCallback.class,
                (code, r) -> listener.onUltraGroupDefaultNotificationLevelLoaded(code, targetId, r == null ? null : (RCIMIWPushNotificationLevel) r[0])));
    }

    @Override
    public int getUltraGroupDefaultNotificationLevel(String targetId, IRCIMIWGetUltraGroupDefaultNotificationLevelCallback callback) {
        return dispatch(() -> core().getUltraGroupDefaultNotificationLevel(targetId, null, adapt(callback,
                level -> RCIMIWConstantsConverter.convert(level, RCIMIWPushNotificationLevel.class))), targetId);
    }

    @Override
    public int changeUltraGroupChannelDefaultNotificationLevel(String targetId, String channelId, RCIMIWPushNotificationLevel level) {
        return changeUltraGroupChannelDefaultNotificationLevel(targetId, channelId, level, null);
    }

    @Override
    public int changeUltraGroupChannelDefaultNotificationLevel(String targetId, String channelId, RCIMIWPushNotificationLevel level, IRCIMIWChangeUltraGroupChannelDefaultNotificationLevelCallback callback) {
        // Here channelId is required as well.
        return dispatch(() -> core().setUltraGroupDefaultNotificationLevel(targetId, channelId,
                RCIMIWConstantsConverter.convert(level, IRongCoreEnum.PushNotificationLevel.class), adapt(callback)), targetId, channelId, level);
    }

    @Override
    public int loadUltraGroupChannelDefaultNotificationLevel(String targetId, String channelId) {
        return getUltraGroupChannelDefaultNotificationLevel(targetId, channelId, loaded(IRCIMIWGetUltraGroupChannelDefaultNotificationLevelCallback.class,
                (code, r) -> listener.onUltraGroupChannelDefaultNotificationLevelLoaded(code, targetId, channelId, r == null ? null : (RCIMIWPushNotificationLevel) r[0])));
    }

    @Override
    public int getUltraGroupChannelDefaultNotificationLevel(String targetId, String channelId, IRCIMIWGetUltraGroupChannelDefaultNotificationLevelCallback callback) {
        return dispatch(() -> core().getUltraGroupDefaultNotificationLevel(targetId, channelId,
                adapt(callback, level -> RCIMIWConstantsConverter.convert(level, RCIMIWPushNotificationLevel.class))), targetId, channelId);
    }

    @Override
    public int changePushContentShowStatus(boolean isShow) {
        return changePushContentShowStatus(isShow, null);
    }

    @Override
    public int changePushContentShowStatus(boolean isShow, IRCIMIWChangePushContentShowStatusCallback callback) {
        // A boolean needs no check; the SDK is called directly.
        core().setPushContentShowStatus(isShow, adapt(callback));
        return 0;
    }

    @Override
    public int changePushLanguage(String pushLanguageCode) {
        return changePushLanguage(pushLanguageCode, null);
    }

    @Override
    public int changePushLanguage(String pushLanguageCode, IRCIMIWChangePushLanguageCallback callback) {
        // Only the language code is required.
        return dispatch(() -> core().setPushLanguageCode(pushLanguageCode, adapt(callback)), pushLanguageCode);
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
        if (missing(converted, userIdList)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        // The designated users are set on the converted message, which then goes through the
        // normal send path.
        converted.setDirectedUserIds(userIdList);
        // sendCallback takes a send-message callback, so the designated-users callback is wrapped
        // in one that forwards both events; a null callback stays null.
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
        // On error the listener gets count 0.
        return getMessageCount(conversationType, targetId, channelId, loaded(IRCIMIWGetMessageCountCallback.class,
                (code, r) -> listener.onMessageCountLoaded(code, conversationType, targetId, channelId, r == null ? 0 : (Integer) r[0])));
    }

    @Override
    public int getMessageCount(RCIMIWConversationType conversationType, String targetId, String channelId, IRCIMIWGetMessageCountCallback callback) {
        // The count passes through unconverted.
        return dispatch(() -> core().getMessageCount(RCIMIWConstantsConverter.convertConversationType(conversationType), targetId,
                channelId, adapt(callback, Function.identity())), conversationType, targetId, channelId);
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
    public int loadTopConversations(List<RCIMIWConversationType> conversationTypes, String channelId) {
        return getTopConversations(conversationTypes, channelId, loaded(IRCIMIWGetTopConversationsCallback.class,
                (code, r) -> listener.onTopConversationsLoaded(code, conversationTypes, channelId, r == null ? null : (List<RCIMIWConversation>) r[0])));
    }

    @Override
    public int getTopConversations(List<RCIMIWConversationType> conversationTypes, String channelId, IRCIMIWGetTopConversationsCallback callback) {
        // The SDK takes the callback first, then the channel and the converted types.
        return dispatch(() -> core().getTopConversationList(adapt(callback, RCIMIWConversationConverter::convertConversations),
                channelId, RCIMIWConstantsConverter.convertConversationTypes(conversationTypes)), conversationTypes, channelId);
    }

    @Override
    public int syncUltraGroupReadStatus(String targetId, String channelId, long timestamp) {
        return syncUltraGroupReadStatus(targetId, channelId, timestamp, null);
    }

    @Override
    public int syncUltraGroupReadStatus(String targetId, String channelId, long timestamp, IRCIMIWSyncUltraGroupReadStatusCallback callback) {
        // Always ULTRA_GROUP.
        return dispatch(() -> core().syncConversationReadStatus(Conversation.ConversationType.ULTRA_GROUP, targetId,
                channelId, timestamp, adapt(callback)), targetId, channelId);
    }

    @Override
    public int loadConversationsForAllChannel(RCIMIWConversationType type, String targetId) {
        // The listener receives the conversations of every channel, or null on error.
        return getConversationsForAllChannel(type, targetId, loaded(IRCIMIWGetConversationsForAllChannelCallback.class,
                (code, r) -> listener.onConversationsForAllChannelLoaded(code, type, targetId, r == null ? null : (List<RCIMIWConversation>) r[0])));
    }

    @Override
    public int getConversationsForAllChannel(RCIMIWConversationType type, String targetId, IRCIMIWGetConversationsForAllChannelCallback callback) {
        return dispatch(() -> core().getConversationsForAllChannel(
                RCIMIWConstantsConverter.convertConversationType(type), targetId,
                adapt(callback, RCIMIWConversationConverter::convertConversations)), type, targetId);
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
        // channelId is checked together with the converted message.
        if (missing(channelId, lib)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        // The SDK gets the message's UId and new content, not the whole message.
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
        if (missing(lib)) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        // With deleteRemote the message is deleted remotely instead of recalled.
        if (deleteRemote) {
            core().deleteRemoteMessages(lib.getConversationType(), lib.getTargetId(),
                    lib.getChannelId(), new Message[] {lib}, adapt(callback));
        } else {
            // A recall reports through done, which drops the SDK's result.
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
        // Here a null channel is rejected; the all-channel form below passes null itself.
        return dispatch(() -> core().clearUltraGroupMessages(targetId, channelId, timestamp, adapt(callback)), targetId, channelId);
    }

    @Override
    public int sendUltraGroupTypingStatus(String targetId, String channelId, RCIMIWUltraGroupTypingStatus status) {
        return sendUltraGroupTypingStatus(targetId, channelId, status, null);
    }

    @Override
    public int sendUltraGroupTypingStatus(String targetId, String channelId, RCIMIWUltraGroupTypingStatus status, IRCIMIWSendUltraGroupTypingStatusCallback callback) {
        return dispatch(() -> core().sendUltraGroupTypingStatus(targetId, channelId,
                RCIMIWConstantsConverter.convert(status, IRongCoreEnum.UltraGroupTypingStatus.class), adapt(callback)), targetId, channelId, status);
    }

    @Override
    public int clearUltraGroupMessagesForAllChannel(String targetId, long timestamp) {
        return clearUltraGroupMessagesForAllChannel(targetId, timestamp, null);
    }

    @Override
    public int clearUltraGroupMessagesForAllChannel(String targetId, long timestamp, IRCIMIWClearUltraGroupMessagesForAllChannelCallback callback) {
        // The all-channel form is the same SDK call with the channel set to null.
        return dispatch(() -> core().clearUltraGroupMessages(targetId, null, timestamp, adapt(callback)), targetId);
    }

    @Override
    public int loadBatchRemoteUltraGroupMessages(List<RCIMIWMessage> messages) {
        // The listener receives the messages asked for along with those returned.
        return getBatchRemoteUltraGroupMessages(messages, loaded(IRCIMIWGetBatchRemoteUltraGroupMessagesCallback.class,
                (code, r) -> listener.onBatchRemoteUltraGroupMessagesLoaded(code, messages, r == null ? null : (List<RCIMIWMessage>) r[0])));
    }

    @Override
    public int getBatchRemoteUltraGroupMessages(List<RCIMIWMessage> messages, IRCIMIWGetBatchRemoteUltraGroupMessagesCallback callback) {
        // The list and each message are checked like toLibMessages: [a, b] with b unconvertible
        // gives PARAM_ERROR before any SDK call.
        if (missing(messages)) {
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
        // The same SDK expansion call as for ordinary messages.
        return dispatch(() -> core().updateMessageExpansion(expansion, messageUid, adapt(callback)), messageUid, expansion);
    }

    @Override
    public int removeUltraGroupMessageExpansionForKeys(String messageUid, List<String> values) {
        return removeUltraGroupMessageExpansionForKeys(messageUid, values, null);
    }

    @Override
    public int removeUltraGroupMessageExpansionForKeys(String messageUid, List<String> values, IRCIMIWRemoveUltraGroupMessageExpansionForKeysCallback callback) {
        return dispatch(() -> core().removeMessageExpansion(values, messageUid, adapt(callback)), messageUid, values);
    }

    @Override
    public int changeLogLevel(RCIMIWLogLevel level) {
        // The level is mapped to the SDK enum and set synchronously.
        return dispatch(() -> core().setLogLevel(RCIMIWConstantsConverter.convert(level, IRongCoreEnum.LogLevel.class)), level);
    }

    @Override
    public long getDeltaTime() {
        // Passed straight from the SDK.
        return core().getDeltaTime();
    }

    @Override
    public RCIMIWAppSettings getAppSettings() {
        // The SDK's settings are converted to the wrapper type.
        return RCIMIWAppSettingsConverter.convertAppSettings(core().getAppSettings());
    }

    @Override
    public int createTag(String tagId, String tagName, IRCIMIWCreateTagCallback callback) {
        // The tag is built from id and name; both must be non-null.
        return dispatch(() -> core().addTag(new TagInfo(tagId, tagName), adapt(callback)), tagId, tagName);
    }

    @Override
    public int removeTag(String tagId, IRCIMIWRemoveTagCallback callback) {
        return dispatch(() -> core().removeTag(tagId, adapt(callback)), tagId);
    }

    @Override
    public int updateTagNameById(String tagId, String tagName, IRCIMIWUpdateTagNameByIdCallback callback) {
        // Renaming sends a TagInfo with the same id and the new name.
        return dispatch(() -> core().updateTag(new TagInfo(tagId, tagName), adapt(callback)), tagId, tagName);
    }

    @Override
    public int getTags(IRCIMIWGetTagsCallback callback) {
        // Nothing to check; tag infos are converted as a list.
        core().getTags(adapt(callback, RCIMIWTagConverter::convertTagInfos));
        return 0;
    }

    /** The SDK's name of the conversation, in its default channel. */
    private static ConversationIdentifier identifier(RCIMIWConversationType type, String targetId) {
        return new ConversationIdentifier(RCIMIWConstantsConverter.convertConversationType(type), targetId);
    }

    @Override
    public int addConversationToTag(String tagId, RCIMIWConversationType conversationType, String targetId, IRCIMIWAddConversationToTagCallback callback) {
        // One conversation is sent as a one-element list.
        return dispatch(() -> core().addConversationsToTag(tagId,
                Collections.singletonList(identifier(conversationType, targetId)), adapt(callback)), tagId, conversationType, targetId);
    }

    @Override
    public int removeConversationFromTag(String tagId, RCIMIWConversationType conversationType, String targetId, IRCIMIWRemoveConversationFromTagCallback callback) {
        return dispatch(() -> core().removeConversationsFromTag(tagId,
                Collections.singletonList(identifier(conversationType, targetId)), adapt(callback)), tagId, conversationType, targetId);
    }

    @Override
    public int removeTagsFromConversation(RCIMIWConversationType conversationType, String targetId, List<String> tagIdList, IRCIMIWRemoveTagsFromConversationCallback callback) {
        // Tag ids pass through as a list.
        return dispatch(() -> core().removeTagsFromConversation(identifier(conversationType, targetId), tagIdList,
                adapt(callback)), conversationType, targetId, tagIdList);
    }

    @Override
    public int getTagsFromConversation(RCIMIWConversationType conversationType, String targetId, IRCIMIWGetTagsFromConversationCallback callback) {
        return dispatch(() -> core().getTagsFromConversation(identifier(conversationType, targetId),
                adapt(callback, RCIMIWTagConverter::convertConversationTagInfos)), conversationType, targetId);
    }

    @Override
    public int getConversationsFromTagByPage(String tagId, long startTime, int count, IRCIMIWGetConversationsCallback callback) {
        // startTime and count pass through; only the tag id is checked.
        return dispatch(() -> core().getConversationsFromTagByPage(tagId, startTime, count,
                adapt(callback, RCIMIWConversationConverter::convertConversations)), tagId);
    }

    @Override
    public int getUnreadCountByTag(String tagId, boolean includeMuted, IRCIMIWGetUnreadCountCallback callback) {
        // The count passes through unchanged; includeMuted goes straight to the SDK.
        return dispatch(() -> core().getUnreadCountByTag(tagId, includeMuted, adapt(callback, count -> count)), tagId);
    }

    @Override
    public int changeConversationTopStatusInTag(String tagId, RCIMIWConversationType conversationType, String targetId, boolean status, IRCIMIWChangeConversationTopStatusInTagCallback callback) {
        // The setter takes the tag id before the conversation.
        return dispatch(() -> core().setConversationToTopInTag(tagId, identifier(conversationType, targetId), status,
                adapt(callback)), tagId, conversationType, targetId);
    }

    @Override
    public int getConversationTopStatusInTag(String tagId, RCIMIWConversationType conversationType, String targetId, IRCIMIWGetConversationTopStatusInTagCallback callback) {
        // The getter takes the conversation before the tag id, the reverse of the setter; the
        // boolean passes through unchanged.
        return dispatch(() -> core().getConversationTopStatusInTag(identifier(conversationType, targetId), tagId,
                adapt(callback, top -> top)), tagId, conversationType, targetId);
    }

    @Override
    public int clearMessagesUnreadStatusByTag(String tagId, IRCIMIWClearMessagesUnreadStatusByTagCallback callback) {
        return dispatch(() -> core().clearMessagesUnreadStatusByTag(tagId, adapt(callback)), tagId);
    }

    @Override
    public int clearConversationsByTag(String tagId, boolean includeMuted, IRCIMIWClearConversationsByTagCallback callback) {
        return dispatch(() -> core().clearConversationsByTag(tagId, includeMuted, adapt(callback)), tagId);
    }

    @Override
    public int setModuleName(String moduleName, String version) {
        // Only the module name is required.
        return dispatch(() -> core().setModuleName(moduleName, version), moduleName);
    }

    @Override
    public int writeLog(String tag, String message, int level, String extras) {
        // extras, when present, follow the message after a space: message "hi" with extras "x=1"
        // logs "hi x=1". Only message is required.
        return dispatch(() -> RCWrapperLog.log(tag, level, extras == null ? message : message + " " + extras), message);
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
        // A null config counts as isRemoveFollow false.
        return dispatch(() -> core().kickGroupMembers(
                groupId, userIds, config != null && config.isRemoveFollow(), adapt(callback)), groupId, userIds);
    }

    @Override
    public int joinGroup(String groupId, IRCIMIWJoinGroupCallback callback) {
        return dispatch(() -> core().joinGroup(groupId, adapt(callback)), groupId);
    }

    @Override
    public int quitGroup(String groupId, RCIMIWQuitGroupConfig config, IRCIMIWQuitGroupCallback callback) {
        // Same rule: a null config gives false.
        return dispatch(() -> core().quitGroup(
                groupId, config != null && config.isRemoveFollow(), adapt(callback)), groupId);
    }

    @Override
    public int dismissGroup(String groupId, IRCIMIWDismissGroupCallback callback) {
        return dispatch(() -> core().dismissGroup(groupId, adapt(callback)), groupId);
    }

    @Override
    public int transferGroupOwner(String groupId, String newOwnerId, boolean retainMember, RCIMIWQuitGroupConfig config, IRCIMIWTransferGroupOwnerCallback callback) {
        // retainMember passes through; a null config gives false.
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
        // Members by role use the SDK's member search with a null search key; the paging getters
        // run inside the lambda, after pagingQueryOption is checked non-null.
        return dispatch(() -> core().searchGroupMembers(groupId,
                RCIMIWConstantsConverter.convert(role, IRongCoreEnum.GroupMemberRole.class), null,
                pagingQueryOption.getPageToken(), pagingQueryOption.getCount(), pagingQueryOption.isOrder(),
                adapt(callback, RCIMIWGroupConverter::convertGroupMemberInfoPage)),
                groupId, role, pagingQueryOption);
    }


    @Override
    public int getJoinedGroupsByRole(RCIMIWGroupMemberRole groupMemberRole, RCIMIWPagingQueryOption pagingQueryOption, IRCIMIWGetJoinedGroupsByRoleCallback callback) {
        // Joined groups by role are the SDK listing with a null search key.
        return dispatch(() -> core().getJoinedGroups(
                RCIMIWConstantsConverter.convert(groupMemberRole, IRongCoreEnum.GroupMemberRole.class), null,
                pagingQueryOption.getPageToken(), pagingQueryOption.getCount(), pagingQueryOption.isOrder(),
                adapt(callback, RCIMIWGroupConverter::convertGroupInfoPage)),
                groupMemberRole, pagingQueryOption);
    }

    @Override
    public int getJoinedGroups(List<String> groupIds, IRCIMIWGetJoinedGroupsCallback callback) {
        // Same SDK call as getGroupsInfo, but with the flag set to true.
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
        // Searching joined groups is the role listing with role UNDEF and the search key.
        return dispatch(() -> core().getJoinedGroups(
                IRongCoreEnum.GroupMemberRole.UNDEF, searchKey,
                pagingQueryOption.getPageToken(), pagingQueryOption.getCount(), pagingQueryOption.isOrder(),
                adapt(callback, RCIMIWGroupConverter::convertGroupInfoPage)),
                searchKey, pagingQueryOption);
    }

    @Override
    public int searchGroupMembers(String groupId, String searchKey, RCIMIWPagingQueryOption pagingQueryOption, IRCIMIWSearchGroupMembersCallback callback) {
        // Member search uses role UNDEF with the search key.
        return dispatch(() -> core().searchGroupMembers(
                groupId, IRongCoreEnum.GroupMemberRole.UNDEF, searchKey,
                pagingQueryOption.getPageToken(), pagingQueryOption.getCount(), pagingQueryOption.isOrder(),
                adapt(callback, RCIMIWGroupConverter::convertGroupMemberInfoPage)),
                groupId, searchKey, pagingQueryOption);
    }

    @Override
    public int addGroupManagers(String groupId, List<String> userIds, IRCIMIWAddGroupManagersCallback callback) {
        // Adding and removing managers share one SDK call, told apart by the boolean.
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
        // Accepting passes no reason; refusing below passes one.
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
        // Accepting and refusing share answerGroupApplication, told apart by the boolean; only a
        // refusal carries a reason.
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
        // Paging values go first, then each enum list mapped element by element to the SDK's enum.
        return dispatch(() -> core().getGroupApplications(
                pagingQueryOption.getPageToken(), pagingQueryOption.getCount(), pagingQueryOption.isOrder(),
                RCIMIWConstantsConverter.convert(applicationDirections, IRongCoreEnum.GroupApplicationDirection.class),
                RCIMIWConstantsConverter.convert(applicationStatuses, IRongCoreEnum.GroupApplicationStatus.class),
                adapt(callback, RCIMIWGroupConverter::convertGroupApplicationInfoPage)),
                pagingQueryOption, applicationDirections, applicationStatuses);
    }

    @Override
    public int addGroupFollows(String groupId, List<String> userIds, IRCIMIWAddGroupFollowsCallback callback) {
        // Adding and removing follows share one SDK call, told apart by the boolean.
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
        // A boolean needs no check; the SDK is called directly.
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
                // The caller's callback hears first, then the listener event.
                done.onSuccess(items);
                // listener is read when the SDK answers, so it may differ from the one set when
                // the call was made.
                if (listener != null) {
                    event.accept(0, RCIMIWTranslateConverter.convertTranslateItems(items));
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                // On error the listener event gets the code and null items.
                done.onError(e);
                if (listener != null) {
                    event.accept(e.getValue(), null);
                }
            }
        };
    }

    @Override
    public int translateMessagesWithParams(RCIMIWTranslateMessagesParams params, IRCIMIWTranslateResponseCallback callback) {
        // Two parallel lists, UIds and target languages, built from the same params list in the
        // same order, so index i of each belongs to one message.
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
        // With no required arguments dispatch always runs the call and returns 0.
        return dispatch(() -> core().getTranslationLanguage(adapt(callback, language -> language)));
    }

    @Override
    public int setAutoTranslateEnable(boolean enable, IRCIMIWTranslateResponseCallback callback) {
        // No required argument; the boolean goes to the SDK unchanged.
        return dispatch(() -> core().setAutoTranslateEnabled(enable, adapt(callback)));
    }

    @Override
    public int getAutoTranslateEnabled(IRCIMIWGetAutoTranslateEnabledCallback callback) {
        return dispatch(() -> core().getAutoTranslateEnabled(adapt(callback, enabled -> enabled)));
    }

    @Override
    public int batchSetConversationTranslateStrategy(List<RCIMIWConversationType> types, List<String> targetIds, List<String> channelIds, RCIMIWTranslateStrategy strategy, IRCIMIWTranslateResponseCallback callback) {
        // types and targetIds must have the same length: two types with one target id give
        // PARAM_ERROR.
        if (missing(types, targetIds, strategy) || types.size() != targetIds.size()) {
            return RCIMIWErrorCode.PARAM_ERROR.getCode();
        }
        List<ConversationIdentifier> identifiers = new ArrayList<>();
        for (int i = 0; i < targetIds.size(); i++) {
            identifiers.add(new ConversationIdentifier(RCIMIWConstantsConverter.convertConversationType(types.get(i)),
                    targetIds.get(i), channelIds == null || i >= channelIds.size() ? "" : channelIds.get(i)));
        }
        // The strategy is mapped to the SDK enum and applied to all identifiers in one call.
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
            // MD5 over the UTF-8 bytes; BigInteger with signum 1 reads the digest as non-negative.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // %032x pads to 32 hex digits, keeping the leading zeros a plain toString(16) would
            // drop: a digest starting with byte 0x0a prints "0a…", not "a…".
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this is not expected to be reached.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int updateMyUserProfileVisibility(RCIMIWUserProfileVisibility visibility, IRCIMIWUpdateMyUserProfileVisibilityCallback callback) {
        // The visibility is mapped to the SDK enum.
        return dispatch(() -> core().updateMyUserProfileVisibility(
                RCIMIWConstantsConverter.convert(visibility, IRongCoreEnum.UserProfileVisibility.class), adapt(callback)),
                visibility);
    }

    @Override
    public int getMyUserProfileVisibility(IRCIMIWGetMyUserProfileVisibilityCallback callback) {
        // Nothing to check; the SDK visibility comes back as the wrapper enum.
        return dispatch(() -> core().getMyUserProfileVisibility(adapt(callback,
                visibility -> RCIMIWConstantsConverter.convert(visibility, RCIMIWUserProfileVisibility.class))));
    }

    @Override
    public int updateMyUserProfile(RCIMIWUserProfile userProfile, IRCIMIWUpdateMyUserProfileCallback callback) {
        // The profile is converted before the update; a null profile is rejected.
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
        // request is checked before dispatch because its getters are evaluated for the required
        // values; a null request would otherwise throw instead of returning PARAM_ERROR.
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
        // Only the message UId is required.
        return dispatch(() -> core().requestSpeechToTextForMessage(messageUId, adapt(callback)), messageUId);
    }

    @Override
    public int setMessageSpeechToTextVisible(int messageId, boolean visible, IRCIMIWOperationCallback callback) {
        // An int id and a boolean need no check; the SDK is called directly.
        core().setMessageSpeechToTextVisible(messageId, visible, adapt(callback));
        return 0;
    }
}
