package com.android.benlai.bean;

import java.io.Serializable;

/** A gift product of an order, as OrderGiftListDetailFragment lists it (name and quantity). */
public class GiftListProductBean implements Serializable {
    /**
     * The setters let the list be built from data that did not come as this bean.
     */
    private String productName;
    private int quantity;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
