package cn.rongcloud.im.wrapper.utils;

import io.rong.message.custommessage.CustomMediaMessageContent;
import io.rong.message.custommessage.CustomMessageContent;

/** Makes the empty SDK contents that native custom messages are filled into. */
public class RCIMIWNativeCustomMessageUtils {

    public static CustomMessageContent createCustomMessageContentInstance() {
        return new CustomMessageContent();
    }

    public static CustomMediaMessageContent createCustomMediaMessageContentInstance() {
        return new CustomMediaMessageContent();
    }
}
