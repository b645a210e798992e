/*
 * Records one gift-card balance change: amount and used amount as doubles, a log time string, an
 * int log type with its text form, an order id string and a record id. The type code and its
 * description are set independently, so nothing keeps them in step. The amounts are binary
 * doubles, so values such as 0.1 are not held exactly and display code has to format them.
 */
package com.android.pridador.bean;

import java.io.Serializable;

/**
 * 描述：礼品卡余额变动记录
 */
public class GiftCardRecord implements Serializable {

    private double amount;
    private String logTime;
    private int logType;
    private String logTypeDesc;
    private String soid;
    private int sysNo;
    private double useAmount;

    public double getAmount() {
        return amount;
    }

    public String getLogTime() {
        return logTime;
    }

    public int getLogType() {
        return logType;
    }

    public String getLogTypeDesc() {
        return logTypeDesc;
    }

    public String getSoid() {
        return soid;
    }

    public int getSysNo() {
        return sysNo;
    }

    public double getUseAmount() {
        return useAmount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setLogTime(String logTime) {
        this.logTime = logTime;
    }

    public void setLogType(int logType) {
        this.logType = logType;
    }

    public void setLogTypeDesc(String logTypeDesc) {
        this.logTypeDesc = logTypeDesc;
    }

    public void setSoid(String soid) {
        this.soid = soid;
    }

    public void setSysNo(int sysNo) {
        this.sysNo = sysNo;
    }

    public void setUseAmount(double useAmount) {
        this.useAmount = useAmount;
    }
}
