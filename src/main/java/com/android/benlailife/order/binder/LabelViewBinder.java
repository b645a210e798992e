/*
 * Fills one title and content line from a DetailBean.LabelBean and shows a copy icon only when the
 * bean allows it. Taps on the icon go to the given listener.
 */
package com.android.benlailife.order.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.benlailife.order.databinding.ItemDetailLabelBinding;
import com.android.benlailife.order.model.bean.DetailBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One information line of the order; the copy button carries the text it copies.
 */
public class LabelViewBinder extends ItemViewBinder<DetailBean.LabelBean, BindingHolder<ItemDetailLabelBinding>> {

    private final View.OnClickListener listener;

    public LabelViewBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected BindingHolder<ItemDetailLabelBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BindingHolder<>(ItemDetailLabelBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BindingHolder<ItemDetailLabelBinding> holder, @NonNull DetailBean.LabelBean item) {
        ItemDetailLabelBinding b = holder.binding;
        b.tvLabelTitle.setText(item.getTitle());
        b.tvLabelContent.setText(item.getContent());
        // Visibility is set on every bind, so a recycled row hides an icon a previous label had
        // shown.
        b.ivInfoCopy.setVisibility(item.isShowCopy() ? View.VISIBLE : View.GONE);
        // The tag is the same content string shown in tvLabelContent. It is set even when the icon
        // is hidden, so the listener reads the exact shown text from the clicked view.
        b.ivInfoCopy.setTag(item.getContent());
        b.ivInfoCopy.setOnClickListener(listener);
    }
}
