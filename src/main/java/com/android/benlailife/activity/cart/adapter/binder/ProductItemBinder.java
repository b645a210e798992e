/*
 * Fills a product row of the older cart from a cart item: name, price, selection mark and a
 * quantity box that reports changes with the row's position. bindProduct is static so the product,
 * valid-product and off-sale binders all use the same code. Rows are reused, so every bind resets
 * the box's listener, limits and number.
 */
package com.android.benlailife.activity.cart.adapter.binder;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.cart.adapter.OnCartItemListener;
import com.android.benlailife.activity.cart.model.bean.CartItem;
import com.android.benlailife.activity.cart.model.bean.ProductItem;
import com.android.benlailife.activity.newcart.view.CartNumberBox;

/** A product row of the older cart: selection, name, price, quantity box and delete. */
public class ProductItemBinder extends CartRowBinder<ProductItem> {

    public ProductItemBinder(OnCartItemListener listener) {
        super(R.layout.bl_cart_old_item_product, listener);
    }

    /**
     * Passes the item itself, since ProductItem is used here as the CartItem that bindProduct
     * reads.
     */
    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull ProductItem item) {
        bindProduct(holder, item, listener, getPosition(holder));
    }

    /** Shows item in a product row; an item off sale gets no selection and no quantity box. */
    static void bindProduct(Holder holder, CartItem item, OnCartItemListener listener, int position) {
        View itemView = holder.itemView;
        // A null price shows an empty text; a price of 12.5 shows "¥12.5".
        holder.text.setText(item.getProductName());
        ((TextView) itemView.findViewById(R.id.tv_price)).setText(item.getPrice() == null ? "" : "¥" + item.getPrice());
        CheckedTextView select = itemView.findViewById(R.id.ctv_select);
        select.setChecked(item.isSelected());
        // INVISIBLE keeps the mark's space so the rest of the row stays in place. The box below
        // uses GONE and gives up its space.
        select.setVisibility(item.onSale() ? View.VISIBLE : View.INVISIBLE);
        CartNumberBox numberBox = itemView.findViewById(R.id.number_box);
        numberBox.setVisibility(item.onSale() ? View.VISIBLE : View.GONE);
        // The old callback is removed first, so setting this item's number cannot reach the
        // listener of the item the reused view showed before.
        numberBox.setOnNumberChangedListener(null);
        // The box accepts counts from 0 through 999.
        numberBox.setMin(0);
        numberBox.setMax(999);
        // The same quantity is set under both values of the flag.
        numberBox.setNumber(String.valueOf(item.getQuantity()), true);
        numberBox.setNumber(String.valueOf(item.getQuantity()), false);
        numberBox.setOnNumberChangedListener((view, previousNum, currentNum) -> {
            // The position is captured at bind time. If the holder had no adapter position then,
            // every later change is dropped, as it also is when the listener is null.
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onNumberChanged(position, view, previousNum, currentNum);
            }
        });
    }
}
