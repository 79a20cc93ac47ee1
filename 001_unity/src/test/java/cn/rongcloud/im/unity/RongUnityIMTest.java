/*
 * Drives the static RongUnityIM entry points the way Unity would, under Robolectric, passing
 * Recorder proxies as callbacks and asserting on the recorded callback text. Before each test the
 * shared recorder connects as "me" and clears conversations. The helpers send, receive and get
 * each make one call and take the message from argument 0 of the last recorded callback. Most
 * tests issue a run of calls and then compare r.last(n), so n must equal the number of callbacks
 * in that run, and the assertions assume each callback is recorded before the next call is made.
 */
package cn.rongcloud.im.unity;

import static cn.rongcloud.im.unity.RongUnityIM.*;
import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.CHATROOM_NOT_EXIST;
import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.CONVERSATION_NOT_IN_TAG;
import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.KV_SET_BY_OTHER;
import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.MESSAGE_NOT_FOUND;
import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR;
import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.TAG_ALREADY_EXISTS;
import static io.rong.imlib.IRongCoreEnum.CoreErrorCode.TAG_NOT_EXIST;
import static io.rong.imlib.model.Conversation.ConversationType.CHATROOM;
import static io.rong.imlib.model.Conversation.ConversationType.GROUP;
import static io.rong.imlib.model.Conversation.ConversationType.PRIVATE;
import static java.util.Collections.singletonList;
import static java.util.Collections.singletonMap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.rongcloud.im.wrapper.messages.custom.RCIMIWCustomNormalMessage;
import io.rong.imlib.RongIMClient.ConnectionErrorCode;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.Conversation.ConversationNotificationStatus;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.Message.ReceivedStatus;
import io.rong.imlib.model.Message.SentStatus;
import io.rong.imlib.model.TagInfo;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Calls RongUnityIM as Unity does; each test starts as "me" with no conversations. */
@RunWith(RobolectricTestRunner.class)
public class RongUnityIMTest {
    /**
     * The int form of do-not-disturb, which the status-setting calls below take and which the
     * status getters are expected to echo back.
     */
    private static final int DND = ConversationNotificationStatus.DO_NOT_DISTURB.getValue();
    /**
     * Shared by setup and every test, so its log also holds the connect and clear callbacks from
     * connectAndClear.
     */
    private final Recorder r = new Recorder();

    @Before
    public void connectAndClear() {
        connect("me", r.p());
        // Clearing after connecting, so each test starts with no conversations left by earlier
        // ones.
        clearConversations(r.p());
    }

    private Message send(ConversationType type, String targetId, String text) {
        sendMessage(type, targetId, TextMessage.obtain(text), r.p());
        // Argument 0 of whichever callback for this send was recorded last on r.
        return r.arg(0);
    }

    /** Receives the text "m" + sentTime, sent at that time. */
    private Message receive(ConversationType type, String targetId, String sentTime) {
        // The sender is the target itself, so the message comes from the peer; the time string
        // also forms the text, e.g. "200" gives text m200 sent at 200.
        insertIncomingMessage(type, targetId, targetId, new ReceivedStatus(0), TextMessage.obtain("m" + sentTime),
                sentTime, r.p());
        return r.arg(0);
    }

    /** Receives texts sent at 100, 200... */
    private List<Message> receive(String targetId, int count) {
        List<Message> list = new ArrayList<>();
        // count 3 gives times 100, 200 and 300, all in the PRIVATE conversation with targetId.
        for (int time = 100; time <= count * 100; time += 100) {
            list.add(receive(PRIVATE, targetId, String.valueOf(time)));
        }
        return list;
    }

    private Message get(int messageId) {
        getMessageById(messageId, r.p());
        return r.arg(0);
    }

    private String history(String targetId) {
        // -1 as the starting id and up to 10 messages; the deletion test expects these pages
        // newest first.
        getHistoryMessages(PRIVATE, targetId, -1, 10, r.p());
        return r.last(1);
    }

