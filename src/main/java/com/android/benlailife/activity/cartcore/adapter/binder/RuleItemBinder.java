/*
 * Binds the footer row of a combination from its group item. The footer shows the amount, and a
 * quantity box shows the quantity. Each change in the box is sent to the listener with the row's
 * position. The box is hidden while the quantity cannot be changed.
 */
package com.android.benlailife.activity.cartcore.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.cart.databinding.CartNewItemRuleProductFooterBinding;
import com.android.benlailife.activity.cartcore.listener.CartRecommendListener;
import com.android.benlailife.activity.newcart.model.bean.NewCartRuleItem;

/**
 * The footer of a combination: the amount of the whole combination and the number of
 * combinations bought, changed in its quantity box.
 */
public class RuleItemBinder extends CartRowBinder<NewCartRuleItem, CartNewItemRuleProductFooterBinding> {

    public RuleItemBinder(CartRecommendListener listener) {
        super(listener);
    }

    @Override
    protected CartNewItemRuleProductFooterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return CartNewItemRuleProductFooterBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(Holder<CartNewItemRuleProductFooterBinding> holder, CartNewItemRuleProductFooterBinding binding, NewCartRuleItem rule) {
        binding.tvAmount.setText(price(binding.tvAmount, rule.getItem().getAmount()));
        // In edit mode, or for an invalid combination, the quantity is fixed and the box is
        // hidden. It is still given its start and number on every bind, so a recycled holder shows
        // this item's quantity.
        boolean fixed = isEditMode() || rule.isInvalid();
        binding.numberBox.setVisibility(fixed ? View.GONE : View.VISIBLE);
        binding.numberBox.setStartNum(1);
        binding.numberBox.setNumber(String.valueOf(rule.getItem().getQuantity()), true);
        // The position is read when the number changes, not when the row is bound, because rows
        // can move after binding. A NO_POSITION result, such as for a row being removed, drops the
        // change.
        binding.numberBox.setOnNumberChangedListener((view, previousNum, currentNum) -> {
            int position = getPosition(holder);
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onNumberChanged(position, view, previousNum, currentNum);
            }
        });
    }
}
