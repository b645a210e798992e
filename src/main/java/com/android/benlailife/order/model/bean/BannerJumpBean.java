/*
 * Serializable holder for a banner's jump settings: two flags, an integer type, a string value, an
 * activity number, a product number and a sales channel. It has only plain getters and setters,
 * and nothing here interprets the values.
 */
package com.android.benlailife.order.model.bean;

import java.io.Serializable;

public class BannerJumpBean implements Serializable {

    /**
     * The boolean fields start out false and the int fields start out 0. A bean whose fields were
     * never set therefore reports isNeedJump() as false and getType() as 0.
     */
    private boolean needJump;
    private boolean needLogin;
    private int type;
    /**
     * The value is kept as a plain string. Nothing here parses it or checks it against type.
     */
    private String value;
    private String activityNo;
    private String productBasicSysNo;
    private int saleChannel;

    public boolean isNeedJump() {
        return needJump;
    }

    public void setNeedJump(boolean needJump) {
        this.needJump = needJump;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getActivityNo() {
        return activityNo;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public String getProductBasicSysNo() {
        return productBasicSysNo;
    }

    public void setProductBasicSysNo(String productBasicSysNo) {
        this.productBasicSysNo = productBasicSysNo;
    }

    public int getSaleChannel() {
        return saleChannel;
    }

    public void setSaleChannel(int saleChannel) {
        this.saleChannel = saleChannel;
    }

}
