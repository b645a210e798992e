/*
 * Carries one coupon offer for a product detail dialog, and can be passed either by Java
 * serialization or as an Android Parcelable. writeToParcel and the Parcel constructor move the
 * same seven fields in the same order, and CREATOR ties that constructor to the Parcelable
 * machinery.
 */
package com.android.pridador.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ProductDetailDialogCoupon implements Serializable ,Parcelable{
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<ProductDetailDialogCoupon> CREATOR = new Creator<ProductDetailDialogCoupon>() {
        @Override
        public ProductDetailDialogCoupon createFromParcel(Parcel in) {
            return new ProductDetailDialogCoupon(in);
        }

        @Override
        public ProductDetailDialogCoupon[] newArray(int size) {
            return new ProductDetailDialogCoupon[size];
        }
    };
    private String batchNo;
    /**
     * isReceived is an int rather than a boolean and travels through writeInt and readInt, so any
     * int value survives the round trip.
     */
    private int isReceived;
    private String name;
    private String validTime;
    private String conditionMsg;
    private double dedutMoney;
    private String couponCode;



    public String getBatchNo() {
        return batchNo;
    }

    public String getConditionMsg() {
        return conditionMsg;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public double getDedutMoney() {
        return dedutMoney;
    }

    public int getIsReceived() {
        return isReceived;
    }

    public String getName() {
        return name;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setConditionMsg(String conditionMsg) {
        this.conditionMsg = conditionMsg;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setDedutMoney(double dedutMoney) {
        this.dedutMoney = dedutMoney;
    }

    public void setIsReceived(int isReceived) {
        this.isReceived = isReceived;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which matches what is written: only
        // strings, an int and a double.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly; swapping
        // two writes would put, for example, name into batchNo on the receiving side.
        dest.writeString(this.batchNo);
        dest.writeInt(this.isReceived);
        dest.writeString(this.name);
        dest.writeString(this.validTime);
        dest.writeString(this.conditionMsg);
        dest.writeDouble(this.dedutMoney);
        dest.writeString(this.couponCode);
    }

    public ProductDetailDialogCoupon() {
    }

    protected ProductDetailDialogCoupon(Parcel in) {
        this.batchNo = in.readString();
        this.isReceived = in.readInt();
        this.name = in.readString();
        this.validTime = in.readString();
        this.conditionMsg = in.readString();
        this.dedutMoney = in.readDouble();
        this.couponCode = in.readString();
    }
}
