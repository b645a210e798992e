/*
 * Carries one cart row's product data together with its screen state, selected and swiped, which
 * setters change in place. The quantity and the start sale number are plain values, and whether
 * the row can be selected is fixed from onSale when the object is built.
 */
package com.android.benlailife.activity.cart.model.bean;

/** A row of the cart that can be selected: a product (its row number sysNo, name, price, quantity). */
public class CartItem {
    private String sysNo;
    private String productName;
    private String price;
    private int quantity;
    /**
     * Stays 1 unless setStartSaleNumber replaces it.
     */
    private int startSaleNumber = 1;
    private boolean selected;
    private boolean selectable = true;
    private boolean onSale = true;
    private boolean swiped;

    public CartItem(String sysNo, String productName, String price, int quantity, boolean selected, boolean onSale) {
        this.sysNo = sysNo;
        this.productName = productName;
        this.price = price;
        this.quantity = quantity;
        this.selected = selected;
        this.onSale = onSale;
        // An off-sale row can never be selected; no setter changes this later.
        this.selectable = onSale;
    }

    public String getSysNo() {
        return sysNo;
    }

    public String getProductName() {
        return productName;
    }

    public String getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getStartSaleNumber() {
        return startSaleNumber;
    }

    public void setStartSaleNumber(int startSaleNumber) {
        this.startSaleNumber = startSaleNumber;
    }

    /**
     * Returns the same field as isSelected.
     */
    public boolean getIsSelected() {
        return selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public boolean onSale() {
        return onSale;
    }

    public boolean isSwiped() {
        return swiped;
    }

    public void setSwiped(boolean swiped) {
        this.swiped = swiped;
    }
}
