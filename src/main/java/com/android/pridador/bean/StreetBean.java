/*
 * Holds one street and its parent district, keeping both the district's sysNo and name. It has
 * only getters and setters, so nothing checks that districtName matches districtSysNo.
 */
package com.android.pridador.bean;

import java.io.Serializable;

/**
 * 排序后，街道信息实体类
 */

public class StreetBean implements Serializable {
    /**
     * DistrictSysNo : 3366
     * SysNo : 39256
     * StreetName : 常更街道1
     * DistrictName : 昌平区
     * AdCode : 232533
     * Status : 0
     */

    private int districtSysNo;
    /**
     * The street's own id, separate from districtSysNo, which links it to the district.
     */
    private int sysNo;
    private String streetName;//街道名
    /**
     * A copy of the district's name kept on each street, as in the sample "昌平区".
     */
    private String districtName;//区/县名
    /**
     * Stored as an int, as in the sample 232533, so any leading zero would be lost.
     */
    private int adCode;
    private int status;

    public int getAdCode() {
        return adCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public int getDistrictSysNo() {
        return districtSysNo;
    }

    public int getStatus() {
        return status;
    }

    public String getStreetName() {
        return streetName;
    }

    public int getSysNo() {
        return sysNo;
    }

    public void setAdCode(int adCode) {
        this.adCode = adCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setDistrictSysNo(int districtSysNo) {
        this.districtSysNo = districtSysNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setSysNo(int sysNo) {
        this.sysNo = sysNo;
    }
}
