/*
 * Binds a recommended product as a grid card whose add button puts one unit into the cart through
 * CartRequest. The card's click listener is set once per holder and reports the adapter position
 * to the ItemClickListener. The add button's listener is set again on every bind because it
 * captures that bind's product. The request's outcome goes only to the AddCartListener; no view
 * here changes. The extras Bundle is only stored and handed back to callers.
 */
package com.android.benlailife.activity.cartcore.adapter.binder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.cartcore.data.request.CartRequest;
import com.android.benlailife.activity.library.view.ItemClickListener;
import com.android.pridador.bean.ProductModel;

import me.drakeet.multitype.ItemViewBinder;
import pridador.product.cart.listener.AddCartListener;

/**
 * A recommended product as a card of the two-column grid below the cart: image, name, price
 * and an add-to-cart button, which puts one of the product into the cart and reports the result
 * to the AddCartListener. A tap on the card goes to the item click listener (if any).
 */
public class ProductGridBinder extends ItemViewBinder<ProductModel, ProductGridBinder.Holder> {
    private final AddCartListener addCartListener;
    private final ItemClickListener itemClickListener;
    /**
     * Not read anywhere in this class, and null until setExtras is called.
     */
    private Bundle extras;

    public ProductGridBinder(AddCartListener addCartListener, ItemClickListener itemClickListener) {
        this.addCartListener = addCartListener;
        this.itemClickListener = itemClickListener;
    }

    /** Extras describing where the cards are shown ("type", for example "cartCommend"). */
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public Bundle getExtras() {
        return extras;
    }

    protected static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView price;
        final View addCart;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_product);
            name = itemView.findViewById(R.id.tv_name);
            price = itemView.findViewById(R.id.tv_price);
            addCart = itemView.findViewById(R.id.iv_add_cart);
        }
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final Holder holder = new Holder(inflater.inflate(R.layout.bl_cart_item_product_grid, parent, false));
        holder.itemView.setOnClickListener(v -> {
            int position = getPosition(holder);
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemViewClicked(position, v);
            }
        });
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull final ProductModel product) {
        CartRowBinder.loadImage(holder.image, product.getImageUrl());
        holder.name.setText(product.getProductName());
        // The price model may be absent. The amount is then null, and price() prints "0" instead
        // of leaving the card blank.
        String price = product.getPrice() == null ? null : product.getPrice().getPrice();
        holder.price.setText(CartRowBinder.price(holder.price, price));
        // Rebound on each bind because the lambda captures this product. Otherwise a recycled card
        // would add the product it showed earlier.
        holder.addCart.setOnClickListener(v -> addToCart(v, product));
    }

    private void addToCart(View view, ProductModel product) {
        // Uses the basic sys number when it is non-empty, otherwise the numeric sysNo as text. For
        // example, a basic number of "" and a sysNo of 1234 send "1234".
        String sysNo = TextUtils.isEmpty(product.getProductBasicSysNo()) ? String.valueOf(product.getSysNo()) : product.getProductBasicSysNo();
        // Always asks for a quantity of 1. The callback below only forwards the result and does
        // not touch the card.
        new CartRequest(view.getContext()).add(sysNo, 1, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                if (addCartListener != null) {
                    addCartListener.onAddCartSuccess();
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                if (addCartListener != null) {
                    // The message is passed on as given, even when null or empty; the listener
                    // decides what to show.
                    addCartListener.onAddCartFailed(errorMsg);
                }
            }
        });
    }
}
