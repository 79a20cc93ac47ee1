// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

/** Someone typing in an ultra group channel. */
public class UltraGroupTypingStatusInfo {
    private String targetId;
    private String channelId;
    private String userId;
    private int userNumbers;
    private long timestamp;

    public UltraGroupTypingStatusInfo(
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
