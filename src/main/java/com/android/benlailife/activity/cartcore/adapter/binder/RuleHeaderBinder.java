package com.android.benlailife.activity.cartcore.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.benlailife.activity.cart.databinding.CartNewItemRuleProductHeaderBinding;
import com.android.benlailife.activity.cartcore.listener.CartRecommendListener;
import com.android.benlailife.activity.newcart.model.bean.NewCartRuleItem;

/**
 * The header of a combination: select box (the combination is checked as one unit), its label
 * and title. A combination is deleted in edit mode or by setting its quantity to 0, so the row's
 * delete button stays hidden.
 */
public class RuleHeaderBinder extends CartRowBinder<NewCartRuleItem, CartNewItemRuleProductHeaderBinding> {

    public RuleHeaderBinder(CartRecommendListener listener) {
        super(listener);
    }

    @Override
    protected CartNewItemRuleProductHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return CartNewItemRuleProductHeaderBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(Holder<CartNewItemRuleProductHeaderBinding> holder, CartNewItemRuleProductHeaderBinding binding, NewCartRuleItem rule) {
        boolean editMode = isEditMode();
        // In edit mode the box shows the local edit selection of the combination; otherwise it
        // shows the server's checked state.
        binding.ctvSelect.setChecked(editMode ? rule.isSelectedWithEdit() : rule.getItem().isChecked());
        showText(binding.tvLabel, rule.getItem().getLabel());
        binding.tvTitle.setText(rule.getItem().getTitle());
        // Hidden on every bind, so a recycled view never keeps the button shown.
        binding.tvDelete.setVisibility(View.GONE);
        // Only the select box reports clicks; label and title give none.
        reportClicks(holder, binding.ctvSelect);
    }
}
