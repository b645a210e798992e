package com.android.benlai.event;

/**
 * A note posted when one screen hands control back to another: where it comes from and where it goes
 * (the product-detail coupon sheet posts it to the cart promotions screen when it closes).
 */
public class ActivityRoute {
    private final String from;
    private final String to;

    public ActivityRoute(String from, String to) {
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
