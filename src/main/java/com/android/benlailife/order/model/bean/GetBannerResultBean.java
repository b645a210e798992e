/*
 * Serializable wrapper that pairs a string type with a list of BannerBean entries. getItems
 * returns the stored list itself, and that list may be null.
 */
package com.android.benlailife.order.model.bean;

import java.io.Serializable;
import java.util.List;

public class GetBannerResultBean implements Serializable {

    private String type;
    private List<BannerBean> items;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<BannerBean> getItems() {
        return items;
    }

    public void setItems(List<BannerBean> items) {
        this.items = items;
    }


}
