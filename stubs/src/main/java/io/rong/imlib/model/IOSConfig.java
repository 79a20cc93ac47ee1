// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

/** Push settings for iOS devices. */
public class IOSConfig {
    private String threadId;
    private String category;
    private String apnsCollapseId;
    private String richMediaUri;
    private String interruptionLevel;

    public String getThread_id() {
        return threadId;
    }

    public void setThread_id(String threadId) {
        this.threadId = threadId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getApns_collapse_id() {
        return apnsCollapseId;
    }

    public void setApns_collapse_id(String apnsCollapseId) {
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
}
