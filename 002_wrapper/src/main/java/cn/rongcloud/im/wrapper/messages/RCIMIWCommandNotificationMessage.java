/*
 * Fixes the message type to COMMAND_NOTIFICATION and hands a map or SDK message to the shared
 * name-and-data parent, which reads both fields.
 */
package cn.rongcloud.im.wrapper.messages;

import cn.rongcloud.im.wrapper.constants.RCIMIWMessageType;

import io.rong.imlib.model.Message;

import java.util.Map;

/** A stored command notification. */
public class RCIMIWCommandNotificationMessage extends RCIMIWCommandContentMessage {
    public RCIMIWCommandNotificationMessage(Map<String, Object> map) {
        super(RCIMIWMessageType.COMMAND_NOTIFICATION, map);
    }

    public RCIMIWCommandNotificationMessage(Message message) {
        super(RCIMIWMessageType.COMMAND_NOTIFICATION, message);
    }
}
