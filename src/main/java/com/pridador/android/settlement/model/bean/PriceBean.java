/*
 * Holds one line of a price list with title, amount, operator and tips, all as strings;
 * SettlementBean keeps a list of these. No arithmetic or formatting happens here, and a getter
 * returns null when its field was never set.
 */
package com.pridador.android.settlement.model.bean;

import java.io.Serializable;

public class PriceBean implements Serializable {
    
    private String tips;
    private String title;
    private String amount;
    private String operator;
    
    public String getAmount() {
        return amount;
    }
    
    public String getOperator() {
        return operator;
    }
    
    public String getTips() {
        return tips;
    }
    
    public String getTitle() {
        return title;
    }
    
    public void setAmount(String amount) {
        this.amount = amount;
    }
    
    public void setOperator(String operator) {
        this.operator = operator;
    }
    
    public void setTips(String tips) {
        this.tips = tips;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
}