    /**
     * The status recorder is added before connecting so it sees CONNECTING and then CONNECTED; the
     * token "alice" becomes the user id, and an empty token must fail with TOKEN_INCORRECT's
     * value.
     */
    @Test
    public void tokenBecomesUserIdAndStatusReachesListener() {
        Recorder status = new Recorder();
        addConnectionStatusListener(status.p());
        connect("alice", r.p());
        // One assertion covers both the callback, "onSucceed alice", and the stored current user
        // id.
        assertEquals("onSucceed alice alice", r.last(1) + " " + getCurrentUserID());
        assertEquals("onChanged " + ConnectionStatus.CONNECTING.getValue() + ", onChanged "
                + ConnectionStatus.CONNECTED.getValue(), status.last(2));
        assertEquals(ConnectionStatus.CONNECTED.getValue(), getCurrentConnectionStatus());
        connect("", r.p());
        assertEquals("onFailed " + ConnectionErrorCode.TOKEN_INCORRECT.getValue(), r.last(1));
    }

    /**
     * bob sends to himself, so the messages come back to the received listener; argument 0 is the
     * message as JSON and argument 1 the remaining count, expected to be 0.
     */
    @Test
    public void messagesToOneselfAndEntryChangesReachTheListeners() throws Exception {
        Recorder received = new Recorder();
        Recorder kv = new Recorder();
        initListener(received.p(), kv.p());
        // Registration comes before connect and before the custom message is sent below.
        registerMessageType();
        connect("bob", r.p());
        sendMessage(PRIVATE, "bob", TextMessage.obtain("hi me"), r.p());
        JSONObject text = new JSONObject(received.<String>arg(0));
        assertEquals("RC:TxtMsg hi me 0", text.get("objectName") + " " + text.get("content") + " " + received.arg(1));
        sendMessage(PRIVATE, "bob", new RCIMIWCustomNormalMessage("card", singletonMap("k", "v")), r.p());
        JSONObject custom = new JSONObject(received.<String>arg(0));
        // A custom message's JSON carries its identifier and its fields as a JSON object, e.g.
        // {"k":"v"}.
        assertEquals("RC:IWNormalMsg card {\"k\":\"v\"}", custom.get("objectName") + " " + custom.get("identifier")
                + " " + custom.get("fields"));

        // Joining, setting and removing an entry should produce exactly three entry events, the
        // sync first.
        joinChatRoom("lobby", 10, r.p());
        setChatRoomEntry("lobby", "seat", "3", false, false, "", r.p());
        removeChatRoomEntry("lobby", "seat", false, "", r.p());
        assertEquals("onDidSync lobby, onDidUpdate lobby {\"seat\":\"3\"}, onDidRemove lobby {\"seat\":\"3\"}",
                kv.last(3));
    }

    /**
     * The assertion expects FCM and Huawei enabled, GCM and vivo off, and the Mi app key and navi
     * address stored in the SDK's push config.
     */
    @Test
    public void onlyOneEnablesAPushChannel() {
        SetAndroidPushConfig(1, 2, 1, 0, "miId", "miKey", "oppoKey", "oppoSecret", "mzId", "mzKey", "appKey", "navi");
        PushConfig c = RongPushClient.getPushConfig();
        assertEquals("true false true false miKey navi", c.isFcmEnabled() + " " + c.isGcmEnabled() + " "
                + c.isHwPushEnabled() + " " + c.isVivoPushEnabled() + " " + c.getMiAppKey() + " "
                + c.getPushNaviAddress());
    }

