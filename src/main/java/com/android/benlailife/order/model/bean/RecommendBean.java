/*
 * Serializable pair of a title image string and a list of ProductModel entries, with accessors
 * only.
 */
package com.android.benlailife.order.model.bean;

import com.android.pridador.bean.ProductModel;

import java.io.Serializable;
import java.util.List;

public class RecommendBean implements Serializable {

    private String titleImg;
    /**
     * Serialization works only if the stored list and each ProductModel in it are themselves
     * serializable.
     */
    private List<ProductModel> productList;

    public List<ProductModel> getProductList() {
        return productList;
    }

    public String getTitleImg() {
        return titleImg;
    }

    public void setProductList(List<ProductModel> productList) {
        this.productList = productList;
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }

}
