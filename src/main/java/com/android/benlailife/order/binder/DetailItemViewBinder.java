/*
 * Shows a delivery group's title and delivery type name from a DetailBean.ItemsBean in a
 * non-clickable heading row.
 */
package com.android.benlailife.order.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.benlailife.order.databinding.ItemDetailPrdTitleBinding;
import com.android.benlailife.order.model.bean.DetailBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The heading of one delivery group of the order.
 */
public class DetailItemViewBinder extends ItemViewBinder<DetailBean.ItemsBean, BindingHolder<ItemDetailPrdTitleBinding>> {

    @NonNull
    @Override
    protected BindingHolder<ItemDetailPrdTitleBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BindingHolder<>(ItemDetailPrdTitleBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BindingHolder<ItemDetailPrdTitleBinding> holder, @NonNull DetailBean.ItemsBean item) {
        ItemDetailPrdTitleBinding b = holder.binding;
        // Both texts are written on every bind, so a recycled heading never keeps another group's
        // title or delivery type.
        b.tvTitle.setText(item.getTitle());
        b.tvDeliveryType.setText(item.getDeliveryTypeName());
    }
}
