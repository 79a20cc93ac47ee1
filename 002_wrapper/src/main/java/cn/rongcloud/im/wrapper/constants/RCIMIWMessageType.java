package cn.rongcloud.im.wrapper.constants;

/**
 * The kinds of wrapper message. A map carries the ordinal under "messageType", so the declaration
 * order is a contract: keep it stable and add new constants only at the end.
 */
public enum RCIMIWMessageType {
    CUSTOM,
    TEXT,
    VOICE,
    IMAGE,
    FILE,
    SIGHT,
    GIF,
    RECALL,
    REFERENCE,
    COMMAND,
    COMMAND_NOTIFICATION,
    LOCATION,
    USER_CUSTOM,
    NATIVE_CUSTOM,
    NATIVE_CUSTOM_MEDIA,
    GROUP_NOTIFICATION,
    UNKNOWN
}
