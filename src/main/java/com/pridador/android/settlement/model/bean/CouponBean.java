/*
 * Summarizes coupons as a Serializable value: a code, a count, tips, and a used count kept as a
 * string. HomeDeliveryFragment adds an instance as its own row when the order has one.
 */
package com.pridador.android.settlement.model.bean;

import java.io.Serializable;

public class CouponBean implements Serializable {
    private String code;
    /**
     * couponCount is an int, while usedCount below is kept as a String.
     */
    private int couponCount;
    private String tips;
    private String usedCount;

    public String getCode() {
        return code;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public String getTips() {
        return tips;
    }

    public String getUsedCount() {
        return usedCount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setUsedCount(String usedCount) {
        this.usedCount = usedCount;
    }
}
