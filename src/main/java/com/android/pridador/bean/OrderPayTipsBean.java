package com.android.pridador.bean;

import java.io.Serializable;

/**
 * The order of a pay counter (Gson fills the fields by name): the order, the amount to pay, the
 * seconds left to pay it and the tips shown with it.
 */
public class OrderPayTipsBean implements Serializable {
    private String soId;
    private int sysNo;
    /**
     * A string here, though MessageBean.OrderJsonBean carries soType as an int.
     */
    private String soType;
    private String totalAmt;
    /**
     * Seconds left when the answer was made, so a countdown has to start from when it arrived.
     */
    private long payLeftTime;
    private String tips;

    public String getSoId() {
        return soId;
    }

    public int getSysNo() {
        return sysNo;
    }

    public String getSoType() {
        return soType;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public long getPayLeftTime() {
        return payLeftTime;
    }

    public String getTips() {
        return tips;
    }
}
