/*
 * Shows a cart status message as a text row with the clear-off-sale button, whose taps reach the
 * listener through CartRowBinder.
 */
package com.android.benlailife.activity.cart.adapter.binder;

import android.view.View;

import androidx.annotation.NonNull;

import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.cart.adapter.OnCartItemListener;
import com.android.benlailife.activity.cart.model.bean.CartStatus;

/** A status of the cart with its action: clear the products that are off sale. */
public class CartStatusActionBinder extends CartRowBinder<CartStatus> {

    public CartStatusActionBinder(OnCartItemListener listener) {
        super(R.layout.bl_cart_old_item_text, listener);
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull CartStatus item) {
        holder.text.setText(item.getMessage());
        // Looked up on every bind rather than kept in the holder; the button's tap handler was
        // already attached when the holder was created.
        holder.itemView.findViewById(R.id.tv_cart_clear_under_shelf).setVisibility(View.VISIBLE);
    }
}
