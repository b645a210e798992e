// STAND-IN (stubs/) for the page holder of the banner-pager library (com.zhpan.bannerview, not served):
// a page's layout and how a page shows its item.
package com.zhpan.bannerview.holder;

import android.view.View;

public interface ViewHolder<T> {
    /** Layout inflated for each page. */
    int getLayoutId();

    /** Shows data (item position of size) in the page's view. */
    void onBind(View itemView, T data, int position, int size);
}
