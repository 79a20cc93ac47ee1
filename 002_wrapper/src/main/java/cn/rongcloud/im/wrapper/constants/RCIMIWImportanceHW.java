package cn.rongcloud.im.wrapper.constants;

/** Importance of a push shown through the HW channel. */
public enum RCIMIWImportanceHW {
    NORMAL,
    LOW
}
