/*
 * Serializable bean holding an order type, a need-to-pay flag, an order id string and an order
 * number.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class ChargeOrderBean implements Serializable {

    /**
     * orderType : 100
     * isNeedPay : false
     * soId :
     * soSysNo : 0
     */

    private int orderType;
    /**
     * Read and written through isNeedPay()/setNeedPay(). As a primitive it defaults to false.
     */
    private boolean isNeedPay;
    private String soId;
    /**
     * An int, so an unset value reads 0, the same as an explicit 0, while soId can be null.
     */
    private int soSysNo;

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public boolean isNeedPay() {
        return isNeedPay;
    }

    public void setNeedPay(boolean needPay) {
        isNeedPay = needPay;
    }

    public String getSoId() {
        return soId;
    }

    public void setSoId(String soId) {
        this.soId = soId;
    }

    public int getSoSysNo() {
        return soSysNo;
    }

    public void setSoSysNo(int soSysNo) {
        this.soSysNo = soSysNo;
    }
}
