/*
 * Robolectric tests that give each test its own RCIMIWEngine and read results through two
 * recorders. A proxy passed as any callback appends a summary of each result to got. A listener
 * proxy keeps the arguments of each listener method's latest call in heard. Ultra-group tests seed
 * received messages through store and watch edits, expansions, recalls and clears by fetching them
 * again with batch. The other tests cover quiet hours, notification levels, tags, speech to text,
 * push settings, logging and helpers, and they read the recorders right after each call, so they
 * depend on the engine answering before the call returns.
 */
package cn.rongcloud.im.wrapper;

import static cn.rongcloud.im.wrapper.constants.RCIMIWConversationType.GROUP;
import static cn.rongcloud.im.wrapper.constants.RCIMIWConversationType.ULTRA_GROUP;
import static cn.rongcloud.im.wrapper.constants.RCIMIWPushNotificationLevel.*;
import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.*;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static java.util.Collections.singletonMap;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.*;

import android.net.Uri;

import cn.rongcloud.im.wrapper.constants.*;
import cn.rongcloud.im.wrapper.conversation.RCIMIWConversation;
import cn.rongcloud.im.wrapper.listener.IRCIMIWListener;
import cn.rongcloud.im.wrapper.messages.*;
import cn.rongcloud.im.wrapper.speechtotext.RCIMIWSpeechToTextInfo;
import cn.rongcloud.im.wrapper.tag.RCIMIWConversationTagInfo;

import io.rong.imlib.*;
import io.rong.imlib.model.*;
import io.rong.message.*;

