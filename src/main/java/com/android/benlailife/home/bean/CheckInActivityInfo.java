/*
 * Describes a check-in activity together with the list of its coupon entries. Each entry is a
 * CheckInActivityCoupon. Both classes are plain serializable holders with getters and setters and
 * no logic, so an unset list is null rather than empty. Each coupon carries its own receive flag,
 * and the status and todayReceive ints sit on the outer object.
 */
package com.android.benlailife.home.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CheckInActivityInfo implements Serializable {

    /**
     * The explicit serialVersionUID keeps previously serialized instances readable after
     * compatible edits such as adding a field; it has to stay unchanged unless old data is meant
     * to be rejected.
     */
    private static final long serialVersionUID = 3158848320948906289L;
    private String supplyTimeLimit;
    private String targetUrl;
    private int status;
    private String activityDesc;
    /**
     * Declared as ArrayList rather than List, so setList accepts only an ArrayList or a subclass.
     */
    private ArrayList<CheckInActivityCoupon> list;
    private int todayReceive;

    public String getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public ArrayList<CheckInActivityCoupon> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show through getList.
     */
    public void setList(ArrayList<CheckInActivityCoupon> list) {
        this.list = list;
    }

    public String getSupplyTimeLimit() {
        return supplyTimeLimit;
    }

    public void setSupplyTimeLimit(String supplyTimeLimit) {
        this.supplyTimeLimit = supplyTimeLimit;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTodayReceive() {
        return todayReceive;
    }

    public void setTodayReceive(int todayReceive) {
        this.todayReceive = todayReceive;
    }

    /**
     * Being a non-static inner class, each coupon holds a reference to an enclosing
     * CheckInActivityInfo. It can only be created through such an instance, and serializing a
     * coupon also writes that enclosing object.
     */
    public class CheckInActivityCoupon implements Serializable {

        private static final long serialVersionUID = 1555975101534780131L;
        private String couponCode;
        private String couponDesc;
        private boolean receive;
        private String day;
        private String image;
        private String couponAmt;

        public String getCouponAmt() {
            return couponAmt;
        }

        public void setCouponAmt(String couponAmt) {
            this.couponAmt = couponAmt;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public boolean isReceive() {
            return receive;
        }

        public void setReceive(boolean receive) {
            this.receive = receive;
        }
    }

}
