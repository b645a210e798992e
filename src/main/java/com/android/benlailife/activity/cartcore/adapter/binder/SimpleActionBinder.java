/*
 * Adds a tap on R.id.tv_action to the plain text row. The tap is wired once per holder when the
 * holder is created, not on every bind. The listener gets the holder's position at tap time, so a
 * recycled holder reports the row it shows now.
 */
package com.android.benlailife.activity.cartcore.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.library.view.ItemClickListener;

/**
 * A line of text with an action button; a tap on the button goes to the listener as
 * (row position, button).
 */
public class SimpleActionBinder extends SimpleRowBinder {
    private final ItemClickListener listener;

    public SimpleActionBinder(ItemClickListener listener) {
        super(R.layout.bl_cart_item_simple_action);
        this.listener = listener;
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final Holder holder = super.onCreateViewHolder(inflater, parent);
        holder.itemView.findViewById(R.id.tv_action).setOnClickListener(v -> {
            // A row with no adapter position, such as one being removed, gives NO_POSITION, and
            // its tap is dropped.
            int position = getPosition(holder);
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemViewClicked(position, v);
            }
        });
        return holder;
    }
}
