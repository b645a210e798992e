/*
 * Result of placing a prime order: whether payment is still needed, plus the order's id, type and
 * system number. It is plain storage, and sysNo is a String here, unlike the int numbers in the
 * request classes.
 */
package com.android.pridador.activity.prime;

import java.io.Serializable;

public class BPrimeOrderResult implements Serializable {
    private boolean isNeedPay;
    private String soId;
    private int soType;
    private String sysNo;

    public String getSoId() {
        return soId;
    }

    public int getSoType() {
        return soType;
    }

    public String getSysNo() {
        return sysNo;
    }

    public boolean isNeedPay() {
        return isNeedPay;
    }

    public void setNeedPay(boolean needPay) {
        isNeedPay = needPay;
    }

    public void setSoId(String soId) {
        this.soId = soId;
    }

    public void setSoType(int soType) {
        this.soType = soType;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }
}
