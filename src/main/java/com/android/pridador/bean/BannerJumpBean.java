/*
 * Holds the jump data for a banner: an integer type, a string value, product and activity numbers
 * kept as strings, an integer sale channel, and two flags saying whether login is needed and
 * whether to jump at all.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class BannerJumpBean implements Serializable {
    /**
     * type : 6
     * value : 2099
     * productBasicSysNo : 107682
     * activityNo : 67
     * saleChannel : 0
     * needLogin : false
     * needJump : true
     */

    private int type;
    private String value;
    /**
     * The product and activity numbers are strings even when they hold digits, as in "107682" and
     * "67" from the sample.
     */
    private String productBasicSysNo;
    private String activityNo;
    private int saleChannel;
    private boolean needLogin;
    /**
     * Both flags are false until set, so an object built without them reads as needing no login
     * and making no jump.
     */
    private boolean needJump;

    public String getActivityNo() {
        return activityNo;
    }

    public String getProductBasicSysNo() {
        return productBasicSysNo;
    }

    public int getSaleChannel() {
        return saleChannel;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isNeedJump() {
        return needJump;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setNeedJump(boolean needJump) {
        this.needJump = needJump;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public void setProductBasicSysNo(String productBasicSysNo) {
        this.productBasicSysNo = productBasicSysNo;
    }

    public void setSaleChannel(int saleChannel) {
        this.saleChannel = saleChannel;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }


}
