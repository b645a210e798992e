/*
 * Models one enterprise balance entry with amount, time and remark strings, plus an int that
 * decides which vertical margins its row shows. equals and hashCode both use only the three
 * strings, so two entries with the same amount, time and remark match even when their dash types
 * differ. getFormattedBalance adds the currency sign and an explicit plus or minus to the raw
 * amount.
 */
package com.android.pridador.bean;

import android.view.Gravity;

import java.io.Serializable;

public class EnterpriseBalanceTransaction implements Serializable {
    private static final long serialVersionUID = 420392261920295034L;

    private String balanceAmount;
    private String createTime;
    private String remark;

    /**
     * Takes a Gravity value; hasMarginTop and hasMarginBottom read it.
     */
    public void setVerticalDashType(int verticalDashType) {
        this.verticalDashType = verticalDashType;
    }

    private int verticalDashType;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass())
            return false;
        EnterpriseBalanceTransaction person = (EnterpriseBalanceTransaction) o;
        if (!balanceAmount.equals(person.balanceAmount))
            return false;
        if (!createTime.equals(person.createTime))
            return false;
        return remark.equals(person.remark);
    }

    @Override
    public int hashCode() {
        int result = balanceAmount.hashCode();
        result = 31 * result + createTime.hashCode();
        result = 31 * result + remark.hashCode();
        return result;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Leaves an amount that already holds ¥ unchanged; otherwise it puts ¥ after a leading sign,
     * or prefixes "+ ¥" when there is none. Example: "-12.50" becomes "- ¥12.50" and "8" becomes
     * "+ ¥8". replace changes every occurrence of the sign, not just the first.
     */
    public String getFormattedBalance() {
        if (balanceAmount.contains("¥")) {
            return balanceAmount;
        } else if (balanceAmount.startsWith("-")) {
            return balanceAmount.replace("-", "- ¥");
        } else if (balanceAmount.startsWith("+")) {
            return balanceAmount.replace("+", "+ ¥");
        }
        return "+ ¥" + balanceAmount;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * True for Gravity.BOTTOM or the default 0; with Gravity.TOP only hasMarginBottom is true.
     */
    public boolean hasMarginTop() {
        return verticalDashType == Gravity.BOTTOM || verticalDashType == 0;
    }

    public boolean hasMarginBottom() {
        return verticalDashType == Gravity.TOP || verticalDashType == 0;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
