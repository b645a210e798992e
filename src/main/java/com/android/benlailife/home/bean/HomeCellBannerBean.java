/*
 * Holds the banner of one home cell and is reached through HomeCellBaseBean.getBanner. Its fields
 * match AdvertiseBean except for the time range and checked flag. All members are plain accessors,
 * so fields never set stay null, 0 or false.
 */
package com.android.benlailife.home.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so any change to the fields or non-private methods alters the
 * derived value and breaks deserialization of instances stored before the change.
 */
public class HomeCellBannerBean implements Serializable {
    private String c3Name;
    private String img;
    private int itemType;
    /**
     * The accessors expose this as the needLogin property, while the field name is isNeedLogin.
     */
    private boolean isNeedLogin;
    private int position;
    private String sysNo;
    private String title;
    private int type;
    private String value;

    public String getC3Name() {
        return c3Name;
    }

    public String getImg() {
        return img;
    }

    public int getItemType() {
        return itemType;
    }

    public int getPosition() {
        return position;
    }

    public String getSysNo() {
        return sysNo;
    }

    public String getTitle() {
        return title;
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


    public void setC3Name(String c3Name) {
        this.c3Name = c3Name;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
    public void setNeedLogin(boolean needLogin) {
        isNeedLogin = needLogin;
    }

}
