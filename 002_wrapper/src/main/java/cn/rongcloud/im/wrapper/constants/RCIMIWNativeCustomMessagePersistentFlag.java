package cn.rongcloud.im.wrapper.constants;

/** How a native custom message is stored and counted. */
public enum RCIMIWNativeCustomMessagePersistentFlag {
    NONE,
    PERSISTED,
    Counted,
    STATUS
}
