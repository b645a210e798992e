/*
 * Shows a promotion's child product as a text row that holds only the product name, using the same
 * promotion item layout as PromotionItemBinder. The listener is passed to the base binder.
 */
package com.android.benlailife.activity.cart.adapter.binder;

import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.cart.adapter.OnCartItemListener;
import com.android.benlailife.activity.cart.model.bean.PromotionChildItem;

/** A product of a promotion item; delete cancels the promotion. */
public class PromotionChildItemBinder extends TextRowBinder<PromotionChildItem> {

    public PromotionChildItemBinder(OnCartItemListener listener) {
        super(R.layout.bl_cart_old_item_promotion_item, listener);
    }

    @Override
    CharSequence text(PromotionChildItem item) {
        return item.getProductName();
    }
}
