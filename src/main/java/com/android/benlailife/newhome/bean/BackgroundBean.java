/*
 * Module that adds only a list of BaseItemModuleBean items to the BaseModuleBean fields. The list
 * stays null until setItems is called.
 */
package com.android.benlailife.newhome.bean;

import java.util.List;

public class BackgroundBean extends BaseModuleBean {
    private List<BaseItemModuleBean> items;

    public List<BaseItemModuleBean> getItems() {
        return items;
    }

    public void setItems(List<BaseItemModuleBean> items) {
        this.items = items;
    }
}
