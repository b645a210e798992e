package com.android.benlailife.newhome.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable check-in state holding a status, an activity description, a supply time limit, a
 * target URL, a todayReceive count and a list of daily coupon entries. Each entry is held in the
 * nested CheckInActivityCoupon class. Both classes fix their serialVersionUID, so their serialized
 * form stays compatible across recompiles as long as fields change compatibly. status and
 * todayReceive are plain ints with no range check here, and both default to 0.
 */
public class CheckInInfoBean implements Serializable {


    private static final long serialVersionUID = 3158848320948906289L;

    private int status;
    private String activityDesc;
    private String supplyTimeLimit;
    private String targetUrl;
    private int todayReceive;
    /**
     * Declared as ArrayList rather than List, so setList accepts only an ArrayList, and getList
     * returns that same mutable instance.
     */
    private ArrayList<CheckInActivityCoupon> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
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

    public int getTodayReceive() {
        return todayReceive;
    }

    public void setTodayReceive(int todayReceive) {
        this.todayReceive = todayReceive;
    }

    public ArrayList<CheckInActivityCoupon> getList() {
        return list;
    }

    public void setList(ArrayList<CheckInActivityCoupon> list) {
        this.list = list;
    }

    /**
     * Static nested class, so its instances need no enclosing CheckInInfoBean and serialize
     * without one. It must stay Serializable, or serializing the outer list fails.
     */
    public static class CheckInActivityCoupon implements Serializable {

        private String couponAmt;
        /**
         * Defaults to false and is exposed as isReceive()/setReceive().
         */
        private boolean receive;
        private String image;
        private String couponDesc;
        /**
         * Kept as a string, so any ordering or comparison by day requires parsing it first.
         */
        private String day;
        private String couponCode;


        private static final long serialVersionUID = 1555975101534780131L;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public String getCouponAmt() {
            return couponAmt;
        }

        public void setCouponAmt(String couponAmt) {
            this.couponAmt = couponAmt;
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

        public boolean isReceive() {
            return receive;
        }

        public void setReceive(boolean receive) {
            this.receive = receive;
        }
    }
}
