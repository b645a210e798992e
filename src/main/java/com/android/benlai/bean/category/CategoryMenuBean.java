package com.android.benlai.bean.category;

/**
 * An entry of the category menu (the left column): a first-level category.
 */
public class CategoryMenuBean {
    private int sysNo;
    private String name;

    public int getSysNo() {
        return sysNo;
    }

    public String getName() {
        return name;
    }
}
