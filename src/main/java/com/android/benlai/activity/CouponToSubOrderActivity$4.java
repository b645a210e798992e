package com.android.benlai.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 滑动监听
 */
@NBSInstrumented
class CouponToSubOrderActivity$4 implements ViewPager.OnPageChangeListener {
    /**
     * Shows the empty view only on the first page when its coupon list holds no items.
     */
    final CouponToSubOrderActivity activity;

    CouponToSubOrderActivity$4(CouponToSubOrderActivity couponToSubOrderActivity) {
        activity = couponToSubOrderActivity;
    }

    @Override
    public void onPageSelected(int position) {
        // The enter and exit calls bracket the handler so the tracing agent can time it; they must
        // stay paired around the body.
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        // getAdapter() is called with no null check, so the list must have an adapter before a
        // page is selected.
        if ((position == 0) && (activity.couponList.getAdapter().getItemCount() == 0)) {
            activity.binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            activity.binding.emptyView.setVisibility(View.GONE);
        }
        NBSEventTraceEngine.onPageSelectedExit();
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }
}
