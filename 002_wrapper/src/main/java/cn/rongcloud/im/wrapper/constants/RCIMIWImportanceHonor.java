package cn.rongcloud.im.wrapper.constants;

/** Importance of a push shown through the Honor channel. */
public enum RCIMIWImportanceHonor {
    NORMAL,
    LOW
}
