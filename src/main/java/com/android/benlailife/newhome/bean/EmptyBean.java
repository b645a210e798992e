package com.android.benlailife.newhome.bean;

/**
 * A row without data of its own in the home list: the title row above a product group, or a
 * spacer when type is 1.
 */
public class EmptyBean {
    private String title;
    private int type;

    /**
     * Only the title is given, so type keeps its default 0, the title row.
     */
    public EmptyBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
