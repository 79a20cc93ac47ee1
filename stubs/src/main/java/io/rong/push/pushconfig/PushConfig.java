// Stand-in for the IM client SDK, which can't be had here.
package io.rong.push.pushconfig;

/** Which push channels to use and the keys each needs; handed to the push client as built. */
public class PushConfig {
    private boolean fcmEnabled;
    private boolean gcmEnabled;
    private boolean hwPushEnabled;
    private boolean vivoPushEnabled;
    private String miAppId;
    private String miAppKey;
    private String meizuAppId;
    private String meizuAppKey;
    private String oppoAppKey;
    private String oppoAppSecret;
    private String appKey;
    private String pushNaviAddress;

    public boolean isFcmEnabled() {
        return fcmEnabled;
    }

    public boolean isGcmEnabled() {
        return gcmEnabled;
    }

    public boolean isHwPushEnabled() {
        return hwPushEnabled;
    }

    public boolean isVivoPushEnabled() {
        return vivoPushEnabled;
    }

    public String getMiAppKey() {
        return miAppKey;
    }

    public String getPushNaviAddress() {
        return pushNaviAddress;
    }

    public static class Builder {
        private final PushConfig config = new PushConfig();

        public Builder enableFCM(boolean fcmEnabled) {
            config.fcmEnabled = fcmEnabled;
            return this;
        }

        public Builder enableGCM(boolean gcmEnabled) {
            config.gcmEnabled = gcmEnabled;
            return this;
        }

        public Builder enableHWPush(boolean hwPushEnabled) {
            config.hwPushEnabled = hwPushEnabled;
            return this;
        }

        public Builder enableVivoPush(boolean vivoPushEnabled) {
            config.vivoPushEnabled = vivoPushEnabled;
            return this;
        }

        public Builder setAppKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder setPushNaviAddress(String pushNaviAddress) {
            config.pushNaviAddress = pushNaviAddress;
            return this;
        }

        public Builder enableMiPush(String miAppId, String miAppKey) {
            config.miAppId = miAppId;
            config.miAppKey = miAppKey;
            return this;
        }

        public Builder enableMeiZuPush(String meizuAppId, String meizuAppKey) {
            config.meizuAppId = meizuAppId;
            config.meizuAppKey = meizuAppKey;
            return this;
        }

        public Builder enableOppoPush(String oppoAppKey, String oppoAppSecret) {
            config.oppoAppKey = oppoAppKey;
            config.oppoAppSecret = oppoAppSecret;
            return this;
        }

        public PushConfig build() {
            return config;
        }
    }
}
