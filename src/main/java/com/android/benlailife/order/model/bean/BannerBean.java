/*
 * Serializable banner entry that holds an identifier, an image URL and a nested BannerJumpBean
 * with its jump settings. It has plain getters and setters with no validation.
 */
package com.android.benlailife.order.model.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {

    private String sysNo;
    private String imageUrl;
    /**
     * Stays null until it is set, so callers reading getJump must allow for a banner with no jump
     * data.
     */
    private BannerJumpBean jump;

    public String getSysNo() {
        return sysNo;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public BannerJumpBean getJump() {
        return jump;
    }

    public void setJump(BannerJumpBean jump) {
        this.jump = jump;
    }

}
