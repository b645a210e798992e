package com.android.benlailife.newhome.bean;

import java.util.List;

/**
 * Category module of the home page: a module bean whose items are category entries.
 */
public class CategoryBean extends BaseModuleBean {
    /**
     * Null when the answer has no items.
     */
    private List<CategoryItemBean> items;

    public List<CategoryItemBean> getItems() {
        return items;
    }

    public void setItems(List<CategoryItemBean> items) {
        this.items = items;
    }
}
