package cn.rongcloud.im.wrapper;

import static cn.rongcloud.im.wrapper.constants.RCIMIWConversationType.*;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.*;

import cn.rongcloud.im.wrapper.callback.*;
import cn.rongcloud.im.wrapper.constants.*;
import cn.rongcloud.im.wrapper.conversation.*;
import cn.rongcloud.im.wrapper.listener.*;
import cn.rongcloud.im.wrapper.messages.*;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum.ConnectionErrorCode;
import io.rong.imlib.IRongCoreEnum.CoreErrorCode;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongCoreClient;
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
    static final int PARAM = RCIMIWErrorCode.PARAM_ERROR.getCode();
    /** The events of the listener and of the latest callback made by on(), by method name. */
    final Map<String, Object[]> got = new HashMap<>();
    RCIMIWEngine engine;

    /** An app content, registered with the engine. */
    @MessageTag(value = "T:Card", flag = MessageTag.ISCOUNTED)
    public static class Card extends MessageContent {
        final byte[] data;

        public Card(byte[] data) {
            this.data = data;
        }

        @Override
        public byte[] encode() {
            return data;
        }
    }

    /** A callback or listener of the type that records its events; a new one forgets earlier events. */
    @SuppressWarnings("unchecked")
    <C> C on(Class<C> type) {
        got.clear();
        return (C) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> got.put(m.getName(), a));
    }

    Object arg(String event, int i) {
        assertTrue(event, got.containsKey(event));
        return got.get(event)[i];
    }

    @Before
    public void setUp() {
        engine = RCIMIWEngine.create(RuntimeEnvironment.getApplication(), "appKey");
        engine.setListener(on(cn.rongcloud.im.wrapper.listener.IRCIMIWListener.class));
    }

    static <T> IRongCoreCallback.ResultCallback<T> ignored() {
        return new IRongCoreCallback.ResultCallback<T>() {
            @Override
            public void onSuccess(T t) {}

            @Override
            public void onError(CoreErrorCode e) {
                fail(e.name());
            }
        };
    }

    RCIMIWMessage send(RCIMIWMessage message) {
        assertEquals(0, engine.sendMessage(message, on(RCIMIWSendMessageCallback.class)));
        assertEquals(0, arg("onMessageSent", 0));
        return (RCIMIWMessage) arg("onMessageSent", 1);
    }

    void received(RongCoreClient core, RCIMIWConversationType type, String targetId, String channelId, MentionedInfo mention) {
        TextMessage text = TextMessage.obtain("in " + channelId);
        text.setMentionedInfo(mention);
        core.insertIncomingMessage(Conversation.ConversationType.setValue(type.getType()), targetId, channelId, "x",
                new Message.ReceivedStatus(0), text, 0, ignored());
    }

    @Test
    public void connectsAndReportsStatus() {
        assertEquals(PARAM, engine.connect(null));
        engine.connect("", on(RCIMIWConnectCallback.class));
        assertEquals(ConnectionErrorCode.TOKEN_INCORRECT.getValue(), arg("onConnected", 0));
        engine.connect("ann", 5, on(RCIMIWConnectCallback.class));
        assertEquals(asList(0, "ann"), asList(got.get("onConnected")));
        assertEquals(0, arg("onDatabaseOpened", 0));
        assertEquals(RCIMIWConnectionStatus.CONNECTED, engine.getConnectionStatus());
        assertEquals(0, engine.disconnect());
        assertEquals(RCIMIWConnectionStatus.UNCONNECTED, arg("onConnectionStatusChanged", 0));
        engine.connect("ann");
        assertEquals(RCIMIWConnectionStatus.CONNECTED, arg("onConnectionStatusChanged", 0));
    }

    @Test
    public void createsMessagesFromTheirParts() throws Exception {
        File file = File.createTempFile("doc", ".txt");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        RCIMIWTextMessage text = engine.createTextMessage(GROUP, "g", "hi", "x");
        assertEquals(asList(GROUP, "g", "", "hi", "x"), asList(text.getConversationType(), text.getTargetId(),
                text.getChannelId(), text.getText(), text.getExtra()));
        RCIMIWFileMessage doc = engine.createFileMessage(PRIVATE, "u", file.getPath(), null);
        assertEquals(asList("file://" + file.getPath(), file.getName(), "txt", 3L),
                asList(doc.getLocal(), doc.getName(), doc.getFileType(), doc.getSize()));
        assertEquals("file://" + file.getPath(), engine.createImageMessage(PRIVATE, "u", file.getPath(), null).getLocal());
        assertEquals(3L, engine.createSightMessage(PRIVATE, "u", file.getPath(), null, 9).getSize());
        assertEquals(7, engine.createVoiceMessage(PRIVATE, "u", file.getPath(), null, 7).getDuration());
        assertNotNull(engine.createGIFMessage(PRIVATE, "u", file.getPath(), null).getLocal());
        RCIMIWReferenceMessage reply = engine.createReferenceMessage(PRIVATE, "u", "re", text, null);
        assertEquals(asList("re", "hi"), asList(reply.getText(), ((RCIMIWTextMessage) reply.getReferenceMessage()).getText()));
        RCIMIWCustomMessage custom = engine.createCustomMessage(PRIVATE, "u", "card", RCIMIWCustomMessagePolicy.STATUS,
                "body", Collections.singletonMap("k", "v"));
        assertEquals(asList("card", RCIMIWCustomMessagePolicy.STATUS, "v", "body"), asList(custom.getIdentifier(),
                custom.getPolicy(), custom.getFields().get("k"), custom.getExtra()));
        RCIMIWLocationMessage place = engine.createLocationMessage(PRIVATE, "u", "Park", 1.5, 2.5, null, null);
        assertEquals(asList("Park", 1.5, 2.5), asList(place.getPoiName(), place.getLatitude(), place.getLongitude()));
        RCIMIWNativeCustomMessage nat = engine.createNativeCustomMessage(PRIVATE, "u", "N:Msg", "find me",
                Collections.singletonMap("n", 4));
        assertEquals(asList("N:Msg", "4", singletonList("find me")), asList(nat.getMessageIdentifier(),
                nat.getFields().get("n"), nat.getSearchableWords()));
        assertEquals("N:Media", engine.createNativeCustomMediaMessage(PRIVATE, "u", "N:Media", null, file.getPath(),
                null).getMessageIdentifier());
    }

    @Test
    public void sendsAndReceivesOwnMessages() {
        engine.connect("bo");
        assertEquals(PARAM, engine.sendMessage(null));
        engine.sendMessage(engine.createTextMessage(PRIVATE, "bo", "hello", null), on(RCIMIWSendMessageCallback.class));
        RCIMIWMessage saved = (RCIMIWMessage) arg("onMessageSaved", 0), sent = (RCIMIWMessage) arg("onMessageSent", 1);
        assertTrue(saved.getMessageId() > 0 && sent.getSentTime() > 0 && sent.getMessageUId() != null);
        assertEquals(asList(saved.getMessageId(), RCIMIWSentStatus.SENT), asList(sent.getMessageId(), sent.getSentStatus()));
        RCIMIWTextMessage in = (RCIMIWTextMessage) arg("onMessageReceived", 0);
        assertEquals(asList("hello", RCIMIWMessageDirection.RECEIVE), asList(in.getText(), in.getDirection()));
        engine.sendMessage(engine.createTextMessage(PRIVATE, "", "x", null), on(RCIMIWSendMessageCallback.class));
        assertEquals(CoreErrorCode.PARAMETER_ERROR.getValue(), arg("onMessageSent", 0));
        engine.sendGroupMessageToDesignatedUsers(engine.createTextMessage(GROUP, "g", "psst", null), asList("a", "b"),
                on(RCIMIWSendGroupMessageToDesignatedUsersCallback.class));
        assertEquals(asList("a", "b"), ((RCIMIWMessage) arg("onMessageSent", 1)).getDirectedUserIds());
    }

    @Test
    public void registeredMessageTypesConvertAndKeepAsFlagged() {
        engine.connect("cy");
        assertEquals(PARAM, engine.registerCustomMessage(null));
        assertEquals(PARAM, engine.registerCustomMessage(singletonList(UnknownMessage.class)));
        assertEquals(0, engine.registerCustomMessage(singletonList(Card.class)));
        Map<String, Object> map = new HashMap<>();
        map.put("messageType", RCIMIWMessageType.USER_CUSTOM.ordinal());
        map.put("conversationType", PRIVATE.ordinal());
        map.put("targetId", "cy");
        map.put("channelId", "");
        map.put("objectName", "T:Card");
        map.put("content", "card-data");
        send(RCIMIWMessageConverter.convertMessage(map));
        RCIMIWUserCustomMessage in = (RCIMIWUserCustomMessage) arg("onMessageReceived", 0);
        assertEquals(asList("T:Card", "card-data"), asList(in.getObjectName(), in.getContent()));
        assertEquals(PARAM, engine.registerNativeCustomMessage(null, RCIMIWNativeCustomMessagePersistentFlag.STATUS));
        engine.registerNativeCustomMessage("N:Kept", RCIMIWNativeCustomMessagePersistentFlag.PERSISTED);
        engine.registerNativeCustomMediaMessage("N:Gone", RCIMIWNativeCustomMessagePersistentFlag.STATUS);
        engine.clearUnreadCount(PRIVATE, "cy", Long.MAX_VALUE);
        send(engine.createNativeCustomMessage(PRIVATE, "cy", "N:Kept", null, null));
        send(engine.createNativeCustomMessage(PRIVATE, "cy", "N:Gone", null, null));
        assertEquals("N:Gone", ((RCIMIWNativeCustomMessage) arg("onMessageReceived", 0)).getMessageIdentifier());
        engine.getConversation(PRIVATE, "cy", on(IRCIMIWGetConversationCallback.class));
        RCIMIWConversation conversation = (RCIMIWConversation) arg("onSuccess", 0);
        assertEquals("N:Kept", ((RCIMIWNativeCustomMessage) conversation.getLastMessage()).getMessageIdentifier());
        assertEquals(0, conversation.getUnreadCount());
    }

    @Test
    public void uploadsDownloadsAndCancels() throws Exception {
        engine.connect("di");
        File file = File.createTempFile("photo", ".png");
        Files.write(file.toPath(), "pixels".getBytes());
        engine.sendMediaMessage(engine.createImageMessage(PRIVATE, "di", file.getPath(), null),
                on(RCIMIWSendMediaMessageListener.class));
        assertEquals(100, arg("onMediaMessageSending", 1));
        RCIMIWMediaMessage sent = (RCIMIWMediaMessage) arg("onMediaMessageSent", 1);
        assertEquals(0, arg("onMediaMessageSent", 0));
        File remote = new File(android.net.Uri.parse(sent.getRemote()).getPath());
        assertEquals("pixels", new String(Files.readAllBytes(remote.toPath())));
        engine.downloadMediaMessage(sent, on(RCIMIWDownloadMediaMessageListener.class));
        RCIMIWMediaMessage downloaded = (RCIMIWMediaMessage) arg("onMediaMessageDownloaded", 1);
        File local = new File(android.net.Uri.parse(downloaded.getLocal()).getPath());
        assertNotEquals(file, local);
        assertEquals("pixels", new String(Files.readAllBytes(local.toPath())));
        engine.cancelSendingMediaMessage(sent, on(IRCIMIWCancelSendingMediaMessageCallback.class));
        assertEquals(CoreErrorCode.NOT_TRANSFERRING.getValue(), arg("onError", 0));
        engine.sendMediaMessage(engine.createFileMessage(PRIVATE, "di", file.getPath() + ".gone", null),
                on(RCIMIWSendMediaMessageListener.class));
        assertEquals(CoreErrorCode.FILE_NOT_FOUND.getValue(), arg("onMediaMessageSent", 0));
        final List<String> events = new ArrayList<>();
        engine.sendMediaMessage(engine.createFileMessage(PRIVATE, "di", file.getPath(), null), new RCIMIWSendMediaMessageListener() {
            public void onMediaMessageSaved(RCIMIWMediaMessage m) {}

            public void onMediaMessageSending(RCIMIWMediaMessage m, int progress) {
                engine.cancelSendingMediaMessage(m, on(IRCIMIWCancelSendingMediaMessageCallback.class));
            }

            public void onSendingMediaMessageCanceled(RCIMIWMediaMessage m) {
                events.add("canceled " + m.getSentStatus());
            }

            public void onMediaMessageSent(int code, RCIMIWMediaMessage m) {
                events.add("sent");
            }
        });
        assertTrue(got.containsKey("onSuccess"));
        assertEquals(singletonList("canceled " + RCIMIWSentStatus.CANCELED), events);
    }

    @Test
    public void listsFindsPinsAndRemovesConversations() {
        engine.connect("ed");
        send(engine.createTextMessage(PRIVATE, "ed", "hello you", null));
        send(engine.createTextMessage(PRIVATE, "fi", "hello fi", null));
        send(engine.createTextMessage(GROUP, "g-ed", "hey", null));
        RongCoreClient.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE, "fi", "",
                Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, ignored());
        engine.loadConversation(PRIVATE, "ed");
        RCIMIWConversation ed = (RCIMIWConversation) arg("onConversationLoaded", 4);
        assertEquals(asList(0, "ed", 1, "hello you"), asList(arg("onConversationLoaded", 0), ed.getTargetId(),
                ed.getUnreadCount(), ((RCIMIWTextMessage) ed.getLastMessage()).getText()));
        engine.loadConversations(singletonList(PRIVATE), 0, 50);
        assertTrue(targets(arg("onConversationsLoaded", 5)).containsAll(asList("ed", "fi")));
        engine.getConversationsWithPriority(singletonList(GROUP), "", 0, 50, true, on(IRCIMIWGetConversationsCallback.class));
        assertTrue(targets(arg("onSuccess", 0)).contains("g-ed"));
        engine.getUnreadConversations(singletonList(PRIVATE), on(IRCIMIWGetUnreadConversationsCallback.class));
        assertTrue(targets(arg("onSuccess", 0)).contains("ed") && !targets(arg("onSuccess", 0)).contains("fi"));
        engine.loadBlockedConversations(singletonList(PRIVATE));
        assertEquals(singletonList("fi"), targets(arg("onBlockedConversationsLoaded", 3)));
        engine.changeConversationTopStatus(PRIVATE, "fi", true);
        engine.loadTopConversations(singletonList(PRIVATE));
        assertEquals(singletonList("fi"), targets(arg("onTopConversationsLoaded", 3)));
        engine.loadConversationTopStatus(PRIVATE, "fi");
        assertEquals(true, arg("onConversationTopStatusLoaded", 4));
        engine.changeConversationTopStatusWithUpdateTme(PRIVATE, "ed", "", true, true, null);
        engine.getConversation(PRIVATE, "ed", on(IRCIMIWGetConversationCallback.class));
        RCIMIWConversation pinned = (RCIMIWConversation) arg("onSuccess", 0);
        assertTrue(pinned.isTop() && pinned.getOperationTime() > pinned.getLastMessage().getSentTime());
        engine.searchConversations(singletonList(PRIVATE), singletonList(RCIMIWMessageType.TEXT), "hello you",
                on(IRCIMIWSearchConversationsCallback.class));
        RCIMIWSearchConversationResult found = ((List<RCIMIWSearchConversationResult>) arg("onSuccess", 0)).get(0);
        assertEquals(asList("ed", 2), asList(found.getConversation().getTargetId(), found.getCount()));
        engine.removeConversation(PRIVATE, "fi");
        engine.removeConversations(singletonList(GROUP));
        engine.getConversation(PRIVATE, "fi", on(IRCIMIWGetConversationCallback.class));
        assertNull(arg("onSuccess", 0));
        engine.getConversation(GROUP, "g-ed", on(IRCIMIWGetConversationCallback.class));
        assertNull(arg("onSuccess", 0));
        engine.getConversation(PRIVATE, "", on(IRCIMIWGetConversationCallback.class));
        assertEquals(CoreErrorCode.PARAMETER_ERROR.getValue(), arg("onError", 0));
        assertEquals(PARAM, engine.getConversations(null, 0, 1, null));
    }

    @SuppressWarnings("unchecked")
    static List<String> targets(Object conversations) {
        return ((List<RCIMIWConversation>) conversations).stream().map(RCIMIWConversation::getTargetId)
                .collect(Collectors.toList());
    }

    @Test
    public void countsUnreadMessages() {
        engine.connect("gu");
        engine.loadTotalUnreadCount();
        int total = (int) arg("onTotalUnreadCountLoaded", 2);
        long sent = send(engine.createTextMessage(PRIVATE, "gu", "1", null)).getSentTime();
        send(engine.createTextMessage(PRIVATE, "gu", "2", null));
        engine.loadUnreadCount(PRIVATE, "gu");
        assertEquals(asList(0, PRIVATE, "gu", "", 2), asList(got.get("onUnreadCountLoaded")));
        engine.getTotalUnreadCount(on(IRCIMIWGetTotalUnreadCountCallback.class));
        assertEquals(total + 2, arg("onSuccess", 0));
        engine.clearUnreadCount(PRIVATE, "gu", sent, on(IRCIMIWClearUnreadCountCallback.class));
        engine.getUnreadCount(PRIVATE, "gu", on(IRCIMIWGetUnreadCountCallback.class));
        assertEquals(1, arg("onSuccess", 0));
        RongCoreClient core = RongCoreClient.getInstance();
        received(core, ULTRA_GROUP, "ug", "c1", new MentionedInfo(MentionedInfo.MentionedType.ALL, null, null));
        received(core, ULTRA_GROUP, "ug", "c2", null);
        core.setConversationNotificationStatus(Conversation.ConversationType.ULTRA_GROUP, "ug", "c2",
                Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, ignored());
        engine.loadUltraGroupUnreadCount("ug");
        assertEquals(2, arg("onUltraGroupUnreadCountLoaded", 2));
        engine.loadUltraGroupUnreadMentionedCount("ug");
        assertEquals(1, arg("onUltraGroupUnreadMentionedCountLoaded", 2));
        engine.loadUltraGroupAllUnreadCount();
        assertEquals(2, arg("onUltraGroupAllUnreadCountLoaded", 1));
        engine.loadUltraGroupAllUnreadMentionedCount();
        assertEquals(1, arg("onUltraGroupAllUnreadMentionedCountLoaded", 1));
        engine.loadUnreadMentionedCount(ULTRA_GROUP, "ug", "c1");
        assertEquals(1, arg("onUnreadMentionedCountLoaded", 4));
        engine.loadUnreadCountByConversationTypes(singletonList(ULTRA_GROUP), "c2", false);
        assertEquals(0, arg("onUnreadCountByConversationTypesLoaded", 4));
        engine.getUnreadCountByConversationTypes(singletonList(ULTRA_GROUP), "c2", true,
                on(IRCIMIWGetUnreadCountByConversationTypesCallback.class));
        assertEquals(1, arg("onSuccess", 0));
        engine.getUnreadCountByLevels(singletonList(ULTRA_GROUP), asList(RCIMIWPushNotificationLevel.BLOCKED,
                RCIMIWPushNotificationLevel.MENTION), on(IRCIMIWGetUnreadCountByLevelsCallback.class));
        assertEquals(1, arg("onSuccess", 0));
        engine.loadUltraGroupUnreadCount("");
        assertEquals(CoreErrorCode.PARAMETER_ERROR.getValue(), arg("onUltraGroupUnreadCountLoaded", 0));
        assertEquals(PARAM, engine.getUnreadCountByLevels(null, null, null));
    }

    @Test
    public void savesReadsAndClearsDrafts() {
        assertEquals(PARAM, engine.saveDraftMessage(null, "hy", "x"));
        engine.saveDraftMessage(PRIVATE, "hy", "see you", on(IRCIMIWSaveDraftMessageCallback.class));
        assertTrue(got.containsKey("onSuccess"));
        engine.saveDraftMessage(ULTRA_GROUP, "hy", "ch", "in channel");
        engine.loadDraftMessage(PRIVATE, "hy");
        assertEquals(asList(0, PRIVATE, "hy", "", "see you"), asList(got.get("onDraftMessageLoaded")));
        engine.getDraftMessage(ULTRA_GROUP, "hy", "ch", on(IRCIMIWGetDraftMessageCallback.class));
        assertEquals("in channel", arg("onSuccess", 0));
        engine.getConversation(PRIVATE, "hy", on(IRCIMIWGetConversationCallback.class));
        assertEquals("see you", ((RCIMIWConversation) arg("onSuccess", 0)).getDraft());
        engine.clearDraftMessage(PRIVATE, "hy");
        engine.getDraftMessage(PRIVATE, "hy", on(IRCIMIWGetDraftMessageCallback.class));
        assertNull(arg("onSuccess", 0));
        engine.loadDraftMessage(PRIVATE, "");
        assertEquals(CoreErrorCode.PARAMETER_ERROR.getValue(), arg("onDraftMessageLoaded", 0));
    }
}
