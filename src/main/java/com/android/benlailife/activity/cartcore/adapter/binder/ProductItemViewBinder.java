/*
 * Binds a recommended product as a list row whose add button puts one unit into the cart through
 * CartRequest. Row taps go to the OnItemViewClickListener with the adapter position. The add
 * button is set again on every bind so it carries that row's product and the price string shown.
 * After a successful add, the listener gets the product id and a count of 1, and the
 * ProductPageTracker is given the price as a pending amount and told to apply it. On failure, the
 * only effect is a short toast with the returned message. The arguments Bundle is only stored and
 * handed back to callers.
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
import com.android.pridador.bean.ProductModel;

import base.common.app.callback.OnItemViewClickListener;
import base.common.app.callback.ProductPageTracker;
import me.drakeet.multitype.ItemViewBinder;

/**
 * A recommended product as a list row: image, name, price and an add-to-cart button. Adding puts
 * one into the cart; on success the listener hears which product changed and the page gets the
 * added amount (the product's price) to apply, for example to lower the amount still needed for
 * free freight. A tap on the row goes to the listener.
 */
public class ProductItemViewBinder extends ItemViewBinder<ProductModel, ProductItemViewBinder.Holder> {
    private final OnItemViewClickListener listener;
    private final ProductPageTracker tracker;
    /**
     * Not read anywhere in this class, and null until setArguments is called.
     */
    private Bundle arguments;

    public ProductItemViewBinder(OnItemViewClickListener listener, ProductPageTracker tracker) {
        this.listener = listener;
        this.tracker = tracker;
    }

    /** Where the rows are shown ("type", for example "fromCartActivity"). */
    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }

    static class Holder extends RecyclerView.ViewHolder {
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
        final Holder holder = new Holder(inflater.inflate(R.layout.bl_cart_item_product_row, parent, false));
        holder.itemView.setOnClickListener(v -> {
            int position = getPosition(holder);
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemViewClicked(position, v);
            }
        });
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull final ProductModel product) {
        CartRowBinder.loadImage(holder.image, product.getImageUrl());
        holder.name.setText(product.getProductName());
        // Final so the add-button lambda can capture it. It is null when the product has no price
        // model; the row then shows "0" and the tracker is skipped later.
        final String price = product.getPrice() == null ? null : product.getPrice().getPrice();
        holder.price.setText(CartRowBinder.price(holder.price, price));
        holder.addCart.setOnClickListener(v -> addToCart(v, product, price));
    }

    private void addToCart(View view, ProductModel product, final String price) {
        // Captured by the callback, so the listener is told the same id that was sent in the
        // request.
        final String sysNo = TextUtils.isEmpty(product.getProductBasicSysNo()) ? String.valueOf(product.getSysNo()) : product.getProductBasicSysNo();
        new CartRequest(view.getContext()).add(sysNo, 1, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                if (listener != null) {
                    // The count of 1 matches the quantity requested above.
                    listener.onCartChanged(sysNo, 1);
                }
                // For example, a price of "12.80" calls setPendingAmount("12.80") and then
                // applyPendingAmount, in that order. A null or empty price leaves the tracker
                // untouched even though the add succeeded.
                if (tracker != null && !TextUtils.isEmpty(price)) {
                    tracker.setPendingAmount(price);
                    tracker.applyPendingAmount();
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                // An empty message shows no toast, so that failure passes silently. The toast uses
                // the context of the add button that was tapped.
                if (!TextUtils.isEmpty(errorMsg)) {
                    android.widget.Toast.makeText(view.getContext(), errorMsg, android.widget.Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
