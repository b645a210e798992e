/*
 * Shows one coupon from a promotion as a list row in a multitype adapter. onCreateViewHolder
 * inflates the row, and the holder looks up its four text views once. onBindViewHolder then fills
 * them from the bean: both amounts go through one shared number pattern into string resources, and
 * a missing validity date becomes an empty string.
 */
package com.android.benlailife.activity.cartcore.view.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.newcart.model.bean.NewCartPromotion;

import java.text.DecimalFormat;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A coupon a promotion gives: its amount, name, the minimum spend and its validity.
 */
public class CouponBinder extends ItemViewBinder<NewCartPromotion.CouponBean, CouponBinder.Holder> {
    /**
     * Static, so every bind shares it. "0.##" prints at most two decimals and drops trailing
     * zeros: 10.0 gives "10", 12.5 gives "12.5", 3.456 gives "3.46".
     */
    private static final DecimalFormat AMOUNT = new DecimalFormat("0.##");

    /**
     * Keeps the row's text views so that each bind does not search the layout again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView amount;
        final TextView name;
        final TextView condition;
        final TextView validity;

        Holder(View itemView) {
            super(itemView);
            amount = itemView.findViewById(R.id.tv_coupon_amount);
            name = itemView.findViewById(R.id.tv_coupon_name);
            condition = itemView.findViewById(R.id.tv_coupon_condition);
            validity = itemView.findViewById(R.id.tv_coupon_validity);
        }
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false leaves attaching the row to RecyclerView; the parent is still passed so
        // the row's layout params are resolved.
        return new Holder(inflater.inflate(R.layout.bl_cart_item_promotion_coupon, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull NewCartPromotion.CouponBean coupon) {
        // The formatted amount, for example "20" for 20.0, is placed into the currency string
        // resource.
        holder.amount.setText(holder.amount.getContext().getString(R.string.bl_cart_rmb, AMOUNT.format(coupon.getCouponAmt())));
        holder.name.setText(coupon.getCouponName());
        holder.condition.setText(holder.condition.getContext().getString(R.string.bl_cart_coupon_condition, AMOUNT.format(coupon.getSaleAmt())));
        // A null start or end date is replaced by "" so the string resource never prints "null" in
        // its place.
        holder.validity.setText(holder.validity.getContext().getString(R.string.bl_cart_coupon_validity,
                coupon.getValidTimeFrom() == null ? "" : coupon.getValidTimeFrom(), coupon.getValidTimeTo() == null ? "" : coupon.getValidTimeTo()));
    }
}
