package com.android.benlailife.order.model.bean;

/** The review invitation of a delivered order: its text and the page a tap opens. */
public class DetailReviewBean {

    private String text;
    private String url;

    /**
     * Both values are stored as given; nothing here checks them for null or an empty string.
     */
    public DetailReviewBean(String text, String url) {
        this.text = text;
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
