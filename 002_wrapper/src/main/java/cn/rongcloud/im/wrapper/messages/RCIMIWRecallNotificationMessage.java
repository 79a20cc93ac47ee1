/*
 * Converts a recall notice between the bridge's map form and an SDK Message holding a
 * RecallNotificationMessage. It keeps three values: whether an admin recalled the message, whether
 * it was deleted, and the recall time. toMap writes them under the keys the map constructor reads.
 */
package cn.rongcloud.im.wrapper.messages;

import static cn.rongcloud.im.wrapper.utils.RCIMIWConvertUtil.toBoolean;
import static cn.rongcloud.im.wrapper.utils.RCIMIWConvertUtil.toLong;

import cn.rongcloud.im.wrapper.constants.RCIMIWMessageType;

import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;

import java.util.Map;

/** The notice left in place of a recalled message. */
public class RCIMIWRecallNotificationMessage extends RCIMIWMessage {
    private boolean admin;
    private boolean deleted;
    private long recallTime;

    public RCIMIWRecallNotificationMessage(Map<String, Object> map) {
        super(RCIMIWMessageType.RECALL, map);
        // The two flags and the time go through toBoolean and toLong rather than plain casts.
        admin = toBoolean(map.get("admin"));
        deleted = toBoolean(map.get("deleted"));
        recallTime = toLong(map.get("recallTime"));
    }

    public RCIMIWRecallNotificationMessage(Message message) {
        super(RCIMIWMessageType.RECALL, message);
        RecallNotificationMessage content = (RecallNotificationMessage) message.getContent();
        admin = content.isAdmin();
        // The SDK names the deleted flag isDelete, while the map key is deleted.
        deleted = content.isDelete();
        recallTime = content.getRecallTime();
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        map.put("admin", admin);
        map.put("deleted", deleted);
        map.put("recallTime", recallTime);
        return map;
    }

    public boolean isAdmin() {
        return admin;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public long getRecallTime() {
        return recallTime;
    }
}
