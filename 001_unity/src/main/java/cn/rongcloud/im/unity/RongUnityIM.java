/*
 * Exposes the Rong IM Android SDK through static methods that take flat arguments (ints, strings,
 * SDK model objects), call RongIMClient or RongCoreClient, and turn each asynchronous SDK result
 * into a call on one of the nested callback proxy interfaces. Flags arrive as ints, order choices
 * as ints or "true"/"false" strings, and 64-bit timestamps as decimal strings that are parsed
 * before the SDK call. Most proxies receive the error as a plain int code, but some receive the
 * SDK error enum itself, so the failure shape depends on the proxy type.
 * addConnectionStatusListener and initListener install process-wide SDK listeners that push
 * connection, message and chat-room key/value events outward. The class keeps no state of its own;
 * all state lives inside the SDK singletons.
 */
package cn.rongcloud.im.unity;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import cn.rongcloud.im.wrapper.messages.custom.RCIMIWCustomCommandMessage;
import cn.rongcloud.im.wrapper.messages.custom.RCIMIWCustomNormalMessage;
import cn.rongcloud.im.wrapper.messages.custom.RCIMIWCustomStatusMessage;
import cn.rongcloud.im.wrapper.messages.custom.RCIMIWCustomStorageMessage;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.ConversationTagInfo;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.HistoryMessageOption.PullOrder;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MentionedInfo.MentionedType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.Message.ReceivedStatus;
import io.rong.imlib.model.Message.SentStatus;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.imlib.model.TagInfo;
import io.rong.imlib.model.UserInfo;
import io.rong.message.CommandMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.push.PushEventListener;
import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushNotificationMessage;
import io.rong.push.pushconfig.PushConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members and nested interfaces, so no instance is ever needed. Each wrapper
 * method returns immediately, and its proxy is called later from whatever thread the SDK uses for
 * that callback.
 */
public class RongUnityIM {

