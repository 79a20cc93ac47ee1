// Stand-in for the IM client SDK, which can't be had here.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

import org.json.JSONObject;

/** A short video: the file, a thumbnail, its length in seconds and its size in bytes. */
@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED)
public class SightMessage extends MediaMessageContent {
    private String thumbUri;
    private int duration;
    private long size;

    public SightMessage() {
    }

    public SightMessage(byte[] data) {
        JSONObject json = decodeBase(data);
        thumbUri = json.optString("thumbUri", null);
        duration = json.optInt("duration");
        size = json.optLong("size");
    }

    public Uri getThumbUri() {
        return toUri(thumbUri);
    }

    public void setThumbUri(Uri thumbUri) {
        this.thumbUri = toText(thumbUri);
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public byte[] encode() {
        JSONObject json = encodeBase();
        put(json, "thumbUri", thumbUri);
        put(json, "duration", duration);
        put(json, "size", size);
        return bytes(json);
    }
}
