package cn.rongcloud.im.wrapper.tag;

/** A tag held by a conversation, and whether the conversation is top in it. */
public class RCIMIWConversationTagInfo {
    private RCIMIWTagInfo tagInfo;
    private boolean top;

    public RCIMIWTagInfo getTagInfo() {
        return tagInfo;
    }

    public void setTagInfo(RCIMIWTagInfo tagInfo) {
        this.tagInfo = tagInfo;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
