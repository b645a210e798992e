/*
 * Serializable holder of an advertisement's image URL, jump URL and a login-required flag, read
 * and written through plain accessors that store values unchecked.
 */
package com.elmeria.rushing.bean;

import java.io.Serializable;

/**
 * 广告
 */
public class BAdvertisements implements Serializable {
    private String imgUrl;
    private String jumpUrl;
    /**
     * 是否需要登录
     */
    private boolean needLogin;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    /**
     * A primitive boolean, so an object that is never set reads as false.
     */
    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }
}
