package com.android.pridador.bean;

import java.io.Serializable;

/**
 * The delivery address shown on the cart, product and settlement pages (kept in the preference
 * store under "distribute_address"): its number ("-1" for a location not saved as an address),
 * area and city, the short address and the full address text.
 */
public class DisplayAddressBean implements Serializable {

    /**
     * "-1" marks a picked location that is not a saved address, so check it before treating the
     * number as a saved address.
     */
    private String sysNo;
    private int areaId;
    private int cityId;
    private int streetId;
    private String address;
    private String fullAddressStr;

    public String getSysNo() {
        return sysNo;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getStreetId() {
        return streetId;
    }

    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFullAddressStr() {
        return fullAddressStr;
    }

    public void setFullAddressStr(String fullAddressStr) {
        this.fullAddressStr = fullAddressStr;
    }
}
