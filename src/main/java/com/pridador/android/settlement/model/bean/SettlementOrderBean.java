/*
 * Holds the result of placing an order: a need-to-pay value, order id and order type all as
 * strings, plus an integer sysNo. isNeedPay is a String rather than a boolean, so a yes/no test
 * needs a string comparison, and null means it was never set.
 */
package com.pridador.android.settlement.model.bean;

import java.io.Serializable;

public class SettlementOrderBean implements Serializable{

    private String isNeedPay;
    private String soId;
    private String soType;
    private int sysNo;

    public String getIsNeedPay() {
        return isNeedPay;
    }

    public String getSoId() {
        return soId;
    }

    public String getSoType() {
        return soType;
    }

    public int getSysNo() {
        return sysNo;
    }

    public void setIsNeedPay(String isNeedPay) {
        this.isNeedPay = isNeedPay;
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
