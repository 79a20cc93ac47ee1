/*
 * Robolectric tests that drive RCIMIWEngine through its public calls and check what its callbacks
 * and listener report. Every callback, and the engine listener set in setUp, is a dynamic proxy
 * made by on(). The proxy records the arguments of its latest call under the method name in got,
 * then runs any action registered for that name in then. Each on() clears got, so an assertion
 * sees only events from the newest callback plus listener events since then. The assertions read
 * got right after each engine call, so they pass only if the engine delivers its events before the
 * call returns.
 */
package cn.rongcloud.im.wrapper;

import static cn.rongcloud.im.wrapper.constants.RCIMIWConversationType.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import cn.rongcloud.im.wrapper.callback.*;
import cn.rongcloud.im.wrapper.constants.*;
import cn.rongcloud.im.wrapper.conversation.*;
import cn.rongcloud.im.wrapper.listener.*;
import cn.rongcloud.im.wrapper.messages.*;

import io.rong.imlib.*;
import io.rong.imlib.IRongCoreEnum.CoreErrorCode;
import io.rong.imlib.model.*;
import io.rong.message.TextMessage;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.*;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EngineCoreTest {
    /**
     * PARAM is the wrapper's code that calls return directly for rejected arguments. BAD_ID is the
     * SDK's parameter error code, which arrives through callbacks, as with the empty target id in
     * the draft test.
     */
    static final int PARAM = RCIMIWErrorCode.PARAM_ERROR.getCode(), BAD_ID = CoreErrorCode.PARAMETER_ERROR.getValue();
    /** The events of the listener and of the latest callback made by on(), by name; what to do then. */
    final Map<String, Object[]> got = new HashMap<>();
    /**
     * Actions keyed by method name and run inside the proxy after recording. on() does not clear
     * them, so an action stays active for the rest of its test.
     */
    final Map<String, java.util.function.Consumer<Object[]>> then = new HashMap<>();
    /**
     * A fresh engine is made for each test in setUp.
     */
    RCIMIWEngine im;

    /**
     * A message type tagged "T:Card" with the counted flag. Once registered, a received message
     * with that object name comes back as an RCIMIWUserCustomMessage.
     */
    @MessageTag(value = "T:Card", flag = MessageTag.ISCOUNTED)
    public static class Card extends UnknownMessage {
        public Card(byte[] data) {
            super(data);
        }
    }

    /** A callback or listener that records its events; a new one forgets earlier ones. */
    @SuppressWarnings("unchecked")
    <C> C on(Class<C> type) {
        // Forgets every earlier event, listener events included. Because keys are method names, a
        // later event of the same name also replaces an earlier one.
        got.clear();
        // The arguments array is stored as is, and the handler returns null for every method.
        return (C) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            got.put(m.getName(), a);
            then.getOrDefault(m.getName(), x -> {}).accept(a);
            return null;
        });
    }

    /**
     * Fails with the event name as the message when the event was not recorded. Otherwise returns
     * argument i of its latest call.
     */
    Object arg(String event, int i) {
        assertTrue(event, got.containsKey(event));
        return got.get(event)[i];
    }

    @Before
    public void setUp() {
        im = RCIMIWEngine.create(RuntimeEnvironment.getApplication(), "appKey");
        im.setListener(on(IRCIMIWListener.class));
    }

    /**
     * Sends through a fresh callback, requires code 0, and returns the message carried as the
     * second argument of onMessageSent.
     */
    RCIMIWMessage send(RCIMIWMessage message) {
        im.sendMessage(message, on(RCIMIWSendMessageCallback.class));
        assertEquals(0, arg("onMessageSent", 0));
        return (RCIMIWMessage) arg("onMessageSent", 1);
    }

    /**
     * Turns a list argument of conversations into their target ids, keeping the order.
     */
    List<String> targets(String event, int i) {
        return ((List<?>) arg(event, i)).stream().map(c -> ((RCIMIWConversation) c).getTargetId())
                .collect(Collectors.toList());
    }

    @Test
    public void connectsAndReportsStatus() {
        // A null token is rejected with PARAM at once, without a callback.
        assertEquals(PARAM, im.connect(null));
        // An empty token is reported through the callback's first argument as TOKEN_INCORRECT.
        im.connect("", on(RCIMIWConnectCallback.class));
        assertEquals(IRongCoreEnum.ConnectionErrorCode.TOKEN_INCORRECT.getValue(), arg("onConnected", 0));
        im.connect("ann", 5, on(RCIMIWConnectCallback.class));
        // Wrapping the recorded array in a list checks the code and the user id together. The user
        // id is expected to equal the token.
        assertEquals(asList(0, "ann"), asList(got.get("onConnected")));
        assertEquals(0, arg("onDatabaseOpened", 0));
        assertEquals(RCIMIWConnectionStatus.CONNECTED, im.getConnectionStatus());
        im.disconnect();
        // on() cleared got, but the listener from setUp still records, so the status change is
        // seen here.
        assertEquals(RCIMIWConnectionStatus.UNCONNECTED, arg("onConnectionStatusChanged", 0));
    }

    @Test
    public void createsMessagesFromTheirParts() throws Exception {
        // Three bytes are written, so the expected size is 3L, and the ".txt" suffix gives type
        // "txt".
        File file = File.createTempFile("doc", ".txt");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        String path = file.getPath();
        // No channel is passed, so the channel id is expected to be "".
        RCIMIWTextMessage text = im.createTextMessage(GROUP, "g", "hi", "x");
        assertEquals(asList(GROUP, "g", "", "hi", "x"), asList(text.getConversationType(), text.getTargetId(),
                text.getChannelId(), text.getText(), text.getExtra()));
        RCIMIWFileMessage doc = im.createFileMessage(PRIVATE, "u", path, null);
        assertEquals(asList("file://" + path, file.getName(), "txt", 3L),
                asList(doc.getLocal(), doc.getName(), doc.getFileType(), doc.getSize()));
        RCIMIWCustomMessage custom = im.createCustomMessage(PRIVATE, "u", "card", RCIMIWCustomMessagePolicy.STATUS,
                "body", Collections.singletonMap("k", "v"));
        assertEquals(asList("card", RCIMIWCustomMessagePolicy.STATUS, "v", "body"), asList(custom.getIdentifier(),
                custom.getPolicy(), custom.getFields().get("k"), custom.getExtra()));
        // The field value 4 is expected back as the string "4", and the searchable text as a
        // one-element list.
        RCIMIWNativeCustomMessage nat = im.createNativeCustomMessage(PRIVATE, "u", "N:Msg", "find me",
                Collections.singletonMap("n", 4));
        assertEquals(asList("N:Msg", "4", asList("find me")), asList(nat.getMessageIdentifier(),
                nat.getFields().get("n"), nat.getSearchableWords()));
    }

    @Test
    public void sendsAndReceivesOwnMessages() {
        // The test connects as "bo" and sends to "bo", and expects the message to also arrive
        // through onMessageReceived with direction RECEIVE.
        im.connect("bo");
        assertEquals(PARAM, im.sendMessage(null));
        im.sendMessage(im.createTextMessage(PRIVATE, "bo", "hello", null), on(RCIMIWSendMessageCallback.class));
        // The saved and sent events come from one send and must carry the same message id.
        RCIMIWMessage saved = (RCIMIWMessage) arg("onMessageSaved", 0), sent = (RCIMIWMessage) arg("onMessageSent", 1);
        assertEquals(asList(saved.getMessageId(), RCIMIWSentStatus.SENT, true), asList(sent.getMessageId(),
                sent.getSentStatus(), sent.getSentTime() > 0 && sent.getMessageUId() != null));
        RCIMIWTextMessage in = (RCIMIWTextMessage) arg("onMessageReceived", 0);
        assertEquals(asList("hello", RCIMIWMessageDirection.RECEIVE), asList(in.getText(), in.getDirection()));
        // The designated user ids are expected on the sent message.
        im.sendGroupMessageToDesignatedUsers(im.createTextMessage(GROUP, "g", "psst", null), asList("a", "b"),
                on(RCIMIWSendGroupMessageToDesignatedUsersCallback.class));
        assertEquals(asList("a", "b"), ((RCIMIWMessage) arg("onMessageSent", 1)).getDirectedUserIds());
    }

    @Test
    public void registeredMessageTypesConvertAndKeepAsFlagged() {
        im.connect("cy");
        assertEquals(0, im.registerCustomMessage(asList(Card.class)));
        // Builds a user custom message by taking a text message's map, replacing its type, object
        // name and content, and converting it back.
        Map<String, Object> map = im.createTextMessage(PRIVATE, "cy", null, null).toMap();
        map.put("messageType", RCIMIWMessageType.USER_CUSTOM.ordinal());
        map.put("objectName", "T:Card");
        map.put("content", "data");
        send(RCIMIWMessageConverter.convertMessage(map));
        RCIMIWUserCustomMessage in = (RCIMIWUserCustomMessage) arg("onMessageReceived", 0);
        assertEquals(asList("T:Card", "data"), asList(in.getObjectName(), in.getContent()));
        // The PERSISTED type is expected to become the conversation's last message and count as
        // one unread. The STATUS type is still delivered but does not.
        im.registerNativeCustomMessage("N:Kept", RCIMIWNativeCustomMessagePersistentFlag.PERSISTED);
        im.registerNativeCustomMediaMessage("N:Gone", RCIMIWNativeCustomMessagePersistentFlag.STATUS);
        send(im.createNativeCustomMessage(PRIVATE, "cy", "N:Kept", null, null));
        send(im.createNativeCustomMessage(PRIVATE, "cy", "N:Gone", null, null));
        // Each send() calls on(), so only the latest received message, N:Gone, is left in got.
        assertEquals("N:Gone", ((RCIMIWNativeCustomMessage) arg("onMessageReceived", 0)).getMessageIdentifier());
        im.loadConversation(PRIVATE, "cy");
        // The loaded conversation is the fifth argument of onConversationLoaded.
        RCIMIWConversation cy = (RCIMIWConversation) arg("onConversationLoaded", 4);
        assertEquals(asList("N:Kept", 1), asList(((RCIMIWNativeCustomMessage) cy.getLastMessage()).getMessageIdentifier(),
                cy.getUnreadCount()));
    }

    @Test
    public void uploadsDownloadsAndCancels() throws Exception {
        im.connect("di");
        File file = File.createTempFile("photo", ".png");
        Files.write(file.toPath(), "pixels".getBytes());
        im.sendMediaMessage(im.createImageMessage(PRIVATE, "di", file.getPath(), null),
                on(RCIMIWSendMediaMessageListener.class));
        RCIMIWMediaMessage sent = (RCIMIWMediaMessage) arg("onMediaMessageSent", 1);
        // The image send is expected to report progress 100, then success code 0.
        assertEquals(asList(100, 0), asList(arg("onMediaMessageSending", 1), arg("onMediaMessageSent", 0)));
        im.downloadMediaMessage(sent, on(RCIMIWDownloadMediaMessageListener.class));
        String local = ((RCIMIWMediaMessage) arg("onMediaMessageDownloaded", 1)).getLocal();
        // The local value is a file URI string, so it is read back through java.net.URI.
        assertEquals("pixels", new String(Files.readAllBytes(new File(new java.net.URI(local)).toPath())));
        im.cancelDownloadingMediaMessage(sent, on(IRCIMIWCancelDownloadingMediaMessageCallback.class));
        // Cancelling a download that has already finished is reported as NOT_TRANSFERRING through
        // onError.
        assertEquals(CoreErrorCode.NOT_TRANSFERRING.getValue(), arg("onError", 0));
        // Cancels at the first progress event. The file send must then report CANCELED and never
        // record onMediaMessageSent.
        then.put("onMediaMessageSending", a -> im.cancelSendingMediaMessage((RCIMIWMediaMessage) a[0]));
        im.sendMediaMessage(im.createFileMessage(PRIVATE, "di", file.getPath(), null), on(RCIMIWSendMediaMessageListener.class));
        assertEquals(RCIMIWSentStatus.CANCELED, ((RCIMIWMessage) arg("onSendingMediaMessageCanceled", 0)).getSentStatus());
        assertFalse(got.containsKey("onMediaMessageSent"));
    }

    @Test
    public void listsFindsPinsAndRemovesConversations() {
        im.connect("ed");
        send(im.createTextMessage(PRIVATE, "ed", "hi you", null));
        send(im.createTextMessage(PRIVATE, "fi", "hi fi", null));
        send(im.createTextMessage(GROUP, "g-ed", "hey", null));
        // fi is blocked so that it shows up in loadBlockedConversations below.
        im.changeConversationNotificationLevel(PRIVATE, "fi", RCIMIWPushNotificationLevel.BLOCKED);
        im.loadConversation(PRIVATE, "ed");
        RCIMIWConversation ed = (RCIMIWConversation) arg("onConversationLoaded", 4);
        // The message sent to oneself is expected to leave one unread in ed.
        assertEquals(asList(0, "ed", 1, "hi you"), asList(arg("onConversationLoaded", 0), ed.getTargetId(),
                ed.getUnreadCount(), ((RCIMIWTextMessage) ed.getLastMessage()).getText()));
        im.getUnreadConversations(asList(PRIVATE), on(IRCIMIWGetUnreadConversationsCallback.class));
        assertTrue(targets("onSuccess", 0).contains("ed"));
        im.loadBlockedConversations(asList(PRIVATE));
        RCIMIWConversation fi = (RCIMIWConversation) ((List<?>) arg("onBlockedConversationsLoaded", 3)).get(0);
        assertEquals(asList("fi", RCIMIWPushNotificationLevel.BLOCKED), asList(fi.getTargetId(), fi.getNotificationLevel()));
        im.changeConversationTopStatus(PRIVATE, "fi", true);
        im.loadTopConversations(asList(PRIVATE));
        assertEquals(asList("fi"), targets("onTopConversationsLoaded", 3));
        im.loadConversationTopStatus(PRIVATE, "fi");
        assertEquals(true, arg("onConversationTopStatusLoaded", 4));
        // Pins ed using the update-time variant. The test then expects the operation time to be
        // later than the last message's sent time.
        im.changeConversationTopStatusWithUpdateTme(PRIVATE, "ed", "", true, true, null);
        im.loadConversation(PRIVATE, "ed");
        RCIMIWConversation pinned = (RCIMIWConversation) arg("onConversationLoaded", 4);
        assertTrue(pinned.isTop() && pinned.getOperationTime() > pinned.getLastMessage().getSentTime());
        im.searchConversations(asList(PRIVATE), asList(RCIMIWMessageType.TEXT), "hi you");
        RCIMIWSearchConversationResult found = (RCIMIWSearchConversationResult) ((List<?>) arg("onConversationsSearched", 5)).get(0);
        // The search for "hi you" is expected to report ed with a count of 2.
        assertEquals(asList("ed", 2), asList(found.getConversation().getTargetId(), found.getCount()));
        im.removeConversation(PRIVATE, "fi");
        im.removeConversations(asList(GROUP));
        im.loadConversations(asList(PRIVATE, GROUP), 0, 50);
        List<String> left = targets("onConversationsLoaded", 5);
        // fi was removed directly and g-ed through its whole type, so only ed of the three may
        // remain.
        assertTrue(left.contains("ed") && !left.contains("fi") && !left.contains("g-ed"));
        // A draft creates the conversation "dr", which the paging loop below must list as well.
        im.saveDraftMessage(PRIVATE, "dr", "later");
        List<String> seen = new ArrayList<>();
        // Pages one conversation at a time, using the last page's operation time as the next
        // cursor. It stops at an empty page, or at 20 entries in case the cursor never advances. A
        // repeated target id would mean the cursor did not move forward.
        for (long t = 0; seen.size() < 20; ) {
            im.loadConversations(asList(PRIVATE), t, 1);
            List<?> page = (List<?>) arg("onConversationsLoaded", 5);
            if (page.isEmpty()) {
                break;
            }
            seen.add(((RCIMIWConversation) page.get(0)).getTargetId());
            t = ((RCIMIWConversation) page.get(0)).getOperationTime();
        }
        assertEquals(new HashSet<>(seen).size(), seen.size());
    }

    @Test
    public void countsUnreadMessages() {
        im.connect("gu");
        im.loadTotalUnreadCount();
        // A baseline is taken first, so the later check is relative (+2) rather than absolute.
        int total = (int) arg("onTotalUnreadCountLoaded", 2);
        long sent = send(im.createTextMessage(PRIVATE, "gu", "1", null)).getSentTime();
        send(im.createTextMessage(PRIVATE, "gu", "2", null));
        im.loadUnreadCount(PRIVATE, "gu");
        // The expected arguments are code, type, target, default channel "" and two unread.
        assertEquals(asList(0, PRIVATE, "gu", "", 2), asList(got.get("onUnreadCountLoaded")));
        im.loadTotalUnreadCount();
        assertEquals(total + 2, arg("onTotalUnreadCountLoaded", 2));
        // Clearing up to the first message's sent time is expected to leave only the second
        // message unread.
        im.clearUnreadCount(PRIVATE, "gu", sent);
        im.getUnreadCount(PRIVATE, "gu", on(IRCIMIWGetUnreadCountCallback.class));
        assertEquals(1, arg("onSuccess", 0));
        // Inserts two received ultra-group messages from "x": channel c1 mentions all, and c2 has
        // no mention.
        for (String channel : asList("c1", "c2")) {
            TextMessage text = TextMessage.obtain(channel);
            text.setMentionedInfo(channel.equals("c1") ? new MentionedInfo(MentionedInfo.MentionedType.ALL, null, null) : null);
            Message m = Message.obtain("ug", Conversation.ConversationType.ULTRA_GROUP, channel, text);
            m.setMessageDirection(Message.MessageDirection.RECEIVE);
            m.setSenderUserId("x");
            im.insertMessage(RCIMIWMessageConverter.convertMessage(m));
        }
        im.changeConversationNotificationLevel(ULTRA_GROUP, "ug", "c2", RCIMIWPushNotificationLevel.BLOCKED);
        im.loadUltraGroupUnreadCount("ug");
        im.loadUltraGroupUnreadMentionedCount("ug");
        im.loadUltraGroupAllUnreadCount();
        im.loadUltraGroupAllUnreadMentionedCount();
        im.loadUnreadMentionedCount(ULTRA_GROUP, "ug", "c1");
        im.loadUnreadCountByConversationTypes(asList(ULTRA_GROUP), "c2", false);
        // With c2 blocked, the expected counts are: 2 unread in ug, 1 mentioned, 2 unread across
        // all ultra groups, 1 mentioned across all, 1 mentioned in c1, and 0 for c2 with the flag
        // false.
        assertEquals(asList(2, 1, 2, 1, 1, 0), asList(arg("onUltraGroupUnreadCountLoaded", 2),
                arg("onUltraGroupUnreadMentionedCountLoaded", 2), arg("onUltraGroupAllUnreadCountLoaded", 1),
                arg("onUltraGroupAllUnreadMentionedCountLoaded", 1), arg("onUnreadMentionedCountLoaded", 4),
                arg("onUnreadCountByConversationTypesLoaded", 4)));
        // Counting by the BLOCKED and MENTION levels is expected to give 1.
        im.getUnreadCountByLevels(asList(ULTRA_GROUP), asList(RCIMIWPushNotificationLevel.BLOCKED,
                RCIMIWPushNotificationLevel.MENTION), on(IRCIMIWGetUnreadCountByLevelsCallback.class));
        assertEquals(1, arg("onSuccess", 0));
    }

    @Test
    public void savesReadsAndClearsDrafts() {
        // A null conversation type is rejected with PARAM immediately.
        assertEquals(PARAM, im.saveDraftMessage(null, "hy", "x"));
        im.saveDraftMessage(PRIVATE, "hy", "see you");
        // The ultra-group draft lives in channel "ch", apart from the private draft to the same
        // target.
        im.saveDraftMessage(ULTRA_GROUP, "hy", "ch", "in ch");
        im.loadDraftMessage(PRIVATE, "hy");
        assertEquals(asList(0, PRIVATE, "hy", "", "see you"), asList(got.get("onDraftMessageLoaded")));
        im.getDraftMessage(ULTRA_GROUP, "hy", "ch", on(IRCIMIWGetDraftMessageCallback.class));
        assertEquals("in ch", arg("onSuccess", 0));
        im.loadConversation(PRIVATE, "hy");
        // A saved draft is expected to show on the loaded conversation as well.
        assertEquals("see you", ((RCIMIWConversation) arg("onConversationLoaded", 4)).getDraft());
        im.clearDraftMessage(PRIVATE, "hy");
        im.getDraftMessage(PRIVATE, "hy", on(IRCIMIWGetDraftMessageCallback.class));
        // After clearing, the callback is expected to report a null draft.
        assertNull(arg("onSuccess", 0));
        im.loadDraftMessage(PRIVATE, "");
        // An empty target id reaches the listener as the SDK's parameter error code.
        assertEquals(BAD_ID, arg("onDraftMessageLoaded", 0));
    }
}
