/*
 * Describes one card line of a purchase request: which card template, which type, and how many
 * copies. The constructor fills all three fields at once, and the setters allow later changes.
 */
package com.android.pridador.activity.prime;

import java.io.Serializable;

public class BCreatePrimeCard implements Serializable {

    /**
     * 卡模板id
     */
    private int cardTemplateSysNo;
    /**
     * 卡类型
     */
    private int cardType;
    /**
     * 一次购买多少张会员卡
     */
    private int qty;

    /**
     * Arguments go in the order template number, type, quantity. All three are ints, so swapping
     * them still compiles without warning.
     */
    public BCreatePrimeCard(int cardTemplateSysNo, int cardType, int qty) {
        this.cardTemplateSysNo = cardTemplateSysNo;
        this.cardType = cardType;
        this.qty = qty;
    }

    public int getCardTemplateSysNo() {
        return cardTemplateSysNo;
    }

    public int getCardType() {
        return cardType;
    }

    public int getQty() {
        return qty;
    }

    public void setCardTemplateSysNo(int cardTemplateSysNo) {
        this.cardTemplateSysNo = cardTemplateSysNo;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }
}
