/*
 * Top-level category payload: menu entries plus detail groups. CategoryFragment pairs them by
 * matching each menu's sysNo with a detail's parentSysNo.
 */
package com.android.benlai.bean.category;

import java.util.List;

public class CategoryBean {
    private List<CategoryMenuBean> menu;
    private List<CategoryDetailBean> allCategory;

    public List<CategoryMenuBean> getMenu() {
        return menu;
    }

    public void setMenu(List<CategoryMenuBean> menu) {
        this.menu = menu;
    }

    public List<CategoryDetailBean> getAllCategory() {
        return allCategory;
    }

    public void setAllCategory(List<CategoryDetailBean> allCategory) {
        this.allCategory = allCategory;
    }
}
