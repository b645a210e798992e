/*
 * Collects the values sent when an address is created or edited: contact, phone, area, street,
 * building, community, door, coordinates and several flags. Most values are Strings, including ids
 * and coordinates. Only addressSysno, isDefault, addressType, flag and defaultDistribution are
 * ints. A new model starts with addressSysno -1, the other ints at 0 and the Strings null, and it
 * carries these values if it is sent unchanged. The setters store values without any validation.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class AddressRequestModel implements Serializable {

    /**
     * 收货地址系统号
     */
    private int addressSysno = -1;
    /**
     * 收货人
     */
    private String receiveContact;
    /**
     * 收货人手机号码
     */
    private String receiveCellPhone;
    /**
     * 收货地址街道ID
     */
    private String streetSysNo;
    /**
     * 收货人详细地址
     */
    private String receiveAddress;
    /**
     * 收货区域系统号
     */
    private String receiveAreaSysNo;
    /**
     * The explicit 0 is the same as the Java default for an int, so it changes nothing at runtime.
     */
    private int isDefault = 0;
    /**
     * 地址标签
     */
    private int addressType = 0;
    /**
     * 经度
     */
    private String longitude;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 城市ID
     */
    private String cityCode;
    /**
     * 街道名称
     */
    private String streetName;
    /**
     * 楼宇名称
     */
    private String buildingName;

    /**
     * 是否支持最近收货人地址(创建收货人地址时作为参数传入)
     * 0是默认,1则是不支持
     */
    private int flag;

    /**
     * 是否是默认配送地址,1默认，0不默认
     */
    private int defaultDistribution;
    /**
     * 地址属性
     * 如楼，户
     */
    private String addressAttribute;
    /**
     * 详细地址(操作提货点使用 )
     */
    private String tradingName;
    /**
     * 地址区域ID
     */
    private String areaCode;
    /**
     * 门id
     */
    private String doorNo;
    /**
     * 镇街
     */
    private String townStreet;
    /**
     * 小区名称
     */
    private String communityName;

    public String getAddressAttribute() {
        return addressAttribute;
    }

    /**
     * Starts at -1 rather than 0, so a request built without setAddressSysno carries -1; a test
     * for "no id set" has to compare with -1, not 0.
     */
    public int getAddressSysno() {
        return addressSysno;
    }

    /**
     * Starts at 0. Both this field and AddressLabelBean.memberValue are int, so a chosen label's
     * value can be stored here without conversion.
     */
    public int getAddressType() {
        return addressType;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCommunityName() {
        return communityName;
    }

    /**
     * Per its field comment, 1 marks the default delivery address and 0 does not; an unset model
     * sends 0.
     */
    public int getDefaultDistribution() {
        return defaultDistribution;
    }

    public String getDoorNo() {
        return doorNo;
    }

    /**
     * Defaults to 0, which its field comment calls the default case; setting 1 marks the
     * recent-receiver address as not supported.
     */
    public int getFlag() {
        return flag;
    }

    public int getIsDefault() {
        return isDefault;
    }

    /**
     * Coordinates are held as text, so any string is accepted, null included, and parsing is left
     * to whoever reads them.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getReceiveAreaSysNo() {
        return receiveAreaSysNo;
    }

    public String getReceiveCellPhone() {
        return receiveCellPhone;
    }

    public String getReceiveContact() {
        return receiveContact;
    }

    public String getStreetName() {
        return streetName;
    }

    /**
     * The street id is a String here but an Integer in AddressAnalysisBean. String.valueOf on the
     * Integer 12 gives "12", but on a null Integer it gives the text "null", not a null reference.
     */
    public String getStreetSysNo() {
        return streetSysNo;
    }

    public String getTownStreet() {
        return townStreet;
    }

    public String getTradingName() {
        return tradingName;
    }

    public void setAddressAttribute(String addressAttribute) {
        this.addressAttribute = addressAttribute;
    }

    public void setAddressSysno(int addressSysno) {
        this.addressSysno = addressSysno;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setDefaultDistribution(int defaultDistribution) {
        this.defaultDistribution = defaultDistribution;
    }

    public void setDoorNo(String doorNo) {
        this.doorNo = doorNo;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setReceiveAreaSysNo(String receiveAreaSysNo) {
        this.receiveAreaSysNo = receiveAreaSysNo;
    }

    public void setReceiveCellPhone(String receiveCellPhone) {
        this.receiveCellPhone = receiveCellPhone;
    }

    public void setReceiveContact(String receiveContact) {
        this.receiveContact = receiveContact;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setStreetSysNo(String streetSysNo) {
        this.streetSysNo = streetSysNo;
    }

    public void setTownStreet(String townStreet) {
        this.townStreet = townStreet;
    }

    public void setTradingName(String tradingName) {
        this.tradingName = tradingName;
    }
}
