/*
 * Holds one order's detail as plain fields: identity and status, money amounts, receiver and
 * payment data, int flags for buttons and messages, and nested invoice, box-option, child-order,
 * refund and pay-type data. Most accessors store and return values unchanged. The exceptions are
 * the eight getters for shipping, balance, points, coupon, gift card, total, discount and rank
 * amounts, which return 0.0f when StringUtils.isEmpty judges the boxed value empty. getOrderDate
 * is the other exception: it reformats the stored text through StringUtils.formatDate. Setters
 * store raw values, so a field can differ from what its getter returns.
 */
package com.android.pridador.bean;

import com.android.benlai.bean.PayTypeInfo;
import com.android.benlai.tool.StringUtils;

import java.util.List;

public class OrderDetailBean {

    /**
     * All five flags start at 0 explicitly, which is also Java's field default. Callers therefore
     * cannot tell an unset flag from one set to 0.
     */
    private int btnType = 0;//按钮状态
    private int isNeedWarning = 0;//是否需要显示退货警告 0:不需要
    private int isShowPackMsg = 0;//是否显示是否保留包装单位
    private int isCanReturnOrder = 0;//是否可以退货
    private int isShowDelete = 0;//是否显示删除订单按钮


    private String returnOrderUrl;//退货web地址

    public String getReturnOrderUrl() {
        return returnOrderUrl;
    }

    public void setReturnOrderUrl(String returnOrderUrl) {
        this.returnOrderUrl = returnOrderUrl;
    }

    /**
     * Null until set, and returned by the getter as the same list rather than a copy.
     */
    private List<RefundExplainInfo> refundExplain;
    private String refundStatus;

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public List<RefundExplainInfo> getRefundExplain() {
        return refundExplain;
    }

    public void setRefundExplain(List<RefundExplainInfo> refundExplain) {
        this.refundExplain = refundExplain;
    }

    public int getIsCanReturnOrder() {
        return isCanReturnOrder;
    }

    public void setIsCanReturnOrder(int isCanReturnOrder) {
        this.isCanReturnOrder = isCanReturnOrder;
    }

    public int getIsShowDelete() {
        return isShowDelete;
    }

    public void setIsShowDelete(int isShowDelete) {
        this.isShowDelete = isShowDelete;
    }

    public int getIsShowPackMsg() {
        return isShowPackMsg;
    }

    public void setIsShowPackMsg(int isShowPackMsg) {
        this.isShowPackMsg = isShowPackMsg;
    }

    public int getIsNeedWarning() {
        return isNeedWarning;
    }

    public void setIsNeedWarning(int isNeedWarning) {
        this.isNeedWarning = isNeedWarning;
    }

    public int getBtnType() {
        return btnType;
    }

    public void setBtnType(int btnType) {
        this.btnType = btnType;
    }

    /**
     * 订单编号
     */
    private String SOID;

    /**
     * 订单当前状态
     */
    private int status;

    /**
     * 订单状态名称
     */
    private String statusName;

    /**
     * 商品金额
     */
    private float soAmt;

    /**
     * 商品数量
     */
    private int totalQty;

    /**
     * 运费
     */
    private float shipPrice;

    /**
     * 余额支付
     */
    private float balancePayAmt;

    /**
     * 优惠券额度
     */
    private float couponAmt;

    /**
     * 积分抵扣
     */
    private float pointPay;

    /**
     * 礼品卡
     */
    private float giftCardPay;
    /**
     * 订单总额
     */
    private float totalAmt;

    /**
     * Has no description, unlike most amount fields. Its getter applies the same empty-to-zero
     * rule as the other guarded money getters.
     */
    private float discountAmt;

    private float rankAmt;

    /**
     * 订单类型
     */
    private int orderType;

    /**
     * Numeric key kept separately from the SOID text. Both are stored independently, and nothing
     * here ties them together.
     */
    private int sysNo;

    /**
     * 收货人
     */
    private String receiveContact;

    /**
     * 手机号码
     */
    private String receiveCellPhone;

    /**
     * 收货地址
     */
    private String receiveAddress;

    /**
     * 收货地区
     */
    private int receiveAreaSysNo;

