/*
 * Shows a DetailReviewBean's text in a tappable row. Taps go to a shared listener, which reads the
 * bean's URL from the clicked view.
 */
package com.android.benlailife.order.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.benlailife.order.databinding.ItemDetailReviewBinding;
import com.android.benlailife.order.model.bean.DetailReviewBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The invitation to review the order's products; its tag is what the review page opens with.
 */
public class DetailReviewViewBinder extends ItemViewBinder<DetailReviewBean, BindingHolder<ItemDetailReviewBinding>> {

    private final View.OnClickListener listener;

    public DetailReviewViewBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected BindingHolder<ItemDetailReviewBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BindingHolder<>(ItemDetailReviewBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BindingHolder<ItemDetailReviewBinding> holder, @NonNull DetailReviewBean item) {
        ItemDetailReviewBinding b = holder.binding;
        b.tvReview.setText(item.getText());
        // The URL rides on the view's tag because the listener is shared by every row. The tag is
        // the only per-row data the listener receives.
        b.rlReview.setTag(item.getUrl());
        b.rlReview.setOnClickListener(listener);
    }
}
