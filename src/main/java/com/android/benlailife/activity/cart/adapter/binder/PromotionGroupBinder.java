package com.android.benlailife.activity.cart.adapter.binder;

import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.cart.adapter.OnCartItemListener;
import com.android.benlailife.activity.cart.model.bean.PromotionGroup;

/** A promotion of the cart; a tap opens its products, reselect its choice. */
public class PromotionGroupBinder extends TextRowBinder<PromotionGroup> {

    public PromotionGroupBinder(OnCartItemListener listener) {
        // Uses the plain promotion layout, not the item layout the product rows of a promotion
        // share.
        super(R.layout.bl_cart_old_item_promotion, listener);
    }

    @Override
    CharSequence text(PromotionGroup item) {
        // The row shows only the promotion's name.
        return item.getName();
    }
}
