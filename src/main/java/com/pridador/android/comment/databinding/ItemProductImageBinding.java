/*
 * Binds bl_comment_item_product_image with no view fields, so its content is reached from
 * getRoot(). The constructor does nothing but tag the root, and the factories delegate to
 * DataBindingUtil.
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

/** Binding of bl_comment_item_product_image (root tagged "layout/bl_comment_item_product_image_0"); its views by id. */
public class ItemProductImageBinding extends CommentBaseBinding {

    public ItemProductImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Tagging here means DataBindingUtil.getBinding on this root returns this instance later.
        bindRoot(root);
    }

    @NonNull
    public static ItemProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bl_comment_item_product_image, parent, attachToParent);
    }

    @Nullable
    public static ItemProductImageBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
