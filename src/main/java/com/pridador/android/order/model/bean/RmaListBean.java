/*
 * Describes one product line listed for RMA: order id, order and product system numbers, product
 * name, image and a returnable quantity, as a serializable record of bare accessors with no
 * checks.
 */
package com.pridador.android.order.model.bean;

import java.io.Serializable;

public class RmaListBean implements Serializable {

    /**
     * An int, so an unset count reads as 0, the same as a product with nothing left to return.
     */
    private int canReturnQuantity;
    private String imageUrl;
    private String orderId;
    /**
     * Stored as a String, while the other RMA beans hold their sysNo fields as int; moving a value
     * between them needs Integer.parseInt or similar, which throws NumberFormatException on null
     * or non-numeric text.
     */
    private String orderSysNo;
    private String productName;
    private String productSysNo;

    public int getCanReturnQuantity() {
        return canReturnQuantity;
    }

    public void setCanReturnQuantity(int canReturnQuantity) {
        this.canReturnQuantity = canReturnQuantity;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderSysNo() {
        return orderSysNo;
    }

    public void setOrderSysNo(String orderSysNo) {
        this.orderSysNo = orderSysNo;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductSysNo() {
        return productSysNo;
    }

    public void setProductSysNo(String productSysNo) {
        this.productSysNo = productSysNo;
    }
}
