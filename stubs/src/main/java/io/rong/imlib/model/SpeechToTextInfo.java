// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

/** Text made from a voice message, its state and whether it is shown. */
public class SpeechToTextInfo {
    private Status status;
    private String text;
    private boolean visible;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public enum Status {
        NOT_CONVERTED,
        CONVERTING,
        SUCCESS
    }
}
