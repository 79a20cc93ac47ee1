// Stand-in for the IM client SDK, which can't be had here.
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

/** Push set-up. No push vendor can be reached here, so it only keeps what it is given. */
public class RongPushClient {
    private static PushConfig pushConfig;
    private static PushEventListener pushEventListener;

    public static void setPushConfig(PushConfig config) {
        pushConfig = config;
    }

    public static PushConfig getPushConfig() {
        return pushConfig;
    }

    public static void setPushEventListener(PushEventListener listener) {
        pushEventListener = listener;
    }
}
