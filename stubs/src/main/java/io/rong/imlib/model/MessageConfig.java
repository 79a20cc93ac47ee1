// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

/** Per-message delivery settings. */
public class MessageConfig {
    private boolean disableNotification;

    public boolean isDisableNotification() {
        return disableNotification;
    }

    public void setDisableNotification(boolean disableNotification) {
        this.disableNotification = disableNotification;
    }
}
