/*
 * Looks up the three required child views of UnionLoginView by id, stores them in its fields, and
 * clears them again on unbind.
 */
package com.android.benlai.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.benlailife.activity.R;

public class UnionLoginView_ViewBinding implements Unbinder {
    private UnionLoginView target;

    @UiThread
    public UnionLoginView_ViewBinding(UnionLoginView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if an id is absent or has another type, so the inflated
        // layout must contain all three views.
        target.firstLineIcon = Utils.findRequiredViewAsType(source, R.id.ll_union_login_first_line, "field 'firstLineIcon'", LinearLayout.class);
        target.secondLineIcon = Utils.findRequiredViewAsType(source, R.id.ll_union_login_second_line, "field 'secondLineIcon'", LinearLayout.class);
        target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_union_login_expand, "field 'tvExpand'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnionLoginView target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.firstLineIcon = null;
        target.secondLineIcon = null;
        target.tvExpand = null;
    }
}
