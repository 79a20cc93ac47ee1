/*
 * Holds a single application-level flag, whether speech-to-text is enabled, as a mutable bean.
 */
package cn.rongcloud.im.wrapper.settings;

public class RCIMIWAppSettings {
    private boolean speechToTextEnable;

    /**
     * The no-argument form leaves the flag off, which is the value the converters return for null
     * input.
     */
    public RCIMIWAppSettings() {
        this.speechToTextEnable = false;
    }

    public RCIMIWAppSettings(boolean speechToTextEnable) {
        this.speechToTextEnable = speechToTextEnable;
    }

    public boolean isSpeechToTextEnable() {
        return speechToTextEnable;
    }

    public void setSpeechToTextEnable(boolean speechToTextEnable) {
        this.speechToTextEnable = speechToTextEnable;
    }
}
