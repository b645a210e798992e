/*
 * Data-binding class for the head row of the thank-you list, exposing its order link as tvOrder.
 * The constructor resolves tvOrder from the root before calling bindRoot, and inflate or bind
 * obtain an instance through DataBindingUtil. PlaceholderItemBinder inflates it and attaches the
 * click handlers.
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

/** Binding of bl_comment_item_success_header (root tagged "layout/bl_comment_item_success_header_0"); its views by id. */
public class ItemSuccessHeaderBinding extends CommentBaseBinding {
    @NonNull
    public final android.widget.TextView tvOrder;

    public ItemSuccessHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Resolved once here, so a holder reuses the same TextView on every bind without searching
        // the tree again.
        this.tvOrder = root.findViewById(R.id.tvOrder);
        bindRoot(root);
    }

    @NonNull
    public static ItemSuccessHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bl_comment_item_success_header, parent, attachToParent);
    }

    @Nullable
    public static ItemSuccessHeaderBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
