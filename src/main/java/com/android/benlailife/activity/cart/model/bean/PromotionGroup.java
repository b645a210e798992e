package com.android.benlailife.activity.cart.model.bean;

import java.io.Serializable;

/**
 * A promotion of the cart (gift or add-on purchase) and the group of products it belongs to
 * (a SingleProductGroup, a MultiProductGroup or none for the whole cart).
 */
public class PromotionGroup implements Serializable {
    /**
     * Transient: left out when serialized, so it is null in a deserialized copy.
     */
    private final transient Object parent;
    private final String name;
    private final int promotionType;
    private final int promotionsSysNo;
    /**
     * The presenter always passes 0 here.
     */
    private final int hitCeng;
    /**
     * The presenter passes the inverse of the item's selectGift flag.
     */
    private final boolean manZeng;

    public PromotionGroup(Object parent, String name, int promotionType, int promotionsSysNo, int hitCeng, boolean manZeng) {
        this.parent = parent;
        this.name = name;
        this.promotionType = promotionType;
        this.promotionsSysNo = promotionsSysNo;
        this.hitCeng = hitCeng;
        this.manZeng = manZeng;
    }

    public Object getParent() {
        return parent;
    }

    public String getName() {
        return name;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public int getPromotionsSysNo() {
        return promotionsSysNo;
    }

    public int getHitCeng() {
        return hitCeng;
    }

    public boolean isManZeng() {
        return manZeng;
    }
}
