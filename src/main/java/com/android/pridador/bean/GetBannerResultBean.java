/*
 * Wraps a list of BannerBean items with a type string; both stay null until set, and serializing a
 * non-empty list requires its items to be serializable as well.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.util.List;

public class GetBannerResultBean implements Serializable {
    private List<BannerBean> items;
    private String type;

    public List<BannerBean> getItems() {
        return items;
    }

    public String getType() {
        return type;
    }

    public void setItems(List<BannerBean> items) {
        this.items = items;
    }

    public void setType(String type) {
        this.type = type;
    }
}
