/*
 * Holds lists of usable and unusable coupons together with three counts. The counts are stored
 * apart from the lists, so nothing here ensures they match the list sizes or that the usable and
 * unusable counts add up to the total.
 */
package com.android.benlai.bean;

import com.android.pridador.bean.CouponInfo;

import java.util.List;

public class CouponMoreInfo  {
	private int canUseCouponCount;
	private int totalCouponCount;
	private int notCanUseCouponCount;
	private List<CouponInfo> canUseCouponList;
	private List<CouponInfo> notCanUseCouponList;
	
	
	/**
	 * Each accessor reads or writes its field directly, with no validation.
	 */
	public int getCanUseCouponCount() {
		return canUseCouponCount;
	}
	public void setCanUseCouponCount(int canUseCouponCount) {
		this.canUseCouponCount = canUseCouponCount;
	}
	public int getTotalCouponCount() {
		return totalCouponCount;
	}
	public void setTotalCouponCount(int totalCouponCount) {
		this.totalCouponCount = totalCouponCount;
	}
	public int getNotCanUseCouponCount() {
		return notCanUseCouponCount;
	}
	public void setNotCanUseCouponCount(int notCanUseCouponCount) {
		this.notCanUseCouponCount = notCanUseCouponCount;
	}
	public List<CouponInfo> getCanUseCouponList() {
		return canUseCouponList;
	}
	public void setCanUseCouponList(List<CouponInfo> canUseCouponList) {
		this.canUseCouponList = canUseCouponList;
	}
	public List<CouponInfo> getNotCanUseCouponList() {
		return notCanUseCouponList;
	}
	public void setNotCanUseCouponList(List<CouponInfo> notCanUseCouponList) {
		this.notCanUseCouponList = notCanUseCouponList;
	}
}
