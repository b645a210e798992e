/*
 * Binds the CouponBean into a fixed-title row. The value shows the used-count text or the coupon
 * count, and the tips line shows the tips. The whole row reports taps under the coupon id, tagged
 * with the bean.
 */
package com.pridador.android.settlement.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pridador.android.settlement.R;
import com.pridador.android.settlement.model.bean.CouponBean;

import me.drakeet.multitype.ItemViewBinder;

/** The coupon row: how many coupons can be used, and the ones used; opens the coupon sheet. */
public class CouponViewBinder extends ItemViewBinder<CouponBean, RowHolder> {
    private final View.OnClickListener listener;

    public CouponViewBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected RowHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return RowHolder.create(parent, 0, 0);
    }

    @Override
    protected void onBindViewHolder(@NonNull RowHolder holder, @NonNull CouponBean item) {
        holder.title.setText(R.string.bl_settlement_coupon);
        // Prefers the used-count text and falls back to the coupon count when that text is null or
        // empty; e.g. an empty used count with 3 coupons shows "3". A count of 0 still shows "0",
        // because that text isn't empty.
        RowHolder.show(holder.value, item.getUsedCount() != null && !item.getUsedCount().isEmpty() ? item.getUsedCount() : String.valueOf(item.getCouponCount()));
        RowHolder.show(holder.tips, item.getTips());
        RowHolder.click(holder.itemView, R.id.bl_settlement_coupon_layout, item, listener);
    }
}
