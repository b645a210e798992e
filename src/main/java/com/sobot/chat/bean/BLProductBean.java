/*
 * Holds one product line, with price, image, name, product number and quantity, through accessors
 * that store and return values unchanged.
 */
package com.sobot.chat.bean;

import java.io.Serializable;

public class BLProductBean implements Serializable {

    private String price;
    private String productImg;
    private String productName;
    /**
     * These Integers are boxed and null when unset, so unboxing quantity or productSysNo into int
     * arithmetic throws NullPointerException.
     */
    private Integer productSysNo;
    private Integer quantity;

    public String getPrice() {
        return price;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getProductSysNo() {
        return productSysNo;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSysNo(Integer productSysNo) {
        this.productSysNo = productSysNo;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }
}
