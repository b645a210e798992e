/*
 * Holds a payment status result: order type, pay status, pay type id and name, order id and sysNo,
 * all kept as Strings with plain accessors. Since the status and type are text, callers compare
 * strings rather than numbers. Nothing here validates or converts any value.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class PayStatusBean implements Serializable {

    private String orderType;
    /**
     * Text status; null until set, so a comparison should call equals on a constant, not on this
     * value.
     */
    private String payStatus;
    private String payTypeId;//支付ID
    private String payTypeName;
    private String soId;
    private String sysNo;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getSoId() {
        return soId;
    }

    public void setSoId(String soId) {
        this.soId = soId;
    }

    public String getSysNo() {
        return sysNo;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }
}
