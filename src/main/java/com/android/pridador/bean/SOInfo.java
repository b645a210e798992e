/*
 * Carries one order as plain data: identifiers, status, money amounts, payment and delivery
 * details, product lists, tracking entries and package entries. Values enter through setters and
 * leave through getters unchanged, except getOrderDate, which reformats the stored date on each
 * read. Money amounts and several yes/no flags are held as strings, so any arithmetic or
 * comparison happens in the callers. The class is Serializable, so every object reachable from it,
 * including the elements of its lists, must itself be Serializable at run time for writing to
 * succeed.
 */
package com.android.pridador.bean;

import com.android.benlai.bean.PackageInfo;
import com.android.benlai.tool.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 订单信息
 * 
 */
public class SOInfo implements Serializable {
	/**
	 * 序列号
	 */
	private static final long serialVersionUID = 5551522868194065616L;

	/**
	 * An int flag, whereas isCanBuy, canAbondon, isPackage and isNeedPay are strings, so check
	 * each field's type before comparing its value.
	 */
	private int isModifyOrder;//该订单能否被修改

//	商品总数
	private int totalQty;
	
	/**
	 * SysNo and gpSysNo are numeric keys while SOID is a string order number; nothing in this
	 * class ties the three together.
	 */
	private int SysNo;//主订单
	private int gpSysNo;
	private String SOID;//订单号
	private String orderDate;//订购日期
	private int status;
	private String statusName;
	private String imageUrl;
	/**
	 * Public and without accessors, so it is read and written directly and bypasses the getter and
	 * setter pattern the other fields follow.
	 */
	public String preSaleDec;
	private String isCanBuy;//是否能购买
	private String soAmt;//总金额
	private String shipPrice;//配送费
	private String canAbondon;
	private String balancePayAmt;
	private String pointPay;
	private String couponAmt;//绿券支付
	private String giftCardPay;//礼品卡支付 
	private String totalAmt;//含配送费总金额
	private String discountAmt;
	private String needPay;
	private String receiveContact;//收货人
	private String receiveCellPhone;//收货人手机
	private String receiveAddress;//收货地址
	private String payTypeID;//支付方式
	private String payTypeName;//支付方式名称
	private String PayTypeImage;//支付方式图标
	private String type;
	private String memo;
	private String shipTypeName;//配送方式信息
	private String distributionRequire;

	private String isPackage;//是否搭配包
	/**
	 * soinfo and productList hold the same element type, as do orderTrack and track; the class
	 * keeps each pair independent and never copies one into the other.
	 */
	private List<ProductInfo> soinfo;
	private List<ProductInfo> productList;//商品列表；
	private List<LogisticsInfo.LogListBean> orderTrack;
	private List<LogisticsInfo.LogListBean> track;
	private String isNeedPay;
	/**
	 * Like the other lists, it is stored and returned as the same reference, and it reads null
	 * rather than empty until setPackageList runs.
	 */
	private List<PackageInfo> packageList;


	public int getSoSource() {
        return soSource;
    }

    public void setSoSource(int soSource) {
        this.soSource = soSource;
    }

    /**
     * Defaults to -1 rather than 0, so a caller can tell an order whose source was never set from
     * one whose source is 0.
     */
    private int soSource=-1;
    // 是否可以取消订单
    private int isCancelOrder = 0;

    public int getIsModifyOrder() {
        return isModifyOrder;
    }

    public void setIsModifyOrder(int isModifyOrder) {
        this.isModifyOrder = isModifyOrder;
    }

    public int getSysNo() {
		return SysNo;
	}

	public String getIsPackage() {
		return isPackage;
	}

	public void setIsPackage(String isPackage) {
		this.isPackage = isPackage;
	}

	public List<PackageInfo> getPackageList() {
		return packageList;
	}

	public void setPackageList(List<PackageInfo> packageList) {
		this.packageList = packageList;
	}

	public void setSysNo(int sysNo) {
		SysNo = sysNo;
	}

	public String getSOID() {
		return SOID;
	}

