package com.android.pridador.bean;

import java.io.Serializable;

/**
 * Part of a server answer (JSON); Gson fills the fields by name.
 */
public class ProductDetailPriceInfo implements Serializable {
    private String price;
    private String origPrice;
    /**
     * Show origPrice only when this is true.
     */
    private boolean hasOrigPrice;

    public String getPrice() {
        return price;
    }

    public String getOrigPrice() {
        return origPrice;
    }

    public boolean isHasOrigPrice() {
        return hasOrigPrice;
    }
}
