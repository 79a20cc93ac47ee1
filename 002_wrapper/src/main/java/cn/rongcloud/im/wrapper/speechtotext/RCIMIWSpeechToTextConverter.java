/*
 * Converts speech-to-text info three ways: wrapper to SDK, SDK to wrapper, and a plain map to
 * wrapper. Between the SDK and the wrapper, status is matched by enum constant name. In the map,
 * status is carried as an ordinal, as RCIMIWSpeechToTextInfo.toMap writes it, and decoded through
 * RCIMIWConvertUtil.toEnum.
 */
package cn.rongcloud.im.wrapper.speechtotext;

import cn.rongcloud.im.wrapper.constants.RCIMIWSpeechToTextStatus;
import cn.rongcloud.im.wrapper.utils.RCIMIWConvertUtil;

import io.rong.imlib.model.SpeechToTextInfo;

import java.util.Map;

/** Converts speech-to-text info between the SDK, the wrapper and maps; null gives null. */
public class RCIMIWSpeechToTextConverter {

    public static SpeechToTextInfo convertSpeechToTextInfo(RCIMIWSpeechToTextInfo info) {
        if (info == null) {
            return null;
        }
        SpeechToTextInfo lib = new SpeechToTextInfo();
        // A null wrapper status leaves the SDK object's status as its constructor set it.
        if (info.getStatus() != null) {
            lib.setStatus(SpeechToTextInfo.Status.valueOf(info.getStatus().name()));
        }
        lib.setText(info.getText());
        lib.setVisible(info.isVisible());
        return lib;
    }

    public static RCIMIWSpeechToTextInfo convertSpeechToTextInfo(SpeechToTextInfo info) {
        if (info == null) {
            return null;
        }
        // Name matching means both status enums must keep the same constant names, or valueOf
        // throws.
        RCIMIWSpeechToTextStatus status = info.getStatus() == null
                ? null : RCIMIWSpeechToTextStatus.valueOf(info.getStatus().name());
        return new RCIMIWSpeechToTextInfo(status, info.getText(), info.isVisible());
    }

    /**
     * Reads "status" as a Number ordinal, "text" as a String and "visible" as a Boolean. A missing
     * or non-Boolean visible gives false. An out-of-range ordinal throws
     * ArrayIndexOutOfBoundsException. For example, {"status": 1, "text": "hi", "visible": true}
     * gives the status constant at ordinal 1, "hi", and true.
     */
    public static RCIMIWSpeechToTextInfo convertSpeechToTextInfo(Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        return new RCIMIWSpeechToTextInfo(
                RCIMIWConvertUtil.toEnum(RCIMIWSpeechToTextStatus.class, map.get("status")),
                (String) map.get("text"),
                RCIMIWConvertUtil.toBoolean(map.get("visible")));
    }
}
