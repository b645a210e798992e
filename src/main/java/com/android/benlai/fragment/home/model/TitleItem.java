package com.android.benlai.fragment.home.model;

/**
 * A tab of the old home: its title and the sysNo of the content page it shows.
 */
public class TitleItem {
    /**
     * title is the tab's text; value is the content page's sysNo, as a string.
     */
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