    @Test
    public void keepsOfflineDurationQuietHoursAndBlacklist() {
        // A duration of 0 is rejected while 3 is stored and read back, giving three callbacks.
        setOfflineMessageDuration(3, r.p());
        getOfflineMessageDuration(r.p());
        setOfflineMessageDuration(0, r.p());
        assertEquals("onSucceed 3, onSucceed 3, onFailed " + PARAMETER_ERROR.getValue(), r.last(3));

        setNotificationQuietHours("22:00:00", 480, r.p());
        getNotificationQuietHours(r.p());
        // After removal the getter succeeds with an empty start time and 0 minutes, recorded as
        // "onSucceed  0" with two spaces; a period of 0 is rejected.
        removeNotificationQuietHours(r.p());
        getNotificationQuietHours(r.p());
        setNotificationQuietHours("22:00:00", 0, r.p());
        assertEquals("onSucceed 22:00:00 480, onSucceed, onSucceed  0, onFailed " + PARAMETER_ERROR.getValue(),
                r.last(4));

        addToBlacklist("spam", r.p());
        getBlacklistStatus("spam", r.p());
        getBlacklist(r.p());
        removeFromBlacklist("spam", r.p());
        getBlacklistStatus("spam", r.p());
        // An empty user id is rejected with PARAMETER_ERROR.
        addToBlacklist("", r.p());
        assertEquals("onSucceed IN_BLACK_LIST, onSucceed [spam], onSucceed, onSucceed NOT_IN_BLACK_LIST, onFailed "
                + PARAMETER_ERROR.getValue(), r.last(5));
    }

    @Test
    public void sentMessagesGetIdsUidsAndTimes() {
        // A fresh recorder, so calls.get(0) and calls.get(1) are this send's onAttached and
        // onSucceed.
        Recorder send = new Recorder();
        sendMessage(PRIVATE, "carol", TextMessage.obtain("one"), send.p());
        Message first = send.arg(0);
        sendMessage(Message.obtain("carol", PRIVATE, "", TextMessage.obtain("two")), "", "", send.p());
        Message second = send.arg(0);
        String one = "RC:TxtMsg@" + first.getSentTime();
        assertEquals("onAttached " + one + ", onSucceed " + one, send.calls.get(0) + ", " + send.calls.get(1));
        // Ids are expected to be consecutive, times to rise and UIds to differ.
        assertEquals(first.getMessageId() + 1, second.getMessageId());
        assertTrue(second.getSentTime() > first.getSentTime() && !second.getUId().equals(first.getUId()));
        assertEquals(SentStatus.SENT, get(second.getMessageId()).getSentStatus());
        getMessageByUid(first.getUId(), r.p());
        assertEquals(first.getMessageId(), r.<Message>arg(0).getMessageId());
        // An id 1000 past the last one and an unknown UId both fail; these failures record the
        // error's name rather than its number.
        getMessageById(second.getMessageId() + 1000, r.p());
        getMessageByUid("no-such-uid", r.p());
        assertEquals("onFailed MESSAGE_NOT_FOUND, onFailed MESSAGE_NOT_FOUND", r.last(2));
    }

