/*
 * A plain bean: each field has one getter and one setter, and nothing checks or derives a value,
 * so an unset field reads 0, false or null.
 */
package com.android.pridador.bean;

import java.io.Serializable;

/**
 * One button of the main screen's bottom bar: its place (siteNo, 1-based), title, where it leads
 * (linkType/linkValue), its pictures, and the keys under which its animations are stored.
 */
public class BottomBarModel implements Serializable {

    /**
     * Unset, it reads 0, which lies below the 1-based places, so a missing place can be told from
     * the first one.
     */
    private int siteNo;
    private String name;
    /**
     * The target is described by linkType and linkValue together; this bean interprets neither.
     */
    private int linkType;
    private String linkValue;
    /**
     * A primitive, so an absent value reads false rather than null.
     */
    private boolean showDynamic;
    /**
     * clickKey and reClickKey are only stored and returned; this bean neither checks them nor
     * resolves the animations they name.
     */
    private String clickKey;
    private String reClickKey;
    private String imageUrl;
    private String imageChoosedUrl;

    public int getSiteNo() {
        return siteNo;
    }

    public void setSiteNo(int siteNo) {
        this.siteNo = siteNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getLinkValue() {
        return linkValue;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }

    public boolean isShowDynamic() {
        return showDynamic;
    }

    public void setShowDynamic(boolean showDynamic) {
        this.showDynamic = showDynamic;
    }

    public String getClickKey() {
        return clickKey;
    }

    public void setClickKey(String clickKey) {
        this.clickKey = clickKey;
    }

    public String getReClickKey() {
        return reClickKey;
    }

    public void setReClickKey(String reClickKey) {
        this.reClickKey = reClickKey;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageChoosedUrl() {
        return imageChoosedUrl;
    }

    public void setImageChoosedUrl(String imageChoosedUrl) {
        this.imageChoosedUrl = imageChoosedUrl;
    }
}
