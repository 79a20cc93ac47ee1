package cn.rongcloud.im.wrapper.callback;

import cn.rongcloud.im.wrapper.messages.RCIMIWMessage;

/** Events of a group message sent to chosen members: saved, then sent (code 0) or failed. */
public interface RCIMIWSendGroupMessageToDesignatedUsersCallback {
    void onMessageSaved(RCIMIWMessage message);

    void onMessageSent(int code, RCIMIWMessage message);
}
