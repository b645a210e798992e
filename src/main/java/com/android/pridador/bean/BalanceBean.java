/*
 * Holds a balance reply: the current balance as text and a list of log entries, each with a signed
 * amount string, a description and a time string.
 */
package com.android.pridador.bean;

import java.util.List;

public class BalanceBean {

    /**
     * currentBalance : 0.00
     * balanceLogList : [{"balanceAmount":"+14.00","balanceLogTypeDesc":"消费退款","time":"string"}]
     */

    private String currentBalance;
    private List<BalanceLogListBean> balanceLogList;

    public List<BalanceLogListBean> getBalanceLogList() {
        return balanceLogList;
    }

    /**
     * The balance is text such as "0.00", so it is shown as sent and is not parsed or rounded
     * here.
     */
    public String getCurrentBalance() {
        return currentBalance;
    }

    public void setBalanceLogList(List<BalanceLogListBean> balanceLogList) {
        this.balanceLogList = balanceLogList;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public static class BalanceLogListBean {
        /**
         * balanceAmount : +14.00
         * balanceLogTypeDesc : 消费退款
         * time : string
         */

        private String balanceAmount;
        private String balanceLogTypeDesc;
        private String time;

        /**
         * The amount carries its own sign, as in "+14.00" from the sample, so whether the balance
         * went up or down is read from the text and not from a separate field.
         */
        public String getBalanceAmount() {
            return balanceAmount;
        }

        public String getBalanceLogTypeDesc() {
            return balanceLogTypeDesc;
        }

        public String getTime() {
            return time;
        }

        public void setBalanceAmount(String balanceAmount) {
            this.balanceAmount = balanceAmount;
        }

        public void setBalanceLogTypeDesc(String balanceLogTypeDesc) {
            this.balanceLogTypeDesc = balanceLogTypeDesc;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
