package com.android.benlai.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.android.pridador.view.SimpleTextWatcher;

/**
 * Keeps the coupon input's clear and bind buttons in step with whether the field holds any text.
 */
class CouponToSubOrderActivity$1 extends SimpleTextWatcher {
    final CouponToSubOrderActivity activity;

    CouponToSubOrderActivity$1(CouponToSubOrderActivity couponToSubOrderActivity) {
        super();
        activity = couponToSubOrderActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // TextUtils.isEmpty treats both null and zero-length text as empty, so clearing the field
        // hides the clear button and disables binding.
        boolean isEmpty = TextUtils.isEmpty(s);
        // clear button only while there is input; bind button enabled only with input
        activity.binding.bindCouponLayout.clearButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        activity.binding.bindCouponLayout.bindButton.setEnabled(!isEmpty);
    }
}
