/*
 * A mutable bean that RCIMIWTagConverter.convertTagInfo fills, and that RCIMIWConversationTagInfo
 * nests. Its setters accept any value.
 */
package cn.rongcloud.im.wrapper.tag;

/** A conversation tag: its id, name, number of conversations and creation time. */
public class RCIMIWTagInfo {
    private String tagId;
    private String tagName;
    /**
     * Copied from the SDK tag's count unchanged.
     */
    private int count;
    /**
     * Copied from the SDK tag's timestamp unchanged.
     */
    private long timestamp;

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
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
