/*
 * The checked flag lives on each InvoiceItem, and a tap edits those flags itself, so the caller's
 * items change in place. A tap clears every flag except the tapped item's, redraws all rows, then
 * tells the listener.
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
import com.android.pridador.bean.InvoiceItem;

import java.util.List;

/**
 * The invoice types of the invoice screen, one row each: the checked one is shown chosen; a tap
 * makes the tapped type the only checked one and reports it.
 */
public class InvoiceItemAdapter extends RecyclerView.Adapter<InvoiceItemAdapter.ViewHolder> {

    public interface OnItemSelectedListener {
        void onItemSelected(InvoiceItem item);
    }

    private final Context context;
    private final List<InvoiceItem> items;
    private final OnItemSelectedListener listener;

    public InvoiceItemAdapter(Context context, List<InvoiceItem> items, OnItemSelectedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_invoice_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InvoiceItem item = items.get(position);
        holder.name.setText(item.description);
        holder.itemView.setSelected(item.checked);
        // INVISIBLE rather than GONE keeps the row's layout the same whether or not the mark is
        // shown.
        holder.check.setVisibility(item.checked ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            for (InvoiceItem other : items) {
                // Items are compared by identity, so only the tapped instance stays checked. With
                // items A, B, C and B tapped, the flags become false, true, false.
                other.checked = other == item;
            }
            // The whole list is redrawn because the previously checked row, wherever it is, must
            // lose its mark.
            notifyDataSetChanged();
            // The listener may be null; the selection still changes.
            if (listener != null) {
                listener.onItemSelected(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final View check;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_invoice_item_name);
            check = view.findViewById(R.id.iv_invoice_item_check);
        }
    }
}
