/*
 * Adds local and remote file locations to the base message for media subtypes. It reads them as
 * strings from a map or as Uris from an SDK MediaMessageContent, and writes both back in toMap.
 */
package cn.rongcloud.im.wrapper.messages;

import android.net.Uri;

import cn.rongcloud.im.wrapper.constants.RCIMIWMessageType;

import io.rong.imlib.model.MediaMessageContent;
import io.rong.imlib.model.Message;

import java.util.Map;

/** A message with a media file: its local path and, once uploaded, its remote URL. */
public abstract class RCIMIWMediaMessage extends RCIMIWMessage {
    private String local;
    private String remote;

    protected RCIMIWMediaMessage(RCIMIWMessageType messageType, Map<String, Object> map) {
        super(messageType, map);
        local = (String) map.get("local");
        remote = (String) map.get("remote");
    }

    /** Reads the paths of the message's content, a MediaMessageContent. */
    protected RCIMIWMediaMessage(RCIMIWMessageType messageType, Message message) {
        super(messageType, message);
        // Any subclass that uses this constructor needs MediaMessageContent content; any other
        // content fails this cast.
        MediaMessageContent content = (MediaMessageContent) message.getContent();
        local = text(content.getLocalPath());
        remote = text(content.getMediaUrl());
    }

    static String text(Uri uri) {
        return uri == null ? null : uri.toString();
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        map.put("local", local);
        map.put("remote", remote);
        return map;
    }

    public String getLocal() {
        return local;
    }

    public String getRemote() {
        return remote;
    }
}
