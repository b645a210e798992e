/*
 * Data-binding class for the row of a product awaiting review, holding its picture, name and
 * review button as fields. The constructor looks each of the three views up by id on the root and
 * then calls bindRoot. WaitingCommentItemBinder inflates it through the static inflate and fills
 * the fields on bind.
 */
package com.pridador.android.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.pridador.android.comment.R;

/** Binding of bl_comment_item_waiting_product (root tagged "layout/bl_comment_item_waiting_product_0"); its views by id. */
public class ItemWaitingProductBinding extends CommentBaseBinding {
    @NonNull
    public final android.widget.ImageView ivProduct;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvComment;

    public ItemWaitingProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // All three lookups run before bindRoot, so every field is assigned by the time bindRoot
        // runs, and a holder then reads them directly.
        this.ivProduct = root.findViewById(R.id.ivProduct);
        this.tvProductName = root.findViewById(R.id.tvProductName);
        this.tvComment = root.findViewById(R.id.tvComment);
        bindRoot(root);
    }

    @NonNull
    public static ItemWaitingProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bl_comment_item_waiting_product, parent, attachToParent);
    }

    @Nullable
    public static ItemWaitingProductBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
