// Stand-in for the IM client SDK, which can't be had here.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UnknownMessage;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** A reply: the text written and the content, sender and UId of the message it quotes. */
@MessageTag(value = "RC:ReferenceMsg", flag = MessageTag.ISCOUNTED)
public class ReferenceMessage extends MessageContent {
    private String referMsgUserId;
    private MessageContent referMsg;
    private String referMsgUid;
    private String editSendText;

    private ReferenceMessage() {
    }

    /** Reads the quoted content back through its class's (byte[]) constructor. */
    public ReferenceMessage(byte[] data) {
        JSONObject json = decodeBase(data);
        referMsgUserId = json.optString("referMsgUserId", null);
        referMsgUid = json.optString("referMsgUid", null);
        editSendText = json.optString("editSendText", null);
        JSONObject refer = json.optJSONObject("referMsg");
        if (refer != null) {
            byte[] bytes = refer.toString().getBytes(StandardCharsets.UTF_8);
            try {
                referMsg = (MessageContent) Class.forName(json.optString("referMsgClass"))
                        .getConstructor(byte[].class).newInstance((Object) bytes);
            } catch (ReflectiveOperationException e) {
                referMsg = new UnknownMessage(bytes);
            }
        }
    }

    public static ReferenceMessage obtainMessage(
            String referMsgUserId, MessageContent referMsg, String referMsgUid) {
        ReferenceMessage message = new ReferenceMessage();
        message.referMsgUserId = referMsgUserId;
        message.referMsg = referMsg;
        message.referMsgUid = referMsgUid;
        return message;
    }

    public String getReferMsgUserId() {
        return referMsgUserId;
    }

    public MessageContent getReferMsg() {
        return referMsg;
    }

    public String getReferMsgUid() {
        return referMsgUid;
    }

    public String getEditSendText() {
        return editSendText;
    }

    public void setEditSendText(String editSendText) {
        this.editSendText = editSendText;
    }

    @Override
    public byte[] encode() {
        JSONObject json = encodeBase();
        put(json, "referMsgUserId", referMsgUserId);
        put(json, "referMsgUid", referMsgUid);
        put(json, "editSendText", editSendText);
        if (referMsg != null) {
            put(json, "referMsgClass", referMsg.getClass().getName());
            put(json, "referMsg", parse(referMsg.encode()));
        }
        return bytes(json);
    }
}
