// Stand-in for the IM client SDK, which can't be had here.
package io.rong.push;

import android.content.Context;

import io.rong.push.notification.PushNotificationMessage;

/** Hears push notifications and the state of the push channels. */
public interface PushEventListener {
    /** Returns true when the app shows the notification itself. */
    boolean preNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    void afterNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    /** Returns true when the app handles the click itself. */
    boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);

    void onThirdPartyPushState(PushType pushType, String action, long resultCode);
}
