/*
 * Shared base of the text-only rows. Each subclass passes one layout id, and each holder looks up
 * R.id.tv_text once. Binding then copies the SimpleItem's text into that view.
 */
package com.android.benlailife.activity.cartcore.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.newcart.model.bean.SimpleItem;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Common part of the rows that are not products: a layout with a text (R.id.tv_text) showing the
 * item's text.
 */
abstract class SimpleRowBinder extends ItemViewBinder<SimpleItem, SimpleRowBinder.Holder> {
    /**
     * Inflated for every holder, so it must contain a TextView with the id tv_text.
     */
    private final int layoutId;

    SimpleRowBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_text);
        }
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(layoutId, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull SimpleItem item) {
        // A null or empty text leaves whatever the TextView already shows. On a fresh holder, that
        // is the layout's own text.
        if (item.getText() != null && !item.getText().isEmpty()) {
            holder.text.setText(item.getText());
        }
    }
}
