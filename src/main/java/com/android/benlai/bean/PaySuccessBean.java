package com.android.benlai.bean;

import java.io.Serializable;

/**
 * The answer of a paid (or unpaid) order for the pay success page: the order, its amount and type,
 * the payment state and the share coupon the buyer may receive.
 */
public class PaySuccessBean implements Serializable {
    private int payStatus;
    private int orderType;
    private String soId;
    /**
     * Kept as text, as sent; parse it before any arithmetic.
     */
    private String totalAmt;
    private int payTypeSysNo;
    private int sysNo;
    private String soType;
    /**
     * Null when no coupon is shared; check it before reading the tip flag.
     */
    private OrderCoupon reviceShareCoupon;

    /** 1 when the order is paid. */
    public int getPayStatus() {
        return payStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getSoId() {
        return soId;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public int getPayTypeSysNo() {
        return payTypeSysNo;
    }

    public int getSysNo() {
        return sysNo;
    }

    public String getSoType() {
        return soType;
    }

    /**
     * May return null; see the field.
     */
    public OrderCoupon getReviceShareCoupon() {
        return reviceShareCoupon;
    }

    /** The coupon shared with the buyer after payment. */
    public static class OrderCoupon implements Serializable {
        /**
         * A string compared with "1", not a number, so "01" or "true" do not count.
         */
        private String isShowNewCustomerTip;

        /** "1" when the new-customer tip is shown with it. */
        public String getIsShowNewCustomerTip() {
            return isShowNewCustomerTip;
        }
    }
}
