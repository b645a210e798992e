/*
 * One class describes both levels of the answer by nesting in itself: the top object carries the
 * three group fields, and each group carries its status and its list of CouponItemInfo4Center.
 * Nothing enforces which fields a level fills, so on any instance the others stay null or 0. All
 * members are plain getters and setters without checks.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The coupon centre's answer: the unused, used and expired groups, each a CouponInfo4Center with
 * the status of its coupons and their list.
 */
public class CouponInfo4Center implements Serializable {

    /**
     * An int set per group; no meaning for its values is defined here, and an absent one reads 0.
     */
    private int status;
    /**
     * Stays null when the answer omits it.
     */
    private List<CouponItemInfo4Center> list;
    /**
     * A group missing from the answer stays null, so these getters can return null.
     */
    private CouponInfo4Center unusedList;
    private CouponInfo4Center usedList;
    private CouponInfo4Center expireList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<CouponItemInfo4Center> getList() {
        return list;
    }

    public void setList(List<CouponItemInfo4Center> list) {
        this.list = list;
    }

    public CouponInfo4Center getUnusedList() {
        return unusedList;
    }

    public void setUnusedList(CouponInfo4Center unusedList) {
        this.unusedList = unusedList;
    }

    public CouponInfo4Center getUsedList() {
        return usedList;
    }

    public void setUsedList(CouponInfo4Center usedList) {
        this.usedList = usedList;
    }

    public CouponInfo4Center getExpireList() {
        return expireList;
    }

    public void setExpireList(CouponInfo4Center expireList) {
        this.expireList = expireList;
    }

    /** One coupon of a group. */
    public static class CouponItemInfo4Center implements Serializable {
        private String code;
        private String name;
        private int type;
        private String typeName;
        /**
         * Dates are kept as text; nothing here parses or compares them.
         */
        private String startDate;
        private String endDate;
        /**
         * Amounts are floats, so decimals are held only approximately: 19.9f widened to double
         * reads 19.899999618530273, so shown text needs rounding.
         */
        private float saleAmt;
        private float couponAmt;
        /**
         * Primitives, so a coupon whose answer omits these reads false for both.
         */
        private boolean overdue;
        private boolean exchange;
        /**
         * The description, like every field, may be null when the answer has none.
         */
        String couponDesc;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public float getSaleAmt() {
            return saleAmt;
        }

        public void setSaleAmt(float saleAmt) {
            this.saleAmt = saleAmt;
        }

        public float getCouponAmt() {
            return couponAmt;
        }

        public void setCouponAmt(float couponAmt) {
            this.couponAmt = couponAmt;
        }

        public boolean isOverdue() {
            return overdue;
        }

        public void setOverdue(boolean overdue) {
            this.overdue = overdue;
        }

        public boolean isExchange() {
            return exchange;
        }

        public void setExchange(boolean exchange) {
            this.exchange = exchange;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }
    }
}
