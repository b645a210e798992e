/*
 * Binds invoice titles from a list held by reference. The type label comes from the belong code. A
 * row and its edit icon report to one listener, which tells them apart by the view passed in. The
 * tax number line is hidden when empty.
 */
package com.android.benlai.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.listener.OnItemClickListener;
import com.android.pridador.bean.InvoiceInformationModel;

import java.util.List;

/**
 * The user's invoice titles in the invoice screen's title popup: the title, whether it is a
 * person's or a company's, and the tax number; a tap on the row (cl_item_invoice_list) or on its
 * edit icon (iv_item_invoice_edit) goes to the listener with the tapped view and the position.
 */
public class InvoiceInformationAdapter extends RecyclerView.Adapter<InvoiceInformationAdapter.ViewHolder> {

    private final List<InvoiceInformationModel> items;
    private final OnItemClickListener listener;

    public InvoiceInformationAdapter(List<InvoiceInformationModel> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InvoiceInformationModel item = items.get(position);
        holder.title.setText(item.getInvoiceTitle());
        // Only belong 2 shows 公司; 1, 0 or any other value shows 个人.
        holder.belong.setText(item.getInvoiceBelong() == 2 ? "公司" : "个人");
        holder.taxNo.setText(item.getInvoiceTaxNo());
        // Set both ways on each bind, because a recycled row may have been hidden for a title
        // without a tax number.
        holder.taxNo.setVisibility(TextUtils.isEmpty(item.getInvoiceTaxNo()) ? View.GONE : View.VISIBLE);
        // The position is read at tap time, so it reflects later inserts or removals. The listener
        // is called without a null check, so one must be given.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getBindingAdapterPosition()));
        // Same listener and position as the row tap; only the view argument differs.
        holder.edit.setOnClickListener(v -> listener.onItemClick(v, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView belong;
        final TextView taxNo;
        final View edit;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_item_invoice_title);
            belong = view.findViewById(R.id.tv_item_invoice_belong);
            taxNo = view.findViewById(R.id.tv_item_invoice_tax_no);
            edit = view.findViewById(R.id.iv_item_invoice_edit);
        }
    }
}
