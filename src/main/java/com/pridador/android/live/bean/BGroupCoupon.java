/*
 * Serializable bean for one coupon together with the advertising banner that shows it. Each field
 * has a plain getter and setter, with no validation and no derived values.
 */
package com.pridador.android.live.bean;

import java.io.Serializable;

public class BGroupCoupon implements Serializable {
    /**
     * The image URL is stored exactly as given, with no format check.
     */
    private String advertisingImage;   //   广告图片URL
    private int advertisingSysNo;    // 广告代号
    /**
     * advertisingType is a raw int, and nothing here limits it to the three listed codes.
     */
    private int advertisingType;     // 广告类型  10360:普通广告  10361:首屏广告  10362:浮动广告
    /**
     * The amount is held as text, not as a number, so a sum or a comparison with couponSaleAmt
     * needs parsing first.
     */
    private String couponAmt;            // 	优惠面额
    private String couponDesc;           //  优惠券说明
    /**
     * Start and end dates are plain strings with no format enforced here, so comparing dates means
     * parsing them first.
     */
    private String couponEndDate;     // 活动结束日期
    private String couponName;
    private String couponSaleAmt;    //  优惠券价格
    private String couponStartDate;  //  活动开始日期
    /**
     * couponStatus is a raw int, so a new instance starts at 0, which the field's note reads as
     * not yet claimed.
     */
    private int couponStatus;        // 	优惠券领取状态 0 未领取 1 已领取
    /**
     * No code here maps couponType to couponTypeName; the two are set separately and can disagree.
     */
    private int couponType;
    private String couponTypeName;  // 	优惠券类型名
    private String specialUrl;        //   取消时使用的跳转地址
    /**
     * staticSpecialCode and specialUrl are separate strings; neither is derived from the other.
     */
    private String staticSpecialCode; // 	Banner静态化码

    public String getAdvertisingImage() {
        return advertisingImage;
    }

    public int getAdvertisingSysNo() {
        return advertisingSysNo;
    }

    public int getAdvertisingType() {
        return advertisingType;
    }

    public String getCouponAmt() {
        return couponAmt;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public String getCouponEndDate() {
        return couponEndDate;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponSaleAmt() {
        return couponSaleAmt;
    }

    public String getCouponStartDate() {
        return couponStartDate;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public int getCouponType() {
        return couponType;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public String getSpecialUrl() {
        return specialUrl;
    }

    public String getStaticSpecialCode() {
        return staticSpecialCode;
    }

    public void setAdvertisingImage(String advertisingImage) {
        this.advertisingImage = advertisingImage;
    }

    public void setAdvertisingSysNo(int advertisingSysNo) {
        this.advertisingSysNo = advertisingSysNo;
    }

    public void setAdvertisingType(int advertisingType) {
        this.advertisingType = advertisingType;
    }

    public void setCouponAmt(String couponAmt) {
        this.couponAmt = couponAmt;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public void setCouponEndDate(String couponEndDate) {
        this.couponEndDate = couponEndDate;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponSaleAmt(String couponSaleAmt) {
        this.couponSaleAmt = couponSaleAmt;
    }

    public void setCouponStartDate(String couponStartDate) {
        this.couponStartDate = couponStartDate;
    }

    /**
     * Accepts any int, so callers must keep to the 0/1 meaning themselves.
     */
    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setCouponTypeName(String couponTypeName) {
        this.couponTypeName = couponTypeName;
    }

    public void setSpecialUrl(String specialUrl) {
        this.specialUrl = specialUrl;
    }

    public void setStaticSpecialCode(String staticSpecialCode) {
        this.staticSpecialCode = staticSpecialCode;
    }
}
