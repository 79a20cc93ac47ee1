package cn.rongcloud.im.wrapper.callback;

/** Events of a connect call: the local database opened, then the connection's outcome. */
public interface RCIMIWConnectCallback {
    void onDatabaseOpened(int code);

    void onConnected(int code, String userId);
}
