/*
 * Holds one speech-to-text result whose status, text and visibility are fixed at construction.
 * toMap writes these three values under the keys that the map overload of
 * RCIMIWSpeechToTextConverter reads back.
 */
package cn.rongcloud.im.wrapper.speechtotext;

import cn.rongcloud.im.wrapper.constants.RCIMIWSpeechToTextStatus;

import java.util.HashMap;
import java.util.Map;

/** Text made from a voice message, its progress and whether it is shown. */
public class RCIMIWSpeechToTextInfo {
    /**
     * May be null. toMap keeps it null, and decoding that map gives null back.
     */
    private final RCIMIWSpeechToTextStatus status;
    private final String text;
    private final boolean visible;

    public RCIMIWSpeechToTextInfo(RCIMIWSpeechToTextStatus status, String text, boolean visible) {
        this.status = status;
        this.text = text;
        this.visible = visible;
    }

    public RCIMIWSpeechToTextStatus getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public boolean isVisible() {
        return visible;
    }

    /** The keys RCIMIWSpeechToTextConverter.convertSpeechToTextInfo(Map) reads. */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        // Stored as an ordinal rather than a name, so reordering RCIMIWSpeechToTextStatus's
        // constants changes how earlier maps decode.
        map.put("status", status == null ? null : status.ordinal());
        map.put("text", text);
        map.put("visible", visible);
        return map;
    }
}
