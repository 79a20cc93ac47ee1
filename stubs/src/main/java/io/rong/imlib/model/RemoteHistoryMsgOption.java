// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

/** What to read of a conversation's history on the server: from a time, how many, which way. */
public class RemoteHistoryMsgOption {
    private long dataTime;
    private int count;
    private PullOrder order;

    public long getDataTime() {
        return dataTime;
    }

    public void setDataTime(long dataTime) {
        this.dataTime = dataTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public PullOrder getOrder() {
        return order;
    }

    public void setOrder(PullOrder order) {
        this.order = order;
    }

    /** DESCEND reads messages older than the time, ASCEND newer ones. */
    public enum PullOrder {
        DESCEND,
        ASCEND
    }
}
