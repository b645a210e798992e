/*
 * Module that narrows its item list to ImgTextItemBean, adding only that list to the
 * BaseModuleBean fields.
 */
package com.android.benlailife.newhome.bean;

import java.util.List;

public class ImgTextBean extends BaseModuleBean {
    private List<ImgTextItemBean> items;

    public List<ImgTextItemBean> getItems() {
        return items;
    }

    public void setItems(List<ImgTextItemBean> items) {
        this.items = items;
    }
}
