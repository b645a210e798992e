package com.android.benlailife.activity.cartcore.adapter.binder;

import com.android.benlailife.activity.cart.R;

import androidx.annotation.NonNull;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A text row placed between the products of a list (for example the title above a group of
 * products): the string item is shown as the row's text.
 */
public class WrapperAdapter extends ItemViewBinder<String, SimpleRowBinder.Holder> {

    /**
     * Reuses SimpleRowBinder's holder and the plain text layout, so the row looks like a
     * SimpleItemBinder row.
     */
    @NonNull
    @Override
    protected SimpleRowBinder.Holder onCreateViewHolder(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent) {
        return new SimpleRowBinder.Holder(inflater.inflate(R.layout.bl_cart_item_simple, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull SimpleRowBinder.Holder holder, @NonNull String item) {
        // Set on every bind, even when empty, unlike SimpleRowBinder.
        holder.text.setText(item);
    }
}
