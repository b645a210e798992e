/*
 * Binds each EnterpriseBalanceTransaction into a timeline row of a MultiType list with its remark,
 * time and amount. The binder does no formatting itself: the item's getFormattedBalance supplies
 * the amount text, and the item's two margin flags decide the line.
 */
package com.android.benlai.adapter.product;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.R;
import com.android.pridador.bean.EnterpriseBalanceTransaction;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One balance record: what it was, when, and the signed amount; its timeline line stops short at
 * the first and the last record (hasMarginTop / hasMarginBottom) and is hidden for a lone record.
 */
public class EnterpriseTransactionBinder extends ItemViewBinder<EnterpriseBalanceTransaction, EnterpriseTransactionBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_enterprise_transaction, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EnterpriseBalanceTransaction item) {
        holder.remark.setText(item.getRemark());
        holder.time.setText(item.getCreateTime());
        holder.amount.setText(item.getFormattedBalance());
        // A row counts as alone only when both flags are true; a row with one flag or none keeps
        // its line visible.
        boolean alone = item.hasMarginTop() && item.hasMarginBottom();
        // INVISIBLE rather than GONE keeps the line's space, so the row's layout does not shift.
        // The visibility is set on every bind, so a recycled row takes the current item's state.
        holder.line.setVisibility(alone ? View.INVISIBLE : View.VISIBLE);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView remark;
        final TextView time;
        final TextView amount;
        final View line;

        ViewHolder(View itemView) {
            super(itemView);
            remark = itemView.findViewById(R.id.tv_transaction_remark);
            time = itemView.findViewById(R.id.tv_transaction_time);
            amount = itemView.findViewById(R.id.tv_transaction_amount);
            line = itemView.findViewById(R.id.v_transaction_line);
        }
    }
}
