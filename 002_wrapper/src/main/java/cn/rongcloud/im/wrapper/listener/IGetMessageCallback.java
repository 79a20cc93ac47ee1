/*
 * Callback reporting a message on success or an integer code on error.
 */
package cn.rongcloud.im.wrapper.listener;

import cn.rongcloud.im.wrapper.messages.RCIMIWMessage;

public interface IGetMessageCallback {
    void onSuccess(RCIMIWMessage message);
    void onError(int errorCode);
}
