// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

/** App-wide features the server has turned on. */
public class AppSettings {
    private boolean speechToTextEnable;

    public AppSettings() {
    }

    public AppSettings(boolean speechToTextEnable) {
        this.speechToTextEnable = speechToTextEnable;
    }

    public boolean isSpeechToTextEnable() {
        return speechToTextEnable;
    }
}
