package cn.rongcloud.im.wrapper.messages;

import cn.rongcloud.im.wrapper.constants.RCIMIWMessageType;

import io.rong.imlib.model.Message;
import io.rong.message.CommandNotificationMessage;

import java.util.Map;

/** A stored command notification. */
public class RCIMIWCommandNotificationMessage extends RCIMIWMessage {
    private String name;
    private String data;

    public RCIMIWCommandNotificationMessage(Map<String, Object> map) {
        super(RCIMIWMessageType.COMMAND_NOTIFICATION, map);
        name = (String) map.get("name");
        data = (String) map.get("data");
    }

    public RCIMIWCommandNotificationMessage(Message message) {
        super(RCIMIWMessageType.COMMAND_NOTIFICATION, message);
        CommandNotificationMessage content = (CommandNotificationMessage) message.getContent();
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
