/*
 * Carries a title string plus an optional tag made of a showTag flag and tagMsg text, all stored
 * and returned unchanged.
 */
package com.android.benlailife.order.model.bean;

public class DetailTitleBean {
    private String title;
    private boolean showTag;
    private String tagMsg;

    /**
     * Leaves showTag false and tagMsg null until the setters run; the three-argument constructor
     * sets all fields at once.
     */
    public DetailTitleBean(String title) {
        this.title = title;
    }

    public String getTagMsg() {
        return tagMsg;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowTag() {
        return showTag;
    }

    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
    }

    public void setTagMsg(String tagMsg) {
        this.tagMsg = tagMsg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DetailTitleBean(String title, boolean showTag, String tagMsg) {
        this.title = title;
        this.showTag = showTag;
        this.tagMsg = tagMsg;
    }
}
