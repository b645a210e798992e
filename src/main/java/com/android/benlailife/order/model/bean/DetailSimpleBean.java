package com.android.benlailife.order.model.bean;

/**
 * A plain line of the order detail (title and content). Its type picks the row's look: 3 is
 * clickable (it opens the online service), 2 is a secondary, smaller line, anything else plain.
 */
public class DetailSimpleBean {

    private String title;
    private String content;
    /**
     * Compared by value only, so any value other than 2 or 3 (0 included) gives the plain row.
     */
    private int type;

    public DetailSimpleBean(String title, String content, int type) {
        this.title = title;
        this.content = content;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
