/*
 * Base binder for the older cart's rows. It inflates the given layout, keeps the layout's tv_text
 * in the holder, and wires each action view the layout has to report the row's adapter position to
 * the listener. Subclasses only bind data.
 */
package com.android.benlailife.activity.cart.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.cart.adapter.OnCartItemListener;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Common part of the older cart's rows: a layout with a text (tv_text); a tap on one of the row's
 * action views (select, delete, promotion, clear, reselect) goes to the listener with the row's position.
 */
abstract class CartRowBinder<T> extends ItemViewBinder<T, CartRowBinder.Holder> {
    /**
     * Each id is looked up per holder; a layout lacking one of them simply gets no click handler
     * for it.
     */
    private static final int[] ACTION_IDS = {R.id.ctv_select, R.id.tv_delete, R.id.ll_cart_item_hit_base,
        R.id.ll_cart_item_selected_promotion, R.id.tv_cart_clear_under_shelf, R.id.btn_reselect};
    private final int layoutId;
    protected final OnCartItemListener listener;

    /**
     * A null listener, as the empty-cart binder passes, leaves every action view without a click
     * handler.
     */
    CartRowBinder(int layoutId, OnCartItemListener listener) {
        this.layoutId = layoutId;
        this.listener = listener;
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
        final Holder holder = new Holder(inflater.inflate(layoutId, parent, false));
        if (listener != null) {
            for (int id : ACTION_IDS) {
                View view = holder.itemView.getId() == id ? holder.itemView : holder.itemView.findViewById(id);
                if (view != null) {
                    view.setOnClickListener(v -> {
                        // The position is read at tap time because the holder is reused across
                        // rows. Taps on a holder with no position give NO_POSITION and are
                        // dropped.
                        int position = getPosition(holder);
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemChildClick(position, v);
                        }
                    });
                }
            }
        }
        return holder;
    }
}
