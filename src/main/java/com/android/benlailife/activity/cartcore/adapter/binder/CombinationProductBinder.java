package com.android.benlailife.activity.cartcore.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.cart.databinding.CartNewItemProductItemBinding;
import com.android.benlailife.activity.cartcore.listener.CartRecommendListener;
import com.android.benlailife.activity.newcart.model.bean.NewCartProduct;

/**
 * A product inside a combination (type 3): image, name, price and how many come in one
 * combination. It is checked, counted and deleted with its combination, so it has no controls.
 */
public class CombinationProductBinder extends CartRowBinder<NewCartProduct, CartNewItemProductItemBinding> {

    public CombinationProductBinder(CartRecommendListener listener) {
        super(listener);
    }

    @Override
    protected CartNewItemProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return CartNewItemProductItemBinding.inflate(inflater, parent, false);
    }

    /**
     * Nothing reports clicks here: the row follows its combination and has no controls of its own.
     */
    @Override
    protected void bind(Holder<CartNewItemProductItemBinding> holder, CartNewItemProductItemBinding binding, NewCartProduct product) {
        loadImage(binding.ivProduct, product.getImageUrl());
        binding.tvName.setText(product.getProductName());
        showText(binding.tvLabel, product.getLabel());
        // An empty price shows as 0.
        binding.tvPrice.setText(price(binding.tvPrice, product.getPrice()));
        // The quantity is the count in one combination, not a total.
        binding.tvQuantity.setText(binding.tvQuantity.getContext().getString(R.string.bl_cart_times_quantity, product.getQuantity()));
    }
}
