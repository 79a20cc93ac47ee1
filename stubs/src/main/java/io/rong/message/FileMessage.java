// Stand-in for the IM client SDK, which can't be had here.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

import org.json.JSONObject;

/** A file: its name, its size in bytes and its type (the file name's extension). */
@MessageTag(value = "RC:FileMsg", flag = MessageTag.ISCOUNTED)
public class FileMessage extends MediaMessageContent {
    private long size;
    private String type;

    public FileMessage(byte[] data) {
        JSONObject json = decodeBase(data);
        size = json.optLong("size");
        type = json.optString("type", null);
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public byte[] encode() {
        JSONObject json = encodeBase();
        put(json, "size", size);
        put(json, "type", type);
        return bytes(json);
    }
}
