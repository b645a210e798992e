/*
 * ButterKnife view binding for the welcome screen: it assigns the required ViewPager and its
 * circle page indicator to the activity, and unbind() clears both fields once. Either lookup
 * throws if the layout lacks the id or the view has another type.
 */
package com.android.pridador.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.pridador.view.CirclePageIndicator;
import com.android.benlailife.activity.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
    private WelcomeActivity target;

    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
        this.target = target;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // The indicator is looked up as the project's own CirclePageIndicator class, so a plain
        // View with this id would fail the type check.
        target.guideIndy = Utils.findRequiredViewAsType(source, R.id.guide_indy, "field 'guideIndy'", CirclePageIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WelcomeActivity target = this.target;
        // Nulling `target` on the first call makes any later unbind() throw here.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.viewPager = null;
            target.guideIndy = null;
        }
    }
}
