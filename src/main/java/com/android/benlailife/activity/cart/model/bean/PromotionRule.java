package com.android.benlailife.activity.cart.model.bean;

/** The rule of a promotion (its text), under its promotion group. */
public class PromotionRule {
    private final PromotionGroup parent;
    private final String rule;

    public PromotionRule(PromotionGroup parent, String rule) {
        // A rule is made for every promotion row, even when its label is null.
        this.parent = parent;
        this.rule = rule;
    }

    public PromotionGroup getParent() {
        return parent;
    }

    public String getRule() {
        return rule;
    }
}
