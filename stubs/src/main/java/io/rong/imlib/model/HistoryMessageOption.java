// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

/** What to read of a conversation's history: from a time, how many, in which order. */
public class HistoryMessageOption {
    private long dataTime;
    private int count;
    private PullOrder order;

    public HistoryMessageOption(long dataTime, int count, PullOrder order) {
        this.dataTime = dataTime;
        this.count = count;
        this.order = order;
    }

    public long getDataTime() {
        return dataTime;
    }

    public int getCount() {
        return count;
    }

    public PullOrder getOrder() {
        return order;
    }

    /** DESCEND reads messages older than the time, ASCEND newer ones. */
    public enum PullOrder {
        DESCEND,
        ASCEND
    }
}
