/*
 * Carries one shipment's tracking details: status, courier contact, optional map points, product
 * thumbnails and a list of timeline entries held as LogicListBean. Values come in through the
 * setters or the parcel constructor and go out through the getters. To cross an Android Parcel,
 * writeToParcel writes fields in a fixed order and the protected constructor reads them back in
 * that same order, while CREATOR hands that constructor to the framework; timeline entries travel
 * through their own parcel methods, called once per entry by the typed-list calls.
 */
package com.android.benlailife.order.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LogisticsBean  implements Parcelable {

    private int doSysNo;
    private String waybillNo;
    private String statusName;
    private int status;
    private String courierAvatar;//配送员头像
    private String shipTypeName;//配送方式,例如 夜间配，闪送达
    private String sendContact;//配送员称呼
    private String sendCellPhone;//配送员的手机号
    private LatLngBean warehouseLocation;//云仓经纬度,可空
    private LatLngBean addressLocation;//地址经纬度,可空
    private String boxId;
    private String estimatedArrivalTime;
    /**
     * Boxed Boolean, so it stays null when never set, unlike the int fields that fall back to 0; a
     * caller that unboxes getShowSign() straight into a boolean throws NullPointerException on
     * null.
     */
    private Boolean showSign;
    /**
     * 配送员配送中的点位
     */
    private LatLngBean courierLocation;

    private int productTotalNum;
    /**
     * The setter stores the caller's list itself, not a copy, so later edits through either
     * reference show up in both places.
     */
    private List<String> productImage;
    /**
     * Ordered timeline entries; each element is written and read through LogicListBean's own
     * writeToParcel and CREATOR.
     */
    private List<LogicListBean> logicList;

    public LatLngBean getAddressLocation() {
        return addressLocation;
    }

    public String getBoxId() {
        return boxId;
    }

    public String getCourierAvatar() {
        return courierAvatar;
    }

    public LatLngBean getCourierLocation() {
        return courierLocation;
    }

    public int getDoSysNo() {
        return doSysNo;
    }

    public String getEstimatedArrivalTime() {
        return estimatedArrivalTime;
    }

    public List<LogicListBean> getLogicList() {
        return logicList;
    }

    public List<String> getProductImage() {
        return productImage;
    }

    public int getProductTotalNum() {
        return productTotalNum;
    }

    public String getSendCellPhone() {
        return sendCellPhone;
    }

    public String getSendContact() {
        return sendContact;
    }

    public String getShipTypeName() {
        return shipTypeName;
    }

    public Boolean getShowSign() {
        return showSign;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public LatLngBean getWarehouseLocation() {
        return warehouseLocation;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setAddressLocation(LatLngBean addressLocation) {
        this.addressLocation = addressLocation;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public void setCourierAvatar(String courierAvatar) {
        this.courierAvatar = courierAvatar;
    }

    public void setCourierLocation(LatLngBean courierLocation) {
        this.courierLocation = courierLocation;
    }

    public void setDoSysNo(int doSysNo) {
        this.doSysNo = doSysNo;
    }

    public void setEstimatedArrivalTime(String estimatedArrivalTime) {
        this.estimatedArrivalTime = estimatedArrivalTime;
    }

    public void setLogicList(List<LogicListBean> logicList) {
        this.logicList = logicList;
    }

    public void setProductImage(List<String> productImage) {
        this.productImage = productImage;
    }

    public void setProductTotalNum(int productTotalNum) {
        this.productTotalNum = productTotalNum;
    }

    public void setSendCellPhone(String sendCellPhone) {
        this.sendCellPhone = sendCellPhone;
    }

    public void setSendContact(String sendContact) {
        this.sendContact = sendContact;
    }

    public void setShipTypeName(String shipTypeName) {
        this.shipTypeName = shipTypeName;
    }

    public void setShowSign(Boolean showSign) {
        this.showSign = showSign;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setWarehouseLocation(LatLngBean warehouseLocation) {
        this.warehouseLocation = warehouseLocation;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    /**
     * Leaves all fields at their Java defaults, 0 for the ints and null for the rest, so the
     * object is filled afterwards through the setters.
     */
    public LogisticsBean() {
    }



    public static class LogicListBean implements Parcelable {
            /**
             * Allowed values for type; an entry built by the no-arg constructor has type 0 until
             * setType is called.
             */
            public static final int TOP=1;
            public static final int NORMAL=2;
            public static final int BOTTOM=3;
        /**
         * type : TOP, NORMAL 或 BOTTOM
         */

        private int type;
        private String time;
        private String message;
        private String orderSysNo;
        private String estimatedArrivalTime;

        public String getEstimatedArrivalTime() {
            return estimatedArrivalTime;
        }

        public String getMessage() {
            return message;
        }

        public String getOrderSysNo() {
            return orderSysNo;
        }

        public String getTime() {
            return time;
        }

        public int getType() {
            return type;
        }

        public void setEstimatedArrivalTime(String estimatedArrivalTime) {
            this.estimatedArrivalTime = estimatedArrivalTime;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setOrderSysNo(String orderSysNo) {
            this.orderSysNo = orderSysNo;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setType(int type) {
            this.type = type;
        }

        public LogicListBean() {
        }

        /**
         * Returns 0 because the flattened entry holds only an int and strings, with no file
         * descriptors to report.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeString(this.time);
            dest.writeString(this.message);
            dest.writeString(this.orderSysNo);
        }

        /**
         * Reads the four values back in the order writeToParcel wrote them; swapping two reads
         * would put, for example, the message text into time.
         */
        protected LogicListBean(Parcel in) {
            this.type = in.readInt();
            this.time = in.readString();
            this.message = in.readString();
            this.orderSysNo = in.readString();
        }

        /**
         * Android looks up this public static field named CREATOR when unparcelling, and
         * LogisticsBean passes it to createTypedArrayList to rebuild logicList.
         */
        public static final Creator<LogicListBean> CREATOR = new Creator<LogicListBean>() {
            @Override
            public LogicListBean createFromParcel(Parcel source) {
                return new LogicListBean(source);
            }

            @Override
            public LogicListBean[] newArray(int size) {
                return new LogicListBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.doSysNo);
        dest.writeString(this.waybillNo);
        dest.writeString(this.statusName);
        dest.writeInt(this.status);
        dest.writeString(this.shipTypeName);
        dest.writeString(this.courierAvatar);
        dest.writeString(this.sendContact);
        dest.writeString(this.sendCellPhone);
        // The three locations may be null; writeParcelable then writes a null marker that
        // readParcelable turns back into null, otherwise it writes the class name followed by the
        // object's own fields.
        dest.writeParcelable(this.warehouseLocation, flags);
        dest.writeParcelable(this.courierLocation, flags);
        dest.writeParcelable(this.addressLocation, flags);
        dest.writeInt(this.productTotalNum);
        // A null list comes back as null from createStringArrayList and an empty list as an empty
        // ArrayList.
        dest.writeStringList(this.productImage);
        // writeTypedList stores no class names, only each entry's own fields, which is why the
        // reader must be given LogicListBean.CREATOR explicitly.
        dest.writeTypedList(this.logicList);
    }

    /**
     * Rebuilds the object by reading in the exact order writeToParcel wrote; one read out of step
     * shifts every following value into the wrong field.
     */
    protected LogisticsBean(Parcel in) {
        this.doSysNo = in.readInt();
        this.waybillNo = in.readString();
        this.statusName = in.readString();
        this.status = in.readInt();
        this.shipTypeName = in.readString();
        this.courierAvatar = in.readString();
        this.sendContact = in.readString();
        this.sendCellPhone = in.readString();
        // LatLngBean's class loader is used to resolve the class name that writeParcelable
        // recorded, so the nested object can be instantiated.
        this.warehouseLocation = in.readParcelable(LatLngBean.class.getClassLoader());
        this.courierLocation = in.readParcelable(LatLngBean.class.getClassLoader());
        this.addressLocation = in.readParcelable(LatLngBean.class.getClassLoader());
        this.productTotalNum = in.readInt();
        this.productImage = in.createStringArrayList();
        this.logicList = in.createTypedArrayList(LogicListBean.CREATOR);
    }

    public static final Creator<LogisticsBean> CREATOR = new Creator<LogisticsBean>() {
        @Override
        public LogisticsBean createFromParcel(Parcel source) {
            return new LogisticsBean(source);
        }

        @Override
        public LogisticsBean[] newArray(int size) {
            return new LogisticsBean[size];
        }
    };
}
