package com.android.benlailife.activity.cart.model.bean;

/** A product that a promotion gives or adds (a gift), under the promotion's rule. */
public class PromotionItem extends CartItem {
    private final PromotionRule parent;
    private final String hitBaseName;

    public PromotionItem(PromotionRule parent, String hitBaseName, String sysNo, String productName, int quantity) {
        // Gifts have no price, start unselected and always count as on sale.
        super(sysNo, productName, null, quantity, false, true);
        this.parent = parent;
        // The presenter passes the promotion item's title here.
        this.hitBaseName = hitBaseName;
    }

    public PromotionRule getParent() {
        return parent;
    }

    public String getHitBaseName() {
        return hitBaseName;
    }
}
