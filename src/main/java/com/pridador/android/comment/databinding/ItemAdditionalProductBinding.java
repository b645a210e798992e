/*
 * Binds a row holding a product image view and two text views, each looked up once by id under the
 * root. The constructor tags the root as its last step. The static inflate and bind delegate to
 * DataBindingUtil, which chooses the binding class from the layout.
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

/** Binding of bl_comment_item_additional_product (root tagged "layout/bl_comment_item_additional_product_0"); its views by id. */
public class ItemAdditionalProductBinding extends CommentBaseBinding {
    @NonNull
    public final android.widget.ImageView ivProduct;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvComment;

    public ItemAdditionalProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.ivProduct = root.findViewById(R.id.ivProduct);
        this.tvProductName = root.findViewById(R.id.tvProductName);
        this.tvComment = root.findViewById(R.id.tvComment);
        // Tagging after the lookups means a binding reached through the root's tag always has its
        // three views already assigned.
        bindRoot(root);
    }

    @NonNull
    public static ItemAdditionalProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bl_comment_item_additional_product, parent, attachToParent);
    }

    @Nullable
    public static ItemAdditionalProductBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
