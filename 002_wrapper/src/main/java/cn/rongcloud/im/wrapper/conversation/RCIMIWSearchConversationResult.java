package cn.rongcloud.im.wrapper.conversation;

/** A conversation found by a search, with the number of matching messages. */
public class RCIMIWSearchConversationResult {
    private RCIMIWConversation conversation;
    private int count;

    public RCIMIWConversation getConversation() {
        return conversation;
    }

    public void setConversation(RCIMIWConversation conversation) {
        this.conversation = conversation;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
