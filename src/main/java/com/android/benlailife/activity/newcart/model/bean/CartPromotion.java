package com.android.benlailife.activity.newcart.model.bean;

import java.io.Serializable;

/**
 * A promotion the checked products reach, as listed by the hit-promotion popup of the cart.
 */
public class CartPromotion implements Serializable {
    /**
     * There are no setters; these fields are only read here.
     */
    private String sysNo;
    private String title;

    public String getSysNo() {
        return sysNo;
    }

    public String getTitle() {
        return title;
    }
}
