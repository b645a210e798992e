/*
 * Item binder for a product still awaiting its first review. It fills name and picture like the
 * follow-up binder does, and its button routes through ARouter to "/comment/edit", carrying the
 * item's getWaitCommentSysNo value as the "sysNo" extra. It keeps no fields, so no listener or
 * handler needs passing in.
 */
package com.pridador.android.comment.itembinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.pridador.glide.ImageLoader;
import com.pridador.android.comment.bean.WaitingCommentProduct;
import com.pridador.android.comment.databinding.ItemWaitingProductBinding;

import me.drakeet.multitype.ItemViewBinder;

/** A product waiting for its review: picture, name, and a button opening the review editor ("sysNo"). */
public class WaitingCommentItemBinder extends ItemViewBinder<WaitingCommentProduct, WaitingCommentItemBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemWaitingProductBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WaitingCommentProduct item) {
        ItemWaitingProductBinding b = holder.binding;
        b.tvProductName.setText(item.getProductName());
        ImageLoader.loadProductImage(b.getRoot().getContext(), item.getImageUrl(), b.ivProduct);
        // Navigating from the tapped view's context starts the editor from the screen that hosts
        // the list.
        b.tvComment.setOnClickListener(v -> ARouter.getInstance().build("/comment/edit")
                .withString("sysNo", item.getWaitCommentSysNo()).navigation(v.getContext()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemWaitingProductBinding binding;

        ViewHolder(ItemWaitingProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
