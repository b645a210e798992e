package com.android.benlailife.home.bean;

import java.io.Serializable;

/**
 * A tab title of the home page: its shown title and the category value the tab loads.
 */
public class HomeCategroyItem implements Serializable {
    private String title;
    /**
     * There are no setters; title and value are only read here.
     */
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
