/*
 * Carries a price, two product identifiers and a quantity as one Serializable value, with plain
 * getters and setters over capitalized fields.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class ProductAddCartInfo implements Serializable {
    private String Price;
    private String ProductID;
    private String ProductSysNo;
    /**
     * The quantity is a plain int with no bounds check, so zero or negative values are stored as
     * given.
     */
    private int Qty;

    public String getPrice() {
        return Price;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getProductSysNo() {
        return ProductSysNo;
    }

    public int getQty() {
        return Qty;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public void setProductSysNo(String productSysNo) {
        ProductSysNo = productSysNo;
    }

    public void setQty(int qty) {
        Qty = qty;
    }
}
