/*
 * Serializable summary of an order group: receiver details, order count and quantity, flag values,
 * a list of GpSoInfo entries, an InvoiceTips, and float totals for points, amount, balance,
 * coupon, discount, gift card, payment and shipping. Each total's getter returns 0 when
 * CheckUtils.isInvalidAmount rejects the stored value, leaving the field untouched. Unlike
 * NormalOrderBean, the order date is formatted once in the setter and stored in its formatted
 * form.
 */
package com.android.benlai.bean;

import com.android.benlai.utils.CheckUtils;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure; adding, removing
 * or retyping fields changes that value and stops previously serialized instances from being read
 * back.
 */
public class OrderDetailInfo implements Serializable{

    private String Bonus;
    private String distributionRequire;
    /**
     * hasOrder, isCanBuy, isModifyOrder and isNeedPay are Strings here, whereas NormalOrderBean
     * holds isCanBuy, isModifyOrder and IsNeedPay as ints, so code moving values between the two
     * classes must convert them.
     */
    private String hasOrder;
    private String isCanBuy;
    private int isCancelOrder;
    private String isModifyOrder;
    private String isNeedPay;
    private int orderCount;
    private String orderDate;
    private String receiveAddress;
    private String receiveCellPhone;
    private String receiveContact;
    /**
     * Serializing this object also writes soList and its elements, so the list and its GpSoInfo
     * items must be serializable at that point.
     */
    private List<GpSoInfo> soList;
    private float totalPoint;
    private float totalAmt;
    private float totalBalance;
    private float totalCoupon;
    private float totalDiscountAmt;
    private float totalGiftCard;
    private float totalPayAmt;
    private int totalQty;
    private float totalShipPrice;
    private InvoiceTips InvoiceTips;
    private int GpSysNo;


    /**
     * The explicit 0 equals the int default; the value stays 0 until setSOSource runs.
     */
    private int SOSource=0;

    public int getSOSource() {
        return SOSource;
    }

    public void setSOSource(int SOSource) {
        this.SOSource = SOSource;
    }

    public String getBonus() {
        return this.Bonus;
    }

    public void setBonus(String bonus) {
        this.Bonus = bonus;
    }

    public String getIsModifyOrder()
    {
        return this.isModifyOrder;
    }
    public void setIsModifyOrder(String isModifyOrder)
    {
        this.isModifyOrder=isModifyOrder;
    }
    public int getGpSysNo()
    {
        return this.GpSysNo;
    }

    public  void  setGpSysNo(int GpSysNo)
    {
        this.GpSysNo=GpSysNo;
    }
    public String getDistributionRequire() {
        return this.distributionRequire;
    }

    public void setDistributionRequire(String distributionRequire) {
        this.distributionRequire = distributionRequire;
    }

    public String getHasOrder() {
        return this.hasOrder;
    }

    public void setHasOrder(String hasOrder) {
        this.hasOrder = hasOrder;
    }

    public String getIsNeedPay() {
        return this.isNeedPay;
    }

    public void setIsNeedPay(String isNeedPay) {
        this.isNeedPay = isNeedPay;
    }

    public String getIsCanBuy() {
        return this.isCanBuy;
    }

    public void setIsCanBuy(String isCanBuy) {
        this.isCanBuy = isCanBuy;
    }

    public int getIsCancelOrder() {
        return this.isCancelOrder;
    }

    public void setIsCancelOrder(int isCancelOrder) {
        this.isCancelOrder = isCancelOrder;
    }

