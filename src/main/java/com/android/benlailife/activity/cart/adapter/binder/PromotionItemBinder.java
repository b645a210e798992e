package com.android.benlailife.activity.cart.adapter.binder;

import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.cart.adapter.OnCartItemListener;
import com.android.benlailife.activity.cart.model.bean.PromotionItem;

/** A product that a promotion gives; a tap opens the promotion, delete cancels it. */
public class PromotionItemBinder extends TextRowBinder<PromotionItem> {

    public PromotionItemBinder(OnCartItemListener listener) {
        // Uses the same layout and text as PromotionChildItemBinder; the two rows differ only in
        // their item type.
        super(R.layout.bl_cart_old_item_promotion_item, listener);
    }

    @Override
    CharSequence text(PromotionItem item) {
        return item.getProductName();
    }
}
