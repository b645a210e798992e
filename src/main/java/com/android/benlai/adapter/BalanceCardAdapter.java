/*
 * Binds each lot of the caller's list to one card row, taking the amount, the promotional text and
 * the selected state straight from the lot. A new selection therefore shows only after the caller
 * updates the lots and notifies the adapter. The list is kept as passed, not copied, and a null
 * list counts as empty.
 */
package com.android.benlai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.R;
import com.android.pridador.bean.BalanceCardBean;

import java.util.List;

/**
 * The balance-card lots of the account tab, one card each (amount and promotional text). The selected lot is
 * shown selected; a tap is reported with its position, and the listener decides the selection.
 */
public class BalanceCardAdapter extends RecyclerView.Adapter<BalanceCardAdapter.CardHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<BalanceCardBean.BalanceCardLotListBean> lots;
    private final OnItemClickListener listener;

    public BalanceCardAdapter(Context context, List<BalanceCardBean.BalanceCardLotListBean> lots, OnItemClickListener listener) {
        this.context = context;
        this.lots = lots;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(context).inflate(R.layout.bl_center_item_balance_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        BalanceCardBean.BalanceCardLotListBean lot = lots.get(position);
        holder.amount.setText(lot.getAmount());
        holder.text.setText(lot.getPromotionalText());
        holder.itemView.setSelected(lot.getSelect());
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens rather than captured at bind time, so a
            // row shifted by later inserts or removals still reports its current index.
            // NO_POSITION, which a row being removed can return, is dropped along with taps when
            // no listener was given.
            int at = holder.getBindingAdapterPosition();
            if (listener != null && at != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, at);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return lots == null ? 0 : lots.size();
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        final TextView amount;
        final TextView text;

        CardHolder(View view) {
            super(view);
            amount = view.findViewById(R.id.center_card_amount);
            text = view.findViewById(R.id.center_card_text);
        }
    }
}
