/*
 * Holds the identifier and string fields shared by the wrapper's custom message contents and
 * encodes them as JSON. Subclasses add only a MessageTag and the two constructors. The
 * identifier-and-fields constructor serves sending, and the byte[] constructor decodes what encode
 * wrote, under the same keys.
 */
package cn.rongcloud.im.wrapper.messages.custom;

import io.rong.imlib.model.MessageContent;

import java.util.Map;

import org.json.JSONObject;

/** The identifier and fields that the four wrapper custom messages carry; each subclass has its own policy. */
public abstract class RCIMIWCustomContent extends MessageContent {
    private String identifier;
    private Map<String, String> fields;

    protected RCIMIWCustomContent(String identifier, Map<String, String> fields) {
        this.identifier = identifier;
        this.fields = fields;
    }

    protected RCIMIWCustomContent(byte[] data) {
        JSONObject json = decodeBase(data);
        identifier = json.optString("identifier", null);
        // optJSONObject returns null when the fields key is absent.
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
