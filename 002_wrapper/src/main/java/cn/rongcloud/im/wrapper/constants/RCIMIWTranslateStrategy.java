package cn.rongcloud.im.wrapper.constants;

/** A conversation's translation strategy: follow the user's setting, or auto on / off. */
public enum RCIMIWTranslateStrategy {
    DEFAULT_FOLLOW_USER,
    AUTO_ON,
    AUTO_OFF
}
