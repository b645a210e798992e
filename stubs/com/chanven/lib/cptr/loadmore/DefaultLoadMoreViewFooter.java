// Stand-in for CommonPullToRefresh (com.chanven.lib.cptr; not served by any registry here): only the members this app calls.
package com.chanven.lib.cptr.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

/** A footer row with a spinner while a page loads. */
public class DefaultLoadMoreViewFooter implements ILoadMoreViewFactory {
    @Override
    public View createFooter(View content) {
        Context context = content.getContext();
        int height = (int) (44 * context.getResources().getDisplayMetrics().density);
        FrameLayout row = new FrameLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        ProgressBar progress = new ProgressBar(context);
        row.addView(progress, new FrameLayout.LayoutParams(height * 2 / 3, height * 2 / 3, Gravity.CENTER));
        return row;
    }

    @Override
    public void showLoading(View footer, boolean loading) {
        ((ViewGroup) footer).getChildAt(0).setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }
}
