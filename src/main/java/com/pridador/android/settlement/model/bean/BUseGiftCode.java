/*
 * Pairs a gift code with the amount to use from it, as a Serializable value that can be built
 * filled in or empty and then set.
 */
package com.pridador.android.settlement.model.bean;

import java.io.Serializable;

public class BUseGiftCode implements Serializable {
    private String giftCode;
    private double useAmt;

    public BUseGiftCode(String giftCode, double useAmt) {
        this.giftCode = giftCode;
        this.useAmt = useAmt;
    }

    public String getGiftCode() {
        return giftCode;
    }

    public double getUseAmt() {
        return useAmt;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public void setUseAmt(double useAmt) {
        this.useAmt = useAmt;
    }

    /**
     * The empty constructor leaves the code null and the amount 0.
     */
    public BUseGiftCode() {
    }
}
