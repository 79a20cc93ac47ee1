// Stand-in for the IM client SDK, which can't be had here.
package io.rong.imlib.model;

import java.util.List;

/** One page of a query; pageToken reads the next page and is "" after the last. */
public class PagingQueryResult<T> {
    public final String pageToken;
    public final int totalCount;
    public final List<T> data;

    public PagingQueryResult(String pageToken, int totalCount, List<T> data) {
        this.pageToken = pageToken;
        this.totalCount = totalCount;
        this.data = data;
    }
}
