/*
 * Holds the subscription state shown on a product detail page: a phone number, a notification
 * message, a subscribed flag and a tips text, exposed only through getters and setters.
 */
package com.android.pridador.bean;

public class ProductDetailSubscribe {
    private String cellphone;
    private String hasNotifyMessage;
    /**
     * hasSubscribed is a boolean read through isHasSubscribed, while hasNotifyMessage is a String.
     */
    private boolean hasSubscribed;
    private String productDetailTips;

    public String getCellphone() {
        return cellphone;
    }

    public String getHasNotifyMessage() {
        return hasNotifyMessage;
    }

    public String getProductDetailTips() {
        return productDetailTips;
    }

    public boolean isHasSubscribed() {
        return hasSubscribed;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setHasNotifyMessage(String hasNotifyMessage) {
        this.hasNotifyMessage = hasNotifyMessage;
    }

    public void setHasSubscribed(boolean hasSubscribed) {
        this.hasSubscribed = hasSubscribed;
    }

    public void setProductDetailTips(String productDetailTips) {
        this.productDetailTips = productDetailTips;
    }
}
