package com.android.pridador.bean;

import java.io.Serializable;

/**
 * An order entry of the profile page (from the configuration's profile.order list): its title,
 * icon, what it opens (value: the order list's tab "1" unpaid, "2" awaiting receipt, "3" awaiting
 * review, or a page path) and the count shown on it.
 */
public class ProfileOrderMenu implements Serializable {

    private String title;
    private String imgUrl;
    private String value;
    /**
     * Count shown on the entry; the only field with a setter, so it is updated after the menu is
     * read while the rest stays as configured.
     */
    private int redCount;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getValue() {
        return value;
    }

    public int getRedCount() {
        return redCount;
    }

    public void setRedCount(int redCount) {
        this.redCount = redCount;
    }
}
