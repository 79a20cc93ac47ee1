// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

import android.net.Uri;

import org.json.JSONObject;

/**
 * Content with a media file: its local path, its URL once uploaded, and its name. Uris are kept
 * as text.
 */
public abstract class MediaMessageContent extends MessageContent {
    private String localPath;
    private String mediaUrl;
    private String name;

    public Uri getLocalPath() {
        return toUri(localPath);
    }

    public void setLocalPath(Uri localPath) {
        this.localPath = toText(localPath);
    }

    public Uri getMediaUrl() {
        return toUri(mediaUrl);
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = toText(mediaUrl);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    protected JSONObject encodeBase() {
        JSONObject json = super.encodeBase();
        put(json, "localPath", localPath);
        put(json, "remoteUrl", mediaUrl);
        put(json, "name", name);
        return json;
    }

    @Override
    protected JSONObject decodeBase(byte[] data) {
        JSONObject json = super.decodeBase(data);
        localPath = json.optString("localPath", null);
        mediaUrl = json.optString("remoteUrl", null);
        name = json.optString("name", null);
        return json;
    }
}
