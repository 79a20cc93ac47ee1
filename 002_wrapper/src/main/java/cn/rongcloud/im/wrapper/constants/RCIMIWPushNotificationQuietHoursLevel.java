package cn.rongcloud.im.wrapper.constants;

/** Which messages still notify during quiet hours. */
public enum RCIMIWPushNotificationQuietHoursLevel {
    NONE,
    MENTION_MESSAGE,
    BLOCKED
}
