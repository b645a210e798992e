/*
 * Plain holder for two tip strings, both null until set, with a getter and a setter for each.
 */
package com.android.pridador.bean;

public class PostCommentSuccessBean{

	private String commentTip;
	private String couponTip;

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
