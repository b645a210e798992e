/*
 * Holds two tip strings for a successful review, a coupon tip and a review tip; either stays null
 * until set.
 */
package com.pridador.android.comment.bean;

import java.io.Serializable;

public class CommentSuccessBean implements Serializable {
    private String couponTip; //评价优惠券提示
    private String commentTip; //评价提示

    public String getCommentTip() {
        return commentTip;
    }

    public String getCouponTip() {
        return couponTip;
    }

    public void setCommentTip(String commentTip) {
        this.commentTip = commentTip;
    }

    public void setCouponTip(String couponTip) {
        this.couponTip = couponTip;
    }

}
