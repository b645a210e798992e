/*
 * Carries one single-product coupon from the product detail data: a batch number and the promotion
 * text shown for it, both stored as plain strings.
 */
package com.android.pridador.bean;

import java.io.Serializable;

/**
 * 单品优惠劵
 *
 */
public class ProductDetailCoupon implements Serializable {

    private String batchNo;
    private String promotionMsg;

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getPromotionMsg() {
        return promotionMsg;
    }

    public void setPromotionMsg(String promotionMsg) {
        this.promotionMsg = promotionMsg;
    }
}
