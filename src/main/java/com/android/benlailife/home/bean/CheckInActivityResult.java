/*
 * Carries the coupon amount, coupon description and condition message as three independent
 * strings. Unset strings stay null.
 */
package com.android.benlailife.home.bean;

import java.io.Serializable;

public class CheckInActivityResult implements Serializable {

    /**
     * A fixed serialVersionUID lets instances serialized earlier still deserialize after
     * compatible field additions.
     */
    private static final long serialVersionUID = -2958535103443941472L;
    private String couponAmt;
    private String couponDesc;
    private String conditionMsg;

    public String getCouponAmt() {
        return couponAmt;
    }

    public void setCouponAmt(String couponAmt) {
        this.couponAmt = couponAmt;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public String getConditionMsg() {
        return conditionMsg;
    }

    public void setConditionMsg(String conditionMsg) {
        this.conditionMsg = conditionMsg;
    }
}
