/*
 * Item binder for a package on the thank-you list, shown as its name, date and a set of product
 * rows. Each bind clears the product container and inflates one ItemOrderProductBinding per
 * product straight into it, so the rows are rebuilt rather than recycled. Tapping a row's review
 * button passes that product to the activity's SuccessHandler.
 */
package com.pridador.android.comment.itembinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.pridador.glide.ImageLoader;
import com.pridador.android.comment.activity.CommentSuccessActivity;
import com.pridador.android.comment.bean.NoCommentBean;
import com.pridador.android.comment.databinding.ItemOrderBinding;
import com.pridador.android.comment.databinding.ItemOrderProductBinding;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A received package still to review on the thank-you list: its name and date and one row per
 * product, whose review button opens the review editor of the package.
 */
public class CommentItemBinder extends ItemViewBinder<NoCommentBean.PackageListBean, CommentItemBinder.ViewHolder> {

    private final CommentSuccessActivity.SuccessHandler handler;

    public CommentItemBinder(CommentSuccessActivity.SuccessHandler handler) {
        this.handler = handler;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemOrderBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NoCommentBean.PackageListBean item) {
        ItemOrderBinding b = holder.binding;
        b.tvPackageName.setText(item.getPackageName());
        b.tvOrderDate.setText(item.getOrderDate());
        // A recycled holder still carries the rows of the package it showed before; without this
        // clear, rows of two packages would pile up in one card.
        b.layoutProducts.removeAllViews();
        // A null product list leaves the package with its name and date but no rows.
        if (item.getProductList() == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(b.getRoot().getContext());
        for (NoCommentBean.PackageListBean.ProductListBean product : item.getProductList()) {
            // attachToParent true adds each row to layoutProducts at once, in list order; for
            // example three products give three rows.
            ItemOrderProductBinding row = ItemOrderProductBinding.inflate(inflater, b.layoutProducts, true);
            row.tvProductName.setText(product.getProductName());
            ImageLoader.loadProductImage(row.getRoot().getContext(), product.getImageUrl(), row.ivProduct);
            // Each lambda captures its own loop product, so a tap reports the product of that row.
            row.tvComment.setOnClickListener(v -> handler.onProductClick(product));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemOrderBinding binding;

        ViewHolder(ItemOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
