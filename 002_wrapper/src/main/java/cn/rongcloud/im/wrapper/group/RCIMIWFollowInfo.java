package cn.rongcloud.im.wrapper.group;

/**
 * A group member the current user follows, and when the follow began.
 */
public class RCIMIWFollowInfo {
    private String userId;
    private long time;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
