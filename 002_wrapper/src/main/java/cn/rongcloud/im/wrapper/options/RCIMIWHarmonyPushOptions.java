/*
 * Holds Harmony push settings, a category and an image URL. They are set through setters or read
 * from a bridge map, and toMap writes them back under the same two keys.
 */
package cn.rongcloud.im.wrapper.options;

import java.util.HashMap;
import java.util.Map;

/** Push settings for Harmony devices. */
public class RCIMIWHarmonyPushOptions {
    private String category;
    private String imageUrl;

    public RCIMIWHarmonyPushOptions() {
    }

    /** Reads the keys toMap() writes. */
    public RCIMIWHarmonyPushOptions(Map<String, Object> map) {
        // Both casts throw ClassCastException for a non-String value. A missing key leaves the
        // field null.
        category = (String) map.get("category");
        imageUrl = (String) map.get("imageUrl");
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("category", category);
        map.put("imageUrl", imageUrl);
        return map;
    }
}
