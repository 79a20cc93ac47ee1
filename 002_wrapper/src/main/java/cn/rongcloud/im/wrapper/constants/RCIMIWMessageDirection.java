package cn.rongcloud.im.wrapper.constants;

/** Whether the current user sent or received a message. */
public enum RCIMIWMessageDirection {
    SEND,
    RECEIVE
}
