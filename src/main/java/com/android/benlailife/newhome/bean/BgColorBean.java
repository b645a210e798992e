package com.android.benlailife.newhome.bean;

import android.graphics.drawable.Drawable;

/**
 * Background of one banner page: the image url drawn behind the top bar, its colour string, and
 * the search box drawable the home page builds from that colour.
 */
public class BgColorBean {
    private String url;
    private String color;
    /**
     * Not set by the constructor; it stays null until the home page builds it from color.
     */
    private Drawable drawable;

    /**
     * url and color are fixed once the bean is made.
     */
    public BgColorBean(String url, String color) {
        this.url = url;
        this.color = color;
    }

    public String getUrl() {
        return url;
    }

    public String getColor() {
        return color;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
