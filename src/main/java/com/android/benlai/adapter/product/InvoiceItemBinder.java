/*
 * Binds saved invoice titles into swipe rows of a MultiType list, showing the title, a company or
 * personal label and, for companies, the tax number. Two listeners are passed in. The swipe
 * listener is attached once per row when the row is created. The action listener gets edit taps on
 * the content and delete taps on the revealed button, and both report the holder's position at the
 * time of the tap.
 */
package com.android.benlai.adapter.product;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.R;
import com.android.pridador.bean.InvoiceInformationModel;
import com.android.pridador.view.swipelistview.SwipeLayout;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One saved invoice title of the title list (InvoiceTitleListFragment): its title, whether it is a
 * person's or a company's, and the company's tax number. The row slides open (its tag is the title's
 * invoiceSysNo, as the swipe listener reads it) to show delete; a tap on the row edits the title.
 */
public class InvoiceItemBinder extends ItemViewBinder<InvoiceInformationModel, InvoiceItemBinder.ViewHolder> {

    public interface OnInvoiceActionListener {
        void deleteInvoice(int invoiceSysNo, int position);

        void editInvoice(InvoiceInformationModel item, int position);
    }

    private final OnInvoiceActionListener actionListener;
    private final SwipeLayout.SwipeListener swipeListener;

    public InvoiceItemBinder(OnInvoiceActionListener actionListener, SwipeLayout.SwipeListener swipeListener) {
        this.actionListener = actionListener;
        this.swipeListener = swipeListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_invoice_title_swipe, parent, false));
        // Added here rather than in onBindViewHolder, so a row that is bound again does not
        // collect the same listener twice.
        holder.swipe.addSwipeListener(swipeListener);
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull InvoiceInformationModel item) {
        // Reset on every bind, so a recycled row's tag always names the invoice now shown.
        holder.swipe.setTag(item.getInvoiceSysNo());
        holder.title.setText(item.getInvoiceTitle());
        // A belong value of 2 selects the company label and shows the tax number; any other value
        // selects the personal label and hides it.
        holder.belong.setText(item.getInvoiceBelong() == 2 ? R.string.bl_invoiceset_company : R.string.bl_invoiceset_personal);
        holder.taxNo.setText(item.getInvoiceTaxNo());
        holder.taxNo.setVisibility(item.getInvoiceBelong() == 2 ? View.VISIBLE : View.GONE);
        // item is the bound invoice, captured for both taps, and getPosition is read at tap time.
        // actionListener is called without a null check, so it must be supplied.
        holder.content.setOnClickListener(v -> actionListener.editInvoice(item, getPosition(holder)));
        holder.delete.setOnClickListener(v -> actionListener.deleteInvoice(item.getInvoiceSysNo(), getPosition(holder)));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final SwipeLayout swipe;
        final View content;
        final TextView title;
        final TextView belong;
        final TextView taxNo;
        final View delete;

        ViewHolder(View itemView) {
            super(itemView);
            // The inflated root must be a SwipeLayout, or this cast throws.
            swipe = (SwipeLayout) itemView;
            content = itemView.findViewById(R.id.ll_invoice_title_content);
            title = itemView.findViewById(R.id.tv_invoice_title_name);
            belong = itemView.findViewById(R.id.tv_invoice_title_belong);
            taxNo = itemView.findViewById(R.id.tv_invoice_title_tax_no);
            delete = itemView.findViewById(R.id.tv_invoice_title_delete);
        }
    }
}
