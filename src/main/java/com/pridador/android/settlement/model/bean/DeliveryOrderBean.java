/*
 * Carries the result of submitting a delivery order. HomeDeliveryFragment.submitSuccess parses
 * soType to an int and turns sysNo into a string to open the order detail page.
 */
package com.pridador.android.settlement.model.bean;

import java.io.Serializable;

public class DeliveryOrderBean implements Serializable {
    private boolean isNeedPay;
    private String soId;
    /**
     * Must hold digits only when it reaches submitSuccess, which parses it with Integer.parseInt.
     */
    private String soType;
    private int sysNo;

    public String getSoId() {
        return soId;
    }

    public String getSoType() {
        return soType;
    }

    public int getSysNo() {
        return sysNo;
    }

    public boolean isNeedPay() {
        return isNeedPay;
    }

    /**
     * Writes the isNeedPay field, which the boolean getter reads as isNeedPay().
     */
    public void setNeedPay(boolean needPay) {
        isNeedPay = needPay;
    }

    public void setSoId(String soId) {
        this.soId = soId;
    }

    public void setSoType(String soType) {
        this.soType = soType;
    }

    public void setSysNo(int sysNo) {
        this.sysNo = sysNo;
    }
}
