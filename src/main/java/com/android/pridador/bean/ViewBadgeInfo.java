/*
 * Carries badge counts for the UI: a number for the personal page, a coupon count and a nested
 * message-center record with a count and a red-dot flag.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class ViewBadgeInfo implements Serializable {

    /**
     * “我的”页面显示数量
     */
    private int showMyPridadorHint;
    /**
     * 礼券显示数量
     */
    private int showCouponHint;
    /**
     * 消息中心
     */
    private MessageCenterBean messageCenter;

    public int getShowMyPridadorHint() {
        return showMyPridadorHint;
    }

    public void setShowMyPridadorHint(int showMyPridadorHint) {
        this.showMyPridadorHint = showMyPridadorHint;
    }

    public int getShowCouponHint() {
        return showCouponHint;
    }

    public void setShowCouponHint(int showCouponHint) {
        this.showCouponHint = showCouponHint;
    }

    public MessageCenterBean getMessageCenter() {
        return messageCenter;
    }

    public void setMessageCenter(MessageCenterBean messageCenter) {
        this.messageCenter = messageCenter;
    }

    /**
     * Implements Serializable because the outer Serializable class holds it as a field; otherwise
     * serializing a ViewBadgeInfo with a non-null messageCenter would throw
     * NotSerializableException.
     */
    public static class MessageCenterBean implements Serializable {
        private int count;
        private boolean showRedDot;

        /**
         * Empty constructor next to the two-argument one, so the bean can also be created blank
         * and filled through setters.
         */
        public MessageCenterBean() {
        }

        public MessageCenterBean(int count, boolean showRedDot) {
            this.count = count;
            this.showRedDot = showRedDot;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public boolean isShowRedDot() {
            return showRedDot;
        }

        public void setShowRedDot(boolean showRedDot) {
            this.showRedDot = showRedDot;
        }
    }
}
