/*
 * Holds one coupon's display data as a mutable serializable bean. Each field has a plain getter
 * and setter with no checks or conversion, so whatever a caller or a deserializer stores is
 * returned unchanged.
 */
package com.sobot.chat.bean;

import java.io.Serializable;

public class BLCouponBean implements Serializable {

    /**
     * Amounts are kept as text, and nothing here parses or validates them, so any formatting or
     * arithmetic is left to callers.
     */
    private String couponAmt;
    private int couponType;
    private String endDate;
    private String saleAmt;
    /**
     * This flag is a boxed Boolean, so it stays null until set, and unboxing it in an if or with !
     * throws NullPointerException.
     */
    private Boolean showMore;
    /**
     * Primitive ints default to 0 when never set, so a stored 0 cannot be told apart from a
     * missing value.
     */
    private int sobotType;
    private int source;
    /**
     * Start and end dates are plain strings, and no order between them is checked.
     */
    private String startDate;
    private String title;
    private String typeName;

    public String getCouponAmt() {
        return couponAmt;
    }

    public int getCouponType() {
        return couponType;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getSaleAmt() {
        return saleAmt;
    }

    public Boolean getShowMore() {
        return showMore;
    }

    public int getSobotType() {
        return sobotType;
    }

    public int getSource() {
        return source;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setCouponAmt(String couponAmt) {
        this.couponAmt = couponAmt;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setSaleAmt(String saleAmt) {
        this.saleAmt = saleAmt;
    }

    public void setShowMore(Boolean showMore) {
        this.showMore = showMore;
    }

    public void setSobotType(int sobotType) {
        this.sobotType = sobotType;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
