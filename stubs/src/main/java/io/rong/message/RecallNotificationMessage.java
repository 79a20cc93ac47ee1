// Stand-in for the IM client SDK, which can't be had here.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

/** Takes the place of a recalled message: who recalled it, when, and what it was. */
@MessageTag(value = "RC:RcNtf", flag = MessageTag.ISPERSISTED)
public class RecallNotificationMessage extends MessageContent {
    private String operatorId;
    private long recallTime;
    private String originalObjectName;
    private boolean admin;
    private boolean delete;

    public RecallNotificationMessage(
            String operatorId, long recallTime, String originalObjectName, boolean admin,
            boolean delete) {
        this.operatorId = operatorId;
        this.recallTime = recallTime;
        this.originalObjectName = originalObjectName;
        this.admin = admin;
        this.delete = delete;
    }

    public RecallNotificationMessage(byte[] data) {
        JSONObject json = decodeBase(data);
        operatorId = json.optString("operatorId", null);
        recallTime = json.optLong("recallTime");
        originalObjectName = json.optString("originalObjectName", null);
        admin = json.optBoolean("admin");
        delete = json.optBoolean("delete");
    }

    public String getOperatorId() {
        return operatorId;
    }

    public long getRecallTime() {
        return recallTime;
    }

    public String getOriginalObjectName() {
        return originalObjectName;
    }

    /** Whether an administrator recalled the message. */
    public boolean isAdmin() {
        return admin;
    }

    /** Whether the recalled message is deleted rather than shown as recalled. */
    public boolean isDelete() {
        return delete;
    }

    @Override
    public byte[] encode() {
        JSONObject json = encodeBase();
        put(json, "operatorId", operatorId);
        put(json, "recallTime", recallTime);
        put(json, "originalObjectName", originalObjectName);
        put(json, "admin", admin);
        put(json, "delete", delete);
        return bytes(json);
    }
}
