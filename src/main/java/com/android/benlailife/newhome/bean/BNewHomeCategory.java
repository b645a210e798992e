/*
 * Observable, serializable category entry holding a display name, a String sysNo, a position, a
 * background color or image, and check and light-mode flags. Only setLightMode and setCheck call
 * notifyPropertyChanged, so data-bound views refresh by themselves only for those two properties.
 * Changes made through the other setters show up only when the binding is evaluated again for some
 * other reason.
 */
package com.android.benlailife.newhome.bean;

import androidx.databinding.BaseObservable;

import com.android.benlailife.newhome.BindingIds;

import java.io.Serializable;

public class BNewHomeCategory extends BaseObservable implements Serializable {

    private String name;
    private boolean check;
    private String sysNo;
    private int position;

    private String bgColor;
    private String bgImg;
    private boolean lightMode;

    public boolean isLightMode() {
        return lightMode;
    }

    public void setLightMode(boolean lightMode) {
        this.lightMode = lightMode;
        // Fires the lightMode change event on every call, even when the value has not changed, so
        // bound expressions read isLightMode() again.
        notifyPropertyChanged(BindingIds.lightMode);
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSysNo() {
        return sysNo;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        // Also fires on every call, with no check for an unchanged value, so bound views read
        // isCheck() again.
        notifyPropertyChanged(BindingIds.check);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
