package com.android.pridador.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.R;
import com.android.pridador.bean.ProductDetailDialogCoupon;

import java.math.BigDecimal;
import java.util.List;

/**
 * Coupons offered in a dialog (product detail, cart): amount, name, condition, valid time and a receive
 * button. A coupon not yet received (isReceived != 1) can be received: the listener gets its batch number,
 * the product the dialog is about and the row's position, and marks the row once the server agreed.
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponHolder> {

    /**
     * Called only from rows not yet received. The position lets the caller mark and notify that
     * one row once the server agreed.
     */
    public interface OnReceiveCouponListener {
        void onReceiveCoupon(String batchNo, String productBasicSysNo, int position);
    }

    private final List<ProductDetailDialogCoupon> coupons;
    private final Context context;
    private final Object host;
    private final OnReceiveCouponListener listener;
    private final String productBasicSysNo;
    private final String source;
    private final String saleChannel;
    private final String activityNo;

    /**
     * @param host the screen showing the dialog (kept for the caller; rows act through the listener)
     * @param source where the dialog is shown ("prd_detail", "cart")
     */
    public CouponAdapter(List<ProductDetailDialogCoupon> coupons, Context context, Object host, OnReceiveCouponListener listener,
                         String productBasicSysNo, String source, String saleChannel, String activityNo) {
        this.coupons = coupons;
        this.context = context;
        this.host = host;
        this.listener = listener;
        this.productBasicSysNo = productBasicSysNo;
        this.source = source;
        this.saleChannel = saleChannel;
        this.activityNo = activityNo;
    }

    @NonNull
    @Override
    public CouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponHolder(LayoutInflater.from(context).inflate(R.layout.bl_item_dialog_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CouponHolder holder, int position) {
        ProductDetailDialogCoupon coupon = coupons.get(position);
        // A value of 20.0 shows as 20 and 10.50 as 10.5. stripTrailingZeros drops the zeros, and
        // toPlainString keeps 20 from printing as 2E+1.
        holder.amount.setText(context.getString(R.string.bl_coupon_amount,
                BigDecimal.valueOf(coupon.getDedutMoney()).stripTrailingZeros().toPlainString()));
        holder.name.setText(coupon.getName());
        holder.condition.setText(coupon.getConditionMsg());
        holder.validTime.setText(coupon.getValidTime());
        // Only 1 counts as received; any other value leaves the button active.
        boolean received = coupon.getIsReceived() == 1;
        holder.receive.setText(received ? R.string.bl_coupon_received : R.string.bl_coupon_receive);
        holder.receive.setEnabled(!received);
        // Received rows get a null listener so that a recycled holder does not keep the click
        // handler of the row it showed before.
        holder.receive.setOnClickListener(received ? null : v -> {
            // The position is read at tap time, not captured at bind, because rows may have moved
            // since. NO_POSITION (row removed or not yet laid out) drops the tap.
            int at = holder.getBindingAdapterPosition();
            if (listener != null && at != RecyclerView.NO_POSITION) {
                listener.onReceiveCoupon(coupons.get(at).getBatchNo(), productBasicSysNo, at);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reads as empty.
        return coupons == null ? 0 : coupons.size();
    }

    static class CouponHolder extends RecyclerView.ViewHolder {
        final TextView amount;
        final TextView name;
        final TextView condition;
        final TextView validTime;
        final TextView receive;

        CouponHolder(View view) {
            super(view);
            amount = view.findViewById(R.id.coupon_amount);
            name = view.findViewById(R.id.coupon_name);
            condition = view.findViewById(R.id.coupon_condition);
            validTime = view.findViewById(R.id.coupon_valid_time);
            receive = view.findViewById(R.id.coupon_receive);
        }
    }
}
