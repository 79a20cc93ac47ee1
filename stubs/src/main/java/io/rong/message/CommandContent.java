// Stand-in for the IM client SDK, which can't be had here.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

/** A name and its data, as a command and a command notification carry them. */
public abstract class CommandContent extends MessageContent {
    private String name;
    private String data;

    protected CommandContent(String name, String data) {
        this.name = name;
        this.data = data;
    }

    protected CommandContent(byte[] bytes) {
        JSONObject json = decodeBase(bytes);
        name = json.optString("name", null);
        data = json.optString("data", null);
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    @Override
    public byte[] encode() {
        JSONObject json = encodeBase();
        put(json, "name", name);
        put(json, "data", data);
        return bytes(json);
    }
}
