package cn.rongcloud.im.wrapper.constants;

/** Whether a user is in the current user's blacklist. */
public enum RCIMIWBlacklistStatus {
    UNKNOWN,
    IN_BLACKLIST,
    NOT_IN_BLACKLIST
}
