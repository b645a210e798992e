/*
 * Holds an order summary as a serializable plain bean: status messages, flags, payment and
 * receiver data, text money totals, and two order lists, one of SOInfo and one of SOInfoAbroad.
 * Most flags and amounts are Strings rather than numbers, so callers must parse them. Only two
 * getters add logic. getOrderDate reformats non-empty text through StringUtils.formatDate, and
 * getTotalAmt returns "0" when StringUtils.isEmpty judges the stored value empty. Fields and
 * accessors are interleaved, so a field may appear after the methods that use it.
 */
package com.android.pridador.bean;

import com.android.benlai.tool.StringUtils;

import java.io.Serializable;
import java.util.List;

public class OrderInfo implements Serializable {

    /**
     * A fixed id lets Java serialization keep reading stored instances after compatible field
     * changes. Changing the number makes previously written copies fail to read back.
     */
    private static final long serialVersionUID = 3267814506274519338L;

    /**
     * Starts at -9999 rather than Java's default 0. Until setGpSysNo runs, that is the value
     * callers get back.
     */
    private int gpSysNo = -9999;
    private int shouldComment = 0;//0不需要评论，1需要评论
    /**
     * Has no initializer, unlike shouldComment, so it reads as 0 only through Java's field
     * default.
     */
    private int btnStatus;

    public int getShouldComment() {
        return shouldComment;
    }

    public void setShouldComment(int shouldComment) {
        this.shouldComment = shouldComment;
    }


    public int getBtnStatus() {
        return btnStatus;
    }

