package com.android.benlailife.activity.cart.model.bean;

/** A product row of the cart, valid (can be bought) or not (off sale). */
public class ProductWrapper {
    private final CartItem cartItem;

    public ProductWrapper(CartItem cartItem) {
        this.cartItem = cartItem;
    }

    public CartItem getCartItem() {
        return cartItem;
    }

    /**
     * Valid exactly when the item is on sale (its invalid message was empty).
     */
    public boolean isValid() {
        return cartItem.onSale();
    }
}
