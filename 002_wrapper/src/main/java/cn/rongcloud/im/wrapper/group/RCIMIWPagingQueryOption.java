package cn.rongcloud.im.wrapper.group;

/**
 * One page of a query: pageToken from the previous result (empty for the first), count, and order (true oldest first).
 */
public class RCIMIWPagingQueryOption {
    private String pageToken;
    private int count;
    private boolean order;

    public String getPageToken() {
        return pageToken;
    }

    public void setPageToken(String pageToken) {
        this.pageToken = pageToken;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isOrder() {
        return order;
    }

    public void setOrder(boolean order) {
        this.order = order;
    }
}
