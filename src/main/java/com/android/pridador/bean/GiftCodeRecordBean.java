/*
 * Holds one gift code record: a double amount, a description and a creation time string. It only
 * stores values; formatting the amount and parsing the time are left to callers, and a double may
 * not hold decimal cents exactly.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class GiftCodeRecordBean implements Serializable {

    private double amount;
    private String codeDesc;
    private String createTime;

    public double getAmount() {
        return amount;
    }

    public String getCodeDesc() {
        return codeDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCodeDesc(String codeDesc) {
        this.codeDesc = codeDesc;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
