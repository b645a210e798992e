package com.android.benlai.event;

/**
 * A note posted when one screen hands control back to another: where it comes from and where it goes
 * (the product-detail coupon sheet posts it to the cart promotions screen when it closes).
 */
public class ActivityRoute extends PageEvent {

    /**
     * Carries only PageEvent's two names. The type itself is what sets it apart.
     */
    public ActivityRoute(String from, String to) {
        super(from, to);
    }
}
