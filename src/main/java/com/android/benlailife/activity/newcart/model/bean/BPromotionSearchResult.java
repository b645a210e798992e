/*
 * Groups a promotion search response into a title, a list of products and a list of product
 * categories, each a plain field with a getter and setter. No list is created here, so each stays
 * null until its setter is called.
 */
package com.android.benlailife.activity.newcart.model.bean;

import com.android.pridador.bean.BSearchProductCategory;
import com.android.pridador.bean.ProductModel;

import java.util.List;

/**
 * 促销活动搜索结果
 */
public class BPromotionSearchResult {

    private String title;

    private List<ProductModel> products;

    private List<BSearchProductCategory> categorys;

    public List<BSearchProductCategory> getCategorys() {
        return categorys;
    }

    public List<ProductModel> getProducts() {
        return products;
    }

    public String getTitle() {
        return title;
    }

    public void setCategorys(List<BSearchProductCategory> categorys) {
        this.categorys = categorys;
    }

    public void setProducts(List<ProductModel> products) {
        this.products = products;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
