/*
 * Converts the speech-to-text setting among the wrapper's settings bean, the SDK's AppSettings
 * model and a string-keyed map, in both directions. Each overload turns null input into a default
 * object or an empty map instead of returning null.
 */
package cn.rongcloud.im.wrapper.settings;

import io.rong.imlib.model.AppSettings;

import java.util.HashMap;
import java.util.Map;

public class RCIMIWAppSettingsConverter {

    public static RCIMIWAppSettings convertAppSettings(AppSettings appSettings) {
        if (appSettings == null) {
            return new RCIMIWAppSettings();
        }
        RCIMIWAppSettings settings = new RCIMIWAppSettings();
        settings.setSpeechToTextEnable(appSettings.isSpeechToTextEnable());
        return settings;
    }

    public static AppSettings convertAppSettings(RCIMIWAppSettings appSettings) {
        if (appSettings == null) {
            // Null input yields the SDK's no-argument AppSettings rather than a null reference.
            return new AppSettings();
        }
        return new AppSettings(appSettings.isSpeechToTextEnable());
    }

    public static RCIMIWAppSettings convertAppSettings(Map<String, Object> map) {

        if (map == null) {
            return new RCIMIWAppSettings();
        }

        RCIMIWAppSettings appSettings = new RCIMIWAppSettings();

        Object speechToTextEnable = map.get("speechToTextEnable");
        // A missing key or a non-Boolean value, such as the string "true", leaves the flag at its
        // default of false.
        if (speechToTextEnable instanceof Boolean) {
            appSettings.setSpeechToTextEnable((Boolean) speechToTextEnable);
        }
        return appSettings;
    }

    public static Map<String, Object> convertAppSettingsToMap(RCIMIWAppSettings appSettings) {
        Map<String, Object> map = new HashMap<>();
        if (appSettings == null) {
            return map;
        }
        // Uses the same key that the map overload reads, so converting to a map and back keeps the
        // flag.
        map.put("speechToTextEnable", appSettings.isSpeechToTextEnable());
        return map;
    }
}
