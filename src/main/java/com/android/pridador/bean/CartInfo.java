/*
 * Serializable cart summary holding a total amount kept as text, two counts and a list of
 * ProductAddCartInfo entries.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.util.List;

public class CartInfo implements Serializable {

    /**
     * addTotalAmt : 14.50
     * productList : [{}]
     * selectTotalCount : 1
     * totalCount : 1
     */

    private String addTotalAmt;
    /**
     * Both counts are primitives and read 0 when unset. Nothing here checks selectTotalCount
     * against totalCount or against the size of productList.
     */
    private int selectTotalCount;
    private int totalCount;
    /**
     * Stored and returned by reference. Serializing a non-null list needs the list and its
     * elements to be serializable.
     */
    private List<ProductAddCartInfo> productList;


    public String getAddTotalAmt() {
        return addTotalAmt;
    }

    public void setAddTotalAmt(String addTotalAmt) {
        this.addTotalAmt = addTotalAmt;
    }

    public int getSelectTotalCount() {
        return selectTotalCount;
    }

    public void setSelectTotalCount(int selectTotalCount) {
        this.selectTotalCount = selectTotalCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ProductAddCartInfo> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductAddCartInfo> productList) {
        this.productList = productList;
    }


}
