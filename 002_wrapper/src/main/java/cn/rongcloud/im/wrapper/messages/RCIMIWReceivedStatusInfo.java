/*
 * Holds four independent received flags for a message and writes them to a map of booleans through
 * toMap. The class has no setters, so flags are set through the nested Builder. A flag that is
 * never set stays false.
 */
package cn.rongcloud.im.wrapper.messages;

import java.util.HashMap;
import java.util.Map;

/** The received flags of a message, any of which may be set together. */
public class RCIMIWReceivedStatusInfo {
    private boolean read;
    private boolean listened;
    private boolean downloaded;
    private boolean retrieved;

    public boolean isRead() {
        return read;
    }

    public boolean isListened() {
        return listened;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public boolean isRetrieved() {
        return retrieved;
    }

    /** The keys RCIMIWMessageConverter.convertReceivedStatusInfo(Map) reads. */
    public Map<String, Object> toMap() {
        // Each call makes a new HashMap, so edits to the returned map do not reach this object.
        Map<String, Object> map = new HashMap<>();
        map.put("read", read);
        map.put("listened", listened);
        map.put("downloaded", downloaded);
        map.put("retrieved", retrieved);
        return map;
    }

    public static class Builder {
        /**
         * Each builder holds a single instance, and build returns that same object. Setters called
         * after build therefore still change what it returned, so use a new Builder for each
         * object.
         */
        private final RCIMIWReceivedStatusInfo info = new RCIMIWReceivedStatusInfo();

        public static Builder create() {
            return new Builder();
        }

        public Builder setRead(boolean read) {
            info.read = read;
            return this;
        }

        public Builder setListened(boolean listened) {
            info.listened = listened;
            return this;
        }

        public Builder setDownloaded(boolean downloaded) {
            info.downloaded = downloaded;
            return this;
        }

        public Builder setRetrieved(boolean retrieved) {
            info.retrieved = retrieved;
            return this;
        }

        public RCIMIWReceivedStatusInfo build() {
            return info;
        }
    }
}
