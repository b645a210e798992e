/*
 * Groups a title with a list of product models and a list of search categories. It has no logic,
 * and both lists are stored and returned by reference without copying.
 */
package com.android.pridador.bean;

import java.util.List;

public class CouponProductBean {

    private List<BSearchProductCategory> categorys;
    private List<ProductModel> products;
    private String title;

    public List<BSearchProductCategory> getCategorys() {
        return this.categorys;
    }

    public List<ProductModel> getProducts() {
        return this.products;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCategorys(List<BSearchProductCategory> list) {
        this.categorys = list;
    }

    public void setProducts(List<ProductModel> list) {
        this.products = list;
    }

    public void setTitle(String str) {
        this.title = str;
    }

}
