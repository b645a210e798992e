/*
 * ButterKnife view binding for the order list screen: it assigns the required tab layout to the
 * activity, and unbind() clears that field once.
 */
package com.android.pridador.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.benlailife.activity.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
    private MyOrderActivity target;

    @UiThread
    public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
        this.target = target;
        // Throws if the tab layout id is missing or is not a TabLayout.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_order_tab, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderActivity target = this.target;
        // A second unbind() finds `target` already null and throws.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTabLayout = null;
        }
    }
}
