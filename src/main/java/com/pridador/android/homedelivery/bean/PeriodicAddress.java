/*
 * Describes one delivery address as read from JSON by Gson. It holds text fields for address,
 * contact, phone and area name, numeric and string system numbers for province, city, area, street
 * and site, and a selected flag. Every member is a plain getter or setter, with no checks.
 */
package com.pridador.android.homedelivery.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PeriodicAddress implements Serializable {

    private String address;
    private String areaSysNo;
    /**
     * Province, city and site numbers are int, while area, street and the address's own sysNo are
     * Strings. Comparing ids of these two kinds needs a conversion first.
     */
    private int citySysNo;
    private String contact;
    private String deliveryDate;
    private String fullAreaName;
    private String phone;
    private int provinceSysNo;
    /**
     * Gson maps this field to the JSON key "default", which is a Java keyword and cannot be a
     * field name. In Java the value is read with isSelected and written with setSelected.
     */
    @SerializedName("default")
    private boolean isSelected;
    /**
     * status and type are plain ints with no named constants here; when the JSON lacks a key, Gson
     * leaves the field at 0.
     */
    private int status;
    private String streetSysNo;
    private String sysNo;
    private int type;
    /**
     * Kept as received and may be null when the JSON has no such key.
     */
    private String warningTips;
    private int webSiteSysNo;

    public String getAddress() {
        return address;
    }

    public String getAreaSysNo() {
        return areaSysNo;
    }

    public int getCitySysNo() {
        return citySysNo;
    }

    public String getContact() {
        return contact;
    }

    public String getDeliveryDate() {
        return deliveryDate;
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

    public int getStatus() {
        return status;
    }

    public String getStreetSysNo() {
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

    public boolean isSelected() {
        return isSelected;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaSysNo(String areaSysNo) {
        this.areaSysNo = areaSysNo;
    }

    public void setCitySysNo(int citySysNo) {
        this.citySysNo = citySysNo;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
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

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStreetSysNo(String streetSysNo) {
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
