package com.android.benlailife.activity.cart.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.cart.model.bean.CartStatus;
import com.android.benlailife.activity.library.common.CommonUtils;

/** The row shown when the cart is empty, with a button that goes back to the home page to shop. */
public class EmptyCartBinder extends CartRowBinder<CartStatus> {

    public EmptyCartBinder() {
        // No listener: only the go-shopping button reacts to taps.
        super(R.layout.bl_cart_item_empty, null);
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Holder holder = super.onCreateViewHolder(inflater, parent);
        // Set once per holder because the action doesn't depend on which row is shown.
        holder.itemView.findViewById(R.id.tv_go_shopping).setOnClickListener(v -> CommonUtils.goHome());
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull CartStatus item) {
    }
}
