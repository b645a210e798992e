package com.android.pridador.bean;

import java.io.Serializable;

/**
 * An entry of the profile page's menu (from the configuration's profile.menu list).
 */
public class ProfileMenu implements Serializable {

    private String title;
    private String imgUrl;
    /**
     * Kind of entry as the configuration names it; url is the address the entry carries.
     */
    private String type;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
