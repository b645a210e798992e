package com.android.benlailife.activity.cartcore.view.binder;

import com.android.benlailife.activity.cartcore.adapter.binder.CartGiftBinder;
import com.android.benlailife.activity.cartcore.listener.CartRecommendListener;

/**
 * An add-on product (bought at a promotion price) in the selection sheet of a promotion; several
 * may be chosen unless singleSelect, and their quantities can be changed only once the promotion
 * is achieved.
 */
public class ExchangeProductBinder extends CartGiftBinder {

    /**
     * All behaviour comes from CartGiftBinder. singleSelect and achieved are passed through
     * unchanged.
     */
    public ExchangeProductBinder(CartRecommendListener listener, boolean singleSelect, boolean achieved) {
        super(listener, singleSelect, achieved);
    }
}
