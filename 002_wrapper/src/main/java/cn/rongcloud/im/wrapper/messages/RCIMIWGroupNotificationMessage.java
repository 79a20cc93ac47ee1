/*
 * Carries a group event's operator user id, operation, data and message text. They are read from
 * map keys or an SDK GroupNotificationMessage content and written back under the same four keys
 * after the base message keys.
 */
package cn.rongcloud.im.wrapper.messages;

import cn.rongcloud.im.wrapper.constants.RCIMIWMessageType;

import io.rong.imlib.model.Message;
import io.rong.message.GroupNotificationMessage;

import java.util.Map;

/** A group notification: who did what to the group. */
public class RCIMIWGroupNotificationMessage extends RCIMIWMessage {
    private String operatorUserId;
    private String operation;
    private String data;
    private String message;

    public RCIMIWGroupNotificationMessage(Map<String, Object> map) {
        super(RCIMIWMessageType.GROUP_NOTIFICATION, map);
        operatorUserId = (String) map.get("operatorUserId");
        operation = (String) map.get("operation");
        data = (String) map.get("data");
        message = (String) map.get("message");
    }

    /**
     * The content must be a GroupNotificationMessage, or the cast fails.
     */
    public RCIMIWGroupNotificationMessage(Message message) {
        super(RCIMIWMessageType.GROUP_NOTIFICATION, message);
        GroupNotificationMessage content = (GroupNotificationMessage) message.getContent();
        operatorUserId = content.getOperatorUserId();
        operation = content.getOperation();
        data = content.getData();
        // The this. prefix is required here: the parameter named message shadows the field, and
        // assigning a String to that Message parameter would not compile.
        this.message = content.getMessage();
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        map.put("operatorUserId", operatorUserId);
        map.put("operation", operation);
        map.put("data", data);
        // The key message holds the notification's text string, not a nested message map.
        map.put("message", message);
        return map;
    }

    public String getOperatorUserId() {
        return operatorUserId;
    }

    public String getOperation() {
        return operation;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
