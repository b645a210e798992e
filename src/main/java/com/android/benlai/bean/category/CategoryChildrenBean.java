/*
 * Leaf entry of the category list. It reports a fixed item type to the multi-type list and links
 * to its parent only through parentSysNo.
 */
package com.android.benlai.bean.category;

/**
 * Level-2 leaf of the category list (type Third).
 */
public class CategoryChildrenBean implements CategoryMultiEntity {
    private int sysNo;
    private int parentSysNo;
    private String name;

    public int getSysNo() {
        return sysNo;
    }

    public int getParentSysNo() {
        return parentSysNo;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getItemType() {
        // Constant regardless of the data, so every instance is handled as the Third item type.
        return CategoryType.Third;
    }
}
