/*
 * Holds one wish-list product's numbers, flags and display texts, read through getters only. With
 * no setters, the values are whatever deserialization wrote, and as a Serializable object it can
 * be carried whole in an Intent or Bundle.
 */
package com.android.benlai.bean;

import java.io.Serializable;

/**
 * A product on the user's wish (collection) list.
 */
public class CollectionInfo implements Serializable {
    private String productBasicSysNo;
    private String productySyno;
    private int lowerprice;
    private int arrivalProduct;
    /** What the list row shows. */
    private String productName;
    private String price;

    public String getProductName() {
        return productName;
    }

    public String getPrice() {
        return price;
    }

    public String getProductBasicSysNo() {
        return productBasicSysNo;
    }

    public String getProductySyno() {
        return productySyno;
    }

    public int getLowerprice() {
        return lowerprice;
    }

    public int getArrivalProduct() {
        return arrivalProduct;
    }
}
