/*
 * Shows a promotion's rule text as a plain text row in the shared text layout, built with a null
 * listener.
 */
package com.android.benlailife.activity.cart.adapter.binder;

import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.cart.model.bean.PromotionRule;

/** The rule of a promotion. */
public class PromotionRuleBinder extends TextRowBinder<PromotionRule> {

    public PromotionRuleBinder() {
        super(R.layout.bl_cart_old_item_text, null);
    }

    @Override
    CharSequence text(PromotionRule item) {
        return item.getRule();
    }
}
