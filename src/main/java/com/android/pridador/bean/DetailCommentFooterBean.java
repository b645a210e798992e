/*
 * Holds a single product identifier string, set at construction and replaceable later, and is
 * Serializable so it can be passed or stored whole.
 */
package com.android.pridador.bean;

import java.io.Serializable;

/**
 * 商品详情评论footer
 */
public class DetailCommentFooterBean implements Serializable {

    /**
     * Kept as a String, so any identifier format passes through unchanged.
     */
    private String productBasicSysNo;

    public DetailCommentFooterBean(String productBasicSysNo) {
        this.productBasicSysNo = productBasicSysNo;
    }

    public String getProductBasicSysNo() {
        return productBasicSysNo;
    }

    public void setProductBasicSysNo(String productBasicSysNo) {
        this.productBasicSysNo = productBasicSysNo;
    }
}
