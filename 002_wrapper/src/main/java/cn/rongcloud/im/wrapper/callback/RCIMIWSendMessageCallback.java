package cn.rongcloud.im.wrapper.callback;

import cn.rongcloud.im.wrapper.messages.RCIMIWMessage;

/** Events of a send: the message saved locally, then sent (code 0) or failed. */
public interface RCIMIWSendMessageCallback {
    void onMessageSaved(RCIMIWMessage message);

    void onMessageSent(int code, RCIMIWMessage message);
}
