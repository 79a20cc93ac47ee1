// Stand-in for the IM client SDK, which can't be had here.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

import org.json.JSONObject;

/** An image: its local file, its URL once uploaded, a thumbnail, and whether it is the original. */
@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MediaMessageContent {
    private String thumUri;
    private boolean full;

    public ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        JSONObject json = decodeBase(data);
        thumUri = json.optString("thumUri", null);
        full = json.optBoolean("full");
    }

    public void setLocalUri(Uri localUri) {
        setLocalPath(localUri);
    }

    public void setRemoteUri(Uri remoteUri) {
        setMediaUrl(remoteUri);
    }

    public Uri getThumUri() {
        return toUri(thumUri);
    }

    public void setThumUri(Uri thumUri) {
        this.thumUri = toText(thumUri);
    }

    /** Whether the image is sent as the original rather than compressed. */
    public boolean isFull() {
        return full;
    }

    public void setIsFull(boolean full) {
        this.full = full;
    }

    @Override
    public byte[] encode() {
        JSONObject json = encodeBase();
        put(json, "thumUri", thumUri);
        put(json, "full", full);
        return bytes(json);
    }
}
