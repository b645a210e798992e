/*
 * Groups the activity number, two product identifiers and the sale channel of a product as
 * Serializable strings, each read and written through a plain accessor with no validation.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class ProductBasicBean implements Serializable {
    /**
     * 活动编号
     */
    private String activityNo;
    /**
     * 商品编号
     */
    private String productBasicSysNo;
    /**
     * 产品编号
     */
    private String productSysNo;
    /**
     * 商品渠道
     */
    private String saleChannel;

    public String getActivityNo() {
        return activityNo;
    }

    public String getProductBasicSysNo() {
        return productBasicSysNo;
    }

    public String getProductSysNo() {
        return productSysNo;
    }

    public String getSaleChannel() {
        return saleChannel;
    }

    /**
     * Every setter here accepts null or an empty string unchanged, and the bean never checks that
     * the identifiers it holds belong together.
     */
    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setProductBasicSysNo(String productBasicSysNo) {
        this.productBasicSysNo = productBasicSysNo;
    }

    public void setProductSysNo(String productSysNo) {
        this.productSysNo = productSysNo;
    }

    public void setSaleChannel(String saleChannel) {
        this.saleChannel = saleChannel;
    }
}
