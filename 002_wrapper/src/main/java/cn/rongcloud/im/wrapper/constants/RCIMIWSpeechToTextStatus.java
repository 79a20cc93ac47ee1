package cn.rongcloud.im.wrapper.constants;

/** Progress of turning a voice message into text. */
public enum RCIMIWSpeechToTextStatus {
    NOT_CONVERTED,
    CONVERTING,
    SUCCESS
}