    public int getOrderCount() {
        return this.orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    /**
     * Returns the stored, already formatted string without further processing.
     */
    public String getOrderDate() {
        return this.orderDate;
    }

    /**
     * Formats on write: the stored value is whatever CheckUtils.formatDate returns for the pattern
     * yyyy-MM-dd followed by a space. The raw input is not kept, so getOrderDate cannot recover
     * it, and passing an already formatted date runs that text through formatDate again.
     */
    public void setOrderDate(String orderDate) {
        this.orderDate = CheckUtils.formatDate(orderDate,"yyyy-MM-dd ");
    }

    public String getReceiveAddress() {
        return this.receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveCellPhone() {
        return this.receiveCellPhone;
    }

    public void setReceiveCellPhone(String receiveCellPhone) {
        this.receiveCellPhone = receiveCellPhone;
    }

    public String getReceiveContact() {
        return this.receiveContact;
    }

    public void setReceiveContact(String receiveContact) {
        this.receiveContact = receiveContact;
    }

    /**
     * Read-time filter: CheckUtils.isInvalidAmount runs on the boxed float, and true gives 0f
     * while false gives the stored value. Example: after setTotalPoint(30f), the getter returns
     * 30f unless the check rejects it, in which case it returns 0f while the field still holds
     * 30f.
     */
    public float getTotalPoint() {
        return CheckUtils.isInvalidAmount(Float.valueOf(this.totalPoint))?0:this.totalPoint;
    }


    public List<GpSoInfo> getSoList() {
        return this.soList;
    }

    public void setSoList(List<GpSoInfo> soList) {
        this.soList = soList;
    }

    public void setTotalPoint(float totalPoint) {
        this.totalPoint = totalPoint;
    }

    /**
     * Same filter as getTotalPoint; it repeats for balance, coupon, discount, gift card, pay
     * amount and ship price.
     */
    public float getTotalAmt() {
        return  CheckUtils.isInvalidAmount(Float.valueOf(this.totalAmt))?0:this.totalAmt;
    }

    public void setTotalAmt(float totalAmt) {
        this.totalAmt = totalAmt;
    }

    public float getTotalBalance() {
        return CheckUtils.isInvalidAmount(Float.valueOf(this.totalBalance))?0:this.totalBalance;
    }

    public void setTotalBalance(float totalBalance) {
        this.totalBalance = totalBalance;
    }

    public float getTotalCoupon() {
        return CheckUtils.isInvalidAmount(Float.valueOf(this.totalCoupon))?0:this.totalCoupon;
    }

    public void setTotalCoupon(float totalCoupon) {
        this.totalCoupon = totalCoupon;
    }

    public float getTotalDiscountAmt() {
        return CheckUtils.isInvalidAmount(Float.valueOf(this.totalDiscountAmt))?0:this.totalDiscountAmt;
    }

    public void setTotalDiscountAmt(float totalDiscountAmt) {
        this.totalDiscountAmt = totalDiscountAmt;
    }

    public float getTotalGiftCard() {
        return CheckUtils.isInvalidAmount(Float.valueOf(this.totalGiftCard))?0:this.totalGiftCard;
    }

    public void setTotalGiftCard(float totalGiftCard) {
        this.totalGiftCard = totalGiftCard;
    }

    public float getTotalPayAmt() {
        return  CheckUtils.isInvalidAmount(Float.valueOf(this.totalPayAmt))?0:this.totalPayAmt;
    }

    public void setTotalPayAmt(float totalPayAmt) {
        this.totalPayAmt = totalPayAmt;
    }

    public int getTotalQty() {
        return this.totalQty;
    }

    public void setTotalQty(int totalQty) {
        this.totalQty = totalQty;
    }

    public float getTotalShipPrice() {
        return CheckUtils.isInvalidAmount(Float.valueOf(this.totalShipPrice))?0:this.totalShipPrice;
    }

    public void setTotalShipPrice(float totalShipPrice) {
        this.totalShipPrice = totalShipPrice;
    }

    /**
     * The fully qualified type names the same class as the field, whose name equals the type name.
     */
    public com.android.benlai.bean.InvoiceTips getInvoiceTips() {
        return InvoiceTips;
    }

    public void setInvoiceTips(com.android.benlai.bean.InvoiceTips InvoiceTips) {
        this.InvoiceTips = InvoiceTips;
    }
}
