/*
 * Carries a command's name and data string for both command subtypes. It reads them from map keys
 * or from the SDK message's CommandContent, and toMap writes them back under the same two keys
 * after the base keys.
 */
package cn.rongcloud.im.wrapper.messages;

import cn.rongcloud.im.wrapper.constants.RCIMIWMessageType;

import io.rong.imlib.model.Message;
import io.rong.message.CommandContent;

import java.util.Map;

/** The name and data that a command and a command notification carry. */
public abstract class RCIMIWCommandContentMessage extends RCIMIWMessage {
    private String name;
    private String data;

    protected RCIMIWCommandContentMessage(RCIMIWMessageType type, Map<String, Object> map) {
        super(type, map);
        name = (String) map.get("name");
        // A non-String value under either key fails its cast, and an absent key leaves the field
        // null.
        data = (String) map.get("data");
    }

    /**
     * The content must be a CommandContent; any other content type fails this cast with
     * ClassCastException.
     */
    protected RCIMIWCommandContentMessage(RCIMIWMessageType type, Message message) {
        super(type, message);
        CommandContent content = (CommandContent) message.getContent();
        name = content.getName();
        data = content.getData();
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        map.put("name", name);
        map.put("data", data);
        return map;
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }
}
