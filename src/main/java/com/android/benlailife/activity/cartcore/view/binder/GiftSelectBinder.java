package com.android.benlailife.activity.cartcore.view.binder;

import com.android.benlailife.activity.cartcore.adapter.binder.CartGiftBinder;
import com.android.benlailife.activity.cartcore.listener.CartRecommendListener;

/**
 * A gift in the selection sheet of a promotion: one gift is chosen, and its quantity can be
 * changed only once the promotion is achieved.
 */
public class GiftSelectBinder extends CartGiftBinder {

    public GiftSelectBinder(CartRecommendListener listener, boolean achieved) {
        // singleSelect is always true here, so only one gift can be chosen.
        super(listener, true, achieved);
    }
}
