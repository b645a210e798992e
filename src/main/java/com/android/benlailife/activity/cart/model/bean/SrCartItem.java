package com.android.benlailife.activity.cart.model.bean;

/** A product of the cart sold by another seller (its cart type is "2"). */
public class SrCartItem extends CartItem {

    public SrCartItem(String sysNo, String productName, String price, int quantity, boolean selected, boolean onSale) {
        // selectable is set equal to onSale, as for every CartItem.
        super(sysNo, productName, price, quantity, selected, onSale);
    }
}
