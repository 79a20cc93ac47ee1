/*
 * Holds iOS push settings as five strings: thread id, category, collapse id, rich media URI and
 * interruption level. They are filled through setters or from a bridge map, and toMap writes them
 * back under the same keys.
 */
package cn.rongcloud.im.wrapper.options;

import java.util.HashMap;
import java.util.Map;

/** Push settings for iOS devices. */
public class RCIMIWIOSPushOptions {
    private String threadId;
    private String category;
    private String apnsCollapseId;
    private String richMediaUri;
    private String interruptionLevel;

    public RCIMIWIOSPushOptions() {
    }

    /** Reads the keys toMap() writes. */
    public RCIMIWIOSPushOptions(Map<String, Object> map) {
        // Every value is cast to String, so a non-String value throws ClassCastException. A
        // missing key leaves the field null.
        threadId = (String) map.get("threadId");
        category = (String) map.get("category");
        apnsCollapseId = (String) map.get("apnsCollapseId");
        richMediaUri = (String) map.get("richMediaUri");
        // interruptionLevel is kept as free text; nothing here limits it to a fixed set of values.
        interruptionLevel = (String) map.get("interruptionLevel");
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getApnsCollapseId() {
        return apnsCollapseId;
    }

    public void setApnsCollapseId(String apnsCollapseId) {
        this.apnsCollapseId = apnsCollapseId;
    }

    public String getRichMediaUri() {
        return richMediaUri;
    }

    public void setRichMediaUri(String richMediaUri) {
        this.richMediaUri = richMediaUri;
    }

    public String getInterruptionLevel() {
        return interruptionLevel;
    }

    public void setInterruptionLevel(String interruptionLevel) {
        this.interruptionLevel = interruptionLevel;
    }

    public Map<String, Object> toMap() {
        // A new map is built on each call, with all five keys present and null for unset values.
        Map<String, Object> map = new HashMap<>();
        map.put("threadId", threadId);
        map.put("category", category);
        map.put("apnsCollapseId", apnsCollapseId);
        map.put("richMediaUri", richMediaUri);
        map.put("interruptionLevel", interruptionLevel);
        return map;
    }
}
