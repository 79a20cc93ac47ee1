package cn.rongcloud.im.wrapper.constants;

/** How much the SDK logs. */
public enum RCIMIWLogLevel {
    NONE,
    ERROR,
    WARN,
    INFO,
    DEBUG,
    VERBOSE
}
