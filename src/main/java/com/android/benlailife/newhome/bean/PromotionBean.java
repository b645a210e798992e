/*
 * Adds a list of BaseItemModuleBean items to the fields inherited from BaseModuleBean, stored and
 * returned as given.
 */
package com.android.benlailife.newhome.bean;

import java.util.List;

public class PromotionBean extends BaseModuleBean {

    private List<BaseItemModuleBean> items;

    public List<BaseItemModuleBean> getItems() {
        return items;
    }

    public void setItems(List<BaseItemModuleBean> items) {
        this.items = items;
    }
}
