package cn.rongcloud.im.wrapper.messages.custom;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.util.Map;

import org.json.JSONObject;

/** Wrapper custom message with the normal policy: stored and counted as unread. */
@MessageTag(value = "RC:IWNormalMsg", flag = MessageTag.ISCOUNTED)
public class RCIMIWCustomNormalMessage extends MessageContent {
    private String identifier;
    private Map<String, String> fields;

    public RCIMIWCustomNormalMessage(String identifier, Map<String, String> fields) {
        this.identifier = identifier;
        this.fields = fields;
    }

    public RCIMIWCustomNormalMessage(byte[] data) {
        JSONObject json = decodeBase(data);
        identifier = json.optString("identifier", null);
        fields = stringMap(json.optJSONObject("fields"));
    }

    public String getIdentifier() {
        return identifier;
    }

    public Map<String, String> getFields() {
        return fields;
    }

    @Override
    public byte[] encode() {
        JSONObject json = encodeBase();
        put(json, "identifier", identifier);
        put(json, "fields", json(fields));
        return bytes(json);
    }
}