    /**
     * Text field separate from the int orderType. The two are never reconciled in this bean.
     */
    private String type;

    /**
     * 订单备注
     */
    private String memo;

    /**
     * 支付类型
     */
    private String payTypeID;

    /**
     * 支付名称
     */
    private String payTypeName;

    /**
     * 发送方式
     */
    private String shipTypeName;

    /**
     * 下单日期
     */
    private String orderDate;

    /**
     * 是否可以取消订单
     */
    private int isCancelOrder;

    /**
     * 是否能再次购买
     */
    private int isCanBuy;

    /**
     * 是否可以修改订单
     */
    private int isModifyOrder;

    /**
     * 是否可以修改付款类型
     */
    private int isModifyPayTypeSysNo;

    /**
     * 是否是礼包
     */
    private int isPackage;

    /**
     * 订单来源
     */
    private int SOSource = 0;

    /**
     * 是否需要支付
     */
    private int IsNeedPay;

    /**
     * 发票提示信息
     */
    private OrderDetailInvoice InvoiceTipsMsg;

    /**
     * Null until set and returned by reference, so changes made through getSoChild alter this
     * bean's own list.
     */
    private List<SoChildInfo> SoChild;

    /**
     * Elements are PayTypeInfo from another package. This bean only holds the list and does not
     * inspect it.
     */
    private List<PayTypeInfo> payTypeList;

    private String BoxTips;

    public String getBoxTips() {
        return BoxTips;
    }

    public void setBoxTips(String boxTips) {
        BoxTips = boxTips;
    }

    /**
     * 货到付款折扣金额
     */
    private float payDiscount;

    /**
     * Returns the stored value directly, without the empty-to-zero check that the other amount
     * getters use.
     */
    public float getPayDiscount() {
        return payDiscount;
    }

    public void setPayDiscount(float payDiscount) {
        this.payDiscount = payDiscount;
    }

    /**
     * 箱子选项
     */
    private BoxOptionBean BoxOption;

    /**
     * A separate bean, null until set and returned by reference.
     */
    public BoxOptionBean getBoxOption() {
        return BoxOption;
    }

    public void setBoxOption(BoxOptionBean boxOption) {
        BoxOption = boxOption;
    }

    public int getSysNo() {
        return sysNo;
    }

    public void setSysNo(int sysNo) {
        this.sysNo = sysNo;
    }

    public String getSOID() {
        return SOID;
    }

