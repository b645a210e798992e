/*
 * Binds bl_comment_item_interactive on top of CommentTextBinding. That constructor fills the name,
 * score, content, date and like text fields where the layout has them. This class only tags the
 * root and offers the factories.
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

/** Binding of bl_comment_item_interactive (root tagged "layout/bl_comment_item_interactive_0"); its views by id. */
public class ItemInteractiveBinding extends CommentTextBinding {

    public ItemInteractiveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }

    @NonNull
    public static ItemInteractiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null. In that case the inflated root receives no layout params from a
        // parent.
        return DataBindingUtil.inflate(inflater, R.layout.bl_comment_item_interactive, parent, attachToParent);
    }

    @Nullable
    public static ItemInteractiveBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
