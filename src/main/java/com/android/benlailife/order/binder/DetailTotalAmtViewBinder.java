/*
 * Shows a DetailTotalAmtBean's total amount in a single non-clickable row, formatted through a
 * string resource.
 */
package com.android.benlailife.order.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.benlailife.order.databinding.ItemDetailTotalAmtBinding;
import com.android.benlailife.order.R;
import com.android.benlailife.order.model.bean.DetailTotalAmtBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The amount the order costs in all.
 */
public class DetailTotalAmtViewBinder extends ItemViewBinder<DetailTotalAmtBean, BindingHolder<ItemDetailTotalAmtBinding>> {

    @NonNull
    @Override
    protected BindingHolder<ItemDetailTotalAmtBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BindingHolder<>(ItemDetailTotalAmtBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BindingHolder<ItemDetailTotalAmtBinding> holder, @NonNull DetailTotalAmtBean item) {
        ItemDetailTotalAmtBinding b = holder.binding;
        // The amount is the format argument of bl_order_detail_total, so the wording around it and
        // its position come from the resource. The context is taken from the bound row itself.
        b.tvTotalAmt.setText(b.getRoot().getContext().getString(R.string.bl_order_detail_total, item.getTotalAmt()));
    }
}