    @Test
    public void insertedMessagesKeepTheirTimesAndTakeUpdates() {
        // Inserted messages keep the given time: the incoming one is from dave and received, the
        // outgoing one from me, sent at 2000.
        Message in = receive(PRIVATE, "dave", "100");
        insertOutgoingMessage(PRIVATE, "dave", SentStatus.SENT, TextMessage.obtain("out"), "2000", r.p());
        Message out = r.arg(0);
        assertEquals("dave RECEIVE, me SEND 2000", in.getSenderUserId() + " " + in.getMessageDirection() + ", "
                + out.getSenderUserId() + " " + out.getMessageDirection() + " " + out.getSentTime());
        batchInsertMessage(singletonList(Message.obtain("dave", PRIVATE, "", TextMessage.obtain("batch"))), r.p());
        assertEquals("onSucceed true", r.last(1));

        setMessageExtra(in.getMessageId(), "x", r.p());
        setMessageReceivedStatus(in.getMessageId(), new ReceivedStatus(1), r.p());
        setMessageSentStatus(out.getMessageId(), SentStatus.READ, r.p());
        assertEquals("x true", get(in.getMessageId()).getExtra() + " "
                + get(in.getMessageId()).getReceivedStatus().isRead());
        setMessageSentStatus(-1, SentStatus.READ, r.p());
        assertEquals("onFailed " + MESSAGE_NOT_FOUND.getValue(), r.last(1));

        // Expansions merge and then lose removed keys: {a=1} plus {b=2} minus a leaves {b=2}.
        updateMessageExpansion(singletonMap("a", "1"), in.getUId(), r.p());
        updateMessageExpansion(singletonMap("b", "2"), in.getUId(), r.p());
        removeMessageExpansion(singletonList("a"), in.getUId(), r.p());
        assertEquals(singletonMap("b", "2"), get(in.getMessageId()).getExpansion());

        // A read-receipt request marks out as a receipt message, and the response records me among
        // the responders of in.
        sendReadReceiptRequest(out, r.p());
        sendReadReceiptResponse(PRIVATE, "dave", singletonList(in), r.p());
        assertTrue(get(out.getMessageId()).getReadReceiptInfo().isReadReceiptMessage());
        assertTrue(get(in.getMessageId()).getReadReceiptInfo().getRespondUserIdList().containsKey("me"));

        // Recalling replaces the stored content, so the message reads back with object name
        // RC:RcNtf.
        recallMessage(out, "recalled", r.p());
        RecallNotificationMessage recall = r.arg(0);
        assertEquals("me RC:TxtMsg", recall.getOperatorId() + " " + recall.getOriginalObjectName());
        assertEquals("RC:RcNtf", get(out.getMessageId()).getObjectName());
        // Pausing a download of a text message is rejected.
        pauseDownloadMediaMessage(in, r.p());
        assertEquals("onFailed " + PARAMETER_ERROR.getValue(), r.last(1));
    }

    /**
     * With texts at 100, 200 and 300: getMessages from 0 with order 0 gives the newest two, newest
     * first; from 100 with order 1 it gives later ones, oldest first; history before the message
     * at 300 gives older ones, newest first; an empty target id fails.
     */
    @Test
    public void readsPagesInTheAskedOrder() {
        List<Message> list = receive("erin", 3);
        getMessages(PRIVATE, "erin", "0", 2, 0, r.p());
        getMessages(PRIVATE, "erin", "100", 5, 1, r.p());
        getHistoryMessages(PRIVATE, "erin", list.get(2).getMessageId(), 5, r.p());
        getHistoryMessages(PRIVATE, "erin", "200", 1, 1, r.p());
        getRemoteHistoryMessages(PRIVATE, "erin", "300", 1, r.p());
        searchMessages(PRIVATE, "erin", "m3", 10, "0", r.p());
        getMessages(PRIVATE, "", "0", 2, 0, r.p());
        assertEquals("onSucceed [RC:TxtMsg@300, RC:TxtMsg@200], onSucceed [RC:TxtMsg@200, RC:TxtMsg@300], "
                + "onSucceed [RC:TxtMsg@200, RC:TxtMsg@100], onSucceed [RC:TxtMsg@200, RC:TxtMsg@100], "
                + "onSucceed [RC:TxtMsg@200], onSucceed [RC:TxtMsg@300], onFailed " + PARAMETER_ERROR.getValue(),
                r.last(7));
    }

    /**
     * Four texts at 100 to 400; each step removes more: by id (100), by time (clearing at 200
     * removes 200 and anything earlier), by remote delete (300), then all; deleting an id already
     * gone fails.
     */
    @Test
    public void deletesByIdTimeUidAndConversation() {
        List<Message> list = receive("fred", 4);
        deleteMessages(new int[] {list.get(0).getMessageId()}, r.p());
        assertEquals("onSucceed [RC:TxtMsg@400, RC:TxtMsg@300, RC:TxtMsg@200]", history("fred"));
        clearHistoryMessages(PRIVATE, "fred", "200", "TRUE", r.p());
        assertEquals("onSucceed [RC:TxtMsg@400, RC:TxtMsg@300]", history("fred"));
        deleteRemoteMessages(PRIVATE, "fred", singletonList(list.get(2)), r.p());
        assertEquals("onSucceed [RC:TxtMsg@400]", history("fred"));
        clearMessages(PRIVATE, "fred", r.p());
        assertEquals("onSucceed []", history("fred"));
        deleteMessages(new int[] {list.get(0).getMessageId()}, r.p());
        assertEquals("onFailed " + MESSAGE_NOT_FOUND.getValue(), r.last(1));
    }

