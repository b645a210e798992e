/*
 * Holds one banner: its image url, a string system number and a nested BannerJumpBean with the
 * jump data.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {


    /**
     * imageUrl : string
     * jump : {"type":6,"value":"2099","productBasicSysNo":"107682","activityNo":"67","saleChannel":0,"needLogin":false,"needJump":true}
     * sysNo : 6
     */

    private String imageUrl;
    /**
     * jump is null until it is set, so a reader must check it before reading its fields.
     */
    private BannerJumpBean jump;
    private String sysNo;

    public String getImageUrl() {
        return imageUrl;
    }

    public BannerJumpBean getJump() {
        return jump;
    }

    public String getSysNo() {
        return sysNo;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJump(BannerJumpBean jump) {
        this.jump = jump;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

}
