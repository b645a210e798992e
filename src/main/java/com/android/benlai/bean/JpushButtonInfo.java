package com.android.benlai.bean;

import java.io.Serializable;

/**
 * A button of a push message's dialog: its text, the page it opens (url, title) and its colour
 * ("white" for the left, plain button).
 */
public class JpushButtonInfo implements Serializable {
    private String text;
    private String url;
    private String title;
    private String color;

    /**
     * Getters only: nothing in this class sets the fields, so any of them may be null.
     */
    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }
}
