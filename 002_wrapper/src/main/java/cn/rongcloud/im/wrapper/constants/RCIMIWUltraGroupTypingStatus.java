package cn.rongcloud.im.wrapper.constants;

/** What a user is typing in an ultra group channel. */
public enum RCIMIWUltraGroupTypingStatus {
    TEXT
}
