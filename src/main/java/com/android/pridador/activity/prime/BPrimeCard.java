/*
 * Holds one prime card offer as shown to the user: its type, name, promotion text, original and
 * current price, and a lot number. Prices are kept as strings exactly as set, so any formatting or
 * comparison is left to callers.
 */
package com.android.pridador.activity.prime;

import java.io.Serializable;

public class BPrimeCard implements Serializable {
    /**
     * 模板类型
     */
    private int cardType;

    /**
     * 会员卡名称
     */
    private String cardName;

    /**
     * 促销信息
     */

    private String cardPromotion;
    /**
     * 会员卡原价
     */

    private String origPrice;
    /**
     * 会员卡价格
     */

    private String price;

    /**
     * 会员卡模板id
     */
    private int cardLotSysNo;

    /**
     * Returns 0 when never set, since the field is a primitive int.
     */
    public int getCardLotSysNo() {
        return cardLotSysNo;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardPromotion() {
        return cardPromotion;
    }

    public int getCardType() {
        return cardType;
    }

    /**
     * Returns null when unset; nothing in this class relates this value to price.
     */
    public String getOrigPrice() {
        return origPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setCardLotSysNo(int cardLotSysNo) {
        this.cardLotSysNo = cardLotSysNo;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardPromotion(String cardPromotion) {
        this.cardPromotion = cardPromotion;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setOrigPrice(String origPrice) {
        this.origPrice = origPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
