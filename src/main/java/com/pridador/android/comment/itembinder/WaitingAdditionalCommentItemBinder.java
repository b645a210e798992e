/*
 * Item binder for a reviewed product that can take a follow-up review. On bind it sets the name,
 * loads the picture via ImageLoader and makes the button open the "/comment/additional" route
 * through ARouter, passing the item's comment sysNo under the "sysNo" extra. The binder has no
 * state of its own, so one instance can serve every row.
 */
package com.pridador.android.comment.itembinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.pridador.glide.ImageLoader;
import com.pridador.android.comment.bean.WaitingAdditionalCommentProduct;
import com.pridador.android.comment.databinding.ItemAdditionalProductBinding;

import me.drakeet.multitype.ItemViewBinder;

/** A reviewed product that can take a follow-up: picture, name, and a button opening the follow-up review ("sysNo"). */
public class WaitingAdditionalCommentItemBinder extends ItemViewBinder<WaitingAdditionalCommentProduct, WaitingAdditionalCommentItemBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemAdditionalProductBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WaitingAdditionalCommentProduct item) {
        ItemAdditionalProductBinding b = holder.binding;
        b.tvProductName.setText(item.getProductName());
        ImageLoader.loadProductImage(b.getRoot().getContext(), item.getImageUrl(), b.ivProduct);
        // getCommentSysNo is read only when the button is tapped, from the item bound when the
        // listener was set; the tapped view's context starts the navigation.
        b.tvComment.setOnClickListener(v -> ARouter.getInstance().build("/comment/additional")
                .withString("sysNo", item.getCommentSysNo()).navigation(v.getContext()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemAdditionalProductBinding binding;

        ViewHolder(ItemAdditionalProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
