/*
 * ButterKnife view binding for the order search screen. The constructor assigns six required views
 * to the activity: pull-to-refresh container, list, search field, empty placeholder, cancel text
 * and loading view. unbind() nulls the same six fields and may run only once. No click listeners
 * are attached, so there are no extra view fields to release.
 */
package com.android.pridador.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.benlailife.activity.R;
import com.chanven.lib.cptr.PtrClassicFrameLayout;

public class OrderSearchActivity_ViewBinding implements Unbinder {
    private OrderSearchActivity target;

    @UiThread
    public OrderSearchActivity_ViewBinding(OrderSearchActivity target, View source) {
        this.target = target;
        // Every lookup fails with an exception when the id is absent or the type does not match,
        // so the layout must contain all six views.
        target.mPtrView = Utils.findRequiredViewAsType(source, R.id.ptr_search_order, "field 'mPtrView'", PtrClassicFrameLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_search_order, "field 'mListView'", ListView.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_order, "field 'mSearchView'", EditText.class);
        target.flEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_search_cancel, "field 'tvCancel'", TextView.class);
        // The loading view is fetched as a plain View with no type check, because the field is
        // typed as View.
        target.mLoadingView = Utils.findRequiredView(source, R.id.rl_search_order_loading, "field 'mLoadingView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderSearchActivity target = this.target;
        // Because `target` is set to null below, calling unbind() twice throws rather than
        // clearing fields that are already null.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mPtrView = null;
            target.mListView = null;
            target.mSearchView = null;
            target.flEmpty = null;
            target.tvCancel = null;
            target.mLoadingView = null;
        }
    }
}
