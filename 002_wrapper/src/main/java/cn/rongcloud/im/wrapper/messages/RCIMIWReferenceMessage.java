/*
 * Converts a reply between the bridge's map form and an SDK Message holding a ReferenceMessage. It
 * keeps the reply text and the quoted message as a nested RCIMIWMessage, converted through
 * RCIMIWMessageConverter in both directions.
 */
package cn.rongcloud.im.wrapper.messages;

import cn.rongcloud.im.wrapper.constants.RCIMIWMessageType;

import io.rong.imlib.model.Message;
import io.rong.message.ReferenceMessage;

import java.util.Map;

/** A reply: its text and the message it quotes. */
public class RCIMIWReferenceMessage extends RCIMIWMessage {
    private String text;
    private RCIMIWMessage referenceMessage;

    @SuppressWarnings("unchecked")
    public RCIMIWReferenceMessage(Map<String, Object> map) {
        super(RCIMIWMessageType.REFERENCE, map);
        text = (String) map.get("text");
        // Without a referenceMessage key the quoted message stays null, and toMap then writes null
        // for it.
        if (map.get("referenceMessage") != null) {
            referenceMessage = RCIMIWMessageConverter.convertMessage(
                    (Map<String, Object>) map.get("referenceMessage"));
        }
    }

    public RCIMIWReferenceMessage(Message message) {
        super(RCIMIWMessageType.REFERENCE, message);
        ReferenceMessage content = (ReferenceMessage) message.getContent();
        text = content.getEditSendText();
        // The quoted content arrives without its own Message. It is wrapped in one that takes the
        // reply's target, conversation type and channel, plus the quoted sender and UId, before
        // conversion.
        Message quoted = Message.obtain(message.getTargetId(), message.getConversationType(),
                message.getChannelId(), content.getReferMsg());
        quoted.setSenderUserId(content.getReferMsgUserId());
        quoted.setUId(content.getReferMsgUid());
        referenceMessage = RCIMIWMessageConverter.convertMessage(quoted);
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        map.put("text", text);
        map.put("referenceMessage", referenceMessage == null ? null : referenceMessage.toMap());
        return map;
    }

    public String getText() {
        return text;
    }

    public RCIMIWMessage getReferenceMessage() {
        return referenceMessage;
    }
}
