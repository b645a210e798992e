/*
 * Shows the box name of a DetailBoxBean in one row of the order detail list. The row handles no
 * clicks and keeps no state beyond its binding.
 */
package com.android.benlailife.order.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.benlailife.order.databinding.ItemDetailBoxBinding;
import com.android.benlailife.order.model.bean.DetailBoxBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The gift box the order belongs to.
 */
public class DetailBoxViewBinder extends ItemViewBinder<DetailBoxBean, BindingHolder<ItemDetailBoxBinding>> {

    @NonNull
    @Override
    protected BindingHolder<ItemDetailBoxBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BindingHolder<>(ItemDetailBoxBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BindingHolder<ItemDetailBoxBinding> holder, @NonNull DetailBoxBean item) {
        ItemDetailBoxBinding b = holder.binding;
        // Set on every bind, so a recycled row always shows the current bean's name.
        b.tvBoxName.setText(item.getBoxName());
    }
}