    public void setBtnStatus(int btnStatus) {
        this.btnStatus = btnStatus;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSubmsg() {
        return submsg;
    }

    public void setSubmsg(String submsg) {
        this.submsg = submsg;
    }

    /**
     * Declared after the accessors that read it. Java allows this because field position does not
     * affect method bodies.
     */
    private String msg;
    private String submsg;

    private int isModifyOrder;

    public int getIsModifyOrder() {
        return isModifyOrder;
    }

    public void setIsModifyOrder(int isModifyOrder) {
        this.isModifyOrder = isModifyOrder;
    }

    private String Bonus;

    public String getBonus() {
        return Bonus;
    }

    public void setBonus(String bonus) {
        Bonus = bonus;
    }


    private String orderDate;

    public String getOrderDate() {
        // Reformats only non-empty text through StringUtils.formatDate. Null or empty text passes
        // through unchanged, and the stored field keeps the original text.
        return StringUtils.isNotEmpty(orderDate) ? StringUtils.formatDate(orderDate, "yyyy-MM-dd HH:mm:ss ") : orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public int getGpSysNo() {
        return gpSysNo;
    }

    public void setGpSysNo(int gpSysNo) {
        this.gpSysNo = gpSysNo;
    }

    /**
     * A text flag here, whereas OrderDetailBean holds its IsNeedPay as an int.
     */
    private String isNeedPay;

    public String getIsNeedPay() {
        return isNeedPay;
    }

    public void setIsNeedPay(String isNeedPay) {
        this.isNeedPay = isNeedPay;
    }

    private String totalAmt;

    public String getTotalAmt() {
        // The cast to Object decides which isEmpty overload Java binds to. When that check reports
        // the stored text empty, the getter returns "0" built by String.valueOf(0); otherwise it
        // returns the stored text untouched.
        return StringUtils.isEmpty((Object) totalAmt) ? String.valueOf(0) : totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    /**
     * Two separate lists of different element types, each null until set and returned by
     * reference. Nothing here merges them or keeps totalQty in step with their contents.
     */
    private List<SOInfo> soList;
    private List<SOInfoAbroad> othSoList;


    public List<SOInfo> getSoList() {
        return soList;
    }

    public void setSoList(List<SOInfo> soList) {
        this.soList = soList;
    }

    public List<SOInfoAbroad> getOthSoList() {
        return othSoList;
    }

    public void setOthSoList(List<SOInfoAbroad> othSoList) {
        this.othSoList = othSoList;
    }

    /**
     * 订单物品数量
     */
    private int totalQty;

    /**
     * 能否支付
     */
    private String isCanPay;

    /**
     * 支付类型ID
     */
    private String payTypeID;

    /**
     * 支付类型名称
     */
    private String payTypeName;

    public String getIsCanPay() {
        return isCanPay;
    }

    public void setIsCanPay(String isCanPay) {
        this.isCanPay = isCanPay;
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

    public int getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(int totalQty) {
        this.totalQty = totalQty;
    }

    /**
     * 收货联系人
     */
    private String ReceiveContact;

    /**
     * 收货联系电话
     */
    private String ReceivePhone;

    /**
     * 收货地址
     */
    private String ReceiveAddress;

    /**
     * 配送类型
     */
    private String distributionRequire;


    public String getReceiveContact() {
        return ReceiveContact;
    }

    public void setReceiveContact(String receiveContact) {
        ReceiveContact = receiveContact;
    }

    public String getReceivePhone() {
        return ReceivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        ReceivePhone = receivePhone;
    }

    public String getReceiveAddress() {
        return ReceiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        ReceiveAddress = receiveAddress;
    }

    public String getDistributionRequire() {
        return distributionRequire;
    }

    public void setDistributionRequire(String distributionRequire) {
        this.distributionRequire = distributionRequire;
    }


    /**
     * 能否 再次购买
     */
    private String isCanBuy;

    public String getIsCanBuy() {
        return isCanBuy;
    }

    public void setIsCanBuy(String isCanBuy) {
        this.isCanBuy = isCanBuy;
    }

    /**
     * 积分
     */
    private int totalPoint;

    /**
     * 总支付金额
     */
    private String totalPayAmt;

    /**
     * An integer, unlike the text money totals stored beside it.
     */
    public int getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(int totalPoint) {
        this.totalPoint = totalPoint;
    }

    public String getTotalPayAmt() {
        return totalPayAmt;
    }

    public void setTotalPayAmt(String totalPayAmt) {
        this.totalPayAmt = totalPayAmt;
    }

    /**
     * This field and the other total* amounts that follow are text returned unchanged, without the
     * "0" fallback that getTotalAmt applies.
     */
    private String totalBalance;            //余额

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    private String totalGiftCard;           //礼品卡

    public String getTotalGiftCard() {
        return totalGiftCard;
    }

    public void setTotalGiftCard(String totalGiftCard) {
        this.totalGiftCard = totalGiftCard;
    }

    private String totalCoupon;             //优惠券

    public String getTotalCoupon() {
        return totalCoupon;
    }

    public void setTotalCoupon(String totalCoupon) {
        this.totalCoupon = totalCoupon;
    }

    private String totalDiscountAmt;            //红包

    public String getTotalDiscountAmt() {
        return totalDiscountAmt;
    }

    public void setTotalDiscountAmt(String totalDiscountAmt) {
        this.totalDiscountAmt = totalDiscountAmt;
    }

    private String totalShipPrice;          //订单运费

    public String getTotalShipPrice() {
        return totalShipPrice;
    }

    public void setTotalShipPrice(String totalShipPrice) {
        this.totalShipPrice = totalShipPrice;
    }

    /**
     * 订单提示
     */
    private String OrderMessageTip;

    public String getOrderMessageTip() {
        return OrderMessageTip;
    }

    public void setOrderMessageTip(String orderMessageTip) {
        OrderMessageTip = orderMessageTip;
    }

    private String AttentionTip;

    public String getAttentionTip() {
        return AttentionTip;
    }

    public void setAttentionTip(String attentionTip) {
        AttentionTip = attentionTip;
    }

    private String MsgTip;

    public String getMsgTip() {
        return MsgTip;
    }

    public void setMsgTip(String msgTip) {
        MsgTip = msgTip;
    }

    private String GiftData;

    public String getGiftData() {
        return GiftData;
    }

    public void setGiftData(String giftData) {
        GiftData = giftData;
    }

    public String isShowDelete;

    public String getIsShowDelete() {
        return isShowDelete;
    }

    public void setIsShowDelete(String isShowDelete) {
        this.isShowDelete = isShowDelete;
    }

    /**
     * 控制商品评论名字显示 null 传 综合评价，不为null 显示商品名字
     */
    private String commentName;

    public String getCommentName() {
        return commentName;
    }

    public void setCommentName(String commentName) {
        this.commentName = commentName;
    }
}
