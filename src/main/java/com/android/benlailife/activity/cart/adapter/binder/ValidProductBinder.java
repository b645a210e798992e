/*
 * Shows a buyable product row by passing the wrapper's cart item to ProductItemBinder.bindProduct,
 * the same path that off-sale rows take.
 */
package com.android.benlailife.activity.cart.adapter.binder;

import androidx.annotation.NonNull;

import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.cart.adapter.OnCartItemListener;
import com.android.benlailife.activity.cart.model.bean.ProductWrapper;

/** A product row that can be bought. */
public class ValidProductBinder extends CartRowBinder<ProductWrapper> {

    public ValidProductBinder(OnCartItemListener listener) {
        super(R.layout.bl_cart_old_item_product, listener);
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull ProductWrapper item) {
        // The selection mark and quantity box still follow item.onSale(), so this binder alone
        // does not make them visible.
        ProductItemBinder.bindProduct(holder, item.getCartItem(), listener, getPosition(holder));
    }
}
