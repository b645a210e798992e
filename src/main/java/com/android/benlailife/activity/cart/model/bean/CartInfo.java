package com.android.benlailife.activity.cart.model.bean;

import java.util.List;

/** The cart's summary: the total of the selected products, the shipping price ("0" free) and the tips. */
public class CartInfo {
    /**
     * Kept as given: a string, not parsed, and may be null.
     */
    private final String totalAmt;
    private final String shipPrice;
    /**
     * Holds the tips shown above the cart, not recommended products.
     */
    private final List<CartTip> recommend;

    public CartInfo(String totalAmt, String shipPrice, List<CartTip> recommend) {
        this.totalAmt = totalAmt;
        this.shipPrice = shipPrice;
        this.recommend = recommend;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public String getShipPrice() {
        return shipPrice;
    }

    public List<CartTip> getRecommend() {
        return recommend;
    }
}
