/*
 * Data-binding class for the bl_comment_item_reply_top row; like the reply-more binding it
 * declares no views and relies on CommentTextBinding. Construction hands the root to the
 * superclass first and calls bindRoot afterwards, and both factories delegate to DataBindingUtil.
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

/** Binding of bl_comment_item_reply_top (root tagged "layout/bl_comment_item_reply_top_0"); its views by id. */
public class ItemReplyTopBinding extends CommentTextBinding {

    public ItemReplyTopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }

    @NonNull
    public static ItemReplyTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bl_comment_item_reply_top, parent, attachToParent);
    }

    @Nullable
    public static ItemReplyTopBinding bind(@NonNull View view) {
        // The result is returned as this type, so the view should be one inflated from
        // bl_comment_item_reply_top.
        return DataBindingUtil.bind(view);
    }
}
