/*
 * Converts a voice message between the bridge's map form and an SDK Message holding an
 * HQVoiceMessage. It adds duration, channel count, sample rate, format and any speech-to-text
 * result to the media fields of RCIMIWMediaMessage. The speech-to-text part goes through
 * RCIMIWSpeechToTextConverter, from either a map or the SDK's info object. toMap writes it back as
 * a nested map.
 */
package cn.rongcloud.im.wrapper.messages;

import static cn.rongcloud.im.wrapper.utils.RCIMIWConvertUtil.toInt;

import cn.rongcloud.im.wrapper.constants.RCIMIWMessageType;
import cn.rongcloud.im.wrapper.speechtotext.RCIMIWSpeechToTextConverter;
import cn.rongcloud.im.wrapper.speechtotext.RCIMIWSpeechToTextInfo;

import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;

import java.util.Map;

/** A voice message, with its format and any text made from it. */
public class RCIMIWVoiceMessage extends RCIMIWMediaMessage {
    private int duration;
    private int numberOfChannels;
    private int sampleRate;
    private String format;
    private RCIMIWSpeechToTextInfo speechToTextInfo;

    @SuppressWarnings("unchecked")
    public RCIMIWVoiceMessage(Map<String, Object> map) {
        super(RCIMIWMessageType.VOICE, map);
        // The three numeric values pass through toInt rather than plain casts.
        duration = toInt(map.get("duration"));
        numberOfChannels = toInt(map.get("numberOfChannels"));
        sampleRate = toInt(map.get("sampleRate"));
        format = (String) map.get("format");
        // The nested value is cast to a map without checking its entries. When the key is missing,
        // null is handed to the converter.
        speechToTextInfo = RCIMIWSpeechToTextConverter.convertSpeechToTextInfo(
                (Map<String, Object>) map.get("speechToTextInfo"));
    }

    public RCIMIWVoiceMessage(Message message) {
        super(RCIMIWMessageType.VOICE, message);
        // Only HQVoiceMessage content is handled; content of any other class throws
        // ClassCastException.
        HQVoiceMessage content = (HQVoiceMessage) message.getContent();
        duration = content.getDuration();
        numberOfChannels = content.getNumberOfChannels();
        sampleRate = content.getSampleRate();
        format = content.getFormat();
        speechToTextInfo = RCIMIWSpeechToTextConverter.convertSpeechToTextInfo(content.getSttInfo());
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        map.put("duration", duration);
        map.put("numberOfChannels", numberOfChannels);
        map.put("sampleRate", sampleRate);
        map.put("format", format);
        // Missing speech-to-text info is written as null, not as an empty map.
        map.put("speechToTextInfo", speechToTextInfo == null ? null : speechToTextInfo.toMap());
        return map;
    }

    public int getDuration() {
        return duration;
    }

    public int getNumberOfChannels() {
        return numberOfChannels;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public String getFormat() {
        return format;
    }

    public RCIMIWSpeechToTextInfo getSpeechToTextInfo() {
        return speechToTextInfo;
    }
}
