/*
 * Holds one entry of an address list as read through Gson. It has int ids for province, city,
 * area, street and website, a String sysNo, contact and address text, a type code and a default
 * flag. Under Gson's default naming each field maps to the JSON key of the same name;
 * defaultSelect is the one exception.
 */
package com.android.pridador.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressListBean implements Serializable {
    private int areaSysNo;
    private int citySysNo;
    private int provinceSysNo;
    private int webSiteSysNo;
    private String address;
    private String contact;
    private String phone;
    private String fullAddress;
    private String warningTips;
    private String fullAreaName;
    /**
     * Unlike the other ids this one is a String, so comparing it with an int id needs a
     * conversion.
     */
    private String sysNo;
    private int type;
    /**
     * Primitive int, so a missing key reads as 0, unlike the nullable Integer street id in
     * AddressAnalysisBean.
     */
    private int streetSysNo;
    /**
     * "default" is a Java keyword and cannot be a field name, so this maps the JSON key "default"
     * to defaultSelect for both reading and writing; if the key is absent the flag stays false.
     */
    @SerializedName("default")
    private boolean defaultSelect;

    public String getAddress() {
        return address;
    }

    public int getAreaSysNo() {
        return areaSysNo;
    }

    public int getCitySysNo() {
        return citySysNo;
    }

    public String getContact() {
        return contact;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getFullAreaName() {
        return fullAreaName;
    }

    public String getPhone() {
        return phone;
    }

    public int getProvinceSysNo() {
        return provinceSysNo;
    }

    public int getStreetSysNo() {
        return streetSysNo;
    }

    public String getSysNo() {
        return sysNo;
    }

    public int getType() {
        return type;
    }

    public String getWarningTips() {
        return warningTips;
    }

    public int getWebSiteSysNo() {
        return webSiteSysNo;
    }

    /**
     * Gson reads the field directly, so this getter's name plays no part in the JSON key.
     */
    public boolean isDefaultSelect() {
        return defaultSelect;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaSysNo(int areaSysNo) {
        this.areaSysNo = areaSysNo;
    }

    public void setCitySysNo(int citySysNo) {
        this.citySysNo = citySysNo;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDefaultSelect(boolean defaultSelect) {
        this.defaultSelect = defaultSelect;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setFullAreaName(String fullAreaName) {
        this.fullAreaName = fullAreaName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvinceSysNo(int provinceSysNo) {
        this.provinceSysNo = provinceSysNo;
    }

    public void setStreetSysNo(int streetSysNo) {
        this.streetSysNo = streetSysNo;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWarningTips(String warningTips) {
        this.warningTips = warningTips;
    }

    public void setWebSiteSysNo(int webSiteSysNo) {
        this.webSiteSysNo = webSiteSysNo;
    }
}
