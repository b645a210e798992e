/*
 * Describes one row of an order list: status, time, amount as text, product thumbnails and
 * identifiers, plus boolean flags that say which actions or sections to show for that order. It
 * has no logic beyond accessors, so each getter returns exactly the last value stored.
 * Implementing Serializable lets the whole row be passed as one object through Java serialization.
 */
package com.android.benlailife.order.model.bean;

import java.io.Serializable;
import java.util.List;

public class OrderListItemBean implements Serializable {

    private String tips;
    private int status;
    private String statusText;
    private String orderTime;
    /**
     * The amount is kept as a string and never parsed here, so it is returned exactly as stored,
     * with no rounding.
     */
    private String totalAmt;
    /**
     * Java serialization of this object succeeds only if the list stored here is itself
     * serializable, as ArrayList is; the setter keeps the caller's list, not a copy.
     */
    private List<String> productImage;
    private int productTotalNum;
    private String soId;
    /**
     * All flags are primitive booleans, so any flag never set reads false.
     */
    private boolean haveDetails;
    private boolean showLogistics;
    private boolean showBuyAgain;

    private boolean showPay;
    private boolean showDelete;
    /**
     * soType and status are plain ints with no allowed values listed in this class; unset they are
     * 0.
     */
    private int soType;
    private boolean showPeriodicOrder;
    //订单编号
    private String sysNo;

    /**
     * 是否显示送货到家
     */
    private boolean showHomeDelivery;

    public String getOrderTime() {
        return orderTime;
    }

    public List<String> getProductImage() {
        return productImage;
    }

    public int getProductTotalNum() {
        return productTotalNum;
    }

    public String getSoId() {
        return soId;
    }

    public int getSoType() {
        return soType;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getSysNo() {
        return sysNo;
    }

    public String getTips() {
        return tips;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public boolean isHaveDetails() {
        return haveDetails;
    }

    public boolean isShowBuyAgain() {
        return showBuyAgain;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public boolean isShowHomeDelivery() {
        return showHomeDelivery;
    }

    public boolean isShowLogistics() {
        return showLogistics;
    }

    public boolean isShowPay() {
        return showPay;
    }

    public boolean isShowPeriodicOrder() {
        return showPeriodicOrder;
    }

    public void setHaveDetails(boolean haveDetails) {
        this.haveDetails = haveDetails;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setProductImage(List<String> productImage) {
        this.productImage = productImage;
    }

    public void setProductTotalNum(int productTotalNum) {
        this.productTotalNum = productTotalNum;
    }

    public void setShowBuyAgain(boolean showBuyAgain) {
        this.showBuyAgain = showBuyAgain;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public void setShowHomeDelivery(boolean showHomeDelivery) {
        this.showHomeDelivery = showHomeDelivery;
    }

    public void setShowLogistics(boolean showLogistics) {
        this.showLogistics = showLogistics;
    }

    public void setShowPay(boolean showPay) {
        this.showPay = showPay;
    }

    public void setShowPeriodicOrder(boolean showPeriodicOrder) {
        this.showPeriodicOrder = showPeriodicOrder;
    }

    public void setSoId(String soId) {
        this.soId = soId;
    }

    public void setSoType(int soType) {
        this.soType = soType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }
}
