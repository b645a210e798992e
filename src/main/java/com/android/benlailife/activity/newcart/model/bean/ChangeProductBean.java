/*
 * Carries the identifiers and quantity of one product: product, sale channel and channel numbers
 * as strings, an integer quantity and product type, and a showDetail flag. The six-argument
 * constructor is the only constructor, so every instance starts with all six values supplied by
 * the caller, and the setters can overwrite them afterwards.
 */
package com.android.benlailife.activity.newcart.model.bean;

import java.io.Serializable;

public class ChangeProductBean implements Serializable {
    /**
     * productBasicSysNo : 176450
     */
    private String productBasicSysNo;

    /**
     * Assigns each argument to the field of the same name; no argument is checked, so null strings
     * or a zero or negative quantity are stored as given. Declaring this constructor also means
     * the class has no no-argument constructor.
     */
    public ChangeProductBean(String productBasicSysNo, String saleChannelSysNo, String channelSysNo, int quantity, int productType, boolean showDetail) {
        this.productBasicSysNo = productBasicSysNo;
        this.saleChannelSysNo = saleChannelSysNo;
        this.channelSysNo = channelSysNo;
        this.quantity = quantity;
        this.productType = productType;
        this.showDetail = showDetail;
    }

    /**
     * saleChannelSysNo : 5230
     */
    private String saleChannelSysNo;
    /**
     * channelSysNo : short
     */
    private String channelSysNo;
    /**
     * quantity : 1
     */
    private int quantity;
    /**
     * productType : 0
     */
    private int productType;

    private boolean showDetail;

    public String getChannelSysNo() {
        return channelSysNo;
    }

    public String getProductBasicSysNo() {
        return productBasicSysNo;
    }

    public int getProductType() {
        return productType;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSaleChannelSysNo() {
        return saleChannelSysNo;
    }

    public boolean isShowDetail() {
        return showDetail;
    }

    public void setChannelSysNo(String channelSysNo) {
        this.channelSysNo = channelSysNo;
    }

    public void setProductBasicSysNo(String productBasicSysNo) {
        this.productBasicSysNo = productBasicSysNo;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSaleChannelSysNo(String saleChannelSysNo) {
        this.saleChannelSysNo = saleChannelSysNo;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }
}
