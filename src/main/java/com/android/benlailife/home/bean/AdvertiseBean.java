/*
 * Holds one advertisement entry as a mutable, serializable value. Each private field is read and
 * replaced only through its own getter and setter, with no checks. Any field never set stays null,
 * 0 or false. HomeCellBaseBean keeps lists of these entries.
 */
package com.android.benlailife.home.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; changing its
 * fields or non-private methods changes that value, and instances serialized before the change
 * then fail to deserialize.
 */
public class AdvertiseBean implements Serializable {
    private String c3Name;
    /**
     * startTime and endTime are primitive longs, so a value that was never set reads as 0 rather
     * than null.
     */
    private long endTime;
    private String img;
    private int type;
    private String value;
    private String sysNo;
    private int position;
    private String title;
    private int itemType;
    /**
     * The accessors name this property needLogin (isNeedLogin and setNeedLogin), while the field
     * itself is isNeedLogin, so mapping by field name and mapping by bean property see different
     * keys.
     */
    private boolean isNeedLogin;
    private boolean checked;
    private long startTime;

    public String getC3Name() {
        return c3Name;
    }

    public void setC3Name(String c3Name) {
        this.c3Name = c3Name;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getSysNo() {
        return sysNo;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public boolean isNeedLogin() {
        return isNeedLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        isNeedLogin = needLogin;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
