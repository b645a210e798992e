/*
 * Binds a cart promotion's coupon to a one-line row through view binding. onCreateViewHolder
 * inflates the layout once per holder, and onBindViewHolder fills its title from a string
 * resource.
 */
package com.android.benlailife.activity.promotion.ui.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.cart.databinding.CartNewItemPromotionCouponBinding;
import com.android.benlailife.activity.newcart.model.bean.NewCartPromotion;

import me.drakeet.multitype.ItemViewBinder;

/** A coupon of a cart promotion: its name, amount, threshold and validity, one line. */
public class CouponItemBinder extends ItemViewBinder<NewCartPromotion.CouponBean, CouponItemBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(CartNewItemPromotionCouponBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NewCartPromotion.CouponBean coupon) {
        // The five values fill the bl_cart_promotion_coupon format in this order: coupon name,
        // coupon amount, sale amount, start of validity and end of validity. The resource's
        // placeholders must keep that order and count.
        holder.binding.tvTitle.setText(holder.itemView.getContext().getString(
                com.android.benlailife.activity.cart.R.string.bl_cart_promotion_coupon,
                coupon.getCouponName(), coupon.getCouponAmt(), coupon.getSaleAmt(),
                coupon.getValidTimeFrom(), coupon.getValidTimeTo()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holding the binding saves a view lookup on every bind.
         */
        final CartNewItemPromotionCouponBinding binding;

        ViewHolder(CartNewItemPromotionCouponBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
