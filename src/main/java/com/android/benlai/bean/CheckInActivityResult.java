/*
 * Serializable result of a check-in claim holding three display strings, the description, the
 * amount text and the condition message, with plain accessors.
 */
package com.android.benlai.bean;

import java.io.Serializable;

/**
 * Title: In the CheckInActivityResult
 * Description：签到结果
 */
public class CheckInActivityResult implements Serializable {
    /**
     * Fixed identifier; keep it unchanged so already serialized results still deserialize.
     */
    private static final long serialVersionUID = -2958535103443941472L;

    /*描述*/
    private String couponDesc;

    /*领取成功价格，例如￥50*/
    private String couponAmt;

    /*文案*/
    private String conditionMsg;


    public String getCouponDesc() {
        return couponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public String getCouponAmt() {
        return couponAmt;
    }

    public void setCouponAmt(String couponAmt) {
        this.couponAmt = couponAmt;
    }

    public String getConditionMsg() {
        return conditionMsg;
    }

    public void setConditionMsg(String conditionMsg) {
        this.conditionMsg = conditionMsg;
    }

}
