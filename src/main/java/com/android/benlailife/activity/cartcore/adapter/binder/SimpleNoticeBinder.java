package com.android.benlailife.activity.cartcore.adapter.binder;

import com.android.benlailife.activity.cart.R;

/**
 * A notice line in the cart list, shown on a tinted background.
 */
public class SimpleNoticeBinder extends SimpleRowBinder {

    /**
     * Same holder as the other simple rows; only the layout differs.
     */
    public SimpleNoticeBinder() {
        super(R.layout.bl_cart_item_simple_notice);
    }
}