    /**
     * latest is the group message, sent after pat's; lists are expected newest first with a top
     * conversation moved to the front, and the page before latest's time holds only pat.
     */
    @Test
    public void listsPinsPagesAndRemoves() {
        send(PRIVATE, "pat", "hello");
        Message latest = send(GROUP, "team", "hi all");
        getConversationList(r.p());
        getConversationList(r.p(), PRIVATE.getValue());
        setConversationToTop(PRIVATE, "pat", 1, r.p());
        getConversationList(r.p(), PRIVATE.getValue(), GROUP.getValue());
        // After this second top call the top list is expected to be empty.
        setConversationToTop(PRIVATE, "pat", 2, r.p());
        getTopConversationList(r.p());
        getConversationListByPage(r.p(), String.valueOf(latest.getSentTime()), 10, new int[0]);
        assertEquals("onSucceed [GROUP:team, PRIVATE:pat], onSucceed [PRIVATE:pat], onSucceed, "
                + "onSucceed [PRIVATE:pat, GROUP:team], onSucceed, onSucceed [], onSucceed [PRIVATE:pat]", r.last(7));
        getConversation(GROUP, "team", r.p());
        removeConversation(GROUP, "team", r.p());
        // A removed conversation reads back as null instead of failing.
        getConversation(GROUP, "team", r.p());
        clearConversations(r.p(), PRIVATE.getValue());
        getConversationList(r.p());
        assertEquals("onSucceed GROUP:team, onSucceed, onSucceed null, onSucceed, onSucceed []", r.last(5));

        Recorder page = new Recorder();
        try {
            // A page time that is not a number throws NumberFormatException before any callback is
            // recorded.
            getConversationListByPage(page.p(), "soon", 10, new int[0]);
            fail();
        } catch (NumberFormatException expected) {
            assertTrue(page.calls.isEmpty());
        }
    }

    @Test
    public void keepsNotificationStatusDraftsAndFindsText() {
        // The do-not-disturb status is read back and puts quinn in the blocked list; a cleared
        // draft reads as an empty string, and an empty target fails.
        setConversationNotificationStatus(PRIVATE, "quinn", DND, r.p());
        getConversationNotificationStatus(PRIVATE, "quinn", r.p());
        getBlockedConversationList(r.p(), PRIVATE.getValue());
        saveTextMessageDraft(PRIVATE, "quinn", "later", r.p());
        getTextMessageDraft(PRIVATE, "quinn", r.p());
        clearTextMessageDraft(PRIVATE, "quinn", r.p());
        getTextMessageDraft(PRIVATE, "quinn", r.p());
        getTextMessageDraft(PRIVATE, "", r.p());
        assertEquals("onSucceed " + DND + ", onSucceed " + DND + ", onSucceed [PRIVATE:quinn], onSucceed, "
                + "onSucceed later, onSucceed, onSucceed , onFailed " + PARAMETER_ERROR.getValue(), r.last(8));

        send(PRIVATE, "rose", "hello there");
        send(PRIVATE, "rose", "hello again");
        send(PRIVATE, "sam", "bye");
        int[] types = {PRIVATE.getValue()};
        // Both rose messages contain "hello", so rose is found with two matches while sam is not;
        // an empty object-name list is rejected.
        searchConversations("hello", types, singletonList("RC:TxtMsg"), r.p());
        searchConversations("hello", types, Collections.<String>emptyList(), r.p());
        assertEquals("onSucceed [PRIVATE:rose x2], onFailed " + PARAMETER_ERROR.getValue(), r.last(2));
    }

