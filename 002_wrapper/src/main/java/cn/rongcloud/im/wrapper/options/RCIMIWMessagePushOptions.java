/*
 * Holds how one message shows as a push notification. That covers switches for the notification
 * and its title, the title, content and data text, a template id, and optional nested settings for
 * iOS, Android and Harmony. The map constructor and toMap mirror each other. Each hands a
 * platform's nested map to that platform class's own map constructor or toMap, so the whole tree
 * crosses the bridge as nested maps.
 */
package cn.rongcloud.im.wrapper.options;

import cn.rongcloud.im.wrapper.utils.RCIMIWConvertUtil;

import java.util.HashMap;
import java.util.Map;

/** How a message shows as a push notification, per platform. */
public class RCIMIWMessagePushOptions {
    /**
     * The three booleans start as false with the no-arg constructor.
     */
    private boolean disableNotification;
    private boolean disablePushTitle;
    private String pushTitle;
    private String pushContent;
    private String pushData;
    private boolean forceShowDetailContent;
    private String templateId;
    /**
     * Each platform block is optional. Null means no settings for that platform, and toMap then
     * writes null for it.
     */
    private RCIMIWIOSPushOptions iOSPushOptions;
    private RCIMIWAndroidPushOptions androidPushOptions;
    private RCIMIWHarmonyPushOptions harmonyPushOptions;

    /**
     * Every field starts empty: booleans false, everything else null.
     */
    public RCIMIWMessagePushOptions() {
    }

    /** Reads the keys toMap() writes; push options are maps of their own. */
    @SuppressWarnings("unchecked")
    public RCIMIWMessagePushOptions(Map<String, Object> map) {
        // Booleans go through toBoolean rather than casts. Strings are cast and throw
        // ClassCastException for values of other types.
        disableNotification = RCIMIWConvertUtil.toBoolean(map.get("disableNotification"));
        disablePushTitle = RCIMIWConvertUtil.toBoolean(map.get("disablePushTitle"));
        pushTitle = (String) map.get("pushTitle");
        pushContent = (String) map.get("pushContent");
        pushData = (String) map.get("pushData");
        forceShowDetailContent = RCIMIWConvertUtil.toBoolean(map.get("forceShowDetailContent"));
        templateId = (String) map.get("templateId");
        // A platform block is built only when its key holds a non-null value; otherwise the field
        // stays null rather than holding an empty options object. The unchecked cast lets a map of
        // the wrong shape through until the platform constructor reads it.
        if (map.get("iOSPushOptions") != null) {
            iOSPushOptions =
                    new RCIMIWIOSPushOptions((Map<String, Object>) map.get("iOSPushOptions"));
        }
        if (map.get("androidPushOptions") != null) {
            androidPushOptions =
                    new RCIMIWAndroidPushOptions((Map<String, Object>) map.get("androidPushOptions"));
        }
        if (map.get("harmonyPushOptions") != null) {
            harmonyPushOptions =
                    new RCIMIWHarmonyPushOptions((Map<String, Object>) map.get("harmonyPushOptions"));
        }
    }

    public boolean isDisableNotification() {
        return disableNotification;
    }

    public void setDisableNotification(boolean disableNotification) {
        this.disableNotification = disableNotification;
    }

    public boolean isDisablePushTitle() {
        return disablePushTitle;
    }

    public void setDisablePushTitle(boolean disablePushTitle) {
        this.disablePushTitle = disablePushTitle;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getPushData() {
        return pushData;
    }

    public void setPushData(String pushData) {
        this.pushData = pushData;
    }

    public boolean isForceShowDetailContent() {
        return forceShowDetailContent;
    }

    public void setForceShowDetailContent(boolean forceShowDetailContent) {
        this.forceShowDetailContent = forceShowDetailContent;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public RCIMIWIOSPushOptions getIOSPushOptions() {
        return iOSPushOptions;
    }

    /**
     * Stores the given object itself, not a copy, so later changes to it show up in toMap.
     */
    public void setIOSPushOptions(RCIMIWIOSPushOptions iOSPushOptions) {
        this.iOSPushOptions = iOSPushOptions;
    }

    public RCIMIWAndroidPushOptions getAndroidPushOptions() {
        return androidPushOptions;
    }

    public void setAndroidPushOptions(RCIMIWAndroidPushOptions androidPushOptions) {
        this.androidPushOptions = androidPushOptions;
    }

    public RCIMIWHarmonyPushOptions getHarmonyPushOptions() {
        return harmonyPushOptions;
    }

    public void setHarmonyPushOptions(RCIMIWHarmonyPushOptions harmonyPushOptions) {
        this.harmonyPushOptions = harmonyPushOptions;
    }

    /**
     * Returns a new HashMap with all ten keys. Nested options become fresh maps from their own
     * toMap on each call.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("disableNotification", disableNotification);
        map.put("disablePushTitle", disablePushTitle);
        map.put("pushTitle", pushTitle);
        map.put("pushContent", pushContent);
        map.put("pushData", pushData);
        map.put("forceShowDetailContent", forceShowDetailContent);
        map.put("templateId", templateId);
        map.put("iOSPushOptions", iOSPushOptions == null ? null : iOSPushOptions.toMap());
        map.put("androidPushOptions", androidPushOptions == null ? null : androidPushOptions.toMap());
        map.put("harmonyPushOptions", harmonyPushOptions == null ? null : harmonyPushOptions.toMap());
        return map;
    }
}
