/*
 * Pairs one advertisement with a list of product results; Java serialization of an instance
 * succeeds only if the list and its ProductModel elements can be serialized as well.
 */
package com.pridador.android.category.bean;

import com.android.pridador.bean.ProductModel;

import java.io.Serializable;
import java.util.List;

public class BCategorySearch implements Serializable {

    private BCategoryAd ad;
    private List<ProductModel> searchResult;

    public BCategoryAd getAd() {
        return ad;
    }

    public List<ProductModel> getSearchResult() {
        return searchResult;
    }

    public void setAd(BCategoryAd ad) {
        this.ad = ad;
    }

    public void setSearchResult(List<ProductModel> searchResult) {
        this.searchResult = searchResult;
    }
}
