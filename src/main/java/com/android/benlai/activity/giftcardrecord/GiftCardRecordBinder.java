/*
 * Binds one GiftCardRecord per row of a MultiType list; the binder is built with the total number
 * of rows so it can tell which row is last.
 */
package com.android.benlai.activity.giftcardrecord;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.R;
import com.android.pridador.bean.GiftCardRecord;

import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One entry of a gift card's history: what happened (logTypeDesc), the order it paid for, the time
 * and the amount moved; the last of the count rows draws no divider.
 */
public class GiftCardRecordBinder extends ItemViewBinder<GiftCardRecord, GiftCardRecordBinder.ViewHolder> {

    /**
     * Fixed at construction, so it matches the last row only while the list keeps the size it had
     * then.
     */
    private final int count;

    public GiftCardRecordBinder(int count) {
        this.count = count;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_gift_card_record, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GiftCardRecord item) {
        holder.type.setText(item.getLogTypeDesc());
        // Without an order number the order line is left empty instead of formatting a null into
        // the string.
        holder.order.setText(item.getSoid() == null ? "" : holder.itemView.getContext().getString(R.string.bl_gift_card_record_order, item.getSoid()));
        holder.time.setText(item.getLogTime());
        // useAmount wins unless it is zero, then amount is shown: useAmount 0 with amount 50 gives
        // "50.00". Locale.ROOT keeps a dot as the decimal separator whatever the device language.
        holder.amount.setText(String.format(Locale.ROOT, "%.2f", item.getUseAmount() != 0 ? item.getUseAmount() : item.getAmount()));
        holder.divider.setVisibility(getPosition(holder) == count - 1 ? View.GONE : View.VISIBLE);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView type;
        final TextView order;
        final TextView time;
        final TextView amount;
        final View divider;

        ViewHolder(View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.tv_gift_card_record_type);
            order = itemView.findViewById(R.id.tv_gift_card_record_order);
            time = itemView.findViewById(R.id.tv_gift_card_record_time);
            amount = itemView.findViewById(R.id.tv_gift_card_record_amount);
            divider = itemView.findViewById(R.id.v_gift_card_record_divider);
        }
    }
}
