/*
 * Fills a title-and-content line of the order detail from a DetailSimpleBean into the
 * item_detail_service layout. SecondarySimpleViewBinder uses the same layout and differs only in
 * setting a smaller text size.
 */
package com.android.benlailife.order.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.benlailife.order.databinding.ItemDetailServiceBinding;
import com.android.benlailife.order.model.bean.DetailSimpleBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A plain line of the order detail.
 */
public class SimpleViewBinder extends ItemViewBinder<DetailSimpleBean, BindingHolder<ItemDetailServiceBinding>> {

    @NonNull
    @Override
    protected BindingHolder<ItemDetailServiceBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BindingHolder<>(ItemDetailServiceBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BindingHolder<ItemDetailServiceBinding> holder, @NonNull DetailSimpleBean item) {
        ItemDetailServiceBinding b = holder.binding;
        // Only the texts are set here, never the size, so these rows keep the text sizes declared
        // in the layout.
        b.tvServiceTitle.setText(item.getTitle());
        b.tvServiceContent.setText(item.getContent());
    }
}
