package com.android.benlai.bean.category;

/**
 * An advert shown above a category's items.
 */
public class CategoryAdBean {
    /**
     * Either field may be null; nothing here sets them.
     */
    private String imgUrl;
    /** The page the advert opens. */
    private String url;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }
}
