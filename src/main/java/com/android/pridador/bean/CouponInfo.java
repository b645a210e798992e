/*
 * Holds one coupon's data for display and selection. It is filled field by field through setters,
 * by fastjson using the annotated keys, or by copying from a CouponItemInfo4Center. Two date
 * getters build display text from raw date fields with a fallback source. isShipCoupon is derived
 * from the type string, and showUseBtn from status plus the exchange flag. checked, showCheckBox
 * and isExpand are view state kept alongside the coupon data.
 */
package com.android.pridador.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.android.pridador.tool.StringUtils2;

import java.io.Serializable;

public class CouponInfo implements Serializable {
    public CouponInfo() {
    }

    /**
     * Copies only the fields the source provides. couponID, batchNo, validTimeFrom, validTimeTo,
     * status, canUseGiftCard, checked and showCheckBox keep their defaults of null, 0 or false.
     * Example: a source type whose string form is "2" makes isShipCoupon return true.
     */
    public CouponInfo(CouponInfo4Center.CouponItemInfo4Center info) {
        couponCode = info.getCode();
        couponName = info.getName();
        couponType = String.valueOf(info.getType());
        fromDate = info.getStartDate();
        toDate = info.getEndDate();
        saleAmt = info.getSaleAmt();
        couponAmt = info.getCouponAmt();
        overdue = info.isOverdue();
        isExchange = info.isExchange();
        // couponDesc is read directly from the source's field rather than through a getter.
        couponDesc = info.couponDesc;
        typeName = info.getTypeName();
        // Matches the field default, so every coupon built from this constructor starts collapsed.
        isExpand = false;
    }

    /**
     * Named status values. showUseBtn tests for 1, which neither constant equals, so these two
     * states give false there.
     */
    public static final int STATUS_AVAILABLE = -1;
    public static final int STATUS_UNAVAILABLE = 0;

    /**
     * Fixed so that serialized coupons stay readable; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 2972301912642135311L;

    private String couponID;
    private String couponName;
    private float couponAmt;
    private boolean canUseGiftCard;
    private String couponCode;
    private String batchNo;
    private String validTimeFrom;
    private String validTimeTo;
    private String couponType;
    private String CouponNoUseTip;

    private String fromDate;
    private String toDate;

    private boolean overdue;
    private boolean isExchange;
    private int status;
    private float saleAmt;
    private boolean checked;
    private boolean showCheckBox;
    private String couponDesc;
    private String typeName;
    private boolean isExpand;

    public String getBatchNo() {
        return batchNo;
    }

    public float getCouponAmt() {
        return couponAmt;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public String getCouponID() {
        return couponID;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponNoUseTip() {
        return CouponNoUseTip;
    }

    public String getCouponType() {
        return couponType;
    }

    // Non-numeric dates are returned as they are; numeric ones are formatted, falling back to validTimeFrom
    public String getFromDate() {
        // A null fromDate skips this branch. Text containing any non-digit, such as "long term",
        // is returned unchanged without formatting.
        if (fromDate != null && !TextUtils.isDigitsOnly(fromDate)) {
            return fromDate;
        }
        // At this point fromDate is either all digits or null. If StringUtils2 finds it non-empty
        // it is formatted as yyyy-MM-dd; otherwise validTimeFrom is formatted the same way, and
        // the digit check is not applied to it.
        if (StringUtils2.isNotEmpty(fromDate)) {
            return StringUtils2.formatDate(fromDate, "yyyy-MM-dd");
        } else if (StringUtils2.isNotEmpty(validTimeFrom)) {
            return StringUtils2.formatDate(validTimeFrom, "yyyy-MM-dd");
        }

        // Returns an empty string when neither date source applies.
        return "";
    }

    public float getSaleAmt() {
        return saleAmt;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Uses the same order of checks as getFromDate: toDate first, then validTimeTo as the
     * fallback.
     */
    public String getToDate() {
        if (toDate != null && !TextUtils.isDigitsOnly(toDate)) {
            return toDate;
        }
        if (StringUtils2.isNotEmpty(toDate)) {
            return StringUtils2.formatDate(toDate, "yyyy-MM-dd");
        } else if (StringUtils2.isNotEmpty(validTimeTo)) {
            return StringUtils2.formatDate(validTimeTo, "yyyy-MM-dd");
        }
        return "";
    }

    public String getTypeName() {
        return typeName;
    }

    public String getValidTimeFrom() {
        return validTimeFrom;
    }

    public String getValidTimeTo() {
        return validTimeTo;
    }

    /**
     * fastjson uses the key isCanUseGiftCard for both this getter and its setter. The method
     * names, which differ from the field name, therefore do not affect the JSON key.
     */
    @JSONField(name = "isCanUseGiftCard")
    public boolean isCanUserGiftCard() {
        return canUseGiftCard;
    }

    /**
     * checked is read and written under the JSON key isUse. The getter and setter annotations must
     * match for a round trip to work.
     */
    @JSONField(name = "isUse")
    public boolean isChecked() {
        return checked;
    }

    public boolean isExchange() {
        return isExchange;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * 是否过期
     *
     * @return bool
     */
    public boolean isOverdue() {
        return overdue;
    }

    /**
     * Compares the stored string exactly, so a type of "2" matches but " 2" or null does not.
     */
    public boolean isShipCoupon() {
        return "2".equals(couponType);
    }

    public boolean isShowCheckBox() {
        return showCheckBox;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    @JSONField(name = "isCanUseGiftCard")
    public void setCanUserGiftCard(boolean canUserGiftCard) {
        this.canUseGiftCard = canUserGiftCard;
    }

    @JSONField(name = "isUse")
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCouponAmt(float couponAmt) {
        this.couponAmt = couponAmt;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public void setCouponID(String couponID) {
        this.couponID = couponID;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponNoUseTip(String couponNoUseTip) {
        CouponNoUseTip = couponNoUseTip;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setExchange(boolean exchange) {
        isExchange = exchange;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setOverdue(boolean overdue) {
        this.overdue = overdue;
    }

    public void setSaleAmt(float saleAmt) {
        this.saleAmt = saleAmt;
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setValidTimeFrom(String validTimeFrom) {
        this.validTimeFrom = validTimeFrom;
    }

    public void setValidTimeTo(String validTimeTo) {
        this.validTimeTo = validTimeTo;
    }

    /**
     * True only when status is exactly 1 and isExchange is set; status values -1 and 0 from the
     * constants above give false.
     */
    public boolean showUseBtn() {
        return status == 1 && isExchange;
    }

}
