/*
 * Plain data holder for one sub-list of problem products: a title plus separate lists of main and
 * gift product entries.
 */
package com.android.benlai.bean;

import com.android.pridador.bean.InvalidProBean;

import java.util.List;

/**
 * Describe:异常商品子列表
 */
public class SubErrorProductBean {
    private String title;
    /**
     * Getters return the stored list itself, not a copy, and both lists stay null until their
     * setter is called.
     */
    private List<InvalidProBean.ProductListBean> mainProductList;
    private List<InvalidProBean.ProductListBean> giftProductList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<InvalidProBean.ProductListBean> getMainProductList() {
        return mainProductList;
    }

    public void setMainProductList(List<InvalidProBean.ProductListBean> mainProductList) {
        this.mainProductList = mainProductList;
    }

    public List<InvalidProBean.ProductListBean> getGiftProductList() {
        return giftProductList;
    }

    public void setGiftProductList(List<InvalidProBean.ProductListBean> giftProductList) {
        this.giftProductList = giftProductList;
    }
}
