package cn.rongcloud.im.wrapper.group;

import java.util.List;

/**
 * One page of results; pageToken reads the next page and is empty after the last.
 */
public class RCIMIWPagingQueryResult<T> {
    private String pageToken;
    private int totalCount;
    private List<T> data;

    public String getPageToken() {
        return pageToken;
    }

    public void setPageToken(String pageToken) {
        this.pageToken = pageToken;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
