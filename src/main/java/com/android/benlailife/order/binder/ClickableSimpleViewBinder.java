/*
 * Shows a DetailSimpleBean's title and content in a bound service row and sends taps on the whole
 * row to the listener given at construction.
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
 * A line of the order detail that can be tapped (the online service).
 */
public class ClickableSimpleViewBinder extends ItemViewBinder<DetailSimpleBean, BindingHolder<ItemDetailServiceBinding>> {

    /**
     * The same listener goes on every bound row, and nothing is tagged on the row. The listener
     * therefore gets no per-row data from the clicked view.
     */
    private final View.OnClickListener listener;

    public ClickableSimpleViewBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected BindingHolder<ItemDetailServiceBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BindingHolder<>(ItemDetailServiceBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BindingHolder<ItemDetailServiceBinding> holder, @NonNull DetailSimpleBean item) {
        ItemDetailServiceBinding b = holder.binding;
        b.tvServiceTitle.setText(item.getTitle());
        b.tvServiceContent.setText(item.getContent());
        // The listener is reattached on each bind, so a recycled row keeps working after it is
        // reused.
        b.rlOnlineService.setOnClickListener(listener);
    }
}
