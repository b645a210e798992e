/*
 * Binds an order row with a package name, an order date and a LinearLayout for the products. Each
 * view is found by id in the constructor before the root is tagged. No children of layoutProducts
 * are created here, so adding and removing them is up to the caller.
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

/** Binding of bl_comment_item_order (root tagged "layout/bl_comment_item_order_0"); its views by id. */
public class ItemOrderBinding extends CommentBaseBinding {
    @NonNull
    public final android.widget.TextView tvPackageName;
    @NonNull
    public final android.widget.TextView tvOrderDate;
    @NonNull
    public final android.widget.LinearLayout layoutProducts;

    /**
     * Lookups run first and tagging last. DataBindingUtil.getBinding on the root then yields a
     * binding with all three fields assigned, null only where an id is absent.
     */
    public ItemOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.tvPackageName = root.findViewById(R.id.tvPackageName);
        this.tvOrderDate = root.findViewById(R.id.tvOrderDate);
        this.layoutProducts = root.findViewById(R.id.layoutProducts);
        bindRoot(root);
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bl_comment_item_order, parent, attachToParent);
    }

    @Nullable
    public static ItemOrderBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
