/*
 * Shows a cart status message as plain text, in the same layout as CartStatusActionBinder but with
 * a null listener.
 */
package com.android.benlailife.activity.cart.adapter.binder;

import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.cart.model.bean.CartStatus;

/** A status message of the cart. */
public class CartStatusBinder extends TextRowBinder<CartStatus> {

    public CartStatusBinder() {
        super(R.layout.bl_cart_old_item_text, null);
    }

    @Override
    CharSequence text(CartStatus item) {
        return item.getMessage();
    }
}
