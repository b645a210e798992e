/*
 * Binds item_comment_label without holding any view, so callers reach its content through
 * getRoot(). The constructor only tags the root. inflate and bind hand creation to
 * DataBindingUtil, which picks this class for the layout.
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

/** Binding of item_comment_label (root tagged "layout/item_comment_label_0"); its views by id. */
public class ItemCommentLabelBinding extends CommentBaseBinding {

    public ItemCommentLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // With no fields to fill, tagging is the only work done here. DataBindingUtil.getBinding
        // on the root then returns this instance.
        bindRoot(root);
    }

    @NonNull
    public static ItemCommentLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_comment_label, parent, attachToParent);
    }

    @Nullable
    public static ItemCommentLabelBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
