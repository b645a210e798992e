/*
 * Describes a gift entry with a name, a title, an integer promotion type and the list of
 * NewCartProduct items it offers, all plain fields behind getters and setters. Serializing it also
 * serializes the product list, which works because NewCartProduct implements Serializable.
 */
package com.android.benlailife.activity.newcart.model.bean;

import java.io.Serializable;
import java.util.List;

public class NewCartGift implements Serializable {

    private String name;
    private List<NewCartProduct> products;
    private int promotionType;
    private String title;

    public String getName() {
        return name;
    }

    public List<NewCartProduct> getProducts() {
        return products;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public String getTitle() {
        return title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProducts(List<NewCartProduct> products) {
        this.products = products;
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
