// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

/** A conversation tag: id, name, how many conversations carry it and when it was made. */
public class TagInfo {
    private String tagId;
    private String tagName;
    private int count;
    private long timestamp;

    public TagInfo(String tagId, String tagName) {
        this.tagId = tagId;
        this.tagName = tagName;
    }

    public String getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