    public void setSOID(String SOID) {
        this.SOID = SOID;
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
     * Returned exactly as stored, unlike the guarded amount getters below. If it is never set, it
     * reads as 0.0f from the field default.
     */
    public float getSoAmt() {
        return soAmt;
    }

    public void setSoAmt(float soAmt) {
        this.soAmt = soAmt;
    }

    public int getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(int totalQty) {
        this.totalQty = totalQty;
    }

    public float getShipPrice() {
        // Boxes the float so StringUtils.isEmpty can test it, and substitutes 0.0f when that test
        // says empty. Otherwise the stored amount passes through; for example, a stored 12.5f
        // comes back as 12.5f.
        return StringUtils.isEmpty(Float.valueOf(shipPrice)) ? 0.0f : shipPrice;
    }

    public void setShipPrice(float shipPrice) {
        this.shipPrice = shipPrice;
    }

    public float getBalancePayAmt() {
        return StringUtils.isEmpty(Float.valueOf(balancePayAmt)) ? 0.0f : balancePayAmt;
    }

    public void setBalancePayAmt(float balancePayAmt) {
        this.balancePayAmt = balancePayAmt;
    }

    public float getPointPay() {
        return StringUtils.isEmpty(Float.valueOf(pointPay)) ? 0.0f : pointPay;
    }

    public void setPointPay(float pointPay) {
        this.pointPay = pointPay;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public float getCouponAmt() {
        return StringUtils.isEmpty(Float.valueOf(couponAmt)) ? 0.0f : couponAmt;
    }

    public void setCouponAmt(float couponAmt) {
        this.couponAmt = couponAmt;
    }

    public float getGiftCardPay() {
        return StringUtils.isEmpty(Float.valueOf(giftCardPay)) ? 0.0f : giftCardPay;
    }

    public void setGiftCardPay(float giftCardPay) {
        this.giftCardPay = giftCardPay;
    }

    public float getTotalAmt() {
        // Uses the same guard as getShipPrice. If totalAmt was never set, the field default 0.0f
        // is returned on either branch.
        return StringUtils.isEmpty(Float.valueOf(totalAmt)) ? 0.0f : totalAmt;
    }

    public void setTotalAmt(float totalAmt) {
        this.totalAmt = totalAmt;
    }

    public int getIsNeedPay() {
        // An int here, while OrderInfo keeps its isNeedPay as a String. No conversion happens
        // between the two.
        return IsNeedPay;
    }

    public void setIsNeedPay(int isNeedPay) {
        IsNeedPay = isNeedPay;
    }

    public float getDiscountAmt() {
        return StringUtils.isEmpty(Float.valueOf(discountAmt)) ? 0.0f : discountAmt;
    }

    public void setDiscountAmt(float discountAmt) {
        this.discountAmt = discountAmt;
    }

    public float getRankAmt() {
        return StringUtils.isEmpty(Float.valueOf(rankAmt)) ? 0.0f : rankAmt;
    }

    public void setRankAmt(float rankAmt) {
        this.rankAmt = rankAmt;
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

    public int getReceiveAreaSysNo() {
        return receiveAreaSysNo;
    }

    public void setReceiveAreaSysNo(int receiveAreaSysNo) {
        this.receiveAreaSysNo = receiveAreaSysNo;
    }

    public String getType() {
        return type;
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

    public String getShipTypeName() {
        return shipTypeName;
    }

    public void setShipTypeName(String shipTypeName) {
        this.shipTypeName = shipTypeName;
    }

    public String getOrderDate() {
        // Only non-empty text goes through StringUtils.formatDate with the pattern shown,
        // including its trailing space. Null or empty text is returned as is, so callers still
        // need a null check. The field keeps the original text, so every call formats from the raw
        // value again.
        return StringUtils.isNotEmpty(orderDate) ? StringUtils.formatDate(orderDate, "yyyy-MM-dd HH:mm:ss ") : orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public int getIsCancelOrder() {
        return isCancelOrder;
    }

    public void setIsCancelOrder(int isCancelOrder) {
        this.isCancelOrder = isCancelOrder;
    }

    public int getIsCanBuy() {
        return isCanBuy;
    }

    public void setIsCanBuy(int isCanBuy) {
        this.isCanBuy = isCanBuy;
    }

    public int getIsModifyOrder() {
        return isModifyOrder;
    }

    public void setIsModifyOrder(int isModifyOrder) {
        this.isModifyOrder = isModifyOrder;
    }

    public int getIsModifyPayTypeSysNo() {
        return isModifyPayTypeSysNo;
    }

    public void setIsModifyPayTypeSysNo(int isModifyPayTypeSysNo) {
        this.isModifyPayTypeSysNo = isModifyPayTypeSysNo;
    }

    public int getIsPackage() {
        return isPackage;
    }

    public void setIsPackage(int isPackage) {
        this.isPackage = isPackage;
    }

    public int getSOSource() {
        // Starts at 0 explicitly. No mapping of source codes is done here.
        return SOSource;
    }

    public void setSOSource(int SOSource) {
        this.SOSource = SOSource;
    }

    /**
     * Returns the nested invoice tips bean as stored, or null until set.
     */
    public OrderDetailInvoice getInvoiceTipsMsg() {
        return InvoiceTipsMsg;
    }

    public void setInvoiceTipsMsg(OrderDetailInvoice invoiceTipsMsg) {
        InvoiceTipsMsg = invoiceTipsMsg;
    }

    public List<SoChildInfo> getSoChild() {
        return SoChild;
    }

    public void setSoChild(List<SoChildInfo> soChild) {
        SoChild = soChild;
    }

    public List<PayTypeInfo> getPayTypeList() {
        return payTypeList;
    }

    public void setPayTypeList(List<PayTypeInfo> payTypeList) {
        this.payTypeList = payTypeList;
    }
}
