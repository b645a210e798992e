package com.android.benlailife.activity.cart.adapter.binder;

import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.cart.model.bean.HitPromotion;

/** A promotion that the selected products take part in, and what it saves. */
public class HitPromotionBinder extends TextRowBinder<HitPromotion> {

    public HitPromotionBinder() {
        super(R.layout.bl_cart_old_item_text, null);
    }

    @Override
    CharSequence text(HitPromotion item) {
        // A name "Save" with amount 10 shows "Save  -¥10". With no amount, only the name is shown.
        return item.getAmount() == null ? item.getName() : item.getName() + "  -¥" + item.getAmount();
    }
}