    /**
     * Converts a Gson array into a list of strings by reading each element with getAsString,
     * keeping the array order. A null array gives null rather than an empty list, so a missing
     * "userIdList" stays distinct from an empty one when it reaches MentionedInfo.
     */
    private static ArrayList<String> toStringList(JsonArray array) {
        if (array == null) {
            return null;
        }
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < array.size(); i++) {
            list.add(array.get(i).getAsString());
        }
        return list;
    }

    /**
     * Registers one SDK-wide connection listener that reports each state change as the enum's
     * integer value. The SDK setter is static, so a second call installs a new listener in place
     * of the first rather than adding to it. statusCallback is not null-checked and must be
     * non-null by the time a change arrives.
     */
    public static void addConnectionStatusListener(final ConnectionStatusCallbackProxy statusCallback) {
        RongIMClient.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {
                // Only the numeric value crosses the boundary, so the receiving side must map it
                // back using the same numbering as ConnectionStatus.getValue().
                statusCallback.onChanged(connectionStatus.getValue());
            }
        });
    }

    /**
     * Declares the five content classes the SDK must be able to decode: the sight message plus the
     * four wrapper custom message kinds. Messages of a type that has not been registered cannot be
     * rebuilt into these classes on receipt.
     */
    public static void registerMessageType() {
        ArrayList<Class<? extends MessageContent>> registerMessages = new ArrayList<Class<? extends MessageContent>>();
        registerMessages.add(SightMessage.class);
        registerMessages.add(RCIMIWCustomCommandMessage.class);
        registerMessages.add(RCIMIWCustomStorageMessage.class);
        registerMessages.add(RCIMIWCustomNormalMessage.class);
        registerMessages.add(RCIMIWCustomStatusMessage.class);

        RongIMClient.registerMessageType(registerMessages);
    }

    /**
     * Installs two SDK-wide listeners, one for incoming messages and one for chat-room key/value
     * events. Both forward serialized JSON strings rather than SDK objects, so the receiving side
     * parses text. Neither proxy is null-checked, so both must be non-null.
     */
    public static void initListener(final ReceiveMessageCallbackProxy msgCallback, final KVStatusCallbackProxy kvCallback) {
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                // Forward the content as JSON, tagged with its object name
                try {
                    // Gson serializes the content object's fields by reflection. The result is
                    // parsed back into an org.json JSONObject only so that one extra key can be
                    // added before it is sent on as text.
                    String content = new Gson().toJson(message.getContent());
                    JSONObject msg = new JSONObject(content);
                    // The serialized content does not identify its own type, so "objectName" is
                    // added to let the receiver choose a decoder. For a text message the output
                    // looks like {"content":"hi",...,"objectName":"RC:TxtMsg"}; left is the SDK's
                    // count of messages still to be delivered in the current batch.
                    msg.put("objectName", message.getObjectName());
                    msgCallback.onReceived(msg.toString(), left);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Returns true in every case, including the JSONException path, so each message
                // counts as handled whether or not it was forwarded.
                return true;
            }
        });

        // Unlike the static message listener above, the KV listener is set on the client instance
        // returned by getInstance().
        RongIMClient.getInstance().setKVStatusListener(new RongIMClient.KVStatusListener() {
            @Override
            public void onChatRoomKVSync(String roomId) {
                // Reports that the chat room's key/value store has finished syncing; only the room
                // id is passed, with no entries.
                kvCallback.onDidSync(roomId);
            }

            @Override
            public void onChatRoomKVUpdate(String roomId, Map<String, String> map) {
                // Serializes the changed entries as a flat JSON object; for example a map with
                // score=10 becomes {"score":"10"}. Every value stays a string because the map is
                // String to String.
                JSONObject json = new JSONObject(map);
                kvCallback.onDidUpdate(roomId, json.toString());
            }

            @Override
            public void onChatRoomKVRemove(String roomId, Map<String, String> map) {
                // Removal reports use the same JSON shape as updates, listing the removed keys
                // with their last values, so the receiver can use one parser for both.
                JSONObject json = new JSONObject(map);
                kvCallback.onDidRemove(roomId, json.toString());
            }
        });
    }

    /**
     * Forwards the retention period in days and reports the SDK's Long result through
     * LongCallbackProxy. Both paths check for a null callback, so the setting can be applied with
     * no proxy; the "Offline" debug log of the request is written either way, but the success log
     * only when a callback exists.
     */
    public static void setOfflineMessageDuration(int nDays, final RongUnityIM.LongCallbackProxy callback) {
        Log.d("Offline", "setOfflineMessageDuration " + nDays);
        RongIMClient.getInstance().setOfflineMessageDuration(nDays, new RongIMClient.ResultCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                if (callback != null) {
                    Log.d("Offline", "onSuccess " + aLong);
                    // The boxed Long is auto-unboxed for onSucceed(long); a null result from the
                    // SDK would throw NullPointerException here.
                    callback.onSucceed(aLong);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * The SDK hands the duration back as a String, and it is converted to long before reaching the
     * proxy, so callers see the same LongCallbackProxy shape as the setter.
     */
    public static void getOfflineMessageDuration(final RongUnityIM.LongCallbackProxy callback) {
        RongIMClient.getInstance().getOfflineMessageDuration(new RongIMClient.ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if (callback != null) {
                    // Long.parseLong throws NumberFormatException for null or non-numeric text,
                    // for example "7" becomes 7 but "" throws, and in that case neither onSucceed
                    // nor onFailed is called.
                    callback.onSucceed(Long.parseLong(s));
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Builds a PushConfig from flat arguments and installs it as the SDK-wide push configuration.
     * The four enable flags are true only for exactly 1, so 0, 2 or -1 all disable that channel.
     * The vendor id/key pairs are passed straight to the builder without checks.
     */
    public static void SetAndroidPushConfig(
        int enableFCM,
        int enableGCM,
        int enableHuaWeiPush,
        int enableVivoPush,
        String miAppId,
        String miAppKey,
        String oppoAppKey,
        String oppoAppSecret,
        String meizuAppId,
        String meizuAppKey,
        String appKey,
        String pushNaviAddress
    ) {
        PushConfig config = new PushConfig.Builder()
                .enableFCM(enableFCM == 1)
                .enableGCM(enableGCM == 1)
                .enableHWPush(enableHuaWeiPush == 1)
                .enableVivoPush(enableVivoPush == 1)
                .enableMiPush(miAppId, miAppKey)
                .enableMeiZuPush(meizuAppId, meizuAppKey)
                .enableOppoPush(oppoAppKey, oppoAppSecret)
                .setAppKey(appKey)
                .setPushNaviAddress(pushNaviAddress)
                .build();
        // The configuration is applied immediately; nothing in this method waits for or reports
        // whether any channel registered.
        RongPushClient.setPushConfig(config);

        // Push events are not intercepted; the SDK's default handling applies
        RongPushClient.setPushEventListener(new PushEventListener() {
            @Override
            public boolean preNotificationMessageArrived(Context context, PushType pushType,
                    PushNotificationMessage pushNotificationMessage) {
                return false;
            }

            @Override
            public void afterNotificationMessageArrived(Context context, PushType pushType,
                    PushNotificationMessage pushNotificationMessage) {

            }

            @Override
            public boolean onNotificationMessageClicked(Context context, PushType pushType,
                    PushNotificationMessage pushNotificationMessage) {
                return false;
            }

            @Override
            public void onThirdPartyPushState(PushType pushType, String s, long l) {

            }
        });
    }


    /**
     * Reads the state synchronously and returns the same integer values that
     * addConnectionStatusListener reports, so both paths can share one mapping on the receiving
     * side.
     */
    public static int getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus().getValue();
    }

    /**
     * Connects with the given token and reports the connected user id on success or the numeric
     * ConnectionErrorCode on failure. Unlike most wrappers here, callback is called without a null
     * check, so it must be non-null.
     */
    public static void connect(String token, final RongUnityIM.ConnectCallbackProxy callback) {
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                callback.onSucceed(s);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                callback.onFailed(connectionErrorCode.getValue());
            }

            // The database-open notification is ignored, so callers learn only the final connect
            // outcome.
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
            }
        });
    }

    /**
     * Looks up a single conversation by type and target id. The SDK's Conversation object is
     * handed over unchanged, which may be null when no such conversation exists, so the receiver
     * should allow for that.
     */
    public static void getConversation(ConversationType conversationType, String targetId, final ConversationCallbackProxy callback) {
        RongIMClient.getInstance().getConversation(conversationType, targetId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                if (callback != null) {
                    callback.onSucceed(conversation);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * The Boolean result from the SDK is dropped; success here means only that the SDK reported no
     * error, so the proxy's onSucceed() takes no arguments.
     */
    public static void removeConversation(ConversationType conversationType, String targetId, final RongUnityIM.CallbackProxy callback) {
        RongIMClient.getInstance().removeConversation(conversationType, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Converts the integer conversation types to SDK enums first and passes them as the trailing
     * varargs of getConversationList. Calling with no types passes an empty array, and how the SDK
     * treats that is up to the SDK.
     */
    public static void getConversationList(final ConversationListCallbackProxy callback, int...iConverTypes) {
        ConversationType[] conversationTypes = ConvertToConversationTypeArray(iConverTypes);

        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (callback != null) {
                    callback.onSucceed(conversations);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        }, conversationTypes);
    }

    /**
     * Pages through conversations starting from a timestamp given as a decimal string.
     * Long.parseLong runs before the SDK call, so a malformed string such as "abc" throws
     * NumberFormatException to the caller and the proxy is never invoked. iConverTypes must be
     * non-null because its length is read during conversion.
     */
    public static void getConversationListByPage(final ConversationListCallbackProxy callback, String strTimestamp, int count, int[] iConverTypes) {
        Long timestamp = Long.parseLong(strTimestamp);
        ConversationType[] conversationTypes = ConvertToConversationTypeArray(iConverTypes);

        RongIMClient.getInstance().getConversationListByPage(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (callback != null) {
                    callback.onSucceed(conversations);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        }, timestamp, count, conversationTypes);
    }

    /**
     * Uses RongCoreClient rather than RongIMClient, so errors arrive as CoreErrorCode, but the
     * proxy still receives a plain int from getValue(), matching the other conversation-list
     * calls.
     */
    public static void getConversationsFromTagByPage(String tagId, String strTimestamp, int count, final RongUnityIM.ConversationListCallbackProxy callback) {
        Long timestamp = Long.parseLong(strTimestamp);

        RongCoreClient.getInstance().getConversationsFromTagByPage(tagId, timestamp, count, new IRongCoreCallback.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (callback != null) {
                    callback.onSucceed(conversations);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode e) {
                if (callback != null) {
                    callback.onFailed(e.getValue());
                }
            }
        });
    }

    /**
     * Searches conversations for a keyword restricted to the given message object names. An empty
     * or null objectNames list is rejected before any SDK call with PARAMETER_ERROR, so the proxy
     * receives that code synchronously on the calling thread rather than later from the SDK.
     */
    public static void searchConversations(final String keyword,
                                           final int[] iConverTypes,
                                           final List<String> objectNames,
                                           final SearchConversationListCallbackProxy callback) {
        if (objectNames == null || objectNames.size() == 0) {
            if (callback != null) {
                callback.onFailed(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR.getValue());
            }
            return;
        }
        // Copies the list into an array in iteration order because the core search API takes
        // String[]; for ["RC:TxtMsg","RC:ImgMsg"] the array holds those two names in that order.
        String[] tempObjectNames = new String[objectNames.size()];
        int idx = 0;
        for (String item : objectNames) {
            tempObjectNames[idx] = item;
            idx++;
        }

        // Type conversion happens only after the objectNames check passes, so an invalid names
        // list fails without touching iConverTypes.
        ConversationType[] conversationTypes = ConvertToConversationTypeArray(iConverTypes);

        RongCoreClient.getInstance().searchConversations(keyword, conversationTypes, tempObjectNames, new IRongCoreCallback.ResultCallback<List<SearchConversationResult>>(){
            @Override
            public void onSuccess(List<SearchConversationResult> conversations) {
                if (callback != null) {
                    callback.onSucceed(conversations);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Clears conversations of the listed types; the SDK's Boolean result is not forwarded, only
     * success or the error value.
     */
    public static void clearConversations(final RongUnityIM.CallbackProxy callback, int...iConverTypes) {

        ConversationType[] conversationTypes = ConvertToConversationTypeArray(iConverTypes);

        RongIMClient.getInstance().clearConversations(new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        }, conversationTypes);
    }

    /**
     * Reads the saved draft for one conversation.
     */
    public static void getTextMessageDraft(ConversationType conversationType, String targetId, final StringCallbackProxy callback) {
        RongIMClient.getInstance().getTextMessageDraft(conversationType, targetId, new RongIMClient.ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if (callback != null) {
                    // A null draft becomes an empty string, so the proxy never receives null and
                    // "no draft" and "empty draft" look the same to the caller.
                    callback.onSucceed(null == s ? "" : s);
                }
            }
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Stores the draft text for one conversation; the Boolean result is dropped and success
     * reaches the proxy with no value.
     */
    public static void saveTextMessageDraft(ConversationType conversationType, String targetId, String draft, final CallbackProxy callback) {
        RongIMClient.getInstance().saveTextMessageDraft(conversationType, targetId, draft, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Removes the draft for one conversation; after success, getTextMessageDraft for the same
     * conversation is expected to report an empty string through the null-to-empty mapping above.
     */
    public static void clearTextMessageDraft(ConversationType conversationType, String targetId, final CallbackProxy callback) {
        RongIMClient.getInstance().clearTextMessageDraft(conversationType, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Returns the unread count for one conversation. The boxed Integer is auto-unboxed for
     * onSucceed(int), so a null count from the SDK would throw here.
     */
    public static void getUnreadCount(ConversationType conversationType, String targetId, final IntCallbackProxy callback) {
        RongIMClient.getInstance().getUnreadCount(conversationType, targetId, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (callback != null) {
                    callback.onSucceed(integer);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Counts unread messages in conversations carrying a tag. iContainsDND is read strictly: only
     * 1 includes do-not-disturb conversations, while any other value, including 2, excludes them.
     */
    public static void getUnreadCountByTag(String tagId, int iContainsDND, final RongUnityIM.IntCallbackProxy callback) {
        Boolean containsDND = false;
        if (iContainsDND == 1) {
            containsDND = true;
        }

        RongCoreClient.getInstance().getUnreadCountByTag(tagId, containsDND, new IRongCoreCallback.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (callback != null) {
                    callback.onSucceed(integer);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Sums unread counts across the listed conversation types. Here containsDND uses > 0, so 2
     * counts as true, which differs from the == 1 test in getUnreadCountByTag; callers passing 1
     * or 0 get the same result from both.
     */
    public static void getUnreadCountByConversationTypes(int[] iConverTypes, int containsDND, final IntCallbackProxy callback) {
        ConversationType[] conversationTypes = ConvertToConversationTypeArray(iConverTypes);

        RongIMClient.getInstance().getUnreadCount(conversationTypes, containsDND > 0, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (callback != null) {
                    callback.onSucceed(integer);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Returns the total unread count across all conversations as reported by the SDK, with no type
     * filter applied here.
     */
    public static void getTotalUnreadCount(final IntCallbackProxy callback) {
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (callback != null) {
                    callback.onSucceed(integer);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Marks the conversation's messages as read locally through the SDK; the Boolean result is not
     * forwarded.
     */
    public static void clearMessageUnreadStatus(ConversationType conversationType, String targetId, final CallbackProxy callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Sends the read position as a timestamp parsed from a decimal string; a malformed string
     * throws NumberFormatException before the SDK is called and the proxy is never reached.
     */
    public static void syncConversationReadStatus(ConversationType conversationType, String targetId, String strTimestamp, final CallbackProxy callback) {
        RongIMClient.getInstance().syncConversationReadStatus(conversationType, targetId, Long.parseLong(strTimestamp), new RongIMClient.OperationCallback() {

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Fetches the first unread message of a conversation. Failure is passed as the SDK ErrorCode
     * enum itself, as MessageCallbackProxy requires, not as an int.
     */
    public static void getFirstUnreadMessage(ConversationType conversationType, String targetId, final MessageCallbackProxy callback) {
        RongIMClient.getInstance().getTheFirstUnreadMessage(conversationType, targetId, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                if (callback != null) {
                    callback.onSucceed(message);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode);
                }
            }
        });
    }

    /**
     * Returns the unread messages that mention the current user in the conversation, as a list
     * straight from the SDK.
     */
    public static void getUnreadMentionedMessages(ConversationType conversationType, String targetId, final MessageListCallbackProxy callback) {
        RongIMClient.getInstance().getUnreadMentionedMessages(conversationType, targetId, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> message) {
                if (callback != null) {
                    callback.onSucceed(message);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Converts the integer status to the SDK enum with setValue before the call, and on success
     * reports the status the SDK returns as an int again, so the round trip uses the same
     * numbering in both directions.
     */
    public static void setConversationNotificationStatus(ConversationType conversationType, String targetId, int notifyStatus, final NotificationStatusCallbackProxy callback) {
        RongIMClient.getInstance().setConversationNotificationStatus(conversationType, targetId, Conversation.ConversationNotificationStatus.setValue(notifyStatus), new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus notificationStatus) {
                if (callback != null) {
                    callback.onSucceed(notificationStatus.getValue());
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Reports the current notification setting as the enum's integer value, the same numbering
     * accepted by setConversationNotificationStatus.
     */
    public static void getConversationNotificationStatus(ConversationType conversationType, String targetId, final NotificationStatusCallbackProxy callback) {
        RongIMClient.getInstance().getConversationNotificationStatus(conversationType, targetId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus notificationStatus) {
                if (callback != null) {
                    callback.onSucceed(notificationStatus.getValue());
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Lists conversations whose notifications are blocked, filtered by the given types; the
     * varargs are converted the same way as in getConversationList.
     */
    public static void getBlockedConversationList(final ConversationListCallbackProxy callback, int ...iConverTypes) {
        ConversationType[] conversationTypes = ConvertToConversationTypeArray(iConverTypes);

        RongIMClient.getInstance().getBlockedConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (callback != null) {
                    callback.onSucceed(conversations);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        }, conversationTypes);
    }

    /**
     * Pins or unpins a conversation; only iIsTopped == 1 pins, and any other value unpins, so 2
     * would unpin.
     */
    public static void setConversationToTop(ConversationType conversationType, String targetId, int iIsTopped, final CallbackProxy callback) {
        Boolean isTopped = false;
        if (iIsTopped == 1) {
            isTopped = true;
        }

        RongIMClient.getInstance().setConversationToTop(conversationType, targetId, isTopped, new RongIMClient.ResultCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Builds a ConversationIdentifier from type and target id, then pins or unpins it within the
     * given tag; the flag rule is the same as setConversationToTop, true only for 1.
     */
    public static void setConversationToTopInTag(ConversationType conversationType, String targetId, String tagId, int iIsTopped, final CallbackProxy callback) {
        Boolean isTopped = false;
        if (iIsTopped == 1) {
            isTopped = true;
        }

        ConversationIdentifier identifier = new ConversationIdentifier(conversationType, targetId);
        RongCoreClient.getInstance().setConversationToTopInTag(tagId, identifier, isTopped, new IRongCoreCallback.OperationCallback() {

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Asks whether a conversation is pinned within a tag; the argument order of the core call is
     * identifier first, then tag id, the reverse of setConversationToTopInTag.
     */
    public static void getConversationTopStatusInTag(ConversationType conversationType, String targetId, String tagId, final RongUnityIM.BoolCallbackProxy callback) {
        ConversationIdentifier identifier = new ConversationIdentifier(conversationType, targetId);
        RongCoreClient.getInstance().getConversationTopStatusInTag(identifier, tagId, new IRongCoreCallback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isTop) {
                if (callback != null) {
                    // The Boolean is passed on boxed, so a null from the SDK reaches the proxy as
                    // null rather than throwing.
                    callback.onSucceed(isTop);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Lists pinned conversations of the given types, converting the type ints the same way as the
     * other list calls.
     */
    public static void getTopConversationList(final ConversationListCallbackProxy callback, int ... iConverTypes) {
        ConversationType[] conversationTypes = ConvertToConversationTypeArray(iConverTypes);
        RongIMClient.getInstance().getTopConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {

            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (callback != null) {
                    callback.onSucceed(conversations);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        }, conversationTypes);
    }

    /**
     * Looks up a message by its local integer id and reports failures as the ErrorCode enum
     * through MessageCallbackProxy.
     */
    public static void getMessageById(int messageId, final MessageCallbackProxy callback) {
        RongIMClient.getInstance().getMessage(messageId, new RongIMClient.ResultCallback<Message>() {

            @Override
            public void onSuccess(Message message) {
                if (callback != null) {
                    callback.onSucceed(message);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode);
                }
            }
        });
    }

    /**
     * Looks up a message by its unique id string; the result and failure shapes match
     * getMessageById, so one proxy type serves both.
     */
    public static void getMessageByUid(String messageUid, final MessageCallbackProxy callback) {
        RongIMClient.getInstance().getMessageByUid(messageUid, new RongIMClient.ResultCallback<Message>() {

            @Override
            public void onSuccess(Message message) {
                if (callback != null) {
                    callback.onSucceed(message);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode);
                }
            }
        });
    }

    /**
     * Asks the SDK to pause a media download for the given message; only success or the int error
     * is reported.
     */
    public static void pauseDownloadMediaMessage(Message message, final CallbackProxy callback) {
        RongIMClient.getInstance().pauseDownloadMediaMessage(message, new RongIMClient.OperationCallback(){

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Inserts a list of messages in one SDK call and forwards the SDK's Boolean, so the caller can
     * tell an SDK-reported false apart from an error.
     */
    public static void batchInsertMessage(List<Message> messageList, final RongUnityIM.BoolCallbackProxy callback) {
        RongIMClient.getInstance().batchInsertMessage(messageList, new RongIMClient.ResultCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean succeed) {
                if (callback != null) {
                    callback.onSucceed(succeed);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Inserts a received-direction message into local storage. strSentTime is parsed with
     * Long.parseLong before the call, so a bad string throws to the caller; the stored Message is
     * returned on success.
     */
    public static void insertIncomingMessage(ConversationType conversationType,
                                             String targetId,
                                             String senderId,
                                             ReceivedStatus receivedStatus,
                                             MessageContent content,
                                             String strSentTime,
                                             final MessageCallbackProxy callback)
    {
        RongIMClient.getInstance().insertIncomingMessage(conversationType, targetId, senderId,
                receivedStatus, content, Long.parseLong(strSentTime),  new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                if (callback != null) {
                    callback.onSucceed(message);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode);
                }
            }
        });
    }

    /**
     * Same as insertIncomingMessage but for sent-direction messages, so no sender id is taken; the
     * sent status supplied is stored as given.
     */
    public static void insertOutgoingMessage(ConversationType conversationType,
                                             String targetId,
                                             SentStatus sentStatus,
                                             MessageContent content,
                                             String strSentTime,
                                             final MessageCallbackProxy callback)
    {
        RongIMClient.getInstance().insertOutgoingMessage(conversationType, targetId, sentStatus,
                content, Long.parseLong(strSentTime),  new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        if (callback != null) {
                            callback.onSucceed(message);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        if (callback != null) {
                            callback.onFailed(errorCode);
                        }
                    }
                });
    }

    /**
     * Recalls a message with the given push text. On success the proxy receives the SDK's recall
     * notification content, and failures are passed as the ErrorCode enum.
     */
    public static void recallMessage(Message message, String pushContent, final RecallMessageCallbackProxy callback) {
        RongIMClient.getInstance().recallMessage(message, pushContent,
                new RongIMClient.ResultCallback<RecallNotificationMessage>() {
            @Override
            public void onSuccess(RecallNotificationMessage recallNotifyMsg) {
                if (callback != null) {
                    callback.onSucceed(recallNotifyMsg);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode);
                }
            }
        });
    }

    /**
     * Fetches history through the core API using a start timestamp, a count and a pull direction.
     * iPullOrder 0 selects DESCEND and every other value ASCEND, so 1 and 5 both pull ascending.
     */
    public static void getMessages(ConversationType iType,
                                   String targetId,
                                   String strDateTime,
                                   int count,
                                   int iPullOrder,
                                   final RongUnityIM.MessageListCallbackProxy callback)
    {
        PullOrder pullOrder = PullOrder.ASCEND;
        if (iPullOrder == 0) {
            pullOrder = PullOrder.DESCEND;
        }

        // HistoryMessageOption bundles the parsed timestamp, count and order; strDateTime must be
        // a decimal string or parsing throws before the SDK is reached.
        RongCoreClient.getInstance().getMessages(iType, targetId, new HistoryMessageOption(Long.parseLong(strDateTime), count, pullOrder),  new IRongCoreCallback.IGetMessageCallback(){

            @Override
            public void onComplete(final List<Message> messageList, IRongCoreEnum.CoreErrorCode errorCode) {

                if (callback != null) {
                    // The core callback reports success and failure through one method, so the
                    // code is compared to SUCCESS to pick the proxy path; any other code, even
                    // with a non-empty list, is treated as failure and the list is discarded.
                    if (errorCode == IRongCoreEnum.CoreErrorCode.SUCCESS) {
                        callback.onSucceed(messageList);
                    }
                    else {
                        callback.onFailed(errorCode.getValue());
                    }
                }
            }
        });
    }

    /**
     * Loads local history older than the message with id lastMsgId, returning up to count messages
     * as the SDK orders them.
     */
    public static void getHistoryMessages(ConversationType iType,
                                   String targetId,
                                   int lastMsgId,
                                   int count,
                                   final MessageListCallbackProxy callback) {

        RongIMClient.getInstance().getHistoryMessages(iType, targetId, lastMsgId, count, new RongIMClient.ResultCallback<List<Message>>() {

            @Override
            public void onSuccess(List<Message> historyMsges) {
                if (callback != null) {
                    callback.onSucceed(historyMsges);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Overload that loads messages around a sent time: beforeCount earlier and afterCount later,
     * with the time parsed from a decimal string first.
     */
    public static void getHistoryMessages(ConversationType iType,
                                   String targetId,
                                   String strSentTime,
                                   int beforeCount,
                                   int afterCount,
                                   final MessageListCallbackProxy callback) {

        RongIMClient.getInstance().getHistoryMessages(iType, targetId, Long.parseLong(strSentTime), beforeCount, afterCount, new RongIMClient.ResultCallback<List<Message>>() {

            @Override
            public void onSuccess(List<Message> historyMsges) {
                if (callback != null) {
                    callback.onSucceed(historyMsges);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Fetches history from the server rather than local storage, starting from the parsed
     * timestamp and returning at most count messages.
     */
    public static void getRemoteHistoryMessages(ConversationType iType,
                                         String targetId,
                                         String strDateTime,
                                         int count,
                                         final MessageListCallbackProxy callback) {

        RongIMClient.getInstance().getRemoteHistoryMessages(iType, targetId, Long.parseLong(strDateTime), count, new RongIMClient.ResultCallback<List<Message>>() {

            @Override
            public void onSuccess(List<Message> historyMsges) {
                if (callback != null) {
                    callback.onSucceed(historyMsges);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Sets the local extra field of a message by id and forwards the SDK's Boolean result
     * unchanged.
     */
    public static void setMessageExtra(int messageId, String extra, final BoolCallbackProxy callback) {
        RongIMClient.getInstance().setMessageExtra(messageId, extra, new RongIMClient.ResultCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean succeed) {
                if (callback != null) {
                    callback.onSucceed(succeed);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Updates the received status of a message by id; the Boolean result is forwarded as is.
     */
    public static void setMessageReceivedStatus(int messageId, ReceivedStatus receivedStatus, final BoolCallbackProxy callback) {
        RongIMClient.getInstance().setMessageReceivedStatus(messageId, receivedStatus, new RongIMClient.ResultCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean succeed) {
                if (callback != null) {
                    callback.onSucceed(succeed);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Updating sent status needs a Message object, so this first loads the message by id, sets the
     * new status on it, then saves it. An error at either step goes to the same onFailed, so the
     * caller cannot tell a failed lookup from a failed save.
     */
    public static void setMessageSentStatus(int messageId, final SentStatus sentStatus, final BoolCallbackProxy callback) {
        RongIMClient.getInstance().getMessage(messageId, new RongIMClient.ResultCallback<Message>() {

            @Override
            public void onSuccess(Message message) {

                // The loaded message is assumed non-null; a null result from getMessage would
                // throw here and no proxy method would be called.
                message.setSentStatus(sentStatus);

                RongIMClient.getInstance().setMessageSentStatus(message, new RongIMClient.ResultCallback<Boolean>() {

                    @Override
                    public void onSuccess(Boolean succeed) {
                        if (callback != null) {
                            callback.onSucceed(succeed);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        if (callback != null) {
                            callback.onFailed(errorCode.getValue());
                        }
                    }
                });

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Requests read receipts for a sent message; only success or an int error is reported.
     */
    public static void sendReadReceiptRequest(Message message, final CallbackProxy callback) {
        RongIMClient.getInstance().sendReadReceiptRequest(message, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSucceed();
                }
            }
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Sends read receipts for the listed messages in one conversation; the list is passed to the
     * SDK unchanged.
     */
    public static void sendReadReceiptResponse(ConversationType type, String targetId, List<Message> messageList, final CallbackProxy callback) {
        RongIMClient.getInstance().sendReadReceiptResponse(type, targetId, messageList, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSucceed();
                }
            }
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Searches one conversation's messages for a keyword, returning up to count results starting
     * from the parsed begin time.
     */
    public static void searchMessages(ConversationType type, String targetId, String keyword, int count, String strBeginTime, final RongUnityIM.MessageListCallbackProxy callback) {
        RongIMClient.getInstance().searchMessages(type, targetId, keyword, count, Long.parseLong(strBeginTime), new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> historyMsges) {
                if (callback != null) {
                    callback.onSucceed(historyMsges);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Deletes local messages by id in one call; the SDK's Boolean is forwarded as the result.
     */
    public static void deleteMessages(int[] messageIds, final RongUnityIM.BoolCallbackProxy callback) {
        RongIMClient.getInstance().deleteMessages(messageIds, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean succeed) {
                if (callback != null) {
                    callback.onSucceed(succeed);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Clears all local messages of one conversation and forwards the SDK's Boolean result.
     */
    public static void clearMessages(ConversationType type, String targetId, final RongUnityIM.BoolCallbackProxy callback) {
        RongIMClient.getInstance().clearMessages(type, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean succeed) {
                if (callback != null) {
                    callback.onSucceed(succeed);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Removes history up to a record time, parsed as a decimal string. clearRemote goes through
     * Boolean.parseBoolean, which ignores case, so "true" or "TRUE" also clears remotely, while
     * "yes", "1" or null leave remote history alone.
     */
    public static void clearHistoryMessages(ConversationType type, String targetId, String strRecordTime, String clearRemote, final RongUnityIM.CallbackProxy callback) {
        RongIMClient.getInstance().cleanHistoryMessages(type, targetId, Long.parseLong(strRecordTime), Boolean.parseBoolean(clearRemote), new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Copies the list into an array in iteration order because the SDK takes Message[]; a null
     * list throws NullPointerException before the SDK is called.
     */
    public static void deleteRemoteMessages(ConversationType type, String targetId, List<Message> messages, final RongUnityIM.CallbackProxy callback) {
        Message[] messageArray = new Message[messages.size()];
        int idx = 0;
        for (Message item : messages) {
            messageArray[idx] = item;
            idx++;
        }
        RongIMClient.getInstance().deleteRemoteMessages(type, targetId, messageArray, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Sets or overwrites expansion key/value pairs on the message identified by uid; the map is
     * passed through unchanged.
     */
    public static void updateMessageExpansion(Map<String, String> expansion, String messageUid, final RongUnityIM.CallbackProxy callback) {
        RongIMClient.getInstance().updateMessageExpansion(expansion, messageUid, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Deletes the listed expansion keys from the message identified by uid; keys not named in the
     * list are left alone.
     */
    public static void removeMessageExpansion(List<String> expansionKeyList, String messageUid, final RongUnityIM.CallbackProxy callback) {
        RongIMClient.getInstance().removeMessageExpansion(expansionKeyList, messageUid, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Adds a user to the current user's blacklist; only success or an int error reaches the proxy.
     */
    public static void addToBlacklist(String userId, final RongUnityIM.CallbackProxy callback) {
        RongIMClient.getInstance().addToBlacklist(userId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Removes a user from the blacklist with the same result shape as addToBlacklist.
     */
    public static void removeFromBlacklist(String userId, final RongUnityIM.CallbackProxy callback) {
        RongIMClient.getInstance().removeFromBlacklist(userId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Reports whether a user is blacklisted as the SDK's BlacklistStatus enum, and failures as the
     * ErrorCode enum, not ints.
     */
    public static void getBlacklistStatus(String userId, final RongUnityIM.BlacklistStatusCallbackProxy callback) {
        RongIMClient.getInstance().getBlacklistStatus(userId, new RongIMClient.ResultCallback<RongIMClient.BlacklistStatus>() {

                    @Override
                    public void onSuccess(RongIMClient.BlacklistStatus status) {
                        if (callback != null) {
                            callback.onSucceed(status);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        if (callback != null) {
                            callback.onFailed(errorCode);
                        }
                    }
                });
    }

    /**
     * Fetches the blacklist and converts the SDK's array into an ArrayList for the proxy.
     */
    public static void getBlacklist(final RongUnityIM.BlacklistCallbackProxy callback) {
        RongIMClient.getInstance().getBlacklist(new RongIMClient.GetBlacklistCallback() {
            @Override
            public void onSuccess(String[] blacklist) {
                // A null or empty array becomes an empty list, so the proxy never sees null; for
                // ["u1","u2"] it receives a two-element list in the same order.
                ArrayList<String> blacklistArray = new ArrayList<String>();
                if (blacklist != null && blacklist.length > 0) {
                    for (String blockedUser : blacklist) {
                        blacklistArray.add(blockedUser);
                    }
                }

                if (callback != null) {
                    callback.onSucceed(blacklistArray);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode);
                }
            }
        });
    }

    /**
     * Joins a chat room, asking the SDK to pull messageCount recent messages on entry.
     */
    public static void  joinChatRoom(String roomId, int messageCount, final RongUnityIM.CallbackProxy callback) {
        RongIMClient.getInstance().joinChatRoom(roomId, messageCount, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSucceed();
                }
            }
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Same shape as joinChatRoom but calls the SDK's joinExistChatRoom; the distinction between
     * the two is the SDK's.
     */
    public static void  joinExistChatRoom(String roomId, int messageCount, final RongUnityIM.CallbackProxy callback) {
        RongIMClient.getInstance().joinExistChatRoom(roomId, messageCount, new RongIMClient.OperationCallback(){

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSucceed();
                }
            }
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Leaves the chat room; only success or the int error is reported.
     */
    public static void quitChatRoom(String roomId, final RongUnityIM.CallbackProxy callback) {
        RongIMClient.getInstance().quitChatRoom(roomId, new RongIMClient.OperationCallback(){

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSucceed();
                }
            }
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Fetches chat room details with up to memberCount members. The order starts as ascending and
     * only iRoomMemberOrder 2 switches to descending, so 0, 1 or 3 all give ascending.
     */
    public static void getChatRoomInfo(String chatRoomId, int memberCount,  int iRoomMemberOrder, final RongUnityIM.GetChatRoomInfoCallbackProxy callback) {

        ChatRoomInfo.ChatRoomMemberOrder order = ChatRoomInfo.ChatRoomMemberOrder.RC_CHAT_ROOM_MEMBER_ASC;
        if (iRoomMemberOrder == 1) {
            order = ChatRoomInfo.ChatRoomMemberOrder.RC_CHAT_ROOM_MEMBER_ASC;
        }
        else if (iRoomMemberOrder == 2) {
            order = ChatRoomInfo.ChatRoomMemberOrder.RC_CHAT_ROOM_MEMBER_DESC;
        }

        RongIMClient.getInstance().getChatRoomInfo(chatRoomId, memberCount, order, new RongIMClient.ResultCallback<ChatRoomInfo>(){
            @Override
            public void onSuccess(ChatRoomInfo chatroomInfo) {
                if (callback != null) {
                    // Passes the SDK's ChatRoomInfo object through; failures go out as the
                    // ErrorCode enum, not as ints.
                    callback.onSucceed(chatroomInfo);
                }
            }
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode);
                }
            }
        });
    }

    /**
     * Pulls chat room history from a parsed timestamp. isAsc goes through Boolean.parseBoolean, so
     * only "true" in any case keeps ascending order; "false", "yes" or null all select descending.
     */
    public static void getChatRoomHistoryMessages(String targetId, String strDateTime, int count,
                                                  String isAsc, final RongUnityIM.ChatRoomMessageListCallbackProxy callback) {
        RongIMClient.TimestampOrder order = RongIMClient.TimestampOrder.RC_TIMESTAMP_ASC;
        if (!Boolean.parseBoolean(isAsc)) {
            order = RongIMClient.TimestampOrder.RC_TIMESTAMP_DESC;
        }
        RongIMClient.getInstance().getChatroomHistoryMessages(targetId, Long.parseLong(strDateTime),
                count, order, new IRongCallback.IChatRoomHistoryMessageCallback(){
                    @Override
                    public void onSuccess(List<Message> messages, long syncTime) {
                        if (callback != null) {
                            // syncTime is turned into a decimal string so the caller can hand it
                            // back as a strDateTime for the next page without any conversion of
                            // its own.
                            callback.onSucceed(messages, String.valueOf(syncTime));
                        }
                    }
                    @Override
                    public void onError(RongIMClient.ErrorCode code) {
                        if (callback != null) {
                            callback.onFailed(code.getValue());
                        }
                    }
                });
    }

    /**
     * Writes one key/value entry in a chat room through the SDK's non-forced setter, with flags
     * for sending a notification and for auto-deleting the entry; all arguments pass through
     * unchanged.
     */
    public static void setChatRoomEntry(String roomId,
                                 String key,
                                 String kValue,
                                 boolean sendNotification,
                                 boolean autoDelete,
                                 String notificationExtra,
                                 final RongUnityIM.CallbackProxy callback) {
        RongIMClient.getInstance().setChatRoomEntry(roomId, key, kValue, sendNotification, autoDelete, notificationExtra, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Takes the same arguments as setChatRoomEntry but calls the SDK's forceSetChatRoomEntry; any
     * difference in who may overwrite an entry is enforced by the SDK, not here.
     */
    public static void forceSetChatRoomEntry(String roomId,
                                           String key,
                                           String kValue,
                                           boolean sendNotification,
                                           boolean autoDelete,
                                           String notificationExtra,
                                           final RongUnityIM.CallbackProxy callback) {
        RongIMClient.getInstance().forceSetChatRoomEntry(roomId, key, kValue, sendNotification, autoDelete, notificationExtra, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Removes one chat room entry, optionally notifying the room with the given extra text.
     */
    public static void removeChatRoomEntry(String roomId, String key, boolean sendNotification, String notificationExtra, final RongUnityIM.CallbackProxy callback) {
        RongIMClient.getInstance().removeChatRoomEntry(roomId, key, sendNotification, notificationExtra, new RongIMClient.OperationCallback(){

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Forced counterpart of removeChatRoomEntry, calling forceRemoveChatRoomEntry with the same
     * arguments.
     */
    public static void forceRemoveChatRoomEntry(String roomId, String key, boolean sendNotification, String notificationExtra, final RongUnityIM.CallbackProxy callback) {
        RongIMClient.getInstance().forceRemoveChatRoomEntry(roomId, key, sendNotification, notificationExtra, new RongIMClient.OperationCallback(){

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Reads one chat room entry; the SDK returns it as a map, so the proxy shape is shared with
     * getAllChatRoomEntries.
     */
    public static void getChatRoomEntry(String roomId, String key, final RongUnityIM.GetChatRoomEntryCallbackProxy callback) {
        RongIMClient.getInstance().getChatRoomEntry(roomId, key, new RongIMClient.ResultCallback<Map<String, String>>(){

            @Override
            public void onSuccess(Map<String, String> stringStringMap) {
                if (callback != null) {
                    callback.onSucceed(stringStringMap);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode);
                }
            }
        });
    }

    /**
     * Reads every entry of the chat room as a single String-to-String map, passed through
     * unchanged.
     */
    public static void getAllChatRoomEntries(String roomId, final RongUnityIM.GetChatRoomEntryCallbackProxy callback) {
        RongIMClient.getInstance().getAllChatRoomEntries(roomId, new RongIMClient.ResultCallback<Map<String, String>>(){

            @Override
            public void onSuccess(Map<String, String> stringStringMap) {
                if (callback != null) {
                    callback.onSucceed(stringStringMap);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode);
                }
            }
        });
    }

    /**
     * Reports the quiet-hours window as the SDK's start time string and a span in minutes; no
     * parsing or validation happens here.
     */
    public static void getNotificationQuietHours(final RongUnityIM.GetNotificationQuietHoursCallbackProxy callback) {
        RongIMClient.getInstance().getNotificationQuietHours(new RongIMClient.GetNotificationQuietHoursCallback() {
            @Override
            public void onSuccess(String startTime, int spanMinutes) {
                if (callback != null) {
                    callback.onSucceed(startTime, spanMinutes);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode);
                }
            }
        });
    }

    /**
     * Sets quiet hours from a start time string and span in minutes, both passed straight to the
     * SDK.
     */
    public static void setNotificationQuietHours(String startTime, int spanMinutes, final RongUnityIM.CallbackProxy callback) {
        RongIMClient.getInstance().setNotificationQuietHours(startTime, spanMinutes, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Clears any quiet-hours window through the SDK; only success or the int error is reported.
     */
    public static void removeNotificationQuietHours(final RongUnityIM.CallbackProxy callback) {
        RongIMClient.getInstance().removeNotificationQuietHours(new RongIMClient.OperationCallback() {

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Creates a conversation tag from the given TagInfo through the core client.
     */
    public static void addTag(TagInfo tagInfo, final RongUnityIM.CallbackProxy callback) {
        RongCoreClient.getInstance().addTag(tagInfo, new IRongCoreCallback.OperationCallback() {

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Updates an existing tag; the TagInfo object passed in identifies it.
     */
    public static void updateTag(TagInfo tagInfo, final RongUnityIM.CallbackProxy callback) {
        RongCoreClient.getInstance().updateTag(tagInfo, new IRongCoreCallback.OperationCallback() {

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Deletes a tag by id through the core client.
     */
    public static void removeTag(String tagId, final RongUnityIM.CallbackProxy callback) {
        RongCoreClient.getInstance().removeTag(tagId, new IRongCoreCallback.OperationCallback() {

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Lists all tags; failures are passed as the CoreErrorCode enum because GetTagsCallbackProxy
     * takes that type, unlike the int codes used by addTag and removeTag.
     */
    public static void getTags(final RongUnityIM.GetTagsCallbackProxy callback) {
        RongCoreClient.getInstance().getTags(new IRongCoreCallback.ResultCallback<List<TagInfo>>(){

            @Override
            public void onSuccess(List<TagInfo> tagList) {
                if (callback != null) {
                    callback.onSucceed(tagList);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode);
                }
            }
        });
    }

    /**
     * Adds several conversations to one tag in a single core call.
     */
    public static void addConversationsToTag(String tagId, List<ConversationIdentifier> conversationIdentifiers, final RongUnityIM.CallbackProxy callback) {
        RongCoreClient.getInstance().addConversationsToTag(tagId, conversationIdentifiers, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Lists the tags attached to one conversation, with core-enum failures like getTags.
     */
    public static void getTagsFromConversation(ConversationIdentifier conversation, final RongUnityIM.GetTagsFromConversationCallbackProxy callback) {
        RongCoreClient.getInstance().getTagsFromConversation(conversation, new IRongCoreCallback.ResultCallback<List<ConversationTagInfo>>(){

            @Override
            public void onSuccess(List<ConversationTagInfo> conversationTagList) {
                if (callback != null) {
                    callback.onSucceed(conversationTagList);
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode);
                }
            }
        });
    }

    /**
     * Removes the listed conversations from the tag through the core client's
     * removeConversationsFromTag.
     */
    public static void removeConversationFromTag(String tagId, List<ConversationIdentifier> conversationIdentifiers, final RongUnityIM.CallbackProxy callback) {
        RongCoreClient.getInstance().removeConversationsFromTag(tagId, conversationIdentifiers, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Overload taking a ready-made identifier and a boxed Boolean; unlike the int-flag version,
     * the flag passes through unchanged and a null isTop would throw on unboxing.
     */
    public static void setConversationToTopInTag(String tagId, ConversationIdentifier conversation, Boolean isTop, final RongUnityIM.CallbackProxy callback) {
        RongCoreClient.getInstance().setConversationToTopInTag(tagId, conversation, isTop, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailed(errorCode.getValue());
                }
            }
        });
    }

    /**
     * Sends new content to a conversation; the two null arguments leave push content and push data
     * unset. The proxy is not null-checked, and onAttached arrives before the final success or
     * failure.
     */
    public static void sendMessage(ConversationType conversationType, String strTargetId, MessageContent content, final RongUnityIM.SendMessageCallbackProxy callback) {
        RongIMClient.getInstance().sendMessage(conversationType, strTargetId, content, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                callback.onAttached(message);
            }

            @Override
            public void onSuccess(Message message) {
                callback.onSucceed(message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                callback.onFailed(message, errorCode.getValue());
            }
        });
    }

    /**
     * Sends a prepared Message with explicit push content and push data. As in the other overload,
     * callback must be non-null, and failure carries both the message and the int error.
     */
    public static void sendMessage(Message message, String pushContent, String pushData, final RongUnityIM.SendMessageCallbackProxy callback) {
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                callback.onAttached(message);
            }

            @Override
            public void onSuccess(Message message) {
                callback.onSucceed(message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                callback.onFailed(message, errorCode.getValue());
            }
        });
    }

    /**
     * Rebuilds a MessageContent from JSON such as
     * {"objectName":"RC:TxtMsg","content":"hi","extra":"x"}. Only "RC:TxtMsg" and "RC:CmdMsg"
     * produce content; any other object name returns null and the userInfo and mentionedInfo keys
     * are then ignored.
     */
    private static MessageContent toMessageContent(JsonObject msg) {
        if (msg == null) {
            return null;
        }

        // A missing "objectName" key makes get return null, so this line throws
        // NullPointerException instead of reaching the null check below.
        String objName = msg.get("objectName").getAsString();
        if (objName == null) {
            return null;
        }

        MessageContent messageContent = null;
        if (objName.equals("RC:TxtMsg")) {
            messageContent = TextMessage.obtain(msg.get("content").getAsString());
            // "extra" is optional for text messages; "content" is required, and its absence throws
            // here.
            if (msg.has("extra")) {
                messageContent.setExtra(msg.get("extra").getAsString());
            }
        } else if (objName.equals("RC:CmdMsg")) {
            // Command messages need both "name" and "data"; no extra field is read for them.
            messageContent = CommandMessage.obtain(
                    msg.get("name").getAsString(),
                    msg.get("data").getAsString()
            );
        }

        if (messageContent != null) {
            if (msg.has("userInfo")) {
                // Both a missing key and an explicit JSON null skip user info, so callers may send
                // "userInfo": null.
                if (!msg.get("userInfo").isJsonNull()) {
                    JsonObject userInfoJson = msg.getAsJsonObject("userInfo");
                    if (userInfoJson != null) {
                        // All three fields are required once userInfo is present; portraitUrl goes
                        // through Uri.parse as is, with no check that it is a usable address.
                        UserInfo userInfo = new UserInfo(userInfoJson.get("userId").getAsString(),
                                userInfoJson.get("name").getAsString(),
                                Uri.parse(userInfoJson.get("portraitUrl").getAsString())
                        );
                        messageContent.setUserInfo(userInfo);
                    }
                }
            }

            if (msg.has("mentionedInfo")) {
                if (!msg.get("mentionedInfo").isJsonNull()) {
                    JsonObject mentionedJson = msg.getAsJsonObject("mentionedInfo");
                    if (mentionedJson != null) {
                        // The mention type comes in as an int and is turned back into the enum
                        // with MentionedType.valueOf.
                        MentionedType type = MentionedType.valueOf(mentionedJson.get("type").getAsInt());
                        // A missing userIdList yields a null list through toStringList rather than
                        // an empty one.
                        ArrayList<String> userIdList = toStringList(mentionedJson.getAsJsonArray("userIdList"));
                        String content = mentionedJson.get("mentionedContent").getAsString();
                        MentionedInfo mentionedInfo = new MentionedInfo(type, userIdList, content);
                        messageContent.setMentionedInfo(mentionedInfo);
                    }
                }
            }
        }

        return messageContent;
    }

    /**
     * Returns the SDK's current user id synchronously.
     */
    public static String getCurrentUserID() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    /**
     * Maps each int to a ConversationType with setValue, keeping order and length, so [1,3] gives
     * a two-element array; an empty input gives an empty array and a null input throws on the
     * length read.
     */
    private static ConversationType[] ConvertToConversationTypeArray(int ...conversationTypes) {
        ConversationType[] types = new ConversationType[conversationTypes.length];
        for (int i=0; i<conversationTypes.length; i++) {
            types[i] = ConversationType.setValue(conversationTypes[i]);
        }

        return types;
    }

    /**
     * Receives connection changes as ConnectionStatus integer values from
     * addConnectionStatusListener.
     */
    public interface ConnectionStatusCallbackProxy {
        public void onChanged(int status);
    }

    /**
     * Receives each incoming message as a JSON string carrying an added "objectName", plus the
     * SDK's remaining count.
     */
    public interface ReceiveMessageCallbackProxy {
        public void onReceived(String message, int left);
    }

    /**
     * Receives chat room key/value events; update and remove pass the affected entries as a flat
     * JSON object string.
     */
    public interface KVStatusCallbackProxy {
        public void onDidSync(String roomId);
        public void onDidUpdate(String roomId, String json);
        public void onDidRemove(String roomId, String json);
    }

    /**
     * Result of connect: the user id on success or the numeric connection error code.
     */
    public interface ConnectCallbackProxy {
        public void onSucceed(String userId);
        public void onFailed(int errorCode);
    }

    /**
     * Shared proxy for operations whose only result is success; any result value the SDK returns
     * is dropped before this point.
     */
    public interface CallbackProxy {
        public void onSucceed();
        public void onFailed(int errorCode);
    }

    /**
     * Boolean result proxy; the value is boxed, so it can arrive as null if the SDK passes null.
     */
    public interface BoolCallbackProxy {
        public void onSucceed(Boolean value);
        public void onFailed(int errorCode);
    }

    /**
     * Int result proxy; its callers unbox the SDK's Integer before calling onSucceed.
     */
    public interface IntCallbackProxy {
        public void onSucceed(int value);
        public void onFailed(int errorCode);
    }

    /**
     * Long result proxy used by both offline-duration calls, with the getter converting the SDK's
     * string first.
     */
    public interface LongCallbackProxy {
        public void onSucceed(long value);
        public void onFailed(int errorCode);
    }

    /**
     * String result proxy; for drafts it never receives null because of the mapping in
     * getTextMessageDraft.
     */
    public interface StringCallbackProxy {
        public void onSucceed(String draft);
        public void onFailed(int errorCode);
    }

    /**
     * Send progress proxy: onAttached first, then exactly one of onSucceed or onFailed, each with
     * the Message.
     */
    public interface SendMessageCallbackProxy {
        public void onAttached(Message message);
        public void onSucceed(Message message);
        public void onFailed(Message message, int errorCode);
    }

    /**
     * Single-conversation proxy; the Conversation is passed as returned by the SDK.
     */
    public interface ConversationCallbackProxy {
        public void onSucceed(Conversation conversation);
        public void onFailed(int errorCode);
    }

    /**
     * Proxy for keyword search, carrying the SDK's SearchConversationResult list.
     */
    public interface SearchConversationListCallbackProxy {
        public void onSucceed(List<SearchConversationResult> conversationList);
        public void onFailed(int errorCode);
    }

    /**
     * Proxy shared by every call that returns a list of conversations.
     */
    public interface ConversationListCallbackProxy {
        public void onSucceed(List<Conversation> conversationList);
        public void onFailed(int errorCode);
    }

    /**
     * Proxy for notification status, carrying the enum's integer value in both set and get.
     */
    public interface NotificationStatusCallbackProxy {
        public void onSucceed(int status);
        public void onFailed(int errorCode);
    }

    /**
     * Single-message proxy; failures carry the ErrorCode enum rather than an int.
     */
    public interface MessageCallbackProxy {
        public void onSucceed(Message message);
        public void onFailed(RongIMClient.ErrorCode errorCode);
    }

    /**
     * Recall proxy; success carries the notification content that stands in for the recalled
     * message.
     */
    public interface RecallMessageCallbackProxy {
        public void onSucceed(RecallNotificationMessage message);
        public void onFailed(RongIMClient.ErrorCode errorCode);
    }

    /**
     * Message-list proxy with int error codes, used by both RongIMClient and core-client history
     * calls.
     */
    public interface MessageListCallbackProxy {
        public void onSucceed(List<Message> messages);
        public void onFailed(int errorCode);
    }

    /**
     * Chat room history proxy; syncTime is a decimal string that can be fed back as the next
     * request's timestamp.
     */
    public interface ChatRoomMessageListCallbackProxy {
        public void onSucceed(List<Message> messages, String syncTime);
        public void onFailed(int errorCode);
    }

    /**
     * Blacklist status proxy using SDK enums for both result and error.
     */
    public interface BlacklistStatusCallbackProxy {
        public void onSucceed(RongIMClient.BlacklistStatus status);
        public void onFailed(RongIMClient.ErrorCode errorCode);
    }

    /**
     * Blacklist proxy; the list is never null on success because getBlacklist substitutes an empty
     * list.
     */
    public interface BlacklistCallbackProxy {
        public void onSucceed(ArrayList<String> blacklist);
        public void onFailed(RongIMClient.ErrorCode errorCode);
    }

    /**
     * Chat room info proxy using the SDK object and ErrorCode enum.
     */
    public interface GetChatRoomInfoCallbackProxy {
        public void onSucceed(ChatRoomInfo chatRoomInfo);
        public void onFailed(RongIMClient.ErrorCode errorCode);
    }

    /**
     * Proxy for a multi-entry chat room write: on failure it gives an overall code plus a map from
     * each entry key to its own error code.
     */
    public interface SetChatRoomEntriesCallbackProxy {
        public void onSucceed();

        public void onFailed(IRongCoreEnum.CoreErrorCode errorCode, Map<String, IRongCoreEnum.CoreErrorCode> errorMap);
    }

    /**
     * Chat room entry proxy shared by single-key and all-keys reads.
     */
    public interface GetChatRoomEntryCallbackProxy {
        public void onSucceed(Map<String, String> entries);
        public void onFailed(RongIMClient.ErrorCode errorCode);
    }

    /**
     * Quiet-hours proxy returning the start time string and span in minutes.
     */
    public interface GetNotificationQuietHoursCallbackProxy {
        public void onSucceed(String startTime, int spanMinutes);
        public void onFailed(RongIMClient.ErrorCode errorCode);
    }

    /**
     * Tag list proxy; failures use the core error enum.
     */
    public interface GetTagsCallbackProxy {
        public void onSucceed(List<TagInfo> tagInfos);
        public void onFailed(IRongCoreEnum.CoreErrorCode errorCode);
    }

    /**
     * Proxy for a conversation's tags; each ConversationTagInfo comes straight from the core
     * client.
     */
    public interface GetTagsFromConversationCallbackProxy {
        public void onSucceed(List<ConversationTagInfo> tagInfos);
        public void onFailed(IRongCoreEnum.CoreErrorCode errorCode);
    }
}
