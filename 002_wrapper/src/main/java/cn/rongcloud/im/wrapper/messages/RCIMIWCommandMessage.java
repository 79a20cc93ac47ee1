package cn.rongcloud.im.wrapper.messages;

import cn.rongcloud.im.wrapper.constants.RCIMIWMessageType;

import io.rong.imlib.model.Message;
import io.rong.message.CommandMessage;

import java.util.Map;

/** A command message, delivered but not stored. */
public class RCIMIWCommandMessage extends RCIMIWMessage {
    private String name;
    private String data;

    public RCIMIWCommandMessage(Map<String, Object> map) {
        super(RCIMIWMessageType.COMMAND, map);
        name = (String) map.get("name");
        data = (String) map.get("data");
    }

    public RCIMIWCommandMessage(Message message) {
        super(RCIMIWMessageType.COMMAND, message);
        CommandMessage content = (CommandMessage) message.getContent();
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
