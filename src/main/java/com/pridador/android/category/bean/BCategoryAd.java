/*
 * Holds one advertisement record as seven plain fields, each with a getter and setter that neither
 * checks nor changes the value. It is Serializable, which lets it be written out as the ad field
 * of BCategorySearch.
 */
package com.pridador.android.category.bean;

import java.io.Serializable;

public class BCategoryAd implements Serializable {

    private String activityNo;
    private String img;
    /**
     * Stays false until it is set.
     */
    private boolean needLogin;
    private String saleChannelSysNo;
    private String sysNo;
    private String v1;
    /**
     * Stays 0 until it is set; its accessors are named getvType and setvType, with a lowercase
     * "v".
     */
    private int vType;

    public String getActivityNo() {
        return activityNo;
    }

    public String getImg() {
        return img;
    }

    public String getSaleChannelSysNo() {
        return saleChannelSysNo;
    }

    public String getSysNo() {
        return sysNo;
    }

    public String getV1() {
        return v1;
    }

    public int getvType() {
        return vType;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public void setSaleChannelSysNo(String saleChannelSysNo) {
        this.saleChannelSysNo = saleChannelSysNo;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public void setV1(String v1) {
        this.v1 = v1;
    }

    public void setvType(int vType) {
        this.vType = vType;
    }
}
