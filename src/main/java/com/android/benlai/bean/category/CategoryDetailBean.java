/*
 * Expandable first-level category group for the category list: its number and display name, ad
 * entries and second-level items, which double as its expandable children. It reports item type 0
 * and level 0 for every instance.
 */
package com.android.benlai.bean.category;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;

import java.util.List;

public class CategoryDetailBean extends AbstractExpandableItem<CategoryItemBean> implements CategoryMultiEntity{
    private int parentSysNo;
    private String parentName;
    private List<CategoryAdBean> adList;
    private List<CategoryItemBean> category;

    public int getParentSysNo() {
        return parentSysNo;
    }

    public void setParentSysNo(int parentSysNo) {
        this.parentSysNo = parentSysNo;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public List<CategoryAdBean> getAdList() {
        return adList;
    }

    public void setAdList(List<CategoryAdBean> adList) {
        this.adList = adList;
    }

    public List<CategoryItemBean> getCategory() {
        return category;
    }

    /**
     * Also assigns the inherited mSubItems, the child list the expandable base uses; skipping it
     * leaves the group with no sub-items. Both fields then share one list.
     */
    public void setCategory(List<CategoryItemBean> category) {
        this.category = category;
        this.mSubItems = category;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
