package cn.rongcloud.im.wrapper.constants;

/** Whether a message mentions everyone or some users; getType() is the SDK MentionedType number. */
public enum RCIMIWMentionedType {
    ALL(1),
    PART(2);

    private final int type;

    RCIMIWMentionedType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
