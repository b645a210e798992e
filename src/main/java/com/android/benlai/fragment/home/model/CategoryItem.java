package com.android.benlai.fragment.home.model;

/**
 * A category of the module row: its title and module sysno, and whether it is the chosen one.
 */
public class CategoryItem {
    private String title;
    private String sysno;
    /**
     * LotListAdapter.selectCategory sets it, leaving at most one item of a row true.
     */
    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSysno() {
        return sysno;
    }

    public void setSysno(String sysno) {
        this.sysno = sysno;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
