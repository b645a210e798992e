/*
 * Binds item_comment_product_add with no view fields, so the root from getRoot() is all a caller
 * gets. The constructor tags the root so the binding can be recovered from the view later.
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

/** Binding of item_comment_product_add (root tagged "layout/item_comment_product_add_0"); its views by id. */
public class ItemCommentProductAddBinding extends CommentBaseBinding {

    public ItemCommentProductAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }

    @NonNull
    public static ItemCommentProductAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent at once. With false, parent only
        // supplies layout params and the caller adds the view, which a RecyclerView adapter
        // requires.
        return DataBindingUtil.inflate(inflater, R.layout.item_comment_product_add, parent, attachToParent);
    }

    @Nullable
    public static ItemCommentProductAddBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
