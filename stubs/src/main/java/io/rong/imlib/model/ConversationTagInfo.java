// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

/** A tag on a conversation and whether the conversation is pinned within it. */
public class ConversationTagInfo {
    private TagInfo tagInfo;
    private boolean top;

    public ConversationTagInfo(TagInfo tagInfo, boolean top) {
        this.tagInfo = tagInfo;
        this.top = top;
    }

    public TagInfo getTagInfo() {
        return tagInfo;
    }

    public boolean isTop() {
        return top;
    }
}
