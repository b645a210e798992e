/*
 * Carries one note submission: wished ship time, product system number and note text, all held as
 * strings. Unlike GroupProductBean, the product number here is a String, so an int sysNo must be
 * converted before setProductSysNo.
 */
package com.pridador.android.settlement.model.bean;

import java.io.Serializable;

/**
 * 说明：提交备注数据
 */

public class PostNotesBean implements Serializable {

    private String wishShipTime;    // 期望送达时间
    private String productSysNo;    // 商品系统编号
    private String notes;           // 备注

    public String getNotes() {
        return notes;
    }

    public String getProductSysNo() {
        return productSysNo;
    }

    public String getWishShipTime() {
        return wishShipTime;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setProductSysNo(String productSysNo) {
        this.productSysNo = productSysNo;
    }

    public void setWishShipTime(String wishShipTime) {
        this.wishShipTime = wishShipTime;
    }
}
