package com.android.benlailife.activity.cartcore.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.benlailife.activity.cart.databinding.CartNewItemHomeGroupBinding;
import com.android.benlailife.activity.cartcore.listener.CartRecommendListener;
import com.android.benlailife.activity.newcart.model.bean.NewCartGroupItem;

/**
 * The header above the products of one promotion: its label, its title (what is reached or
 * still missing) and the button text; a tap opens the promotion or its gift selection.
 */
public class GroupItemBinder extends CartRowBinder<NewCartGroupItem, CartNewItemHomeGroupBinding> {

    public GroupItemBinder(CartRecommendListener listener) {
        super(listener);
    }

    @Override
    protected CartNewItemHomeGroupBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return CartNewItemHomeGroupBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(Holder<CartNewItemHomeGroupBinding> holder, CartNewItemHomeGroupBinding binding, NewCartGroupItem item) {
        // The label and the button are hidden when empty. The title is always set.
        showText(binding.tvLabel, item.getLabel());
        binding.tvTitle.setText(item.getTitle());
        showText(binding.tvButton, item.getButtonText());
        // Only llCartItemHitBase reports clicks, giving the header's position and that view.
        reportClicks(holder, binding.llCartItemHitBase);
    }
}
