/*
 * Wraps a list of RechargeCard options with the total balance and a prompt text. It only stores
 * and returns these values.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.util.List;

public class RechargeCardsResult implements Serializable {

    /**
     * Cards : [{"ActivityTips":"菠萝莫急 ~","Amount":"1000","NeedAuth":false,"SysNo":"1"},{"ActivityTips":"菠萝莫急 ~","Amount":"500","NeedAuth":false,"SysNo":"2"},{"ActivityTips":"菠萝莫急 ~","Amount":"200","NeedAuth":true,"SysNo":"3"}]
     * TotalBalance : 200.00
     * Prompt :
     */

    private String totalBalance;
    private String prompt;
    private List<RechargeCard> cards;

    public List<RechargeCard> getCards() {
        return cards;
    }

    public String getPrompt() {
        return prompt;
    }

    /**
     * The balance stays as text such as "200.00"; nothing here parses it or checks its format.
     */
    public String getTotalBalance() {
        return totalBalance;
    }

    public void setCards(List<RechargeCard> cards) {
        this.cards = cards;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }
}
