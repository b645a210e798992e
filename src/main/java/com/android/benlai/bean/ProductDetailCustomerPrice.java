/*
 * Pairs a member rank name with its price, both kept as text and exposed only through getters.
 */
package com.android.benlai.bean;

import java.io.Serializable;

/**
 * A member-rank price of a product.
 */
public class ProductDetailCustomerPrice implements Serializable {
    private String rankName;
    private String price;

    public String getRankName() {
        return rankName;
    }

    public String getPrice() {
        return price;
    }
}
