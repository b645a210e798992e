/*
 * Binds the header of the invalid-products group, which has only a title and a clear button. Taps
 * on that button reach the listener through reportClicks, with the row's position.
 */
package com.android.benlailife.activity.cartcore.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.benlailife.activity.cart.databinding.CartNewItemInvalidGroupBinding;
import com.android.benlailife.activity.cartcore.listener.CartRecommendListener;
import com.android.benlailife.activity.newcart.model.bean.NewCartGroup;

/**
 * The header row of the group of invalid products: its title and the button that clears them.
 */
public class InvalidGroupBinder extends CartRowBinder<NewCartGroup, CartNewItemInvalidGroupBinding> {

    public InvalidGroupBinder(CartRecommendListener listener) {
        super(listener);
    }

    @Override
    protected CartNewItemInvalidGroupBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return CartNewItemInvalidGroupBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(Holder<CartNewItemInvalidGroupBinding> holder, CartNewItemInvalidGroupBinding binding, NewCartGroup group) {
        binding.tvTitle.setText(group.getTitle());
        // Only tvClear is reported, so the listener knows this click by the view passed with it.
        reportClicks(holder, binding.tvClear);
    }
}
