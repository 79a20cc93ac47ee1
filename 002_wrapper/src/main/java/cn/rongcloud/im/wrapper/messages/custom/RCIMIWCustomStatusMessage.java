package cn.rongcloud.im.wrapper.messages.custom;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.util.Map;

import org.json.JSONObject;

/** Wrapper custom message, status policy: neither stored nor counted, dropped when offline. */
@MessageTag(value = "RC:IWStatusMsg", flag = MessageTag.STATUS)
public class RCIMIWCustomStatusMessage extends MessageContent {
    private String identifier;
    private Map<String, String> fields;

    public RCIMIWCustomStatusMessage(String identifier, Map<String, String> fields) {
        this.identifier = identifier;
        this.fields = fields;
    }

    public RCIMIWCustomStatusMessage(byte[] data) {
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
