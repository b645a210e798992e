package com.pridador.android.message.model.bean;

/** The title row above the latest messages of every kind on the message centre. */
public class MoreHistoryBean {
    /**
     * Fixed once built. The presenter fills it from a string resource.
     */
    private final String title;

    public MoreHistoryBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
