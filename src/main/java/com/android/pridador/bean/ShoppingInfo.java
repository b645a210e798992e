/*
 * Holds the checkout and cart data as one serializable tree: address, grouped order items, totals,
 * delivery and payment options, points, balance, coupon, gift card, invoice and company-customer
 * parts, plus tips and child orders. Getters return the stored references without copying, so
 * edits to a returned list, array or nested object change this instance. Fields are declared
 * between accessors rather than together, so search the whole class before adding a property.
 * Every object reachable from it must be Serializable at run time for Java serialization to write
 * it.
 */
package com.android.pridador.bean;

import com.android.benlai.bean.DistributionInfo;
import com.android.benlai.bean.PayTypeInfo;
import java.io.Serializable;
import java.util.List;

/**
 * 结算，购物车信息
 * 
 */
public class ShoppingInfo implements Serializable {
	
	/**
	 * 序列号
	 */
	private static final long serialVersionUID = 8857404618602416215L;
	/**
	 * tips has this same class as its type, so an instance can nest another full ShoppingInfo; the
	 * chain ends where tips is null, and serializing writes every nested level.
	 */
	private ShoppingInfo tips;
	private String isShow;

	private String message;
	//选中收货地址
	private SelectAddressInfo addressInfo;
	/**
	 * A list of lists in which each inner list is one group of ProductInfo items; groups are kept
	 * in the order and shape stored, including empty ones.
	 */
	private List<List<ProductInfo>> soItems;
	private PayInfo checkTotal;
	private List<DistributionInfo> distribution;
	private List<PayTypeInfo> paytype;
	private ScoreInfo scoreInfo;
	private BalanceInfo balanceInfo;
	//优惠券
	private SelectCouponInfo couponInfo;
	//礼品卡
	private List<Object> usedGiftCartInfo;

	private String hasForex;
	private String hasFresh;
	private String customID;

	public CompanyBalanceInfo getCompanyBalanceInfo() {
		return companyBalanceInfo;
	}

	public void setCompanyBalanceInfo(CompanyBalanceInfo companyBalanceInfo) {
		this.companyBalanceInfo = companyBalanceInfo;
	}

	public int getIsCompanyCustomer() {
		return IsCompanyCustomer;
	}

	public void setIsCompanyCustomer(int isCompanyCustomer) {
		IsCompanyCustomer = isCompanyCustomer;
	}

	/**
	 * Declared here but used by the accessors above; an int flag that reads 0 until set, with
	 * companyBalanceInfo alongside and no check linking the two.
	 */
	private int IsCompanyCustomer;
	private CompanyBalanceInfo companyBalanceInfo;

	private GiftCardInfo giftCardInfo;

	public int getTotalQty() {
		return totalQty;
	}

	public void setTotalQty(int totalQty) {
		this.totalQty = totalQty;
	}

	private int totalQty;
	private PayStatus payStatus;
	/**
	 * couponCount and CouponAllCount are independent ints; the class never compares them or
	 * derives one from the other.
	 */
	private int couponCount;
	/**
	 * A string rather than a boolean; whoever reads it decides which text requires the payment
	 * password.
	 */
	private String NeedPayPwd;
	/**
	 * Stored and returned as the same array, so a caller writing into the array from getOverSeaTip
	 * changes this object.
	 */
	private String[] OverSeaTip;

	public int getCouponAllCount() {
		return CouponAllCount;
	}

	public void setCouponAllCount(int couponAllCount) {
		CouponAllCount = couponAllCount;
	}

	private int CouponAllCount;

	private String IsShowInvoice;//发票开关状态
	private String InvoiceTips;//发票提示语
	/**
	 * A primitive boolean, so it reads false until set, unlike IsShowInvoice and InvoiceTips,
	 * which are strings that read null.
	 */
	private boolean IsCanPrintInvoice;//是否可以开发票

	public SubOrderChildInvaildTips getInvalidTips() {
		return invalidTips;
	}

	public void setInvalidTips(SubOrderChildInvaildTips invalidTips) {
		this.invalidTips = invalidTips;
	}

	private SubOrderChildInvaildTips invalidTips;

	public List<OrderChildInfo> getChild() {
		return Child;
	}

	public void setChild(List<OrderChildInfo> child) {
		Child = child;
	}

	/**
	 * Returned as stored, so getChild gives null, not an empty list, until setChild runs.
	 */
	private List<OrderChildInfo> Child;

	public BoxOptionBean getBoxOption() {
		return BoxOption;
	}

	public void setBoxOption(BoxOptionBean boxOption) {
		BoxOption = boxOption;
	}

