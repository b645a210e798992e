/*
 * Binds each GiftCodeRecordBean into a record row of a MultiType list, writing its description,
 * creation time and amount. The holder finds its three text views once at creation, and each bind
 * only sets their text.
 */
package com.android.benlai.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.R;
import com.android.pridador.bean.GiftCodeRecordBean;

import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

/** One entry of a gift code's records: what happened, when, and the amount. */
public class GiftCodeRecordBinder extends ItemViewBinder<GiftCodeRecordBean, GiftCodeRecordBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_gift_code_record, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GiftCodeRecordBean item) {
        holder.desc.setText(item.getCodeDesc());
        holder.time.setText(item.getCreateTime());
        // Locale.ROOT keeps a dot as the decimal separator whatever the device language, and %.2f
        // rounds to two places, so every amount shows the same form: 12.5 shows "12.50", 3.456
        // shows "3.46".
        holder.amount.setText(String.format(Locale.ROOT, "%.2f", item.getAmount()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView desc;
        final TextView time;
        final TextView amount;

        ViewHolder(View itemView) {
            super(itemView);
            desc = itemView.findViewById(R.id.tv_gift_code_record_desc);
            time = itemView.findViewById(R.id.tv_gift_code_record_time);
            amount = itemView.findViewById(R.id.tv_gift_code_record_amount);
        }
    }
}
