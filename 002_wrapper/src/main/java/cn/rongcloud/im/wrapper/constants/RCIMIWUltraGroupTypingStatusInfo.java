/*
 * Carries one typing event from an ultra group channel as an immutable value: every field is final
 * and set only by the constructor, and the class offers getters but no setters, so a received
 * instance can be passed around without being changed.
 */
package cn.rongcloud.im.wrapper.constants;

/** Someone typing in an ultra group channel, and how many are. */
public class RCIMIWUltraGroupTypingStatusInfo {
    private final String targetId;
    private final String channelId;
    private final String userId;
    private final int userNumbers;
    private final long timestamp;

    public RCIMIWUltraGroupTypingStatusInfo(
            String targetId, String channelId, String userId, int userNumbers, long timestamp) {
        this.targetId = targetId;
        this.channelId = channelId;
        this.userId = userId;
        this.userNumbers = userNumbers;
        this.timestamp = timestamp;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserNumbers() {
        return userNumbers;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
