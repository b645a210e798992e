/*
 * Holds one package's shipping record: courier name, phone and picture, first product image,
 * package id, product count, order id, ship type, status with its name, waybill number and a list
 * of tracking log entries. Each log entry implements MultiItemEntity, so a multi-type list adapter
 * from that library can pick an item layout from getItemType. Entries report NORMAL until
 * setItemType changes them. The outer record and its entries are Serializable together.
 */
package com.android.pridador.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class LogisticsInfo implements Serializable {

    /**
     * Field names start with a capital, while getters like getCourierName give the bean property
     * courierName; any mapping by field name must use the capitalized spelling.
     */
    private String CourierName;
    private String CourierPhone;
    private String CourierPicURL;
    private String FirstProductPicUrl;
    private int PackageID;
    private int ProductNum;
    private String SOID;
    private String ShipTypeName;
    private int ShipTypeSysNo;
    private int Status;
    private String StatusName;
    private String WaybillNo;
    /**
     * Null until set; the getter returns this same list, so changes made through it show up here.
     */
    private List<LogListBean> LogList;

    public String getCourierName() {
        return CourierName;
    }

    public void setCourierName(String CourierName) {
        this.CourierName = CourierName;
    }

    public String getCourierPhone() {
        return CourierPhone;
    }

    public void setCourierPhone(String CourierPhone) {
        this.CourierPhone = CourierPhone;
    }

    public String getCourierPicURL() {
        return CourierPicURL;
    }

    public void setCourierPicURL(String CourierPicURL) {
        this.CourierPicURL = CourierPicURL;
    }

    public String getFirstProductPicUrl() {
        return FirstProductPicUrl;
    }

    public void setFirstProductPicUrl(String FirstProductPicUrl) {
        this.FirstProductPicUrl = FirstProductPicUrl;
    }

    public int getPackageID() {
        return PackageID;
    }

    public void setPackageID(int PackageID) {
        this.PackageID = PackageID;
    }

    public int getProductNum() {
        return ProductNum;
    }

    public void setProductNum(int ProductNum) {
        this.ProductNum = ProductNum;
    }

    /**
     * getSOID gives the bean property SOID rather than sOID, because JavaBeans keeps a name
     * unchanged when its first two letters are capitals.
     */
    public String getSOID() {
        return SOID;
    }

    public void setSOID(String SOID) {
        this.SOID = SOID;
    }

    public String getShipTypeName() {
        return ShipTypeName;
    }

    public void setShipTypeName(String ShipTypeName) {
        this.ShipTypeName = ShipTypeName;
    }

    public int getShipTypeSysNo() {
        return ShipTypeSysNo;
    }

    public void setShipTypeSysNo(int ShipTypeSysNo) {
        this.ShipTypeSysNo = ShipTypeSysNo;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }

    public String getWaybillNo() {
        return WaybillNo;
    }

    public void setWaybillNo(String WaybillNo) {
        this.WaybillNo = WaybillNo;
    }

    public List<LogListBean> getLogList() {
        return LogList;
    }

    public void setLogList(List<LogListBean> LogList) {
        this.LogList = LogList;
    }

    /**
     * Tracking log entry. Beyond its data, it carries a list item type that the adapter reads
     * through getItemType.
     */
    public static class LogListBean implements Serializable,MultiItemEntity {
        /**
         * Item type values returned by getItemType: 0 for a normal row and 1 for a top row.
         */
        public static final int NORMAL=0;
        public static final int TOP=1;

        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * Starts as NORMAL, so an entry reports TOP only after setItemType(TOP) is called on it.
         */
        private int itemType=NORMAL;
        private String message;
        private int sort;
        private String time;
        private int version;

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }
}