    @Test
    public void countsUnreadUntilMarkedRead() {
        // uma has two unread and club one, but club is do-not-disturb: the total is 3, and the
        // by-types call gives 2 with flag 0 and 3 with flag 2.
        receive(PRIVATE, "uma", "100");
        receive(PRIVATE, "uma", "200");
        receive(GROUP, "club", "300");
        setConversationNotificationStatus(GROUP, "club", DND, r.p());
        int[] types = {PRIVATE.getValue(), GROUP.getValue()};
        getUnreadCount(PRIVATE, "uma", r.p());
        getTotalUnreadCount(r.p());
        getUnreadCountByConversationTypes(types, 0, r.p());
        getUnreadCountByConversationTypes(types, 2, r.p());
        getFirstUnreadMessage(PRIVATE, "uma", r.p());
        // Syncing read status at 100 moves the first unread to the message at 200; clearing then
        // leaves 0.
        syncConversationReadStatus(PRIVATE, "uma", "100", r.p());
        getFirstUnreadMessage(PRIVATE, "uma", r.p());
        clearMessageUnreadStatus(PRIVATE, "uma", r.p());
        getUnreadCount(PRIVATE, "uma", r.p());
        assertEquals("onSucceed 2, onSucceed 3, onSucceed 2, onSucceed 3, onSucceed RC:TxtMsg@100, onSucceed, "
                + "onSucceed RC:TxtMsg@200, onSucceed, onSucceed 0", r.last(9));

        // A PART mention naming me, inserted at 400, is the only unread mentioned message in club.
        TextMessage mention = TextMessage.obtain("@me");
        mention.setMentionedInfo(new MentionedInfo(MentionedInfo.MentionedType.PART, singletonList("me"), null));
        insertIncomingMessage(GROUP, "club", "club", new ReceivedStatus(0), mention, "400", r.p());
        getUnreadMentionedMessages(GROUP, "club", r.p());
        assertEquals("onSucceed [RC:TxtMsg@400]", r.last(1));
    }

    /**
     * tess is do-not-disturb with one unread; a second tag with id work fails, and renaming keeps
     * its count of 1.
     */
    @Test
    public void tagsHoldConversationsWithTheirOwnTopStatus() {
        receive(PRIVATE, "tess", "100");
        setConversationNotificationStatus(PRIVATE, "tess", DND, r.p());
        ConversationIdentifier tess = new ConversationIdentifier(PRIVATE, "tess");
        List<ConversationIdentifier> tessOnly = singletonList(tess);
        addTag(new TagInfo("work", "Work"), r.p());
        addTag(new TagInfo("work", "Again"), r.p());
        updateTag(new TagInfo("work", "Job"), r.p());
        addConversationsToTag("work", tessOnly, r.p());
        getTags(r.p());
        // Top in tag shows as " top" in the tag list; the boolean overload then clears it and the
        // status getter reports false.
        setConversationToTopInTag(PRIVATE, "tess", "work", 1, r.p());
        getTagsFromConversation(tess, r.p());
        setConversationToTopInTag("work", tess, false, r.p());
        getConversationTopStatusInTag(PRIVATE, "tess", "work", r.p());
        getConversationsFromTagByPage("work", "0", 10, r.p());
        // The two unread-by-tag flags are expected to give 1 and 0.
        getUnreadCountByTag("work", 1, r.p());
        getUnreadCountByTag("work", 2, r.p());
        assertEquals("onSucceed, onFailed " + TAG_ALREADY_EXISTS.getValue() + ", onSucceed, onSucceed, "
                + "onSucceed [work=Job(1)], onSucceed, onSucceed [work=Job(1) top], onSucceed, onSucceed false, "
                + "onSucceed [PRIVATE:tess], onSucceed 1, onSucceed 0", r.last(12));

        // other is not in the tag, so top status fails; removing tess empties her tag list, and
        // after the tag itself is removed its unread count fails with TAG_NOT_EXIST.
        setConversationToTopInTag(PRIVATE, "other", "work", 1, r.p());
        removeConversationFromTag("work", tessOnly, r.p());
        getTagsFromConversation(tess, r.p());
        removeTag("work", r.p());
        getTags(r.p());
        getUnreadCountByTag("work", 1, r.p());
        assertEquals("onFailed " + CONVERSATION_NOT_IN_TAG.getValue() + ", onSucceed, onSucceed [], "
                + "onSucceed, onSucceed [], onFailed " + TAG_NOT_EXIST.getValue(), r.last(6));
    }

