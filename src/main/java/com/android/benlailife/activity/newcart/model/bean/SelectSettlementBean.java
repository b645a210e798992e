package com.android.benlailife.activity.newcart.model.bean;

import java.io.Serializable;

/**
 * One kind of checked products that must be settled on its own (for example cross-border goods
 * and the others): its name, shown as an option, and its type, sent back with the checkout.
 */
public class SelectSettlementBean implements Serializable {
    private String name;
    /**
     * A type that was never set reads as 0.
     */
    private int type;

    public String getName() {
        return name;
    }

    /**
     * The name is what the option shows; type is what goes back with the checkout.
     */
    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
