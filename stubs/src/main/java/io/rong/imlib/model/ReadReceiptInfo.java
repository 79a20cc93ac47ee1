// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

import java.util.HashMap;

/** Group read receipt state of a message: whether one was asked, answered, and who read it when. */
public class ReadReceiptInfo {
    private boolean readReceiptMessage;
    private boolean hasRespond;
    private HashMap<String, Long> respondUserIdList;

    public boolean isReadReceiptMessage() {
        return readReceiptMessage;
    }

    public void setReadReceiptMessage(boolean readReceiptMessage) {
        this.readReceiptMessage = readReceiptMessage;
    }

    public boolean hasRespond() {
        return hasRespond;
    }

    public void setHasRespond(boolean hasRespond) {
        this.hasRespond = hasRespond;
    }

    public HashMap<String, Long> getRespondUserIdList() {
        return respondUserIdList;
    }

    public void setRespondUserIdList(HashMap<String, Long> respondUserIdList) {
        this.respondUserIdList = respondUserIdList;
    }
}