	public void setSOID(String sOID) {
		SOID = sOID;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	/**
	 * Amounts such as soAmt, shipPrice, totalAmt and needPay are returned as the strings received;
	 * the class does no sums, so totalAmt is never checked against soAmt plus shipPrice.
	 */
	public String getSoAmt() {
		return soAmt;
	}
	public void setSoAmt(String soAmt) {
		this.soAmt = soAmt;
	}
	public String getShipPrice() {
		return shipPrice;
	}
	public void setShipPrice(String shipPrice) {
		this.shipPrice = shipPrice;
	}

	public String getBalancePayAmt() {
		return balancePayAmt;
	}

	public void setBalancePayAmt(String balancePayAmt) {
		this.balancePayAmt = balancePayAmt;
	}

	public String getPointPay() {
		return pointPay;
	}

	public void setPointPay(String pointPay) {
		this.pointPay = pointPay;
	}

	public String getCouponAmt() {
		return couponAmt;
	}
	public void setCouponAmt(String couponAmt) {
		this.couponAmt = couponAmt;
	}

	public String getGiftCardPay() {
		return giftCardPay;
	}

	public void setGiftCardPay(String giftCardPay) {
		this.giftCardPay = giftCardPay;
	}

	public String getTotalAmt() {
		return this.totalAmt;
	}
	public void setTotalAmt(String totalAmt) {
		this.totalAmt = totalAmt;
	}

	public String getDiscountAmt() {
		return discountAmt;
	}
	public void setDiscountAmt(String discountAmt) {
		this.discountAmt = discountAmt;
	}
	public String getNeedPay() {
		return needPay;
	}
	public void setNeedPay(String needPay) {
		this.needPay = needPay;
	}
	public String getReceiveContact() {
		return receiveContact;
	}
	public void setReceiveContact(String receiveContact) {
		this.receiveContact = receiveContact;
	}
	public String getReceiveCellPhone() {
		return receiveCellPhone;
	}
	public void setReceiveCellPhone(String receiveCellPhone) {
		this.receiveCellPhone = receiveCellPhone;
	}
	public String getReceiveAddress() {
		return receiveAddress;
	}
	public void setReceiveAddress(String receiveAddress) {
		this.receiveAddress = receiveAddress;
	}
	
	public String getCanAbondon() {
		return canAbondon;
	}
	public void setCanAbondon(String canAbondon) {
		this.canAbondon = canAbondon;
	}

	public String getType() {
		return type;
	}

	/** The order's kind (8: a home-delivery plan), as the older order list reads it. */
	private int soOrderType;

	/**
	 * This int sits beside the string field type; the two are set separately, and neither getter
	 * derives its value from the other.
	 */
	public int getSoOrderType() {
		return soOrderType;
	}

	public void setSoOrderType(int soOrderType) {
		this.soOrderType = soOrderType;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getPayTypeID() {
		return payTypeID;
	}
	public void setPayTypeID(String payTypeID) {
		this.payTypeID = payTypeID;
	}
	public String getPayTypeName() {
		return payTypeName;
	}
	public void setPayTypeName(String payTypeName) {
		this.payTypeName = payTypeName;
	}
	public String getPayTypeImage() {
		return PayTypeImage;
	}
	public void setPayTypeImage(String payTypeImage) {
		PayTypeImage = payTypeImage;
	}
	public String getShipTypeName() {
		return shipTypeName;
	}
	public void setShipTypeName(String shipTypeName) {
		this.shipTypeName = shipTypeName;
	}
	public String getDistributionRequire() {
		return distributionRequire;
	}

	public void setDistributionRequire(String distributionRequire) {
		this.distributionRequire = distributionRequire;
	}

	public List<ProductInfo> getSoinfo() {
		return soinfo;
	}
	public void setSoinfo(List<ProductInfo> soinfo) {
		this.soinfo = soinfo;
	}
	public List<LogisticsInfo.LogListBean> getOrderTrack() {
		return orderTrack;
	}
	public void setOrderTrack(List<LogisticsInfo.LogListBean> orderTrack) {
		this.orderTrack = orderTrack;
	}
	/**
	 * Returns orderDate run through StringUtils.formatDate with the pattern given when it is
	 * non-empty, and the raw value, null or empty, otherwise. The formatting runs on every call
	 * while the field keeps the unformatted text, so setOrderDate followed by getOrderDate does
	 * not hand back the same string.
	 */
	public String getOrderDate() {
		return StringUtils.isNotEmpty(orderDate) ? StringUtils.formatDate(orderDate, "yyyy-MM-dd HH:mm:ss ") : orderDate;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public int getTotalQty() {
		return totalQty;
	}

	public void setTotalQty(int totalQty) {
		this.totalQty = totalQty;
	}

	public List<ProductInfo> getProductList() {
		return productList;
	}

	public void setProductList(List<ProductInfo> productList) {
		this.productList = productList;
	}

	public String getIsNeedPay() {
        return isNeedPay;
    }

	public void setIsNeedPay(String isNeedPay) {
        this.isNeedPay = isNeedPay;
    }

	public int getGpSysNo() {
		return gpSysNo;
	}

	public void setGpSysNo(int gpSysNo) {
		this.gpSysNo = gpSysNo;
	}

	public int getIsCancelOrder() {
		return isCancelOrder;
	}

	public void setIsCancelOrder(int isCancelOrder) {
		this.isCancelOrder = isCancelOrder;
	}

	/**
	 * Returns the string as stored, null if never set, so callers compare its text rather than
	 * testing a boolean.
	 */
	public String getIsCanBuy() {
		return isCanBuy;
	}

	public void setIsCanBuy(String isCanBuy) {
		this.isCanBuy = isCanBuy;
	}

	public List<LogisticsInfo.LogListBean> getTrack() {
		return track;
	}

	public void setTrack(List<LogisticsInfo.LogListBean> track) {
		this.track = track;
	}

}
