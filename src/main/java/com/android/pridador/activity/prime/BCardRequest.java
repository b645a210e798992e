/*
 * Serializable holder that pairs a list of BCreatePrimeCard entries with one pay-type number. It
 * does no checking, so an empty or null list passes through unchanged.
 */
package com.android.pridador.activity.prime;

import java.io.Serializable;
import java.util.ArrayList;

public class BCardRequest implements Serializable {
    private ArrayList<BCreatePrimeCard> cardList;
    private int payTypeSysNo;

    public ArrayList<BCreatePrimeCard> getCardList() {
        return cardList;
    }

    public int getPayTypeSysNo() {
        return payTypeSysNo;
    }

    public void setCardList(ArrayList<BCreatePrimeCard> cardList) {
        this.cardList = cardList;
    }

    public void setPayTypeSysNo(int payTypeSysNo) {
        this.payTypeSysNo = payTypeSysNo;
    }
}
