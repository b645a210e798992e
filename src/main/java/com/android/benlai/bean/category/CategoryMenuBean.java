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

    /** Whether the menu list shows this menu as the chosen one (set by the page, not the server). */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    /**
     * Not sent by the server, so a new object starts unselected; the page must set it again after
     * reload.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
