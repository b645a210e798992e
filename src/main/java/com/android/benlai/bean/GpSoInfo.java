/*
 * Data holder for one order: identifiers, status, amounts, shipping and payment choices, receiver
 * details, products and packages, and several permission flags. Every method is a getter or setter
 * that stores or returns its field as given, with no checks or derived values. Most amounts and
 * yes/no flags are strings, while sysNo, GpSysNo and totalQty are ints that default to 0.
 */
package com.android.benlai.bean;

import java.util.List;

public class GpSoInfo {
	/**
	 * sysNo and GpSysNo are separate numbers; nothing here links one to the other.
	 */
	private int sysNo;
	private int GpSysNo;
	private String SOID;
	private String status;
	private String statusName;
	private String isCanBuy;
	private String soAmt;//订单总额
	private String shipTypeName;
	private String orderDate;
	private String receiveContact;
	private String receiveAddress;
	private String receiveCellPhone;
	private String payTypeName;
	private int totalQty;
	/**
	 * soAmt, totalAmt, couponAmt and discountAmt are separate strings. None is computed from the
	 * others, so callers must not assume any one equals a combination of the rest.
	 */
	private String totalAmt;
	private String couponAmt;
	private String memo;
	private String distributionRequire;//配送要求！
	/**
	 * The product and package lists stay null until set, and the getters return whatever reference
	 * was stored.
	 */
	private List<PackageInfo> packageInfo;
	private List<SoChildProductBean> productList;

	/**
	 * The isModify, isCanBuy, isCancelOrder, canAbondon, isNeedPay and isPackage flags are
	 * strings. Callers compare text rather than test a boolean, and the values are not checked
	 * here.
	 */
	private String isModifyDistributeType;
	private String isModifyPayTypeSysNo;
	private String type;
	/**
	 * payTypeID holds the chosen type as text and payTypeList holds the options; nothing here
	 * checks that the ID appears in the list.
	 */
	private String payTypeID;
	private List<PayTypeInfo> payTypeList;
	private String shipPrice;
	/**
	 * shipTypeList holds the shipping options; shipTypeName and shipPrice are stored apart from it
	 * and are not derived from the list.
	 */
	private List<DistributionInfo> shipTypeList;
	/**
	 * reciveAddressSysNo is a string even though sysNo is an int. Keep its spelling, since its
	 * accessors use the same name.
	 */
	private String reciveAddressSysNo;
	private String giftCardPay;
	/**
	 * giftCardPay, pointPay and balancePayAmt are separate payment amounts held as strings, and no
	 * total of them is kept here.
	 */
	private String pointPay;
	private String discountAmt;
	private String balancePayAmt;
	/**
	 * distributionRequireType is stored apart from distributionRequire, so the text and its type
	 * can be set independently.
	 */
	private String distributionRequireType;

	private String isCancelOrder;
	private String canAbondon;
	private String isModifyOrder;
	private String isNeedPay;
	private String isPackage;

	/**
	 * customerAddress is separate from receiveAddress, and setting one leaves the other unchanged.
	 */
	private String customerAddress;
	public String getIsModifyDistributeType() {
		return isModifyDistributeType;
	}

	public void setIsModifyDistributeType(String isModifyDistributeType) {
		this.isModifyDistributeType = isModifyDistributeType;
	}

	public String getIsModifyPayTypeSysNo() {
		return isModifyPayTypeSysNo;
	}

	public void setIsModifyPayTypeSysNo(String isModifyPayTypeSysNo) {
		this.isModifyPayTypeSysNo = isModifyPayTypeSysNo;
	}



	public String getCustomerAddress() {
		return customerAddress;
	}

	public void setCustomerAddress(String customerAddress) {
		this.customerAddress = customerAddress;
	}

	public int getSysNo() {
		return sysNo;
	}
	public void setSysNo(int sysNo) {
		this.sysNo = sysNo;
	}
	public int getGpSysNo() {
		return GpSysNo;
	}
	public void setGpSysNo(int gpSysNo) {
		GpSysNo = gpSysNo;
	}
	public String getSOID() {
		return SOID;
	}
	/**
	 * The parameter sOID writes the SOID field, which getSOID reads.
	 */
	public void setSOID(String sOID) {
		SOID = sOID;
	}
	public String getBalancePayAmt() {
		return balancePayAmt;
	}

	public void setBalancePayAmt(String balancePayAmt) {
		this.balancePayAmt = balancePayAmt;
	}

	public String getCanAbondon() {
		return canAbondon;
	}

	public void setCanAbondon(String canAbondon) {
		this.canAbondon = canAbondon;
	}

	public String getCouponAmt() {
		return couponAmt;
	}

