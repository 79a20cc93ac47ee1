package cn.rongcloud.im.wrapper.constants;

/** Kind of a push sent through the VIVO channel. */
public enum RCIMIWVIVOPushType {
    OPERATE,
    SYSTEM
}
