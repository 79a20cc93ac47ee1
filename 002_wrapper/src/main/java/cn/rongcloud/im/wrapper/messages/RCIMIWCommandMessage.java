/*
 * Fixes the message type to COMMAND and hands a map or SDK message to the shared name-and-data
 * parent.
 */
package cn.rongcloud.im.wrapper.messages;

import cn.rongcloud.im.wrapper.constants.RCIMIWMessageType;

import io.rong.imlib.model.Message;

import java.util.Map;

/** A command message, delivered but not stored. */
public class RCIMIWCommandMessage extends RCIMIWCommandContentMessage {
    public RCIMIWCommandMessage(Map<String, Object> map) {
        super(RCIMIWMessageType.COMMAND, map);
    }

    public RCIMIWCommandMessage(Message message) {
        super(RCIMIWMessageType.COMMAND, message);
    }
}
