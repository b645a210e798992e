/*
 * Serializable record of presale order details the user may change: receiver name and phone,
 * address, several system numbers kept as strings, a box type and a delivery time index. Getters
 * and setters pass values straight through without checks, so nulls and any numbers are accepted
 * as given.
 */
package com.android.benlai.bean;

import java.io.Serializable;

/**
 * 预售修改订单信息
 */
public class PresaleOrderHasModify implements Serializable {

    /**
     * Unlike the system numbers below, BoxType and DeliveryTimeIndex are ints and default to 0
     * when never set, so an unset delivery time index reads the same as index 0.
     */
    private int BoxType;
    /**
     * 收货人名称
     */
    private String Contect;
    /**
     * 收货人电话
     */
    private String CellPhone;
    /**
     * 地址
     */
    private String Address;
    /**
     * 住户系统编号
     */
    private String DoSysNo;
    /**
     * 区域编号
     */
    private String AreaSysNo;
    /**
     * 街道编号
     */
    private String StreetSysNo;
    /**
     * 配送时间的索引
     */
    private int DeliveryTimeIndex;

    public String getDoSysNo() {
        return DoSysNo;
    }

    public void setDoSysNo(String doSysNo) {
        DoSysNo = doSysNo;
    }

    public String getContect() {
        return Contect;
    }

    public void setContect(String contect) {
        Contect = contect;
    }

    public String getCellPhone() {
        return CellPhone;
    }

    public void setCellPhone(String cellPhone) {
        CellPhone = cellPhone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getAreaSysNo() {
        return AreaSysNo;
    }

    public void setAreaSysNo(String areaSysNo) {
        AreaSysNo = areaSysNo;
    }

    public String getStreetSysNo() {
        return StreetSysNo;
    }

    public void setStreetSysNo(String streetSysNo) {
        StreetSysNo = streetSysNo;
    }

    public int getBoxType() {
        return BoxType;
    }

    public void setBoxType(int boxType) {
        BoxType = boxType;
    }

    public int getDeliveryTimeIndex() {
        return DeliveryTimeIndex;
    }

    public void setDeliveryTimeIndex(int deliveryTimeIndex) {
        DeliveryTimeIndex = deliveryTimeIndex;
    }
}
