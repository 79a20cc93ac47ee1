package cn.rongcloud.im.wrapper.constants;

/** How a custom message is kept: each policy has its own content class. */
public enum RCIMIWCustomMessagePolicy {
    COMMAND,
    NORMAL,
    STATUS,
    STORAGE
}
