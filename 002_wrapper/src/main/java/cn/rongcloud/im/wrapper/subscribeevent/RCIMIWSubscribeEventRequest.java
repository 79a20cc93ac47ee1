package cn.rongcloud.im.wrapper.subscribeevent;

import java.util.List;

/**
 * A subscription request: the event type, the users, and how long it lasts in seconds.
 */
public class RCIMIWSubscribeEventRequest {
    private RCIMIWSubscribeType subscribeType;
    private List<String> userIds;
    private int expiry;

    public RCIMIWSubscribeType getSubscribeType() {
        return subscribeType;
    }

    public void setSubscribeType(RCIMIWSubscribeType subscribeType) {
        this.subscribeType = subscribeType;
    }

    public List<String> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }

    public int getExpiry() {
        return expiry;
    }

    public void setExpiry(int expiry) {
        this.expiry = expiry;
    }
}
