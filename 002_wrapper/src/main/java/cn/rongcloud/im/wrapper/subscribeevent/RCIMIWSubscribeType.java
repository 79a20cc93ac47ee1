package cn.rongcloud.im.wrapper.subscribeevent;

/**
 * The kind of event a subscription follows.
 */
public enum RCIMIWSubscribeType {
    ONLINE_STATUS,
    USER_PROFILE
}
