package com.android.benlai.event;

/** A note posted from one page to another: the names of the page it comes from and of the page it is for. */
public class PageEvent {
    /**
     * Both names are fixed at construction. Nothing checks them, so either may be null.
     */
    private final String from;
    private final String to;

    public PageEvent(String from, String to) {
        this.from = from;
        this.to = to;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }
}