import java.lang.reflect.Proxy;
import java.util.*;
import java.util.function.BiConsumer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EngineSettingsTest {
    /**
     * The wrapper's parameter error code, compared with the int that some engine methods return
     * directly; callbacks and the listener report the core PARAMETER_ERROR value instead.
     */
    private static final int PARAM = RCIMIWErrorCode.PARAM_ERROR.getCode();
    /**
     * One entry per callback call, in call order, shaped by cb(); last, lastOf and batch read its
     * tail.
     */
    private final List<Object> got = new ArrayList<>();
    /**
     * Maps a listener method name to the arguments of its latest call; a later call to the same
     * method overwrites the earlier one.
     */
    private final Map<String, List<Object>> heard = new HashMap<>();
    private RCIMIWEngine engine;

    @Before
    public void setUp() {
        engine = RCIMIWEngine.create(RuntimeEnvironment.getApplication(), "appKey");
        engine.setListener(proxy(new Class<?>[] {IRCIMIWListener.class}, heard::put));
    }

    @SuppressWarnings("unchecked")
    private static <C> C proxy(Class<?>[] types, BiConsumer<String, List<Object>> sink) {
        // One handler serves every interface in types, using the first type's class loader; each
        // call reports its method name and arguments, then returns null.
        return (C) Proxy.newProxyInstance(types[0].getClassLoader(), types, (p, m, a) -> {
            // Proxy passes null to the handler for a method without parameters, so that case
            // becomes an empty list.
            sink.accept(m.getName(), a == null ? Collections.emptyList() : asList(a));
            return null;
        });
    }

    /** A callback of any type the engine takes; records "ok", its result(s) or "error <code>". */
    private <C> C cb() {
        // Gathers the parameter types of all public engine methods whose class name contains
        // ".callback.", without duplicates, so one proxy fits whichever callback parameter the
        // call site needs; C is inferred there.
        Class<?>[] types = Arrays.stream(RCIMIWEngine.class.getMethods()).flatMap(m -> Arrays.stream(m.getParameterTypes()))
                .filter(t -> t.getName().contains(".callback.")).distinct().toArray(Class<?>[]::new);
        // onError becomes "error <code>", a call without arguments becomes "ok", one argument is
        // stored as is and several are stored as a list; quiet hours, for example, come back as
        // the list "", 0, NONE.
        return proxy(types, (name, args) -> got.add(name.equals("onError") ? "error " + args.get(0)
                : args.isEmpty() ? "ok" : args.size() == 1 ? args.get(0) : args));
    }

    /**
     * Unchecked cast to the caller's expected type; with got empty, get(-1) throws
     * IndexOutOfBoundsException.
     */
    private <T> T last() {
        return (T) got.get(got.size() - 1);
    }

    /**
     * A subList view of the newest n entries, compared at once; an n larger than the size throws.
     */
    private List<Object> lastOf(int n) {
        return got.subList(got.size() - n, got.size());
    }

    /**
     * Builds the same string that cb records for onError, so expected lists compare equal to the
     * entries in got.
     */
    private static String error(IRongCoreEnum.CoreErrorCode code) {
        return "error " + code.getValue();
    }

    /** An unread message received in the ultra group, inserted through the engine. */
    private RCIMIWMessage store(String targetId, String channelId, MessageContent content) {
        // Marked as received, so the inserted message counts as unread in its channel.
        Message m = Message.obtain(targetId, Conversation.ConversationType.ULTRA_GROUP, channelId, content);
        m.setMessageDirection(Message.MessageDirection.RECEIVE);
        // The insert callback's single argument is the stored wrapper message, which carries the
        // ids that later calls use.
        engine.insertMessage(RCIMIWMessageConverter.convertMessage(m), cb());
        // Taking the entry off got keeps seeding out of exact-list assertions such as the
        // two-entry check in ultraGroupMessagesChange.
        return (RCIMIWMessage) got.remove(got.size() - 1);
    }

    private RCIMIWMessage batch(RCIMIWMessage message) {
        // Fetches the one message again to show its current state.
        engine.getBatchRemoteUltraGroupMessages(singletonList(message), cb());
        // A List result yields its first message; any other last entry, such as an "error <code>"
        // string, yields null. An empty list would throw.
        return last() instanceof List ? this.<List<RCIMIWMessage>>last().get(0) : null;
    }

    @Test
    public void ultraGroupMessagesChange() {
        RCIMIWMessage m = store("ug1", "c1", TextMessage.obtain("draft"));
        // Editing through the map keeps the message's ids and changes only the text.
        Map<String, Object> map = m.toMap();
        map.put("text", "final");
        RCIMIWMessage edited = RCIMIWMessageConverter.convertMessage(map);
        // Without a channel the modify call reports MESSAGE_NOT_FOUND; naming channel c1 succeeds,
        // as the next assertion shows.
        engine.modifyUltraGroupMessage(edited, cb());
        engine.modifyUltraGroupMessage("c1", edited, cb());
        assertEquals(asList(error(MESSAGE_NOT_FOUND), "ok"), got);
        // After k1 is set, k2 is set and k1 is removed, the refetched expansion holds only k2.
        engine.updateUltraGroupMessageExpansion(m.getMessageUId(), singletonMap("k1", "v1"));
        engine.updateUltraGroupMessageExpansion(m.getMessageUId(), singletonMap("k2", "v2"));
        engine.removeUltraGroupMessageExpansionForKeys(m.getMessageUId(), singletonList("k1"));
        RCIMIWTextMessage back = (RCIMIWTextMessage) batch(m);
        assertEquals("final", back.getText());
        assertEquals(singletonMap("k2", "v2"), back.getExpansion());

        // A recall that keeps the message turns it into the RECALL type; the recall with true
        // leaves nothing to fetch.
        engine.recallUltraGroupMessage(m, false);
        assertEquals(RCIMIWMessageType.RECALL, batch(m).getMessageType());
        engine.recallUltraGroupMessage(m, true);
        assertNull(batch(m));
    }

    @Test
    public void ultraGroupChannels() {
        // Channel a gets one unread message and channel b gets two.
        RCIMIWMessage a = store("ug2", "a", TextMessage.obtain("one"));
        store("ug2", "b", TextMessage.obtain("two"));
        RCIMIWMessage b = store("ug2", "b", TextMessage.obtain("three"));
        // Syncing read status at b's newest sent time clears b's unread count, so b reports 0
        // while a keeps 1.
        engine.syncUltraGroupReadStatus("ug2", "b", b.getSentTime());
        engine.loadConversationsForAllChannel(ULTRA_GROUP, "ug2");
        // The conversation list is the listener's fourth argument; each entry becomes channel id
        // plus unread count, with b listed before a.
        List<RCIMIWConversation> list = (List<RCIMIWConversation>) heard.get("onConversationsForAllChannelLoaded").get(3);
        assertEquals(asList("b0", "a1"), list.stream().map(c -> c.getChannelId() + c.getUnreadCount()).collect(toList()));

        // Timestamp 0 with the LOCAL policy clears channel a, so fetching its message again finds
        // nothing.
        engine.clearUltraGroupMessages("ug2", "a", 0, RCIMIWMessageOperationPolicy.LOCAL);
        assertNull(batch(a));
        // Clearing every channel up to b's newest sent time removes b's last message as well.
        engine.clearUltraGroupMessagesForAllChannel("ug2", b.getSentTime());
        assertNull(batch(b));
        engine.sendUltraGroupTypingStatus("ug2", "a", RCIMIWUltraGroupTypingStatus.TEXT, cb());
        assertEquals("ok", last());
    }

    @Test
    public void notificationLevelsAndQuietHours() {
        RCIMIWPushNotificationQuietHoursLevel mention = RCIMIWPushNotificationQuietHoursLevel.MENTION_MESSAGE;
        // Quiet hours start at "22:00:00" with the value 480 at the mention level; the listener
        // echoes these after code 0.
        engine.changeNotificationQuietHours("22:00:00", 480, mention);
        engine.loadNotificationQuietHours();
        assertEquals(asList(0, "22:00:00", 480, mention), heard.get("onNotificationQuietHoursLoaded"));
        engine.removeNotificationQuietHours();
        engine.getNotificationQuietHours(cb());
        // After removal the getter reports an empty start, 0 and NONE.
        assertEquals(asList("", 0, RCIMIWPushNotificationQuietHoursLevel.NONE), last());

        // Creates conversation ug3 with one unread message in the default channel "".
        store("ug3", "", TextMessage.obtain("hi"));
        engine.createTag("lv", "Levels", null);
        engine.addConversationToTag("lv", ULTRA_GROUP, "ug3", null);
        engine.changeConversationNotificationLevel(ULTRA_GROUP, "ug3", BLOCKED);
        engine.loadConversationNotificationLevel(ULTRA_GROUP, "ug3");
        // The listener's arguments are code, type, target, channel and level.
        assertEquals(asList(0, ULTRA_GROUP, "ug3", "", BLOCKED), heard.get("onConversationNotificationLevelLoaded"));
        // While ug3 is BLOCKED, the tag count is 0 with false and 1 with true; once the level is
        // MENTION, false gives 1, hence 0, 1, 1.
        engine.getUnreadCountByTag("lv", false, cb());
        engine.getUnreadCountByTag("lv", true, cb());
        engine.changeConversationNotificationLevel(ULTRA_GROUP, "ug3", MENTION);
        engine.getUnreadCountByTag("lv", false, cb());
        assertEquals(asList(0, 1, 1), lastOf(3));

        engine.changeConversationTypeNotificationLevel(GROUP, MENTION_ALL);
        engine.changeUltraGroupDefaultNotificationLevel("ug3", MENTION_USERS);
        engine.changeUltraGroupChannelDefaultNotificationLevel("ug3", "c", ALL_MESSAGE);
        engine.getConversationTypeNotificationLevel(GROUP, cb());
        engine.getUltraGroupDefaultNotificationLevel("ug3", cb());
        engine.getUltraGroupChannelDefaultNotificationLevel("ug3", "c", cb());
        assertEquals(asList(MENTION_ALL, MENTION_USERS, ALL_MESSAGE), lastOf(3));
        engine.loadUltraGroupChannelDefaultNotificationLevel("", "c");
        // An empty target id reaches the listener as the core parameter error, with a null level.
        assertEquals(asList(PARAMETER_ERROR.getValue(), "", "c", null),
                heard.get("onUltraGroupChannelDefaultNotificationLevelLoaded"));
        // A null conversation type is rejected at once through the returned wrapper code rather
        // than through the listener.
        assertEquals(PARAM, engine.changeConversationNotificationLevel(null, "ug3", BLOCKED));
    }

    @Test
    public void tags() {
        store("tg", "", TextMessage.obtain("hello"));
        // A second create with the same id fails with TAG_ALREADY_EXISTS; the null callbacks below
        // are accepted and record nothing.
        engine.createTag("fam", "Family", cb());
        engine.createTag("fam", "Again", cb());
        assertEquals(asList("ok", error(TAG_ALREADY_EXISTS)), got);
        engine.updateTagNameById("fam", "Kin", null);
        engine.addConversationToTag("fam", ULTRA_GROUP, "tg", null);
        engine.changeConversationTopStatusInTag("fam", ULTRA_GROUP, "tg", true, null);
        engine.getTagsFromConversation(ULTRA_GROUP, "tg", cb());
        RCIMIWConversationTagInfo info = this.<List<RCIMIWConversationTagInfo>>last().get(0);
        // The renamed tag reports one conversation, and that conversation is pinned within it.
        assertEquals(asList("Kin", 1, true), asList(info.getTagInfo().getTagName(), info.getTagInfo().getCount(), info.isTop()));
        engine.getConversationTopStatusInTag("fam", ULTRA_GROUP, "tg", cb());
        engine.getUnreadCountByTag("fam", true, cb());
        engine.clearMessagesUnreadStatusByTag("fam", null);
        engine.getUnreadCountByTag("fam", true, cb());
        // The three results are the pinned status, the unread count before clearing and the count
        // after clearing.
        assertEquals(asList(true, 1, 0), lastOf(3));

        engine.removeConversationFromTag("fam", ULTRA_GROUP, "tg", null);
        engine.getConversationsFromTagByPage("fam", 0, 10, cb());
        engine.addConversationToTag("fam", ULTRA_GROUP, "tg", null);
        engine.getConversationsFromTagByPage("fam", 0, 10, cb());
        engine.removeTagsFromConversation(ULTRA_GROUP, "tg", singletonList("fam"), null);
        engine.getTagsFromConversation(ULTRA_GROUP, "tg", cb());
        engine.addConversationToTag("fam", ULTRA_GROUP, "tg", null);
        engine.clearConversationsByTag("fam", false, null);
        engine.getConversationsFromTagByPage("fam", 0, 10, cb());
        // The four sizes are the tag's page after removal, the page after re-adding, the
        // conversation's tag list after removeTagsFromConversation, and the page after
        // clearConversationsByTag.
        assertEquals(asList(0, 1, 0, 0), lastOf(4).stream().map(l -> ((List<?>) l).size()).collect(toList()));
        engine.removeTag("fam", cb());
        engine.removeTag("fam", cb());
        // Removing a tag that is already gone reports TAG_NOT_EXIST.
        assertEquals(asList("ok", error(TAG_NOT_EXIST)), lastOf(2));
    }

    @Test
    public void speechToText() {
        // A high-quality voice message of duration 7, stored next to a text message in the same
        // conversation.
        RCIMIWMessage voice = store("stt", "", HQVoiceMessage.obtain(Uri.parse("file:///tmp/hello.aac"), 7));
        RCIMIWMessage text = store("stt", "", TextMessage.obtain("no voice"));
        engine.requestSpeechToTextForMessage(voice.getMessageUId(), cb());
        engine.setMessageSpeechToTextVisible(voice.getMessageId(), true, cb());
        engine.requestSpeechToTextForMessage(text.getMessageUId(), cb());
        engine.setMessageSpeechToTextVisible(-1, true, cb());
        // Speech to text on a text message gives PARAMETER_ERROR, and changing visibility for
        // message id -1 gives MESSAGE_NOT_FOUND.
        assertEquals(asList("ok", "ok", error(PARAMETER_ERROR), error(MESSAGE_NOT_FOUND)), got);
        RCIMIWSpeechToTextInfo info = ((RCIMIWVoiceMessage) batch(voice)).getSpeechToTextInfo();
        assertEquals(RCIMIWSpeechToTextStatus.SUCCESS, info.getStatus());
        // The produced text contains the voice file's name and its duration.
        assertTrue(info.getText().contains("hello.aac") && info.getText().contains("7"));
        assertTrue(info.isVisible());
    }

    @Test
    public void pushAppSettingsAndMisc() {
        engine.changePushContentShowStatus(false, cb());
        engine.changePushReceiveStatus(true, cb());
        engine.changePushLanguage("en_US", cb());
        // An empty push language is rejected with PARAMETER_ERROR.
        engine.changePushLanguage("", cb());
        assertEquals(asList("ok", "ok", "ok", error(PARAMETER_ERROR)), got);
        assertTrue(engine.getAppSettings().isSpeechToTextEnable());
        // Only the null log level fails, with the wrapper code; the other three calls return 0.
        assertEquals(asList(0, PARAM, 0, 0), asList(engine.changeLogLevel(RCIMIWLogLevel.DEBUG),
                engine.changeLogLevel(null), engine.setModuleName("flutter", "5.0"), engine.writeLog("Chat", "hi", 3, "k=v")));
        // Integer division by 1000 lets any delta strictly between -1000 and 1000 pass.
        assertEquals(0, engine.getDeltaTime() / 1000);
        // The line writeLog emits under the log tag "RCIMWrapper" holds the tag, "code=" with the
        // code, then the message and the extra, in that order.
        assertTrue(ShadowLog.getLogsForTag("RCIMWrapper").stream().anyMatch(l -> l.msg.contains("Chat code=3 hi k=v")));
        // The digest comes back as a 32-character lowercase hex string.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", engine.calculateTextMD5("abc"));
    }
}
