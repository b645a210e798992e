package com.android.benlai.bean;

import java.io.Serializable;

/**
 * One tag of a product's reviews ("新鲜 12"): the label and how many reviews carry it.
 */
public class ProductCommentTagBean implements Serializable {

    private String labelName;
    /**
     * Zero when the count is missing; the label is kept apart from it.
     */
    private int labelCount;

    public String getLabelName() {
        return labelName;
    }

    public int getLabelCount() {
        return labelCount;
    }
}
