// Stand-in for CommonPullToRefresh (com.chanven.lib.cptr; not served by any registry here): only the members this app calls.
package com.chanven.lib.cptr.loadmore;

import android.view.View;

/** Makes the row shown under the content while more is loading. */
public interface ILoadMoreViewFactory {
    View createFooter(View content);

    void showLoading(View footer, boolean loading);
}
