package com.android.benlai.bean;

import java.io.Serializable;

/**
 * The floating advert of the home page: its image and the target it opens (type and value, as
 * AdsNavigator reads them).
 */
public class HomeFloatBean implements Serializable {
    private String img;
    /**
     * Read together with value: type says what value means.
     */
    private int type;
    private String value;
    private String title;
    private String c3Name;

    public String getImg() {
        return img;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public String getC3Name() {
        return c3Name;
    }
}
