/*
 * Shows a plain String, unchanged, as the heading row in the recommend_title layout.
 */
package com.android.benlailife.order.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.benlailife.order.databinding.RecommendTitleBinding;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The heading over the recommended products.
 */
public class StringViewBinder extends ItemViewBinder<String, BindingHolder<RecommendTitleBinding>> {

    @NonNull
    @Override
    protected BindingHolder<RecommendTitleBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated without attaching; the RecyclerView adds the row itself.
        return new BindingHolder<>(RecommendTitleBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BindingHolder<RecommendTitleBinding> holder, @NonNull String item) {
        RecommendTitleBinding b = holder.binding;
        // The string is shown exactly as given; no formatting or resource lookup is done.
        b.tvRecommendTitle.setText(item);
    }
}
