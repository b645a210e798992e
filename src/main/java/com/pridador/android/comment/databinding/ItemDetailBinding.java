/*
 * Binds bl_comment_item_detail through CommentTextBinding, which looks up the shared text views by
 * id and leaves null any the layout lacks. This class adds no fields. It only tags the root and
 * provides inflate and bind.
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

/** Binding of bl_comment_item_detail (root tagged "layout/bl_comment_item_detail_0"); its views by id. */
public class ItemDetailBinding extends CommentTextBinding {

    public ItemDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // This runs after the parent constructors have filled the text fields, so the tag points
        // at a binding whose fields are already set.
        bindRoot(root);
    }

    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bl_comment_item_detail, parent, attachToParent);
    }

    @Nullable
    public static ItemDetailBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
