package com.android.benlailife.order.model.bean;

/** The amount the order costs in all, shown under the price lines. */
public class DetailTotalAmtBean {

    /**
     * Kept as text and shown as given; nothing here parses, rounds or formats it.
     */
    private String totalAmt;

    public DetailTotalAmtBean(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getTotalAmt() {
        return totalAmt;
    }
}