	public void setCouponAmt(String couponAmt) {
		this.couponAmt = couponAmt;
	}

	public String getDiscountAmt() {
		return discountAmt;
	}

	public void setDiscountAmt(String discountAmt) {
		this.discountAmt = discountAmt;
	}

	public String getDistributionRequire() {
		return distributionRequire;
	}

	public void setDistributionRequire(String distributionRequire) {
		this.distributionRequire = distributionRequire;
	}

	public String getGiftCardPay() {
		return giftCardPay;
	}

	public void setGiftCardPay(String giftCardPay) {
		this.giftCardPay = giftCardPay;
	}

	public String getIsCanBuy() {
		return isCanBuy;
	}

	public void setIsCanBuy(String isCanBuy) {
		this.isCanBuy = isCanBuy;
	}

	public String getIsCancelOrder() {
		return isCancelOrder;
	}

	public void setIsCancelOrder(String isCancelOrder) {
		this.isCancelOrder = isCancelOrder;
	}

	public String getIsModifyOrder() {
		return isModifyOrder;
	}

	public void setIsModifyOrder(String isModifyOrder) {
		this.isModifyOrder = isModifyOrder;
	}

	public String getIsNeedPay() {
		return isNeedPay;
	}

	public void setIsNeedPay(String isNeedPay) {
		this.isNeedPay = isNeedPay;
	}

	public String getIsPackage() {
		return isPackage;
	}

	public void setIsPackage(String isPackage) {
		this.isPackage = isPackage;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}



	public String getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public List<PackageInfo> getPackageInfo() {
		return packageInfo;
	}

	public void setPackageInfo(List<PackageInfo> packageInfo) {
		this.packageInfo = packageInfo;
	}

	public String getPayTypeID() {
		return payTypeID;
	}

	public void setPayTypeID(String payTypeID) {
		this.payTypeID = payTypeID;
	}

	public List<PayTypeInfo> getPayTypeList() {
		return payTypeList;
	}

	public void setPayTypeList(List<PayTypeInfo> payTypeList) {
		this.payTypeList = payTypeList;
	}

	public String getPayTypeName() {
		return payTypeName;
	}

	public void setPayTypeName(String payTypeName) {
		this.payTypeName = payTypeName;
	}

	public String getPointPay() {
		return pointPay;
	}

	public void setPointPay(String pointPay) {
		this.pointPay = pointPay;
	}

	public String getReceiveAddress() {
		return receiveAddress;
	}

	public void setReceiveAddress(String receiveAddress) {
		this.receiveAddress = receiveAddress;
	}

	public String getReceiveCellPhone() {
		return receiveCellPhone;
	}

	public void setReceiveCellPhone(String receiveCellPhone) {
		this.receiveCellPhone = receiveCellPhone;
	}

	public String getReceiveContact() {
		return receiveContact;
	}

	public void setReceiveContact(String receiveContact) {
		this.receiveContact = receiveContact;
	}

	public String getReciveAddressSysNo() {
		return reciveAddressSysNo;
	}

	public void setReciveAddressSysNo(String reciveAddressSysNo) {
		this.reciveAddressSysNo = reciveAddressSysNo;
	}



	public String getShipPrice() {
		return shipPrice;
	}

	public void setShipPrice(String shipPrice) {
		this.shipPrice = shipPrice;
	}

	public List<DistributionInfo> getShipTypeList() {
		return shipTypeList;
	}

	public void setShipTypeList(List<DistributionInfo> shipTypeList) {
		this.shipTypeList = shipTypeList;
	}

	public String getShipTypeName() {
		return shipTypeName;
	}

	public void setShipTypeName(String shipTypeName) {
		this.shipTypeName = shipTypeName;
	}

	public String getSoAmt() {
		return soAmt;
	}

	public void setSoAmt(String soAmt) {
		this.soAmt = soAmt;
	}





	public List<SoChildProductBean> getProductList() {
		return productList;
	}

	public void setProductList(List<SoChildProductBean> productList) {
		this.productList = productList;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public String getTotalAmt() {
		return totalAmt;
	}

	public void setTotalAmt(String totalAmt) {
		this.totalAmt = totalAmt;
	}

	/**
	 * totalQty is an int kept apart from productList; it is not summed from the product quantities
	 * here.
	 */
	public int getTotalQty() {
		return totalQty;
	}

	public void setTotalQty(int totalQty) {
		this.totalQty = totalQty;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
	public String getDistributionRequireType() {
		return distributionRequireType;
	}

	public void setDistributionRequireType(String distributionRequireType) {
		this.distributionRequireType = distributionRequireType;
	}
}
