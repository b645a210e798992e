/*
 * Binds a cell holding three image views: photo, video and delete. Each is looked up by id once in
 * the constructor, and the root is tagged afterwards. Nothing is bound from data here, so callers
 * set images, visibility and listeners on the fields themselves.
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

/** Binding of item_comment_product_image (root tagged "layout/item_comment_product_image_0"); its views by id. */
public class ItemCommentProductImageBinding extends CommentBaseBinding {
    @NonNull
    public final android.widget.ImageView ivPhoto;
    @NonNull
    public final android.widget.ImageView ivVideo;
    @NonNull
    public final android.widget.ImageView ivDelete;

    /**
     * The three lookups run before bindRoot, so a binding recovered from the root's tag already
     * holds them. An id absent from the layout leaves its field null.
     */
    public ItemCommentProductImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.ivPhoto = root.findViewById(R.id.ivPhoto);
        this.ivVideo = root.findViewById(R.id.ivVideo);
        this.ivDelete = root.findViewById(R.id.ivDelete);
        bindRoot(root);
    }

    @NonNull
    public static ItemCommentProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_comment_product_image, parent, attachToParent);
    }

    @Nullable
    public static ItemCommentProductImageBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
