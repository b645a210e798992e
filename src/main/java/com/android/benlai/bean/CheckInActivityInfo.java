/*
 * Serializable model of a check-in activity: a description, a per-day coupon list and an int
 * today-receive value, each with plain getters and setters. Each coupon entry holds its day,
 * description, amount text, a received flag and a coupon code, all stored as given with no
 * validation.
 */
package com.android.benlai.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Title: In the CheckInActivityInfo
 * Description：签到信息
 */
public class CheckInActivityInfo implements Serializable {
    /**
     * Fixed stream identifier; changing it breaks reading instances serialized with the current
     * value.
     */
    private static final long serialVersionUID = 3158848320948906289L;

    private String activityDesc;

    /**
     * Declared as ArrayList, a Serializable type; null until setList is called.
     */
    private ArrayList<CheckInActivityCoupon> list;

    private int todayReceive;

    public ArrayList<CheckInActivityCoupon> getList() {
        return list;
    }

    public void setList(ArrayList<CheckInActivityCoupon> list) {
        this.list = list;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public int getTodayReceive() {
        return todayReceive;
    }

    public void setTodayReceive(int todayReceive) {
        this.todayReceive = todayReceive;
    }

    //签到优惠券类
    public class CheckInActivityCoupon implements Serializable {

        /**
         * As a non-static inner class, each coupon holds a hidden reference to its enclosing
         * CheckInActivityInfo, needs one to be constructed, and writes it out when serialized.
         */
        private static final long serialVersionUID = 1555975101534780131L;

        /**
         * 第几天
         */
        private String day;

        /**
         * 优惠券描述
         */
        private String couponDesc;
        /**
         * 价格
         */
        private String couponAmt;
        /**
         * 是否领取
         */
        private boolean receive;

        private String couponCode;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }

        public String getCouponAmt() {
            return couponAmt;
        }

        public void setCouponAmt(String couponAmt) {
            this.couponAmt = couponAmt;
        }

        public boolean isReceive() {
            return receive;
        }

        public void setReceive(boolean receive) {
            this.receive = receive;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }
    }

}
