package cn.rongcloud.im.wrapper.callback;

/** Outcome of a call with one result: the result, or the error code. */
public interface IRCIMIWObjectCallback<T> {
    void onSuccess(T t);

    void onError(int code);
}
