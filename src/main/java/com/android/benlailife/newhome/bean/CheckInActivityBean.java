/*
 * Serializable coupon summary whose amount, description and condition message are all kept as
 * strings, so no numeric parsing happens here. The explicit serialVersionUID keeps earlier
 * serialized data readable after compatible class changes. Changing the ID makes those streams
 * fail with InvalidClassException.
 */
package com.android.benlailife.newhome.bean;

import java.io.Serializable;

public class CheckInActivityBean implements Serializable {

    private String couponAmt;
    private String couponDesc;
    private String conditionMsg;
    private static final long serialVersionUID = -2958535103443941472L;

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
