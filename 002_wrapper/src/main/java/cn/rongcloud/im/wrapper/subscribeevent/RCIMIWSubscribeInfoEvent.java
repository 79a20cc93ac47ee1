/*
 * A mutable holder that RCIMIWSubscribeEventConverter fills, one per SDK event, through its
 * setters. No field is validated.
 */
package cn.rongcloud.im.wrapper.subscribeevent;

/**
 * A subscription held by the current user, as queries return it.
 */
public class RCIMIWSubscribeInfoEvent {
    private String userId;
    private RCIMIWSubscribeType subscribeType;
    /**
     * Copied unchanged from the SDK event's subscribeTime.
     */
    private long subscribeTime;
    /**
     * Copied unchanged from the SDK event's expiry; nothing here converts its unit.
     */
    private int expiry;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public RCIMIWSubscribeType getSubscribeType() {
        return subscribeType;
    }

    public void setSubscribeType(RCIMIWSubscribeType subscribeType) {
        this.subscribeType = subscribeType;
    }

    public long getSubscribeTime() {
        return subscribeTime;
    }

    public void setSubscribeTime(long subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    public int getExpiry() {
        return expiry;
    }

    public void setExpiry(int expiry) {
        this.expiry = expiry;
    }
}
