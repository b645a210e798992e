/*
 * Binds CouponInfo items into coupon rows of a MultiType list: amount, name, spending condition or
 * type name, validity dates, a use mark and a selected state. Amounts go through plain, so whole
 * numbers show without a decimal part. Taps go to the listener with the holder's current position.
 * They are skipped when there is no listener or the row no longer has a position.
 */
package com.android.benlai.adapter.product;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.view.ItemClickListener;
import com.android.pridador.bean.CouponInfo;

import java.math.BigDecimal;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One coupon of the coupon list: amount, name, the order amount it needs, its dates and a "use"
 * mark when it can be used now. A tap on the coupon (R.id.cl_coupon) goes to the listener with the
 * item's position.
 */
public class CouponItemViewBinder extends ItemViewBinder<CouponInfo, CouponItemViewBinder.ViewHolder> {

    private final ItemClickListener listener;

    public CouponItemViewBinder(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.bl_item_coupon_center, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CouponInfo item) {
        holder.amount.setText(holder.itemView.getContext().getString(R.string.bl_coupon_amount, plain(item.getCouponAmt())));
        holder.name.setText(item.getCouponName());
        // A sale amount above 0 fills the condition string with that amount; 0 or less shows the
        // coupon's type name instead.
        holder.condition.setText(item.getSaleAmt() > 0
                ? holder.itemView.getContext().getString(R.string.bl_coupon_center_condition, plain(item.getSaleAmt()))
                : item.getTypeName());
        String from = item.getFromDate();
        String to = item.getToDate();
        // With no start date, only the end date is shown; otherwise both dates go into the
        // validity string, start first.
        holder.validTime.setText(TextUtils.isEmpty(from) ? to : holder.itemView.getContext()
                .getString(R.string.bl_coupon_center_valid_time, from, to));
        holder.use.setVisibility(item.showUseBtn() ? View.VISIBLE : View.GONE);
        // The selected state follows status 1 only, so a recycled row drops it when the new
        // coupon's status differs.
        holder.itemView.setSelected(item.getStatus() == 1);
        holder.itemView.setOnClickListener(v -> {
            int position = getPosition(holder);
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemViewClicked(position, v);
            }
        });
    }

    /**
     * Goes through Float.toString so the decimal form is the float's short text, not its exact
     * binary value: 10.0f gives "10.0", which strips to 1E+1 and prints as "10"; 12.5f stays
     * "12.5". NaN or infinity would make the BigDecimal constructor throw NumberFormatException.
     */
    private static String plain(float amount) {
        return new BigDecimal(Float.toString(amount)).stripTrailingZeros().toPlainString();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView amount;
        final TextView name;
        final TextView condition;
        final TextView validTime;
        final TextView use;

        ViewHolder(View itemView) {
            super(itemView);
            amount = itemView.findViewById(R.id.coupon_amount);
            name = itemView.findViewById(R.id.coupon_name);
            condition = itemView.findViewById(R.id.coupon_condition);
            validTime = itemView.findViewById(R.id.coupon_valid_time);
            use = itemView.findViewById(R.id.coupon_use);
        }
    }
}
