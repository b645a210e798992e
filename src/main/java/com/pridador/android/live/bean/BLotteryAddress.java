/*
 * Data-binding model for a delivery address form. Each setter for name, mobile or address first
 * recomputes enable and then notifies its own field, so views bound to enable see the result of
 * every edit.
 */
package com.pridador.android.live.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.android.pridador.tool.StringUtils2;
import com.pridador.android.live.BR;

public class BLotteryAddress extends BaseObservable {

    /**
     * name : 收货人
     * mobile : 手机号
     * address : 收货地址
     */

    private String name;
    private String mobile;
    private String address;
    /**
     * enable is a Boolean object and stays null until the first setter runs, so getEnable can
     * return null.
     */
    private Boolean enable;

    public String getAddress() {
        return address;
    }

    public Boolean getEnable() {
        return enable;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public void setAddress(String address) {
        this.address = address;
        // enable becomes true only when all three fields are non-empty and the mobile number
        // passes StringUtils2.isMobile.
        setEnable(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(mobile) &&StringUtils2.isMobile( mobile) && !TextUtils.isEmpty(address));
        notifyPropertyChanged(BR.address);
    }

    /**
     * The other three setters call this method, so any value set directly here is replaced on the
     * next field edit.
     */
    public void setEnable(Boolean enable) {
        this.enable = enable;
        notifyPropertyChanged(BR.enable);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        // The check uses the other fields as they stand, so setting a valid mobile while name is
        // "A" and address is empty still gives false.
        setEnable(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(mobile) &&StringUtils2.isMobile( mobile) && !TextUtils.isEmpty(address));

        notifyPropertyChanged(BR.mobile);
    }

    public void setName(String name) {
        this.name = name;
        setEnable(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(mobile) &&StringUtils2.isMobile( mobile) && !TextUtils.isEmpty(address));
        notifyPropertyChanged(BR.name);
    }
}
