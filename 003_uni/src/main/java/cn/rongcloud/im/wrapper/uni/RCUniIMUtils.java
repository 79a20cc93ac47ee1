/*
 * Converts a one-based integer push-type code to the matching PushType enum constant by ordinal.
 */
package cn.rongcloud.im.wrapper.uni;

import io.rong.push.PushType;

public class RCUniIMUtils {
    public static PushType convertPushType(int pushType) {
        // Shifts to zero-based, so input 1 selects ordinal 0.
        pushType = pushType - 1;
        if (pushType < 0 || pushType >= PushType.values().length) {
            return PushType.UNKNOWN;
        }
        return PushType.values()[pushType];
    }
}
