package cn.rongcloud.im.wrapper.constants;

import java.util.Map;

/** Group read receipt state of a message: asked for, answered, and who read it at what time. */
public class RCIMIWGroupReadReceiptInfo {
    private final boolean readReceiptMessage;
    private final boolean hasRespond;
    private final Map<String, Long> respondUserIds;

    public RCIMIWGroupReadReceiptInfo(
            boolean readReceiptMessage, boolean hasRespond, Map<String, Long> respondUserIds) {
        this.readReceiptMessage = readReceiptMessage;
        this.hasRespond = hasRespond;
        this.respondUserIds = respondUserIds;
    }

    public boolean isReadReceiptMessage() {
        return readReceiptMessage;
    }

    public boolean isHasRespond() {
        return hasRespond;
    }

    public Map<String, Long> getRespondUserIds() {
        return respondUserIds;
    }
}
