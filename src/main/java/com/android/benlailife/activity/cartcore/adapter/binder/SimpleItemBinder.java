package com.android.benlailife.activity.cartcore.adapter.binder;

import com.android.benlailife.activity.cart.R;

/**
 * A plain line of text in the cart list (for example the title above the recommendations).
 */
public class SimpleItemBinder extends SimpleRowBinder {

    /**
     * Uses the same layout and holder as WrapperAdapter.
     */
    public SimpleItemBinder() {
        super(R.layout.bl_cart_item_simple);
    }
}
