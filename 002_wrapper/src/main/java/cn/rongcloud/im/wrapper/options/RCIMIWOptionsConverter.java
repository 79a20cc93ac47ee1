/*
 * Builds the wrapper's push options from an SDK message, and maps the Huawei and Honor
 * notification importance enums in both directions. convertMessagePushOptions takes the
 * disable-notification flag from the message's MessageConfig. It takes the title, content, data,
 * template id and per-platform settings from its MessagePushConfig. The iOS, Android and Harmony
 * sub-options are created only when the SDK holds the matching sub-config, so an absent platform
 * stays unset on the result. The importance helpers match constants by name, so each wrapper enum
 * and its SDK counterpart must share constant names. The Android block depends on these helpers
 * and on RCIMIWConvertUtil for the VIVO push type.
 */
package cn.rongcloud.im.wrapper.options;

import cn.rongcloud.im.wrapper.constants.RCIMIWImportanceHW;
import cn.rongcloud.im.wrapper.constants.RCIMIWImportanceHonor;
import cn.rongcloud.im.wrapper.utils.RCIMIWConvertUtil;

import io.rong.imlib.model.AndroidConfig;
import io.rong.imlib.model.HarmonyConfig;
import io.rong.imlib.model.IOSConfig;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessagePushConfig;

/** Converts option types between the SDK and the wrapper. */
public class RCIMIWOptionsConverter {

    /**
     * The push options of a message, from its push config and its config's disable-notification
     * flag; null when it has neither.
     */
    public static RCIMIWMessagePushOptions convertMessagePushOptions(Message message) {
        // The message itself must be non-null, or this call throws NullPointerException.
        MessagePushConfig config = message.getMessagePushConfig();
        // With neither config present the result is null, not an options object left at its
        // defaults.
        if (config == null && message.getMessageConfig() == null) {
            return null;
        }
        RCIMIWMessagePushOptions options = new RCIMIWMessagePushOptions();
        // MessageConfig is read on its own. A message that has only a MessageConfig gets options
        // carrying just disableNotification, through the early return below.
        if (message.getMessageConfig() != null) {
            options.setDisableNotification(message.getMessageConfig().isDisableNotification());
        }
        // Without a push config, every other field stays at its default.
        if (config == null) {
            return options;
        }
        options.setDisablePushTitle(config.isDisablePushTitle());
        options.setPushTitle(config.getPushTitle());
        options.setPushContent(config.getPushContent());
        options.setPushData(config.getPushData());
        options.setForceShowDetailContent(config.isForceShowDetailContent());
        options.setTemplateId(config.getTemplateId());
        // The iOS fields are copied one to one from the SDK's underscore-named getters.
        IOSConfig ios = config.getIOSConfig();
        if (ios != null) {
            RCIMIWIOSPushOptions iosOptions = new RCIMIWIOSPushOptions();
            iosOptions.setThreadId(ios.getThread_id());
            iosOptions.setCategory(ios.getCategory());
            iosOptions.setApnsCollapseId(ios.getApns_collapse_id());
            iosOptions.setRichMediaUri(ios.getRichMediaUri());
            iosOptions.setInterruptionLevel(ios.getInterruptionLevel());
            options.setIOSPushOptions(iosOptions);
        }
        AndroidConfig android = config.getAndroidConfig();
        if (android != null) {
            RCIMIWAndroidPushOptions a = new RCIMIWAndroidPushOptions();
            a.setNotificationId(android.getNotificationId());
            a.setChannelIdMi(android.getChannelIdMi());
            a.setChannelIdHW(android.getChannelIdHW());
            a.setCategoryHW(android.getCategoryHW());
            a.setChannelIdOPPO(android.getChannelIdOPPO());
            // The SDK's string goes through RCIMIWConvertUtil: "1" becomes SYSTEM, "0" becomes
            // OPERATE, and any other value, null included, becomes null.
            a.setPushTypeVIVO(RCIMIWConvertUtil.convertVIVOPushType(android.getTypeVivo()));
            a.setCategoryVivo(android.getCategoryVivo());
            a.setChannelIdFCM(android.getChannelIdFCM());
            a.setCollapseKeyFCM(android.getCollapseKeyFCM());
            a.setImageUrlFCM(android.getImageUrlFCM());
            a.setImageUrlHW(android.getImageUrlHW());
            // Uses the SDK-to-wrapper overload below, so a null importance stays null.
            a.setImportanceHW(convertImportanceHW(android.getImportanceHW()));
            a.setImageUrlMi(android.getImageUrlMi());
            a.setImageUrlHonor(android.getImageUrlHonor());
            a.setImportanceHonor(convertImportanceHonor(android.getImportanceHonor()));
            options.setAndroidPushOptions(a);
        }
        HarmonyConfig harmony = config.getHarmonyConfig();
        if (harmony != null) {
            RCIMIWHarmonyPushOptions h = new RCIMIWHarmonyPushOptions();
            h.setCategory(harmony.getCategory());
            h.setImageUrl(harmony.getImageUrl());
            options.setHarmonyPushOptions(h);
        }
        return options;
    }

    /**
     * Null maps to null. Otherwise the constant is looked up by name, and valueOf throws
     * IllegalArgumentException if the target enum has no constant of that name.
     */
    public static AndroidConfig.ImportanceHwType convertImportanceHW(RCIMIWImportanceHW importance) {
        return importance == null ? null : AndroidConfig.ImportanceHwType.valueOf(importance.name());
    }

    /**
     * Reverse of the overload above, with the same null and name rules; convertMessagePushOptions
     * uses this direction.
     */
    public static RCIMIWImportanceHW convertImportanceHW(AndroidConfig.ImportanceHwType importance) {
        return importance == null ? null : RCIMIWImportanceHW.valueOf(importance.name());
    }

    /**
     * Honor counterpart of the Huawei mapping: it matches by name and passes null through.
     */
    public static AndroidConfig.ImportanceHonorType convertImportanceHonor(
            RCIMIWImportanceHonor importance) {
        return importance == null
                ? null : AndroidConfig.ImportanceHonorType.valueOf(importance.name());
    }

    /**
     * Reverse Honor mapping, used when the Android options are filled in.
     */
    public static RCIMIWImportanceHonor convertImportanceHonor(
            AndroidConfig.ImportanceHonorType importance) {
        return importance == null ? null : RCIMIWImportanceHonor.valueOf(importance.name());
    }
}
