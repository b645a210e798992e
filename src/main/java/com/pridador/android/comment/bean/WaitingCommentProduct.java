/*
 * Plain serializable record of one product awaiting a review: its image URL, its name,
 * productSysNo as an int and waitCommentSysNo as a string. It has no change notification, so a
 * bound view shows these values as they were when bound.
 */
package com.pridador.android.comment.bean;

import java.io.Serializable;

public class WaitingCommentProduct implements Serializable {
    private String imageUrl;
    private String productName;
    private int productSysNo;
    private String waitCommentSysNo;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductSysNo() {
        return productSysNo;
    }

    public String getWaitCommentSysNo() {
        return waitCommentSysNo;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSysNo(int productSysNo) {
        this.productSysNo = productSysNo;
    }

    public void setWaitCommentSysNo(String waitCommentSysNo) {
        this.waitCommentSysNo = waitCommentSysNo;
    }
}
