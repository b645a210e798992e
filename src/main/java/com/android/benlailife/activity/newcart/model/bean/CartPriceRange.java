/*
 * Describes one price range with integer minimum and maximum bounds, a price level and a checked
 * flag, stored as plain fields behind getters and setters. Nothing here checks that minPrice does
 * not exceed maxPrice, so any ordering rule is left to callers.
 */
package com.android.benlailife.activity.newcart.model.bean;

import java.io.Serializable;

public class CartPriceRange implements Serializable {
    private boolean checked;
    private int maxPrice;
    private int minPrice;
    private int priceLevel;

    public int getMaxPrice() {
        return maxPrice;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public int getPriceLevel() {
        return priceLevel;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public void setPriceLevel(int priceLevel) {
        this.priceLevel = priceLevel;
    }
}