	private BoxOptionBean BoxOption;
	private String FreeShipTip;//离免邮地址不远提示
	private String ShipChangeTip;//切换收货人导致运费发生变化提示

	public String getFreeShipTip() {
		return FreeShipTip;
	}

	public void setFreeShipTip(String FreeShipTip) {
		this.FreeShipTip = FreeShipTip;
	}

	public String getShipChangeTip() {
		return ShipChangeTip;
	}

	public void setShipChangeTip(String ShipChangeTip) {
		this.ShipChangeTip = ShipChangeTip;
	}

	public PayStatus getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(PayStatus payStatus) {
		this.payStatus = payStatus;
	}


	public String getHasForex() {
		return hasForex;
	}

	public void setHasForex(String hasForex) {
		this.hasForex = hasForex;
	}

	public String getHasFresh() {
		return hasFresh;
	}

	public void setHasFresh(String hasFresh) {
		this.hasFresh = hasFresh;
	}

	public String getCustomID() {
		return customID;
	}

	public void setCustomID(String customID) {
		this.customID = customID;
	}

	public GiftCardInfo getGiftCardInfo() {
		return giftCardInfo;
	}

	public void setGiftCardInfo(GiftCardInfo giftCardInfo) {
		this.giftCardInfo = giftCardInfo;
	}

	public ShoppingInfo getTips() {
		return tips;
	}

	public void setTips(ShoppingInfo tips) {
		this.tips = tips;
	}

	public String getIsShow() {
		return isShow;
	}

	public void setIsShow(String isShow) {
		this.isShow = isShow;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public SelectAddressInfo getAddressInfo() {
		return addressInfo;
	}

	public void setAddressInfo(SelectAddressInfo addressInfo) {
		this.addressInfo = addressInfo;
	}

	public List<List<ProductInfo>> getSoItems() {
		return soItems;
	}

	public void setSoItems(List<List<ProductInfo>> soItems) {
		this.soItems = soItems;
	}

	public PayInfo getCheckTotal() {
		return checkTotal;
	}

	public void setCheckTotal(PayInfo checkTotal) {
		this.checkTotal = checkTotal;
	}

	public List<DistributionInfo> getDistribution() {
		return distribution;
	}

	public void setDistribution(List<DistributionInfo> distribution) {
		this.distribution = distribution;
	}

	public List<PayTypeInfo> getPaytype() {
		return paytype;
	}

	public void setPaytype(List<PayTypeInfo> paytype) {
		this.paytype = paytype;
	}

	public ScoreInfo getScoreInfo() {
		return scoreInfo;
	}

	public void setScoreInfo(ScoreInfo scoreInfo) {
		this.scoreInfo = scoreInfo;
	}

	public BalanceInfo getBalanceInfo() {
		return balanceInfo;
	}

	public void setBalanceInfo(BalanceInfo balanceInfo) {
		this.balanceInfo = balanceInfo;
	}

	public SelectCouponInfo getCouponInfo() {
		return couponInfo;
	}
	
	public void setCouponInfo(SelectCouponInfo couponInfo) {
		this.couponInfo = couponInfo;
	}

	/**
	 * Elements are typed as Object, so the compiler checks nothing about them; a reader must cast
	 * each element, and serialization fails if one is not Serializable.
	 */
	public List<Object> getUsedGiftCartInfo() {
		return usedGiftCartInfo;
	}

	public void setUsedGiftCartInfo(List<Object> usedGiftCartInfo) {
		this.usedGiftCartInfo = usedGiftCartInfo;
	}

	public int getCouponCount() {
		return couponCount;
	}

	public void setCouponCount(int couponCount) {
		this.couponCount = couponCount;
	}

	public String getNeedPayPwd() {
		return NeedPayPwd;
	}

	public void setNeedPayPwd(String NeedPayPwd) {
		this.NeedPayPwd = NeedPayPwd;
	}


	public String[] getOverSeaTip() {
		return OverSeaTip;
	}

	public void setOverSeaTip(String[] overSeaTip) {
		OverSeaTip = overSeaTip;
	}

	public String getIsShowInvoice() {
		return IsShowInvoice;
	}

	public void setIsShowInvoice(String isShowInvoice) {
		IsShowInvoice = isShowInvoice;
	}

	public String getInvoiceTips() {
		return InvoiceTips;
	}

	public void setInvoiceTips(String invoiceTips) {
		InvoiceTips = invoiceTips;
	}

	public boolean isCanPrintInvoice() {
		return IsCanPrintInvoice;
	}

	public void setIsCanPrintInvoice(boolean isCanPrintInvoice) {
		IsCanPrintInvoice = isCanPrintInvoice;
	}
}
