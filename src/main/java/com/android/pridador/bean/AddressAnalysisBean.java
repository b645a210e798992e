/*
 * Holds one address split into parts: receiver name and phone, then province, city and district,
 * each as an int id and a name, then an optional street and the detail text. Only plain accessors
 * exist, and nothing keeps an id and its name in step; each is set on its own.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class AddressAnalysisBean implements Serializable {

    /**
     * 收件人
     */
    private String receiverName;
    /**
     * 收件人电话
     */
    private String phone;
    /**
     * 省份 ID
     */
    private int provinceSysno;
    /**
     * 城市 ID
     */
    private int citySysno;

    /**
     * 区 ID
     */
    private int districtSysno;

    /**
     * 省名称
     */
    private String provinceName;
    /**
     * 城市名称
     */
    private String cityName;

    /**
     * 区名称
     */
    private String districtName;

    /**
     * 街道Id
     */
    private Integer streetSysNo;

    /**
     * 街道名称
     */
    private String streetName;

    /**
     * 详细地址
     */
    private String addressName;

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Province, city and district ids are primitive ints, so an id that was never set reads as 0,
     * not null.
     */
    public int getCitySysno() {
        return citySysno;
    }

    public void setCitySysno(int citySysno) {
        this.citySysno = citySysno;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public int getDistrictSysno() {
        return districtSysno;
    }

    public void setDistrictSysno(int districtSysno) {
        this.districtSysno = districtSysno;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getProvinceSysno() {
        return provinceSysno;
    }

    public void setProvinceSysno(int provinceSysno) {
        this.provinceSysno = provinceSysno;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    /**
     * The street id is an Integer and stays null when no street is set; unboxing a null into an
     * int throws NullPointerException.
     */
    public Integer getStreetSysNo() {
        return streetSysNo;
    }

    /**
     * Accepts null, which is the only way to mark a street as absent here, since the other ids
     * cannot be null.
     */
    public void setStreetSysNo(Integer streetSysNo) {
        this.streetSysNo = streetSysNo;
    }
}
