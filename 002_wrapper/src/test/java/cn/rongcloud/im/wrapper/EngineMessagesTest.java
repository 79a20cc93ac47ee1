/*
 * Exercises the engine's message calls under Robolectric by inserting text messages with chosen
 * times and directions, then reading, searching, clearing, recalling and receipting them; chat
 * room entries and the blacklist are tested the same way. One proxy object, the recorder, answers
 * every callback and the listener. Each event it receives overwrites the shared code, args and
 * value fields, and cb() resets code and value before a call. Assertions read those fields right
 * after the call, so results must have arrived by the time the engine returns. Null arguments make
 * the call itself return PARAM_ERROR, while empty strings and unknown ids come back through the
 * callback or listener as a core error code.
 */
package cn.rongcloud.im.wrapper;

import static cn.rongcloud.im.wrapper.constants.RCIMIWConversationType.*;
import static cn.rongcloud.im.wrapper.constants.RCIMIWMessageOperationPolicy.*;
import static cn.rongcloud.im.wrapper.constants.RCIMIWMessageType.*;
import static cn.rongcloud.im.wrapper.constants.RCIMIWTimeOrder.*;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static java.util.Collections.singletonMap;
import static org.junit.Assert.*;

import cn.rongcloud.im.wrapper.callback.*;
import cn.rongcloud.im.wrapper.constants.*;
import cn.rongcloud.im.wrapper.listener.IRCIMIWListener;
import cn.rongcloud.im.wrapper.messages.*;
import io.rong.imlib.IRongCoreEnum.CoreErrorCode;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The engine's message history, storage, receipts, chat rooms and blacklist, through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EngineMessagesTest {
    /**
     * Connected user id. Sent messages get it as sender, and the private conversation used for
     * read receipts has ME as its target.
     */
    private static final String ME = "f-user";
    /**
     * The wrapper's code returned synchronously when an argument is null. It is distinct from
     * CoreErrorCode.PARAMETER_ERROR, which arrives through the callback or listener.
     */
    private static final int PARAM_ERROR = RCIMIWErrorCode.PARAM_ERROR.getCode();
    private RCIMIWEngine engine;
    /** What reached the last callback or listener event: its code (0 on success), arguments and result. */
    private int code;
    /**
     * Unlike code and value, args is never cleared by cb(), so it holds the arguments of the most
     * recent event of any kind.
     */
    private Object[] args;
    private Object value;

    /** One object for every callback and the listener, recording what reaches it. */
    private final Object recorder = Proxy.newProxyInstance(getClass().getClassLoader(),
            Arrays.stream(RCIMIWEngine.class.getMethods()).flatMap(m -> Arrays.stream(m.getParameterTypes()))
                    .filter(c -> c.getSimpleName().startsWith("IRCIMIW")).distinct().toArray(Class[]::new),
            (proxy, method, a) -> {
                // A method without arguments gets an empty array, so the index reads below cannot
                // fail.
                args = a == null ? new Object[0] : a;
                boolean error = method.getName().equals("onError");
                // onError and listener events whose names end in Loaded or contain Searched carry
                // their code first; every other method counts as success. Example: arguments (0,
                // GROUP, "byid", "", 3) give code 0 and value 3.
                code = error || method.getName().matches(".*(Loaded|Searched.*)") ? (Integer) args[0] : 0;
                // The last argument is taken as the result, and an error leaves value null.
                value = error || args.length == 0 ? null : args[args.length - 1];
                return null;
            });

    @Before
    public void connect() {
        // Each test gets a fresh engine. Setting the recorder as listener lets the load and search
        // calls that take no callback report through the same fields.
        engine = RCIMIWEngine.create(RuntimeEnvironment.getApplication(), "appKey");
        engine.setListener(cb());
        engine.connect(ME);
    }

    /** The recorder, cleared of what reached it before. */
    @SuppressWarnings("unchecked")
    private <C> C cb() {
        // -1 is never the success code, so an assertion for 0 fails if nothing arrives; clearing
        // value lets assertError confirm that an error carried no result.
        code = -1;
        value = null;
        return (C) recorder;
    }

    private void assertError(CoreErrorCode expected) {
        assertEquals(expected.getValue(), code);
        assertNull(value);
    }

    private static RCIMIWMessage text(RCIMIWConversationType type, String targetId, String text, boolean received,
                                      long sentTime) {
        // Fields go in as enum ordinals and the converter turns them into a typed message; the
        // channel is the empty default one.
        Map<String, Object> map = new HashMap<>();
        map.put("messageType", RCIMIWMessageType.TEXT.ordinal());
        map.put("conversationType", type.ordinal());
        map.put("targetId", targetId);
        map.put("channelId", "");
        map.put("text", text);
        map.put("direction", (received ? RCIMIWMessageDirection.RECEIVE : RCIMIWMessageDirection.SEND).ordinal());
        // Received messages come from "<targetId>-sender", which the search by user id relies on;
        // sent ones come from ME.
        map.put("senderUserId", received ? targetId + "-sender" : ME);
        map.put("sentStatus", RCIMIWSentStatus.SENT.ordinal());
        map.put("sentTime", sentTime);
        return RCIMIWMessageConverter.convertMessage(map);
    }

    /** Inserts the text and returns the stored message. */
    private RCIMIWMessage insert(RCIMIWConversationType type, String targetId, String text, boolean received,
                                 long sentTime) {
        // Both the synchronous return and the callback code must be 0; the stored message, with
        // its id and UId, is the last callback argument.
        assertEquals(0, engine.insertMessage(text(type, targetId, text, received, sentTime), cb()));
        assertEquals(0, code);
        return (RCIMIWMessage) value;
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        // Throws ClassCastException unless value is a list of text messages.
        for (Object m : (List<?>) value) {
            texts.add(((RCIMIWTextMessage) m).getText());
        }
        return texts;
    }

    private RCIMIWMessage get(int messageId) {
        engine.getMessageById(messageId, cb());
        return (RCIMIWMessage) value;
    }

    private int count(RCIMIWConversationType type, String targetId, String channelId) {
        engine.getMessageCount(type, targetId, channelId, cb());
        return (Integer) value;
    }

    @Test
    public void historyReadsBeforeOrAfterATimeUnderEveryPolicy() {
        // Three received messages, at 1000, 2000 and 3000.
        for (int t = 1; t <= 3; t++) {
            insert(PRIVATE, "hist", "t" + t, true, t * 1000);
        }
        // Before 2500 gives t2 then t1, newest first; after 1500 gives t2 then t3, oldest first.
        // Time 0 with BEFORE starts from the newest message, so count 2 keeps t3 and t2.
        engine.getMessages(PRIVATE, "hist", 2500, BEFORE, 10, cb());
        assertEquals(asList("t2", "t1"), texts());
        engine.getMessages(PRIVATE, "hist", 1500, AFTER, REMOTE, 10, cb());
        assertEquals(asList("t2", "t3"), texts());
        engine.getMessages(PRIVATE, "hist", "", 0, BEFORE, LOCAL, 2, cb());
        assertEquals(asList("t3", "t2"), texts());

        // The load variant reports through the listener. Its arguments echo the defaults filled
        // in, an empty channel and LOCAL_REMOTE, ahead of the messages.
        assertEquals(0, engine.loadMessages(PRIVATE, "hist", 2000, AFTER, 10));
        assertEquals(asList(0, PRIVATE, "hist", "", 2000L, AFTER, LOCAL_REMOTE, 10), asList(args).subList(0, 8));
        assertEquals(singletonList("t3"), texts());
        // An empty target id is not caught synchronously; it comes back through the listener as
        // PARAMETER_ERROR. A null type is refused at once with PARAM_ERROR.
        engine.loadMessages(PRIVATE, "", "", 0, BEFORE, LOCAL, 10);
        assertEquals(CoreErrorCode.PARAMETER_ERROR.getValue(), code);
        assertEquals(PARAM_ERROR, engine.getMessages(null, "hist", 0, BEFORE, 10, null));
    }

    @Test
    public void messagesReadByIdAroundATimeByTypeAndCounted() {
        RCIMIWMessage first = insert(GROUP, "byid", "a", true, 1000);
        insert(GROUP, "byid", "b", true, 2000);
        insert(GROUP, "byid", "c", true, 3000);
        assertEquals("a", ((RCIMIWTextMessage) get(first.getMessageId())).getText());
        engine.getMessageByUId(first.getMessageUId(), cb());
        assertEquals(first.getMessageId(), ((RCIMIWMessage) value).getMessageId());
        // Around 2000, all three messages come back newest first.
        engine.getMessagesAroundTime(GROUP, "byid", "", 2000, 1, 2, cb());
        assertEquals(asList("c", "b", "a"), texts());
        // After 1000 with count 1 yields only b, so the message at exactly 1000 is not included.
        engine.getLocalMessagesByMessageTypes(GROUP, "byid", "", singletonList(TEXT), 1000, AFTER, 1, cb());
        assertEquals(singletonList("b"), texts());
        engine.getLocalMessagesByMessageTypes(GROUP, "byid", "", singletonList(IMAGE), 0, BEFORE, 10, cb());
        assertEquals(0, ((List<?>) value).size());
        // A location message from the engine's factory, inserted without a callback, is found by
        // its own type with the POI name kept.
        engine.insertMessage(engine.createLocationMessage(GROUP, "loc", "Park", 1.5, 2.5, null, null));
        engine.getLocalMessagesByMessageTypes(GROUP, "loc", "", singletonList(LOCATION), 0, BEFORE, 10, cb());
        assertEquals("Park", ((RCIMIWLocationMessage) ((List<?>) value).get(0)).getPoiName());
        // The count event carries the code, type, target, default empty channel and the count, 3.
        engine.loadMessageCount(GROUP, "byid");
        assertEquals(asList(0, GROUP, "byid", "", 3), asList(args));

        // An unknown id or UId fails in the callback with no result; only a null UId is rejected
        // synchronously.
        engine.getMessageById(-5, cb());
        assertError(CoreErrorCode.MESSAGE_NOT_FOUND);
        engine.getMessageByUId("no-such-uid", cb());
        assertError(CoreErrorCode.MESSAGE_NOT_FOUND);
        assertEquals(PARAM_ERROR, engine.getMessageByUId(null, null));
    }

    @Test
    public void unreadAndMentionedMessagesUntilReadStatusIsSynced() {
        RCIMIWMessage plain = insert(GROUP, "unread", "hello", true, 1000);
        // The first message is turned back into a map, given mentionedInfo and converted again, so
        // the stored copy counts as a mention.
        Map<String, Object> map = text(GROUP, "unread", "@all", true, 2000).toMap();
        map.put("mentionedInfo", singletonMap("type", 0));
        engine.insertMessage(RCIMIWMessageConverter.convertMessage(map), cb());
        RCIMIWMessage mention = (RCIMIWMessage) value;

        // Before any sync, the oldest message is the first unread.
        engine.loadFirstUnreadMessage(GROUP, "unread");
        assertEquals(plain.getMessageId(), ((RCIMIWMessage) value).getMessageId());
        engine.loadUnreadMentionedMessages(GROUP, "unread");
        assertEquals(singletonList("@all"), texts());
        // Syncing to 1000 marks the message at 1000 read, so the mention at 2000 becomes the first
        // unread. Syncing to 2000 leaves nothing unread, so the result is null and the mentioned
        // list is empty.
        assertEquals(0, engine.syncConversationReadStatus(GROUP, "unread", 1000));
        engine.getFirstUnreadMessage(GROUP, "unread", cb());
        assertEquals(mention.getMessageId(), ((RCIMIWMessage) value).getMessageId());
        engine.syncConversationReadStatus(GROUP, "unread", "", 2000, cb());
        assertEquals(0, code);
        engine.getFirstUnreadMessage(GROUP, "unread", "", cb());
        assertNull(value);
        engine.getUnreadMentionedMessages(GROUP, "unread", cb());
        assertEquals(0, ((List<?>) value).size());
        assertEquals(PARAM_ERROR, engine.syncConversationReadStatus(null, "unread", 0));
    }

    @Test
    public void searchByKeywordTimeRangeSenderAndType() {
        // apple pie and banana are received from "search-sender"; apple tart is sent by ME.
        insert(GROUP, "search", "apple pie", true, 1000);
        insert(GROUP, "search", "banana", true, 2000);
        insert(GROUP, "search", "apple tart", false, 3000);
        // The listener event echoes code, type, target, default channel and keyword; matches come
        // newest first.
        engine.searchMessages(GROUP, "search", "apple", 0, 10);
        assertEquals(asList(0, GROUP, "search", "", "apple"), asList(args).subList(0, 5));
        assertEquals(asList("apple tart", "apple pie"), texts());
        engine.searchMessagesByTimeRange(GROUP, "search", "apple", 500, 3000, 1, 10);
        assertEquals(singletonList("apple pie"), texts());
        // Only the received messages have this sender and "a" matches both of them, so apple tart
        // is left out.
        engine.searchMessagesByUserId("search-sender", GROUP, "a", 0, 10);
        assertEquals(asList("banana", "apple pie"), texts());
        engine.searchMessagesByMessageTypes(GROUP, "search", "", singletonList(TEXT), "tart", 0, 10, cb());
        assertEquals(singletonList("apple tart"), texts());

        // An empty keyword fails through the callback; a null keyword is refused synchronously.
        engine.searchMessages(GROUP, "search", "", 0, 10, cb());
        assertError(CoreErrorCode.PARAMETER_ERROR);
        assertEquals(PARAM_ERROR, engine.searchMessages(GROUP, "search", null, 0, 10));
    }

    @Test
    public void insertThenClearAndDeleteLocallyAndRemotely() {
        assertEquals(0, engine.insertMessages(asList(text(PRIVATE, "store", "m1", true, 1000),
                text(PRIVATE, "store", "m2", true, 2000)), cb()));
        assertEquals(0, code);
        RCIMIWMessage m3 = insert(PRIVATE, "store", "m3", false, 3000);
        RCIMIWMessage m4 = insert(PRIVATE, "store", "m4", false, 4000);
        RCIMIWMessage m5 = insert(PRIVATE, "store", "m5", false, 5000);
        // A message in channel "c" at 500. It shows that counting and clearing the default channel
        // leave other channels alone.
        Map<String, Object> map = text(PRIVATE, "store", "elsewhere", true, 500).toMap();
        map.put("channelId", "c");
        engine.insertMessage(RCIMIWMessageConverter.convertMessage(map));
        // Five messages, m1 to m5, are in the default channel.
        assertEquals(5, count(PRIVATE, "store", ""));

        // Clearing up to 1000 removes m1, and clearing up to 2000 removes m2. Three different
        // delete calls then remove m3, m4 and m5, emptying the default channel while channel "c"
        // keeps its message.
        assertEquals(0, engine.clearMessages(PRIVATE, "store", 1000));
        assertEquals(4, count(PRIVATE, "store", ""));
        engine.clearMessages(PRIVATE, "store", 2000, REMOTE, cb());
        assertEquals(0, code);
        assertEquals(3, count(PRIVATE, "store", ""));
        engine.deleteLocalMessageByIds(singletonList(m3.getMessageId()), cb());
        engine.deleteLocalMessages(singletonList(m4), cb());
        engine.deleteMessages(PRIVATE, "store", singletonList(m5), cb());
        assertEquals(0, code);
        assertEquals(0, count(PRIVATE, "store", ""));
        assertEquals(1, count(PRIVATE, "store", "c"));

        // m3 is already gone, so deleting it again fails with MESSAGE_NOT_FOUND.
        engine.deleteLocalMessageByIds(singletonList(m3.getMessageId()), cb());
        assertError(CoreErrorCode.MESSAGE_NOT_FOUND);
        assertEquals(PARAM_ERROR, engine.insertMessage(null));
        // A list holding a null message is refused like a null message, and so is a null policy;
        // the cast selects the overload that takes a policy.
        assertEquals(PARAM_ERROR, engine.insertMessages(singletonList(null)));
        assertEquals(PARAM_ERROR, engine.clearMessages(PRIVATE, "store", 0, (RCIMIWMessageOperationPolicy) null));
    }

    @Test
    public void recallExpansionAndLocalStatesReadBack() {
        RCIMIWMessage m = insert(PRIVATE, "state", "secret", false, 1000);
        Map<String, String> expansion = new HashMap<>();
        expansion.put("a", "1");
        expansion.put("b", "2");
        // Each change is read back through getMessageById; removing key "a" leaves only "b".
        engine.updateMessageExpansion(m.getMessageUId(), expansion, cb());
        assertEquals(expansion, get(m.getMessageId()).getExpansion());
        engine.removeMessageExpansionForKeys(m.getMessageUId(), singletonList("a"));
        assertEquals(singletonMap("b", "2"), get(m.getMessageId()).getExpansion());
        engine.changeMessageSentStatus(m.getMessageId(), RCIMIWSentStatus.FAILED);
        assertEquals(RCIMIWSentStatus.FAILED, get(m.getMessageId()).getSentStatus());
        engine.changeMessageReceiveStatus(m.getMessageId(), RCIMIWReceivedStatus.LISTENED);
        assertTrue(get(m.getMessageId()).getReceivedStatusInfo().isListened());
        // The whole status info is replaced, so listened, set by the previous call, is false
        // afterwards.
        engine.changeMessageReceiveStatusInfo(m.getMessageId(),
                RCIMIWReceivedStatusInfo.Builder.create().setRead(true).setDownloaded(true).build(), null);
        RCIMIWReceivedStatusInfo info = get(m.getMessageId()).getReceivedStatusInfo();
        assertTrue(info.isRead() && info.isDownloaded() && !info.isListened());
        engine.updateMessageLocalExtra(m.getMessageId(), "note", cb());
        assertEquals("note", get(m.getMessageId()).getLocalExtra());

        // The callback returns a recall notification with the same message id, and the stored
        // message is replaced by it.
        engine.recallMessage(m, cb());
        assertEquals(m.getMessageId(), ((RCIMIWRecallNotificationMessage) value).getMessageId());
        assertTrue(get(m.getMessageId()) instanceof RCIMIWRecallNotificationMessage);

        engine.updateMessageExpansion("no-such-uid", expansion, cb());
        assertError(CoreErrorCode.MESSAGE_NOT_FOUND);
        // A null receive status and a null message are rejected synchronously.
        assertEquals(PARAM_ERROR, engine.changeMessageReceiveStatus(m.getMessageId(), null));
        assertEquals(PARAM_ERROR, engine.recallMessage(null));
    }

    @Test
    public void readReceiptsAndTyping() {
        RCIMIWMessage early = insert(PRIVATE, ME, "early", false, 1000);
        RCIMIWMessage late = insert(PRIVATE, ME, "late", false, 5000);
        // ME's own sent messages sit at 1000 and 5000, so a receipt up to 2000 marks only the
        // earlier one READ.
        engine.sendPrivateReadReceiptMessage(ME, 2000, cb());
        assertEquals(0, code);
        assertEquals(RCIMIWSentStatus.READ, get(early.getMessageId()).getSentStatus());
        assertEquals(RCIMIWSentStatus.SENT, get(late.getMessageId()).getSentStatus());

        RCIMIWMessage group = insert(GROUP, "receipts", "read me", true, 1000);
        // The request returns the same message, now flagged as a read receipt message; the
        // response then adds ME to its responders.
        engine.sendGroupReadReceiptRequest(group, cb());
        assertEquals(group.getMessageUId(), ((RCIMIWMessage) value).getMessageUId());
        assertTrue(((RCIMIWMessage) value).getGroupReadReceiptInfo().isReadReceiptMessage());
        engine.sendGroupReadReceiptResponse("receipts", singletonList(group), cb());
        assertEquals(0, code);
        assertTrue(get(group.getMessageId()).getGroupReadReceiptInfo().getRespondUserIds().containsKey(ME));
        // Converted but never inserted, so the request fails with MESSAGE_NOT_FOUND.
        RCIMIWMessage unsent = text(GROUP, "receipts", "never stored", true, 1000);
        engine.sendGroupReadReceiptRequest(unsent, cb());
        assertError(CoreErrorCode.MESSAGE_NOT_FOUND);
        assertEquals(PARAM_ERROR, engine.sendPrivateReadReceiptMessage(null, 0));

        // Typing status needs no stored messages; only the null type is refused.
        assertEquals(0, engine.sendTypingStatus(PRIVATE, "typing", "RC:TxtMsg"));
        assertEquals(0, engine.sendTypingStatus(GROUP, "typing", "RC:TxtMsg", "extra"));
        assertEquals(PARAM_ERROR, engine.sendTypingStatus(null, "typing", "RC:TxtMsg"));
    }

    @Test
    public void chatRoomEntriesAndMessagesWhileJoined() {
        // The room is joined before its entries or messages are used; after leaving, the same
        // calls fail with NOT_IN_CHATROOM.
        assertEquals(0, engine.joinChatRoom("room"));
        engine.addChatRoomEntry("room", "k1", "v1", false, false, cb());
        Map<String, String> more = new HashMap<>();
        more.put("k2", "v2");
        more.put("k3", "v3");
        engine.addChatRoomEntries("room", more, false, false, cb());
        assertEquals(0, code);
        engine.loadChatRoomEntry("room", "k1");
        // The loaded entry is the last argument of the listener event, after the code, room and
        // key.
        assertEquals(asList(0, "room", "k1", singletonMap("k1", "v1")), asList(args));
        // Adding k1 makes more equal to every entry now in the room.
        more.put("k1", "v1");
        engine.loadChatRoomAllEntries("room");
        assertEquals(more, value);
        engine.removeChatRoomEntry("room", "k1", false);
        engine.removeChatRoomEntries("room", asList("k2", "k3"), false, cb());
        engine.getChatRoomAllEntries("room", cb());
        assertEquals(0, ((Map<?, ?>) value).size());
        // k1 was removed two calls earlier, so removing it again fails with KV_NOT_EXIST.
        engine.removeChatRoomEntry("room", "k1", false, cb());
        assertError(CoreErrorCode.KV_NOT_EXIST);

        insert(CHATROOM, "room", "hi", true, 1000);
        insert(CHATROOM, "room", "bye", true, 2000);
        engine.getChatRoomMessages("room", 0, BEFORE, 10, cb());
        assertEquals(asList("bye", "hi"), texts());
        // After 1000 leaves out hi, sent at exactly 1000, so only bye remains; the event echoes
        // room, time, order and count.
        engine.loadChatRoomMessages("room", 1000, AFTER, 10);
        assertEquals(asList(0, "room", 1000L, AFTER, 10), asList(args).subList(0, 5));
        assertEquals(singletonList("bye"), texts());
        // Joining delivers an event whose first argument is the latest message, bye. With
        // duplicate checking on, a repeat join leaves value null; after turning it off, a rejoin
        // brings bye again.
        assertEquals(0, engine.setCheckChatRoomDuplicateMessage(true));
        engine.joinChatRoom("room", cb());
        assertEquals("bye", ((RCIMIWTextMessage) args[0]).getText());
        engine.joinChatRoom("room", cb());
        assertNull(value);
        engine.setCheckChatRoomDuplicateMessage(false);
        engine.joinChatRoom("room", cb());
        assertEquals("bye", ((RCIMIWTextMessage) args[0]).getText());

        engine.leaveChatRoom("room", cb());
        assertEquals(0, code);
        engine.getChatRoomEntry("room", "k1", cb());
        assertError(CoreErrorCode.NOT_IN_CHATROOM);
        // A room that was never joined fails the same way.
        engine.getChatRoomMessages("no-room", 0, BEFORE, 10, cb());
        assertError(CoreErrorCode.NOT_IN_CHATROOM);
        // A null key is refused synchronously.
        assertEquals(PARAM_ERROR, engine.addChatRoomEntry("room", null, "v", false, false));
    }

    @Test
    public void blacklistAddedReadAndRemoved() {
        // foe-1 is added without a callback and foe-2 with one; both appear in the loaded list.
        engine.addToBlacklist("foe-1");
        engine.addToBlacklist("foe-2", cb());
        assertEquals(0, code);
        engine.getBlacklistStatus("foe-1", cb());
        assertEquals(RCIMIWBlacklistStatus.IN_BLACKLIST, value);
        engine.loadBlacklist();
        assertTrue(((List<?>) value).containsAll(asList("foe-1", "foe-2")));
        engine.removeFromBlacklist("foe-1", cb());
        engine.loadBlacklistStatus("foe-1");
        // The status event carries the code, user id and status. An empty id yields
        // PARAMETER_ERROR and a null status through the listener, while a null id is refused
        // synchronously.
        assertEquals(asList(0, "foe-1", RCIMIWBlacklistStatus.NOT_IN_BLACKLIST), asList(args));

        engine.loadBlacklistStatus("");
        assertEquals(asList(CoreErrorCode.PARAMETER_ERROR.getValue(), "", null), asList(args));
        assertEquals(PARAM_ERROR, engine.addToBlacklist(null));
    }
}
