package cn.rongcloud.im.wrapper.constants;

/** The single-value received state of a message. */
public enum RCIMIWReceivedStatus {
    UNREAD,
    READ,
    LISTENED,
    DOWNLOADED,
    RETRIEVED,
    MULTIPLE_RECEIVE
}
