package cn.rongcloud.im.wrapper.messages;

import cn.rongcloud.im.wrapper.constants.RCIMIWMessageType;

import io.rong.imlib.model.Message;

import java.util.Map;

/** A message whose type the wrapper does not know; it keeps the common fields only. */
public class RCIMIWUnknownMessage extends RCIMIWMessage {
    public RCIMIWUnknownMessage(Map<String, Object> map) {
        super(RCIMIWMessageType.UNKNOWN, map);
    }

    public RCIMIWUnknownMessage(Message message) {
        super(RCIMIWMessageType.UNKNOWN, message);
    }
}
