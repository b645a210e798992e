package com.android.benlailife.activity.cart.model.bean;

/** A status row of the cart: 0 the cart is empty, 2 a status with an action (clear the products off sale), else a message. */
public class CartStatus {
    private final int status;
    private final String message;

    public CartStatus(int status, String message) {
        // 2 is added when any product is off sale, and 0 only when the cart has no other row.
        this.status = status;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
