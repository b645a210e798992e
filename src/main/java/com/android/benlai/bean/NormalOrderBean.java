/*
 * Holds one order's data: amounts, status and flag ints, payment and shipping names, receiver
 * details, an InvoiceTips, a list of SoChildInfo child entries and a list of PayTypeInfo options.
 * Setters store values as given. The getters for eight money fields pass the stored float through
 * CheckUtils.isInvalidAmount and return 0 when it reports the amount invalid, and getOrderDate
 * reformats the stored date on each read. The fields therefore keep the raw input, while readers
 * see the filtered values.
 */
package com.android.benlai.bean;

import com.android.pridador.bean.SoChildInfo;
import com.android.benlai.utils.CheckUtils;

import java.util.List;

public class NormalOrderBean {

    private int btnType;
    private float discountAmt;
    private int isCancelOrder;
    private int isCanBuy;
    private int isModifyPayTypeSysNo;
    private int isPackage;
    /**
     * The field name matches its type name; the accessors below spell the type fully qualified,
     * which names the same class.
     */
    private InvoiceTips InvoiceTips;
    private int IsNeedPay;
    private String SOID;
    private int SOSource;
    private float balancePayAmt;
    private float couponAmt;
    private float giftCardPay;

    private int isModifyOrder;
    private String memo;
    private String orderDate;
    private int orderType;
    private String payTypeID;
    private String payTypeName;
    private float pointPay;
    private float rankAmt;
    private int status;
    private String statusName;
    private int sysNo;
    /**
     * soAmt is not among the filtered amounts: getSoAmt returns the stored float unchanged.
     */
    private float soAmt;
    private int totalQty;
    private float shipPrice;
    private String type;
    private float totalAmt;
    private String shipTypeName;
    private List<SoChildInfo> SoChild;
    private String receiveAddress;
    private int receiveAreaSysNo;
    private String receiveCellPhone;
    private String receiveContact;
    private List<PayTypeInfo> payTypeList;
    private int isNeedWarning;

    /**
     * The accessors for isShowPackMsg sit above its declaration, which Java allows because field
     * order does not affect method bodies.
     */
    public int getIsShowPackMsg() {
        return isShowPackMsg;
    }

    public void setIsShowPackMsg(int isShowPackMsg) {
        this.isShowPackMsg = isShowPackMsg;
    }

    private int isShowPackMsg;

    public int getIsNeedWarning() {
        return isNeedWarning;
    }

    public void setIsNeedWarning(int isNeedWarning) {
        this.isNeedWarning = isNeedWarning;
    }

    public int getBtnType() {
        return this.btnType;
    }

    public void setBtnType(int btnType) {
        this.btnType = btnType;
    }

    public int getSysNo() {
        return this.sysNo;
    }

    public void setSysNo(int sysNo) {
        this.sysNo = sysNo;
    }

    public String getSOID() {
        return this.SOID;
    }

