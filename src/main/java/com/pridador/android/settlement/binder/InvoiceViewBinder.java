/*
 * Binds an InvoiceBean into a row with its title and content. The whole row reports taps under the
 * invoice id, tagged with the bean.
 */
package com.pridador.android.settlement.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pridador.android.settlement.R;
import com.pridador.android.settlement.model.bean.InvoiceBean;

import me.drakeet.multitype.ItemViewBinder;

/** The invoice row; opens the invoice screen. */
public class InvoiceViewBinder extends ItemViewBinder<InvoiceBean, RowHolder> {
    private final View.OnClickListener listener;

    public InvoiceViewBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected RowHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return RowHolder.create(parent, 0, 0);
    }

    @Override
    protected void onBindViewHolder(@NonNull RowHolder holder, @NonNull InvoiceBean item) {
        holder.title.setText(item.getTitle());
        RowHolder.show(holder.value, item.getContent());
        // Hidden on every bind, so a recycled holder shows no stale tips.
        RowHolder.show(holder.tips, "");
        // The id is set on the row root, not on a text view, so a tap anywhere on the row reaches
        // the handler.
        RowHolder.click(holder.itemView, R.id.bl_settlement_invoice_text, item, listener);
    }
}
