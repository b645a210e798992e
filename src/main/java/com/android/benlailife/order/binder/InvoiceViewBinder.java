/*
 * Shows an invoice description and sets each of three buttons visible or gone from the bean's
 * fields. All three send taps to one listener.
 */
package com.android.benlailife.order.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.benlailife.order.databinding.ItemDetailInvoiceBinding;
import com.android.benlailife.order.model.bean.DetailBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The invoice of the order with the buttons its flags allow (send by mail, show, supplement).
 */
public class InvoiceViewBinder extends ItemViewBinder<DetailBean.InvoiceBean, BindingHolder<ItemDetailInvoiceBinding>> {

    private final View.OnClickListener listener;

    public InvoiceViewBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected BindingHolder<ItemDetailInvoiceBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BindingHolder<>(ItemDetailInvoiceBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BindingHolder<ItemDetailInvoiceBinding> holder, @NonNull DetailBean.InvoiceBean item) {
        ItemDetailInvoiceBinding b = holder.binding;
        b.tvInvoiceDesc.setText(item.getInvoiceDesc());
        b.btnSendInvoice.setVisibility(item.isShowSendEmail() ? View.VISIBLE : View.GONE);
        // The show button needs a non-empty URL: null and "" both hide it. The null check comes
        // first so isEmpty is never called on null.
        b.btnShowInvoice.setVisibility(item.getInvoiceUrl() != null && !item.getInvoiceUrl().isEmpty() ? View.VISIBLE : View.GONE);
        b.btnSupplementInvoice.setVisibility(item.isShowSupplement() ? View.VISIBLE : View.GONE);
        // All three buttons share one listener, which must tell them apart by the clicked view. No
        // invoice data is tagged on them.
        b.btnSendInvoice.setOnClickListener(listener);
        b.btnShowInvoice.setOnClickListener(listener);
        b.btnSupplementInvoice.setOnClickListener(listener);
    }
}
