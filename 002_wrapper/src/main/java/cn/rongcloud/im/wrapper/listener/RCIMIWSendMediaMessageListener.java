package cn.rongcloud.im.wrapper.listener;

import cn.rongcloud.im.wrapper.messages.RCIMIWMediaMessage;

/** Events of a media send: saved, upload progress (0-100), canceled, then sent (code 0) or failed. */
public interface RCIMIWSendMediaMessageListener {
    void onMediaMessageSaved(RCIMIWMediaMessage message);

    void onMediaMessageSending(RCIMIWMediaMessage message, int progress);

    void onSendingMediaMessageCanceled(RCIMIWMediaMessage message);

    void onMediaMessageSent(int code, RCIMIWMediaMessage message);
}
