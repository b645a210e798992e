/*
 * Holds the single top advertisement of a category page as an image, a type, a value, a sysNo and
 * a login flag. These are plain accessors with no logic.
 */
package com.android.benlailife.home.bean;

import java.io.Serializable;

public class HomeCategroyFirstAD implements Serializable {
    private String img;
    /**
     * sysNo is an int here, while AdvertiseBean, HomeCellBannerBean and HomeCellProductBase keep
     * it as a String, so moving values between these beans needs a conversion.
     */
    private int sysNo;
    private int type;
    private String value;
    private boolean isNeedLogin;

    public String getImg() {
        return img;
    }

    public int getSysNo() {
        return sysNo;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
    public boolean isNeedLogin() {
        return isNeedLogin;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setSysNo(int sysNo) {
        this.sysNo = sysNo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
    /**
     * The setter and getter name the property needLogin, but the field is isNeedLogin.
     */
    public void setNeedLogin(boolean isNeedLogin) {
        this.isNeedLogin = isNeedLogin;
    }

}
