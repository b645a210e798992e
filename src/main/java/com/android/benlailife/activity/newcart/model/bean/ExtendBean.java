/*
 * Bundles two lists: bulletin messages, each a message string with an integer type, and coupons of
 * type ProductDetailDialogCoupon. Both lists start null and are only replaced whole through their
 * setters; nothing here copies or filters them.
 */
package com.android.benlailife.activity.newcart.model.bean;

import com.android.pridador.bean.ProductDetailDialogCoupon;

import java.io.Serializable;
import java.util.List;

public class ExtendBean implements Serializable {

    private List<BulletinBean> bulletin;
    /**
     * Java serialization of an ExtendBean also needs each ProductDetailDialogCoupon in this list
     * to be serializable, which is decided by that class, not here.
     */
    private List<ProductDetailDialogCoupon> coupon;

    public List<BulletinBean> getBulletin() {
        return bulletin;
    }

    public List<ProductDetailDialogCoupon> getCoupon() {
        return coupon;
    }

    public void setBulletin(List<BulletinBean> bulletin) {
        this.bulletin = bulletin;
    }

    public void setCoupon(List<ProductDetailDialogCoupon> coupon) {
        this.coupon = coupon;
    }

    /**
     * Serializable, so an ExtendBean whose bulletin list is non-empty can be serialized.
     */
    public static class BulletinBean implements Serializable {
        /**
         * message : 打卡签到任务完成 +1积分
         * type : 1
         */

        private String message;
        private int type;

        public String getMessage() {
            return message;
        }

        public int getType() {
            return type;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class CouponBean {
    }
}
