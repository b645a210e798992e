/*
 * Serializable cart summary holding string amounts for totals, discount, coupon and shipping, plus
 * int counts, product lists grouped by promotion kind, recommendations and alert-window settings.
 * Every instance member is a plain getter or setter over its field, with no computation or checks.
 * Callers therefore read the lists and amounts exactly as stored, nulls included.
 */
package com.android.benlai.bean;

import com.android.pridador.bean.CartappProduct;
import com.android.benlailife.activity.newcart.model.bean.CartSelectedPrdType;
import java.io.Serializable;
import java.util.List;

public class CartPromotionInfo implements Serializable {
		/**
		 * The fixed serialVersionUID keeps serialized instances readable across compatible class
		 * changes. Changing it makes previously serialized forms fail to deserialize.
		 */
		private static final long serialVersionUID = 627369173393865549L;
		/**
		 * Amounts are kept as strings, so any arithmetic needs the caller to parse them first.
		 */
		private String TotalAmt;
		private String DisCountAmt;
		private String couponAmt;
		private String TotalSelectAmt;
		private List<CartappProduct> AppPromotionsProductList;
		private List<CartFullProm> AppFullPromotionList;
		private List<CartSinglePrd> AppSingleProductList;
		private List<CartMutilPrds> AppMutilProductList;//多件商品
		private List<CartRulePrds> AppSaleRuleList;//规则商品
		private String shipPrice;
		/**
		 * TotalCount and TotalSelectCount are independent ints; nothing here keeps the selected
		 * count within the total.
		 */
		private int TotalCount;
		private int TotalSelectCount;
		private List<CartRecommend> recommend;
		/**
		 * isAlertWindow is an int flag rather than a boolean, and its value is only stored.
		 */
		private int isAlertWindow;
		private int alertWindowType;
		private String alertWindowTitle;
		private List<TestInfo> testInfo;
		public List<CartRecommend> getRecommend() {
			return recommend;
		}
		public void setRecommend(List<CartRecommend> recommend) {
			this.recommend = recommend;
		}
		public String getTotalAmt() {
			return TotalAmt;
		}
		public void setTotalAmt(String totalAmt) {
			TotalAmt = totalAmt;
		}
		public String getDisCountAmt() {
			return DisCountAmt;
		}
		public void setDisCountAmt(String disCountAmt) {
			DisCountAmt = disCountAmt;
		}
		public String getCouponAmt() {
			return couponAmt;
		}
		public void setCouponAmt(String couponAmt) {
			this.couponAmt = couponAmt;
		}
		public String getTotalSelectAmt() {
			return TotalSelectAmt;
		}
		public void setTotalSelectAmt(String totalSelectAmt) {
			TotalSelectAmt = totalSelectAmt;
		}
		public List<CartFullProm> getAppFullPromotionList() {
			return AppFullPromotionList;
		}
		public void setAppFullPromotionList(
				List<CartFullProm> appFullPromotionList) {
			AppFullPromotionList = appFullPromotionList;
		}
		public List<CartappProduct> getAppPromotionsProductList() {
			return AppPromotionsProductList;
		}
		public void setAppPromotionsProductList(
				List<CartappProduct> appPromotionsProductList) {
			AppPromotionsProductList = appPromotionsProductList;
		}
		public List<CartSinglePrd> getAppSingleProductList() {
			return AppSingleProductList;
		}
		public void setAppSingleProductList(
				List<CartSinglePrd> appSingleProductList) {
			AppSingleProductList = appSingleProductList;
		}
		public List<CartMutilPrds> getAppMutilProductList() {
			return AppMutilProductList;
		}
		public void setAppMutilProductList(
				List<CartMutilPrds> appMutilProductList) {
			AppMutilProductList = appMutilProductList;
		}
		public List<CartRulePrds> getAppSaleRuleList() {
			return AppSaleRuleList;
		}
		public void setAppSaleRuleList(List<CartRulePrds> appSaleRuleList) {
			AppSaleRuleList = appSaleRuleList;
		}
		public String getShipPrice() {
			return shipPrice;
		}
		public void setShipPrice(String shipPrice) {
			this.shipPrice = shipPrice;
		}
		public int getTotalCount() {
			return TotalCount;
		}
		public void setTotalCount(int totalCount) {
			TotalCount = totalCount;
		}
		public int getTotalSelectCount() {
			return TotalSelectCount;
		}
		public void setTotalSelectCount(int totalSelectCount) {
			TotalSelectCount = totalSelectCount;
		}
		public int getIsAlertWindow() {
			return isAlertWindow;
		}
		public void setIsAlertWindow(int isAlertWindow) {
			this.isAlertWindow = isAlertWindow;
		}
		public int getAlertWindowType() {
			return alertWindowType;
		}
		public void setAlertWindowType(int alertWindowType) {
			this.alertWindowType = alertWindowType;
		}
		public String getAlertWindowTitle() {
			return alertWindowTitle;
		}
		public void setAlertWindowTitle(String alertWindowTitle) {
			this.alertWindowTitle = alertWindowTitle;
		}
		public int getSelectNo() {
			return SelectNo;
		}
		public void setSelectNo(int selectNo) {
			SelectNo = selectNo;
		}
		public List<CartSelectedPrdType> getWinContentList() {
			return WinContentList;
		}
		public void setWinContentList(List<CartSelectedPrdType> winContentList) {
			WinContentList = winContentList;
		}

		/**
		 * A static accessor for the serialization id, not a property of any instance.
		 */
		public static long getSerialVersionUID() {
			return serialVersionUID;
		}
		/**
		 * SelectNo and WinContentList are declared here, after the accessors above that read and
		 * write them.
		 */
		private int SelectNo;
		private List<CartSelectedPrdType> WinContentList;

	/**
	 * Like the other accessors, these store and return the list reference as given.
	 */
	public List<TestInfo> getTestInfo() {
		return testInfo;
	}

	public void setTestInfo(List<TestInfo> testInfo) {
		this.testInfo = testInfo;
	}
}
