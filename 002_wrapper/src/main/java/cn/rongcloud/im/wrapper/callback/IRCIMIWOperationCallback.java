package cn.rongcloud.im.wrapper.callback;

/** Outcome of a call without a result: success, or the error code. */
public interface IRCIMIWOperationCallback {
    void onSuccess();

    void onError(int code);
}
