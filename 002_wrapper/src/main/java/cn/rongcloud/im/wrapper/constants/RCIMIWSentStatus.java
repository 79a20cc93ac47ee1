package cn.rongcloud.im.wrapper.constants;

/** The sending state of a message. */
public enum RCIMIWSentStatus {
    SENDING,
    FAILED,
    SENT,
    RECEIVED,
    READ,
    DESTROYED,
    CANCELED
}