    public void setSOID(String SOID) {
        this.SOID = SOID;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return this.statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public float getSoAmt() {
        return this.soAmt;
    }

    public void setSoAmt(float soAmt) {
        this.soAmt = soAmt;
    }

    public int getTotalQty() {
        return this.totalQty;
    }

    public void setTotalQty(int totalQty) {
        this.totalQty = totalQty;
    }

    /**
     * Reads go through CheckUtils.isInvalidAmount on the boxed value; if it returns true the
     * getter yields 0f, otherwise the stored price. Example: after setShipPrice(12.5f), a false
     * check returns 12.5f and a true check returns 0f, and the field still holds 12.5f either way.
     */
    public float getShipPrice() {
        return CheckUtils.isInvalidAmount(Float.valueOf(this.shipPrice))?0:this.shipPrice;
    }

    /**
     * Stores the raw value with no check; filtering happens only in the getter.
     */
    public void setShipPrice(float shipPrice) {
        this.shipPrice = shipPrice;
    }

    /**
     * Same read-time filter as getShipPrice; the pattern repeats for pointPay, couponAmt,
     * giftCardPay, totalAmt, discountAmt and rankAmt.
     */
    public float getBalancePayAmt() {
        return CheckUtils.isInvalidAmount(Float.valueOf(this.balancePayAmt))?0:this.balancePayAmt;
    }

    public void setBalancePayAmt(float balancePayAmt) {
        this.balancePayAmt = balancePayAmt;
    }

    public float getPointPay() {
        return CheckUtils.isInvalidAmount(Float.valueOf(this.pointPay))?0:this.pointPay;
    }

    public void setPointPay(float pointPay) {
        this.pointPay = pointPay;
    }

    public int getOrderType() {
        return this.orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public float getCouponAmt() {
        return CheckUtils.isInvalidAmount(Float.valueOf(this.couponAmt))?0:this.couponAmt;
    }

    public void setCouponAmt(float couponAmt) {
        this.couponAmt = couponAmt;
    }

    public float getGiftCardPay() {
        return CheckUtils.isInvalidAmount(Float.valueOf(this.giftCardPay))?0:this.giftCardPay;
    }

    public void setGiftCardPay(float giftCardPay) {
        this.giftCardPay = giftCardPay;
    }

    /**
     * A filtered total of 0 can come from a stored 0 or from an amount CheckUtils rejected;
     * callers that read only the getter cannot tell the two apart.
     */
    public float getTotalAmt() {
        return CheckUtils.isInvalidAmount(Float.valueOf(this.totalAmt))?0:this.totalAmt;
    }

    public void setTotalAmt(float totalAmt) {
        this.totalAmt = totalAmt;
    }

    /**
     * This is an int flag here, while OrderDetailInfo keeps its isNeedPay as a String.
     */
    public int getIsNeedPay() {
        return this.IsNeedPay;
    }

    public void setIsNeedPay(int isNeedPay) {
        this.IsNeedPay = isNeedPay;
    }

    public float getDiscountAmt() {
        return CheckUtils.isInvalidAmount(Float.valueOf(this.discountAmt))?0:this.discountAmt;
    }

    public void setDiscountAmt(float discountAmt) {
        this.discountAmt = discountAmt;
    }

    public float getRankAmt() {
        return CheckUtils.isInvalidAmount(Float.valueOf(this.rankAmt))?0:this.rankAmt;
    }

    public void setRankAmt(float rankAmt) {
        this.rankAmt = rankAmt;
    }

    public String getReceiveContact() {
        return this.receiveContact;
    }

    public void setReceiveContact(String receiveContact) {
        this.receiveContact = receiveContact;
    }

    public String getReceiveCellPhone() {
        return this.receiveCellPhone;
    }

    public void setReceiveCellPhone(String receiveCellPhone) {
        this.receiveCellPhone = receiveCellPhone;
    }

    public String getReceiveAddress() {
        return this.receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }


    public int getReceiveAreaSysNo() {
        return this.receiveAreaSysNo;
    }

    public void setReceiveAreaSysNo(int receiveAreaSysNo) {
        this.receiveAreaSysNo = receiveAreaSysNo;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMemo() {
        return this.memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getPayTypeID() {
        return this.payTypeID;
    }

    public void setPayTypeID(String payTypeID) {
        this.payTypeID = payTypeID;
    }

    public String getPayTypeName() {
        return this.payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getShipTypeName() {
        return this.shipTypeName;
    }

    public void setShipTypeName(String shipTypeName) {
        this.shipTypeName = shipTypeName;
    }

    /**
     * Formats at read time. If CheckUtils.isValidDate accepts the stored string, the result of
     * CheckUtils.formatDate with pattern yyyy-MM-dd is returned; otherwise the stored string comes
     * back unchanged. The field itself is never rewritten, so each call formats the same raw input
     * again.
     */
    public String getOrderDate() {
        return CheckUtils.isValidDate(orderDate) ? CheckUtils.formatDate(this.orderDate,"yyyy-MM-dd") : this.orderDate;
    }

    /**
     * Stores the raw date; OrderDetailInfo.setOrderDate, by contrast, formats on write.
     */
    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * Flag getters such as this one return the stored int as is; no range is enforced.
     */
    public int getIsCancelOrder() {
        return this.isCancelOrder;
    }

    public void setIsCancelOrder(int isCancelOrder) {
        this.isCancelOrder = isCancelOrder;
    }

    public int getIsCanBuy() {
        return this.isCanBuy;
    }

    public void setIsCanBuy(int isCanBuy) {
        this.isCanBuy = isCanBuy;
    }

    public int getIsModifyOrder() {
        return this.isModifyOrder;
    }

    public void setIsModifyOrder(int isModifyOrder) {
        this.isModifyOrder = isModifyOrder;
    }

    public int getIsModifyPayTypeSysNo() {
        return this.isModifyPayTypeSysNo;
    }

    public void setIsModifyPayTypeSysNo(int isModifyPayTypeSysNo) {
        this.isModifyPayTypeSysNo = isModifyPayTypeSysNo;
    }

    public int getIsPackage() {
        return this.isPackage;
    }

    public void setIsPackage(int isPackage) {
        this.isPackage = isPackage;
    }

    public int getSOSource() {
        return SOSource;
    }

    public void setSOSource(int SOSource) {
        this.SOSource = SOSource;
    }

    public com.android.benlai.bean.InvoiceTips getInvoiceTips() {
        return InvoiceTips;
    }

    public void setInvoiceTips(com.android.benlai.bean.InvoiceTips InvoiceTips) {
        this.InvoiceTips = InvoiceTips;
    }


    /**
     * Returns the held list reference, so callers that modify it change this bean's child entries;
     * it is null until setSoChild runs.
     */
    public List<SoChildInfo> getSoChild() {
        return SoChild;
    }

    /**
     * Assigns without this. because the parameter is soChild and the field is SoChild, so the two
     * names differ by case.
     */
    public void setSoChild(List<SoChildInfo> soChild) {
        SoChild = soChild;
    }


    /**
     * Same reference behaviour as getSoChild, here for the pay type options.
     */
    public List<PayTypeInfo> getPayTypeList() {
        return payTypeList;
    }

    public void setPayTypeList(List<PayTypeInfo> payTypeList) {
        this.payTypeList = payTypeList;
    }
}
