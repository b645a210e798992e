/*
 * Holds one gift card record: ids, name, top-up amount, remaining balance, validity dates and a
 * freeze flag, each read and written through its own accessor with no checks.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class UserGiftCard implements Serializable {

    /**
     * Public no-argument constructor leaves every field at its default (null, 0.0, 0) until the
     * setters fill it in.
     */
    public UserGiftCard() {

    }

    private String sysNo;    //	真实Id
    private String cardID;    //	卡号ID
    private String cardName;    //	枣卡名称
    private String amount;    //	充值金额
    /**
     * Kept as a double while amount is a String, so comparing the two needs amount parsed first.
     */
    private double leftAmount;    //	剩余金额
    private String validFromDate;    //	生效时间
    private String validToDate;    //	截止时间
    /**
     * Plain int rather than boolean; per the note, 0 is not frozen and 1 is frozen, and nothing
     * here rejects other values.
     */
    private int isFreeze;    //	是否被冻结 0=否，1=是


    public String getSysNo() {
        return sysNo;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public String getCardID() {
        return cardID;
    }

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public double getLeftAmount() {
        return leftAmount;
    }

    public void setLeftAmount(double leftAmount) {
        this.leftAmount = leftAmount;
    }

    public String getValidFromDate() {
        return validFromDate;
    }

    public void setValidFromDate(String validFromDate) {
        this.validFromDate = validFromDate;
    }

    public String getValidToDate() {
        return validToDate;
    }

    public void setValidToDate(String validToDate) {
        this.validToDate = validToDate;
    }

    public int getIsFreeze() {
        return isFreeze;
    }

    public void setIsFreeze(int isFreeze) {
        this.isFreeze = isFreeze;
    }

}
