/*
 * A cart product row that adds nothing to CartItem; its type alone marks the row as a product.
 */
package com.android.benlailife.activity.cart.model.bean;

/** A product of the cart. */
public class ProductItem extends CartItem {

    public ProductItem(String sysNo, String productName, String price, int quantity, boolean selected, boolean onSale) {
        super(sysNo, productName, price, quantity, selected, onSale);
    }
}
