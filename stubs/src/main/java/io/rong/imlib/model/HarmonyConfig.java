// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

/** Push settings for Harmony devices. */
public class HarmonyConfig {
    private String category;
    private String imageUrl;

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
}
