package com.android.pridador.cart;

import android.content.Context;

import com.android.pridador.bean.ProductModel;

import java.util.List;

/** Puts several products into the cart at once (a combination promotion's products, for example). */
public final class CartManager {

    private final Context context;

    private CartManager(Context context) {
        // Keeps the application context, so a builder kept after an activity ends does not hold
        // that activity.
        this.context = context.getApplicationContext();
    }

    public static CartManager getInstance(Context context) {
        // Returns a new manager on every call; it holds nothing but the context.
        return new CartManager(context);
    }

    /** A builder for adding the products of the promotion sysNo. */
    public CartAddBuilder createBuilder(String sysNo, List<ProductModel> products) {
        return new CartAddBuilder(context, sysNo, products);
    }
}
