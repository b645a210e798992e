package com.android.benlailife.activity.cart.model.bean;

/** A promotion that the selected products take part in, and what it saves. */
public class HitPromotion {
    private final String name;
    /**
     * Kept as the server's text, not parsed.
     */
    private final String amount;

    public HitPromotion(String name, String amount) {
        this.name = name;
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }
}
