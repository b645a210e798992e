package com.android.benlailife.activity.cartcore.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.benlailife.activity.cart.databinding.CartNewItemNormalGroupBinding;
import com.android.benlailife.activity.cartcore.listener.CartRecommendListener;
import com.android.benlailife.activity.newcart.model.bean.NewCartGroup;

/**
 * The header row of a group of valid products: select box (the group's checked state, or its
 * edit-mode selection), title, the freight label, the add-on entry while the free freight still
 * needs an amount, and the coupon entry when the group has coupons.
 */
public class CartGroupBinder extends CartRowBinder<NewCartGroup, CartNewItemNormalGroupBinding> {

    public CartGroupBinder(CartRecommendListener listener) {
        super(listener);
    }

    @Override
    protected CartNewItemNormalGroupBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return CartNewItemNormalGroupBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(Holder<CartNewItemNormalGroupBinding> holder, CartNewItemNormalGroupBinding binding, NewCartGroup group) {
        // Holders are reused, so the box is set on every bind: from the edit-mode selection in
        // edit mode, from the group's checked state otherwise.
        binding.ctvSelect.setChecked(isEditMode() ? group.isSelectedWithEdit() : group.isChecked());
        binding.tvTitle.setText(group.getTitle());
        NewCartGroup.FreightBean freight = group.getFreight();
        boolean showFreight = freight != null && freight.isShow();
        showText(binding.tvFreeShip, showFreight ? freight.getLabel() : null);
        // A null or non-positive stillNeed means free freight is already reached, so the add-on
        // tip stays hidden.
        boolean needMore = freight != null && freight.getStillNeed() != null && freight.getStillNeed() > 0;
        binding.tvTips.setVisibility(needMore ? View.VISIBLE : View.GONE);
        boolean hasCoupon = group.getCouponList() != null && !group.getCouponList().isEmpty();
        binding.tvCoupon.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        // The divider separates the tip from the coupon entry, so it shows only when both are
        // visible.
        binding.vDivider.setVisibility(needMore && hasCoupon ? View.VISIBLE : View.GONE);
        // The listeners are set again on each bind and read the row's position only at click time.
        reportClicks(holder, binding.ctvSelect, binding.tvFreeShip, binding.tvTips, binding.tvCoupon);
    }
}
