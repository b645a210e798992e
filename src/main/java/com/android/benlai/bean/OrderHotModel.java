package com.android.benlai.bean;

import com.android.pridador.bean.ProductModel;

import java.io.Serializable;
import java.util.List;

/**
 * Products recommended after an order (the pay success page's list).
 */
public class OrderHotModel implements Serializable {
    private List<ProductModel> productList;

    /**
     * Null when the answer has no list. No empty list is put in its place.
     */
    public List<ProductModel> getProductList() {
        return productList;
    }
}