    /**
     * ann creates hall by joining and ben joins the existing room, while joining a room that does
     * not exist fails; both info calls report a total of 2.
     */
    @Test
    public void membersHistoryAndInfo() {
        connect("ann", r.p());
        joinChatRoom("hall", 10, r.p());
        connect("ben", r.p());
        joinExistChatRoom("hall", 10, r.p());
        joinExistChatRoom("nowhere", 10, r.p());
        getChatRoomInfo("hall", 5, 2, r.p());
        getChatRoomInfo("hall", 1, 1, r.p());
        assertEquals("onFailed " + CHATROOM_NOT_EXIST.getValue() + ", onSucceed hall [ben, ann] of 2, "
                + "onSucceed hall [ann] of 2", r.last(3));

        sendMessage(CHATROOM, "hall", TextMessage.obtain("a"), r.p());
        String a = String.valueOf(r.<Message>arg(0).getSentTime());
        sendMessage(CHATROOM, "hall", TextMessage.obtain("b"), r.p());
        String b = String.valueOf(r.<Message>arg(0).getSentTime());
        // From time 0 both messages come back, newest first, with a's time after them; from a only
        // b comes back, with b's time; after quitting, info fails with NOT_IN_CHATROOM.
        getChatRoomHistoryMessages("hall", "0", 10, "no", r.p());
        getChatRoomHistoryMessages("hall", a, 10, "TRUE", r.p());
        quitChatRoom("hall", r.p());
        getChatRoomInfo("hall", 5, 1, r.p());
        assertEquals("onSucceed [RC:TxtMsg@" + b + ", RC:TxtMsg@" + a + "] " + a + ", onSucceed [RC:TxtMsg@" + b
                + "] " + b + ", onSucceed, onFailed NOT_IN_CHATROOM", r.last(4));
    }

    /**
     * dan cannot overwrite cat's entry but can force it; back as cat, a plain remove fails because
     * dan set it last, a forced one works, and the entry is then gone. The reconnect's own
     * "onSucceed cat" falls inside the eight asserted callbacks.
     */
    @Test
    public void onlyTheSetterOrForceChangesAnEntry() {
        connect("cat", r.p());
        joinChatRoom("den", 0, r.p());
        setChatRoomEntry("den", "k", "cat's", true, false, "", r.p());
        connect("dan", r.p());
        joinChatRoom("den", 0, r.p());
        setChatRoomEntry("den", "k", "dan's", true, false, "", r.p());
        getChatRoomEntry("den", "k", r.p());
        forceSetChatRoomEntry("den", "k", "dan's", true, false, "", r.p());
        getAllChatRoomEntries("den", r.p());
        connect("cat", r.p());
        removeChatRoomEntry("den", "k", false, "", r.p());
        forceRemoveChatRoomEntry("den", "k", false, "", r.p());
        getChatRoomEntry("den", "k", r.p());
        assertEquals("onFailed " + KV_SET_BY_OTHER.getValue() + ", onSucceed {k=cat's}, onSucceed, onSucceed {k=dan's},"
                + " onSucceed cat, onFailed " + KV_SET_BY_OTHER.getValue() + ", onSucceed, onFailed KV_NOT_EXIST",
                r.last(8));
    }
}
