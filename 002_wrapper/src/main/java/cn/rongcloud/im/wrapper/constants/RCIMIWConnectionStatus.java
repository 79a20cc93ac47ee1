package cn.rongcloud.im.wrapper.constants;

/** State of the connection to the IM service. */
public enum RCIMIWConnectionStatus {
    NETWORK_UNAVAILABLE,
    CONNECTED,
    CONNECTING,
    UNCONNECTED,
    KICKED_OFFLINE_BY_OTHER_CLIENT,
    TOKEN_INCORRECT,
    CONN_USER_BLOCKED,
    SIGN_OUT,
    SUSPEND,
    TIMEOUT,
    UNKNOWN
}
