package com.android.benlailife.activity.cart.model.bean;

/** One of the kinds of products the user may settle alone (selectNo is the settle type), with its name. */
public class SelectOption {
    private final String selectName;
    private final int selectNo;

    public SelectOption(String selectName, int selectNo) {
        this.selectName = selectName;
        // Sent as the checkout settle type when the user picks this option.
        this.selectNo = selectNo;
    }

    public String getSelectName() {
        return selectName;
    }

    public int getSelectNo() {
        return selectNo;
    }
}
