package com.android.benlailife.activity.cart.model.bean;

/** A product that belongs to a promotion item (one of a set that the promotion gives). */
public class PromotionChildItem extends CartItem {
    private final PromotionItem parent;

    public PromotionChildItem(PromotionItem parent, String sysNo, String productName, int quantity) {
        // No price, starts unselected and always counts as on sale.
        super(sysNo, productName, null, quantity, false, true);
        this.parent = parent;
    }

    public PromotionItem getParent() {
        return parent;
    }
}
