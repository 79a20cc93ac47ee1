package cn.rongcloud.im.wrapper.constants;

/** Kinds of conversation; getType() is the number the SDK's ConversationType.setValue takes. */
public enum RCIMIWConversationType {
    INVALID(0),
    PRIVATE(1),
    GROUP(2),
    CHATROOM(3),
    SYSTEM(4),
    ULTRA_GROUP(5);

    private final int type;

    RCIMIWConversationType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
