/*
 * Carries a message of an app-registered content class as its object name and its encoded text, so
 * this wrapper needs no knowledge of that class. toMap writes both next to the common keys.
 */
package cn.rongcloud.im.wrapper.messages;

import cn.rongcloud.im.wrapper.constants.RCIMIWMessageType;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Message;

import java.util.Map;

/** A message of a content class the app registered, carried as its encoded text. */
public class RCIMIWUserCustomMessage extends RCIMIWMessage {
    private String objectName;
    private String content;

    public RCIMIWUserCustomMessage(Map<String, Object> map) {
        super(RCIMIWMessageType.USER_CUSTOM, map);
        objectName = (String) map.get("objectName");
        content = (String) map.get("content");
    }

    public RCIMIWUserCustomMessage(Message message) {
        super(RCIMIWMessageType.USER_CUSTOM, message);
        MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
        // The Message's own object name wins. Otherwise the content class's MessageTag value is
        // used, and without that annotation the name is null.
        objectName = message.getObjectName() != null ? message.getObjectName() : tag == null ? null : tag.value();
        // The encode output becomes a String decoded with the platform default charset.
        content = new String(message.getContent().encode());
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        map.put("objectName", objectName);
        map.put("content", content);
        return map;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getContent() {
        return content;
    }
}
