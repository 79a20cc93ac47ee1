/*
 * Round-trip tests for the message and app-settings converters. Map fixtures for every message
 * type share one set of common fields. Each fixture becomes a wrapper message and then a map
 * again, or becomes an SDK message and a wrapper message again, and the results are compared field
 * by field. Further tests cover null and malformed input, contents that exist only on the SDK
 * side, a conversation's latest message, lists, enum and small-structure mappings, and app
 * settings. The user custom type works only after UserContent and its byte[] constructor are added
 * to the converter's static registries.
 */
package cn.rongcloud.im.wrapper.messages;

import static cn.rongcloud.im.wrapper.constants.RCIMIWMessageType.*;
import static cn.rongcloud.im.wrapper.messages.RCIMIWMessageConverter.*;
import static cn.rongcloud.im.wrapper.settings.RCIMIWAppSettingsConverter.*;
import static org.junit.Assert.*;

import cn.rongcloud.im.wrapper.constants.*;

import io.rong.imlib.MessageTag;
import io.rong.imlib.RongCommonDefine;
import io.rong.imlib.model.*;
import io.rong.message.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RCIMIWMessageConverterTest {
    /** A registered app content. */
    @MessageTag("T:User")
    public static class UserContent extends MessageContent {
        /**
         * Returned unchanged by encode, so the content's bytes are exactly what the constructor
         * was given.
         */
        private final byte[] data;

        /**
         * The SDK round-trip test registers this constructor for "T:User" through reflection.
         */
        public UserContent(byte[] data) {
            this.data = data;
        }

        @Override
        public byte[] encode() {
            return data;
        }
    }

    /**
     * Reads alternating key and value arguments; an odd count throws
     * ArrayIndexOutOfBoundsException on the last key, and a non-String key throws
     * ClassCastException.
     */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /**
     * The type is stored as its ordinal, so the enum's declaration order is the numeric type code;
     * every common field gets a value, including the nested push, audit, user and mention maps.
     */
    static Map<String, Object> message(RCIMIWMessageType type, Object... extra) {
        Map<String, Object> m = map("messageType", type.ordinal(), "conversationType", 1, "targetId", "u2",
                "channelId", "c1", "messageId", 7, "messageUId", "UID7", "senderUserId", "u1", "direction", 1,
                "sentStatus", 4, "receivedTime", 11L, "sentTime", 10L, "extra", "ex",
                "localExtra", "lx", "expansion", map("k", "v"), "directedUserIds", Arrays.asList("u3"),
                "destructDuration", 30L, "auditInfo", map("auditType", 1, "project", "p", "strategy", "s"),
                "userInfo", map("userId", "u1", "name", "Ann", "portrait", "http://p/1", "alias", "A"),
                "mentionedInfo", map("type", 1, "userIdList", Arrays.asList("u3"), "mentionedContent", "@u3"),
                "receivedStatusInfo", map("read", true, "listened", true),
                "pushOptions", map("disableNotification", true, "pushTitle", "T", "iOSPushOptions",
                        map("threadId", "t"), "androidPushOptions", map("pushTypeVIVO", 1, "importanceHW", 1,
                                "channelIdMi", "mi"), "harmonyPushOptions", map("imageUrl", "h")));
        // Added last, so a type's extra pairs override any common field with the same key.
        m.putAll(map(extra));
        return m;
    }

    /**
     * Built fresh on each call, so edits to one result do not reach the next; the tests rely on
     * index 1 being TEXT and index 3 being IMAGE.
     */
    static List<Map<String, Object>> allMaps() {
        String local = "file:///tmp/a", remote = "http://r/a";
        Map<String, String> fields = new HashMap<>();
        fields.put("a", "b");
        return Arrays.asList(
                message(CUSTOM, "identifier", "id", "policy", 3, "fields", fields),
                message(TEXT, "text", "hello"),
                message(VOICE, "local", local, "remote", remote, "duration", 5, "numberOfChannels", 1,
                        "sampleRate", 8000, "format", "aac", "speechToTextInfo", map("status", 2)),
                message(IMAGE, "local", local, "remote", remote, "original", true,
                        "thumbnailBase64String", "AQID"),
                message(FILE, "local", local, "remote", remote, "name", "f", "fileType", "txt", "size", 9L),
                message(SIGHT, "local", local, "remote", remote, "duration", 3, "size", 8L, "name", "s.mp4",
                        "thumbnailBase64String", "AQID"),
                message(GIF, "local", local, "remote", remote),
                message(RECALL, "admin", true, "deleted", true, "recallTime", 99L),
                message(LOCATION, "latitude", 1.5, "longitude", 2.5, "poiName", "p", "thumbnailPath", local),
                message(USER_CUSTOM, "objectName", "T:User", "content", "payload"),
                message(NATIVE_CUSTOM, "messageIdentifier", "N:Msg", "fields", fields,
                        "searchableWords", Arrays.asList("w")),
                message(NATIVE_CUSTOM_MEDIA, "messageIdentifier", "N:Media", "fields", fields,
                        "searchableWords", Arrays.asList("w"), "local", local, "remote", remote),
                message(REFERENCE, "text", "re", "referenceMessage", message(TEXT, "text", "orig")),
                message(COMMAND, "name", "n", "data", "d"),
                message(COMMAND_NOTIFICATION, "name", "n", "data", "d"),
                message(GROUP_NOTIFICATION, "operatorUserId", "u1", "operation", "Add", "data", "d",
                        "message", "m"),
                message(UNKNOWN));
    }

    /** Every value of in, nested maps included, is in out under the same keys. */
    static void assertContains(String key, Object in, Object out) {
        // Key paths grow by dots, so threadId is checked under
        // ".pushOptions.iOSPushOptions.threadId". The out value may carry extra keys, but wherever
        // in holds a map, out must hold one too; lists and scalars must be equal as a whole.
        if (in instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) in).entrySet()) {
                assertContains(key + "." + e.getKey(), e.getValue(), ((Map<?, ?>) out).get(e.getKey()));
            }
        } else {
            assertEquals(key, in, out);
        }
    }

    @Test
    public void mapsRoundTripEveryTypeAndRejectBadInput() {
        for (Map<String, Object> in : allMaps()) {
            // Every fixture also gets a group read receipt whose respondUserIds maps u3 to 5.
            in.put("groupReadReceiptInfo", map("readReceiptMessage", true, "respondUserIds", map("u3", 5L)));
            RCIMIWMessage message = convertMessage(in);
            Map<String, Object> out = convertIWMessage(message);
            // Every input field survives, and a second round trip must give the same map, so one
            // conversion already reaches a stable form.
            assertContains("", in, out);
            assertEquals(out, convertIWMessage(convertMessage(out)));
        }
        assertTrue(convertMediaMessage(allMaps().get(3)) instanceof RCIMIWImageMessage);
        assertNull(convertMessage((Map<String, Object>) null));
        // A map without a media message type yields null.
        assertNull(convertMediaMessage(map("text", "x")));
        assertNull(convertIWMessage(null));
        // The type code indexes the enum's values, so 99 fails with ArrayIndexOutOfBoundsException
        // rather than returning null.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> convertMessage(map("messageType", 99)));
    }

    @Test
    public void sdkMessagesRoundTripWithContentIdsStatusAndPushConfig() throws Exception {
        // The registries are static and outlive a single test, so the guard adds the class and its
        // constructor at most once.
        if (!wrapperMessageContentClassList.contains(UserContent.class)) {
            wrapperMessageContentClassList.add(UserContent.class);
            messageContentConstructorMap.put("T:User", UserContent.class.getConstructor(byte[].class));
        }
        for (Map<String, Object> in : allMaps()) {
            RCIMIWMessage iw = convertMessage(in);
            Message lib = convertMessage(iw);
            RCIMIWMessageType type = iw.getMessageType();
            // Command, command notification and unknown messages get no SDK message from a wrapper
            // message, so null is expected.
            if (type == COMMAND || type == COMMAND_NOTIFICATION || type == UNKNOWN) {
                assertNull(lib);
                continue;
            }
            assertEquals(type, getMessageType(lib.getContent()));
            RCIMIWMessage back = convertMessage(lib);
            // A reference message is checked by its reply text, the quoted text and the quoted
            // UID; the UID comes from the common fields of the nested TEXT fixture.
            if (type == REFERENCE) {
                RCIMIWMessage quoted = ((RCIMIWReferenceMessage) back).getReferenceMessage();
                assertEquals("re orig UID7", ((RCIMIWReferenceMessage) back).getText() + " "
                        + ((RCIMIWTextMessage) quoted).getText() + " " + quoted.getMessageUId());
            } else {
                // The type name labels a failing comparison.
                assertEquals(type.name(), convertIWMessage(iw), convertIWMessage(back));
            }
        }
        // For the TEXT fixture: messageUId is UID7, sentStatus 4 maps to READ, the expansion holds
        // k=v, disableNotification is true and pushTypeVIVO is 1. The SDK extra takes localExtra
        // "lx", not extra "ex".
        Message lib = convertMessage(convertMessage(allMaps().get(1)));
        assertEquals("UID7 READ v true 1 lx", lib.getUId() + " " + lib.getSentStatus() + " "
                + lib.getExpansion().get("k") + " " + lib.getMessageConfig().isDisableNotification() + " "
                + lib.getMessagePushConfig().getAndroidConfig().getTypeVivo() + " " + lib.getExtra());
        assertNull(convertMessage((RCIMIWMessage) null));
    }

    @Test
    public void sdkOnlyContentsConversationsAndLists() {
        // createLibMessage builds the SDK message; the group notification keeps its four fields
        // and the GROUP type.
        Message group = createLibMessage("g1", Conversation.ConversationType.GROUP, "",
                GroupNotificationMessage.obtain("op", "Add", "data", "hi"));
        RCIMIWGroupNotificationMessage g = (RCIMIWGroupNotificationMessage) convertMessage(group);
        assertEquals("op Add data hi GROUP", g.getOperatorUserId() + " " + g.getOperation() + " "
                + g.getData() + " " + g.getMessage() + " " + g.getConversationType());
        assertEquals("hi", ((GroupNotificationMessage) convertMessage(g).getContent()).getMessage());
        // A null conversation type is accepted for a command message.
        RCIMIWCommandMessage c = (RCIMIWCommandMessage) convertMessage(
                createLibMessage("u2", null, "", CommandMessage.obtain("n", "d")));
        assertEquals("n d", c.getName() + " " + c.getData());
        assertTrue(convertMessage(Message.obtain("u2", null, "", CommandNotificationMessage.obtain("n", "d")))
                instanceof RCIMIWCommandNotificationMessage);
        assertTrue(convertMessage(Message.obtain("u", null, "", new UnknownMessage()))
                instanceof RCIMIWUnknownMessage);
        // A Message with no content converts to an unknown message.
        assertTrue(convertMessage(new Message()) instanceof RCIMIWUnknownMessage);
        // createLibMessage returns null when given unknown content.
        assertNull(createLibMessage("u2", null, "", new UnknownMessage()));
        assertEquals("RC:GrpNtf", group.getObjectName());
        // A null element converts to null at the same index; a null list gives null.
        assertNull(convertMessages(Arrays.asList(group, null)).get(1));
        assertNull(convertMessages(null));
        // TEXT, CUSTOM and LOCATION map to object names; USER_CUSTOM maps to "undefine", UNKNOWN
        // to "" and null to null.
        assertEquals(Arrays.asList("RC:TxtMsg", "RC:IWStorageMsg", "RC:IWLocationMsg", "undefine", "", null),
                Arrays.asList(convertMessageType(TEXT), convertMessageType(CUSTOM), convertMessageType(LOCATION),
                        convertMessageType(USER_CUSTOM), convertMessageType(UNKNOWN), convertMessageType(null)));

        Conversation conversation = new Conversation();
        conversation.setConversationType(Conversation.ConversationType.PRIVATE);
        // A conversation without a latest message gives no message.
        assertNull(convertMessage(conversation));
        conversation.setLatestMessage(TextMessage.obtain("last"));
        conversation.setLatestMessageUId("UID9");
        conversation.setLatestMessageId(9);
        conversation.setLatestExpansion(Collections.singletonMap("k", "v"));
        // The latest content, UID, id and expansion are carried into the wrapper message.
        RCIMIWTextMessage t = (RCIMIWTextMessage) convertMessage(conversation);
        assertEquals("last UID9 9 {k=v}", t.getText() + " " + t.getMessageUId() + " " + t.getMessageId()
                + " " + t.getExpansion());
        assertNull(convertMessage((Conversation) null));
    }

    @Test
    public void smallConversionsAndAppSettings() {
        assertNull(convertUserInfo((Map<String, String>) null));
        // A mention map whose userIdList is null gives null.
        assertNull(convertMentionedInfo(map("userIdList", null)));
        // Mention type 0 comes back as ALL after converting there and back.
        assertEquals(MentionedInfo.MentionedType.ALL,
                convertMentionedInfo(convertMentionedInfo(map("type", 0))).getType());
        // BEFORE maps to DESCEND for local history and to FRONT for message direction, AFTER maps
        // to ASCEND for remote history, and null maps to null.
        assertEquals(Arrays.asList(HistoryMessageOption.PullOrder.DESCEND,
                RemoteHistoryMsgOption.PullOrder.ASCEND, RongCommonDefine.GetMessageDirection.FRONT, null),
                Arrays.asList(convertOrder(RCIMIWTimeOrder.BEFORE), convertRemoteOrder(RCIMIWTimeOrder.AFTER),
                        convertGetMessageOrder(RCIMIWTimeOrder.BEFORE), convertOrder(null)));
        // Each received and sent status survives the trip through the SDK enum; a null SDK sent
        // status becomes FAILED.
        for (RCIMIWReceivedStatus s : RCIMIWReceivedStatus.values()) {
            assertEquals(s, convertMessageReceiveStatus(convertMessageReceiveStatus(s)));
        }
        for (RCIMIWSentStatus s : RCIMIWSentStatus.values()) {
            assertEquals(s, convertMessageSentStatus(convertMessageSentStatus(s)));
        }
        assertEquals(RCIMIWSentStatus.FAILED, convertMessageSentStatus((Message.SentStatus) null));
        // LISTENED, taken through the SDK status and the SDK info and back, gives read false,
        // listened true and retrieved false.
        RCIMIWReceivedStatusInfo info = convertReceivedStatusInfo(
                convertReceivedStatusInfo(convertReceivedStatusInfo(RCIMIWReceivedStatus.LISTENED)));
        assertEquals("false true false", info.isRead() + " " + info.isListened() + " " + info.isRetrieved());
        // The constructor's values come out as user u1, 2 user numbers and timestamp 5.
        RCIMIWUltraGroupTypingStatusInfo typing = convertUltraGroupTypingStatusInfo(Collections.singletonList(
                new UltraGroupTypingStatusInfo("ug", "c", "u1", 2, 5L))).get(0);
        assertEquals("u1 2 5", typing.getUserId() + " " + typing.getUserNumbers() + " "
                + typing.getTimestamp());
        ReadReceiptInfo receipt = new ReadReceiptInfo();
        receipt.setHasRespond(true);
        assertTrue(convertGroupReadReceiptInfo(receipt).isHasRespond());
        // The Counted persistent flag becomes MessageTag.ISCOUNTED.
        assertEquals(MessageTag.ISCOUNTED, covertNativeCustomMessagePersistent(
                RCIMIWNativeCustomMessagePersistentFlag.Counted));

        Map<String, Object> settings = map("speechToTextEnable", true);
        // Three conversions between map and settings object give back the original map.
        assertEquals(settings, convertAppSettingsToMap(convertAppSettings(convertAppSettings(
                convertAppSettings(settings)))));
        // A null map gives settings with speech to text disabled.
        assertFalse(convertAppSettings((Map<String, Object>) null).isSpeechToTextEnable());
    }
}
