/*
 * Converts a text message between the bridge's map form and an SDK Message holding a TextMessage;
 * toMap adds the text to the common keys.
 */
package cn.rongcloud.im.wrapper.messages;

import cn.rongcloud.im.wrapper.constants.RCIMIWMessageType;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.Map;

/** A text message. */
public class RCIMIWTextMessage extends RCIMIWMessage {
    private String text;

    public RCIMIWTextMessage(Map<String, Object> map) {
        super(RCIMIWMessageType.TEXT, map);
        text = (String) map.get("text");
    }

    public RCIMIWTextMessage(Message message) {
        super(RCIMIWMessageType.TEXT, message);
        // The SDK keeps the text in getContent. Content of any other class throws
        // ClassCastException.
        text = ((TextMessage) message.getContent()).getContent();
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        map.put("text", text);
        return map;
    }

    public String getText() {
        return text;
    }
}
