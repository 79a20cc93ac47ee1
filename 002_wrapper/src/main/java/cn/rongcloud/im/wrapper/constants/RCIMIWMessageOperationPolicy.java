package cn.rongcloud.im.wrapper.constants;

/** Where messages are read or cleared: on the device, on the server, or both. */
public enum RCIMIWMessageOperationPolicy {
    LOCAL,
    REMOTE,
    LOCAL_REMOTE
}
