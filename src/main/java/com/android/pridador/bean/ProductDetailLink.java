/*
 * Pairs a display name with a link URL for one extra content link; ProductDetailInfo keeps a list
 * of these in otherContentLinks.
 */
package com.android.pridador.bean;

/**
 * 推荐商品链接
 */
public class ProductDetailLink  {

    /**
     * Name : 安心购
     */

    private String Name;
    private String LinksUrl;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getLinksUrl() {
        return LinksUrl;
    }

    public void setLinksUrl(String linksUrl) {
        LinksUrl = linksUrl;
    }
}
