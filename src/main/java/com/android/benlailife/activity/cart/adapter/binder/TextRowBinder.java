package com.android.benlailife.activity.cart.adapter.binder;

import androidx.annotation.NonNull;

import com.android.benlailife.activity.cart.adapter.OnCartItemListener;

/** A row of the older cart that shows one text of its item. */
abstract class TextRowBinder<T> extends CartRowBinder<T> {

    TextRowBinder(int layoutId, OnCartItemListener listener) {
        super(layoutId, listener);
    }

    /**
     * Gives the one text a row shows; the base sets it on holder.text on every bind.
     */
    abstract CharSequence text(T item);

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull T item) {
        // Runs on each bind, so the text always follows the item now bound, never an older one.
        holder.text.setText(text(item));
    }
}
