package cn.rongcloud.im.wrapper.constants;

/** Which messages of a conversation raise a notification. */
public enum RCIMIWPushNotificationLevel {
    ALL_MESSAGE,
    NONE,
    MENTION,
    MENTION_USERS,
    MENTION_ALL,
    BLOCKED
}
