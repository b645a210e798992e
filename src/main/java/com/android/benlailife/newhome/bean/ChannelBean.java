/*
 * Item bean that also holds a list of child BaseItemModuleBean items, so a channel entry nests
 * items of its own base type; the list is null until set.
 */
package com.android.benlailife.newhome.bean;

import java.util.List;

public class ChannelBean extends BaseItemModuleBean {
    private List<BaseItemModuleBean> items;

    public List<BaseItemModuleBean> getItems() {
        return items;
    }

    public void setItems(List<BaseItemModuleBean> items) {
        this.items = items;
    }
}
