package cn.rongcloud.im.wrapper.callback;

import cn.rongcloud.im.wrapper.constants.RCIMIWPushNotificationQuietHoursLevel;

/** Receives the quiet hours: start time (HH:MM:SS), span in minutes and level. */
public interface IRCIMIWGetNotificationQuietHoursCallback {
    void onSuccess(String startTime, int spanMinutes, RCIMIWPushNotificationQuietHoursLevel level);

    void onError(int code);
}
