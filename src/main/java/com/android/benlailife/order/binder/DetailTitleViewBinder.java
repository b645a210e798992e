/*
 * Fills a section heading from a DetailTitleBean and shows or hides its tag text by the bean's
 * flag. Taps on the tag go to the listener given at construction.
 */
package com.android.benlailife.order.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.benlailife.order.databinding.ItemDetailTitleBinding;
import com.android.benlailife.order.model.bean.DetailTitleBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A section heading of the order detail, with its tag when it has one.
 */
public class DetailTitleViewBinder extends ItemViewBinder<DetailTitleBean, BindingHolder<ItemDetailTitleBinding>> {

    private final View.OnClickListener listener;

    public DetailTitleViewBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected BindingHolder<ItemDetailTitleBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BindingHolder<>(ItemDetailTitleBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BindingHolder<ItemDetailTitleBinding> holder, @NonNull DetailTitleBean item) {
        ItemDetailTitleBinding b = holder.binding;
        b.tvTitle.setText(item.getTitle());
        // Visibility is set on every bind because rows are recycled. A heading without a tag must
        // hide a tag left visible by a previous bean.
        b.tvTag.setVisibility(item.isShowTag() ? View.VISIBLE : View.GONE);
        b.tvTag.setText(item.getTagMsg());
        // The handler is attached even while the tag is hidden; it can only fire once isShowTag
        // has made the tag visible.
        b.tvTag.setOnClickListener(listener);
    }
}
