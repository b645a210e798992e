package com.android.benlailife.activity.library.adapter.binder;

import androidx.annotation.NonNull;

import com.android.benlai.callback.SimpleCallback;
import com.android.benlailife.activity.cartcore.adapter.binder.ProductGridBinder;
import com.android.pridador.bean.ProductModel;

/**
 * A recommended product card of the older cart (the two-column grid below the cart); tells the
 * callback that recommendations are shown each time a card is bound.
 */
public class RecommendProductBinder extends ProductGridBinder {
    private final SimpleCallback callback;

    public RecommendProductBinder(SimpleCallback callback) {
        // No page and no tracker, so cards use their view's context.
        super(null, null);
        this.callback = callback;
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull ProductModel product) {
        super.onBindViewHolder(holder, product);
        // Runs on every bind, including rebinds of recycled cards, so it can fire many times. A
        // null callback is skipped.
        if (callback != null) {
            callback.onCallback();
        }
    }
}
