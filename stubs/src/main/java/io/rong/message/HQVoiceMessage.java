// Stand-in for the IM client SDK, which can't be had here.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;
import io.rong.imlib.model.SpeechToTextInfo;

import org.json.JSONObject;

/** A voice recording sent as a file: its length in seconds and audio format. */
@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED)
public class HQVoiceMessage extends MediaMessageContent {
    private int duration;
    private int numberOfChannels;
    private int sampleRate;
    private String format;
    private SpeechToTextInfo sttInfo;

    private HQVoiceMessage() {
    }

    public HQVoiceMessage(byte[] data) {
        JSONObject json = decodeBase(data);
        duration = json.optInt("duration");
        numberOfChannels = json.optInt("numberOfChannels");
        sampleRate = json.optInt("sampleRate");
        format = json.optString("format", null);
    }

    public static HQVoiceMessage obtain(Uri localPath, int duration) {
        HQVoiceMessage message = new HQVoiceMessage();
        message.setLocalPath(localPath);
        message.duration = duration;
        return message;
    }

    public int getDuration() {
        return duration;
    }

    public int getNumberOfChannels() {
        return numberOfChannels;
    }

    public void setNumberOfChannels(int numberOfChannels) {
        this.numberOfChannels = numberOfChannels;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    /** Text made from the voice; kept locally, not sent. */
    public SpeechToTextInfo getSttInfo() {
        return sttInfo;
    }

    public void setSttInfo(SpeechToTextInfo sttInfo) {
        this.sttInfo = sttInfo;
    }

    @Override
    public byte[] encode() {
        JSONObject json = encodeBase();
        put(json, "duration", duration);
        put(json, "numberOfChannels", numberOfChannels);
        put(json, "sampleRate", sampleRate);
        put(json, "format", format);
        return bytes(json);
    }
}
