// Stand-in for CommonPullToRefresh (com.chanven.lib.cptr; not served by any registry here): only the members this app calls.
package com.chanven.lib.cptr.loadmore;

/** Asked for the next page when the content is scrolled to its end. */
public interface OnLoadMoreListener {
    void loadMore();
}
