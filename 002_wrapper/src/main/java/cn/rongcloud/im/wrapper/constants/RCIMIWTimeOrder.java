package cn.rongcloud.im.wrapper.constants;

/** Which side of a time or message to read: BEFORE is older, AFTER is newer. */
public enum RCIMIWTimeOrder {
    BEFORE,
    AFTER
}
