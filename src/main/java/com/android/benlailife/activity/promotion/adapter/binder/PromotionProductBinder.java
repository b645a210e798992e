package com.android.benlailife.activity.promotion.adapter.binder;

import android.content.Context;

import com.android.benlailife.activity.library.common.binder.ProductLeftAdapter;

import base.common.app.callback.ProductPageTracker;

/**
 * A product row of a promotion's add-on page ("凑单"): the product with its picture on the left, its
 * price and an add-to-cart button, so that the user fills the promotion from this page. The page passes
 * its intent extras (the promotion) on through {@link #setExtras}.
 */
public class PromotionProductBinder extends ProductLeftAdapter {

    /**
     * All of its behavior, setExtras included, comes from ProductLeftAdapter; the tracker is
     * passed on as given.
     */
    public PromotionProductBinder(Context context, ProductPageTracker tracker) {
        super(context, tracker);
    }
}
