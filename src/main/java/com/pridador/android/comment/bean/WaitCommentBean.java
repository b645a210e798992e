/*
 * Plain serializable holder for items awaiting a review: the customer's level and rank, the reward
 * settings, the delivery info with its complaint labels, and the list of products. It has no logic
 * and no change notification. Each getter returns the stored object itself, so changes made to a
 * returned list are seen through this bean.
 */
package com.pridador.android.comment.bean;

import java.io.Serializable;
import java.util.List;

public class WaitCommentBean implements Serializable {

    private String customerLevelName;
    private int customerRank;
    /**
     * Labels for the delivery; these are separate from the labelList held inside expressInfo.
     */
    private List<WaitCommentLabel> expressDiscontentLabelList;
    private WaitCommentExpressBean expressInfo;
    /**
     * This field and the two text fields below match the kind of values that
     * WaitCommentProduct.putOutData takes: the media reward, the text reward and the minimum text
     * length that earns it. Note that the text reward is named writeTextCommentGetRank here but
     * writeCommentGetRank in the product.
     */
    private int uploadImageGetRank;
    private List<WaitCommentProduct> waitCommentProducts;
    private int writeTextCommentGetRank;
    private int writeTextGetRankLength;


    public String getCustomerLevelName() {
        return customerLevelName;
    }

    public int getCustomerRank() {
        return customerRank;
    }

    public List<WaitCommentLabel> getExpressDiscontentLabelList() {
        return expressDiscontentLabelList;
    }

    public WaitCommentExpressBean getExpressInfo() {
        return expressInfo;
    }

    public int getUploadImageGetRank() {
        return uploadImageGetRank;
    }

    public List<WaitCommentProduct> getWaitCommentProducts() {
        return waitCommentProducts;
    }

    public int getWriteTextCommentGetRank() {
        return writeTextCommentGetRank;
    }

    public int getWriteTextGetRankLength() {
        return writeTextGetRankLength;
    }

    public void setCustomerLevelName(String customerLevelName) {
        this.customerLevelName = customerLevelName;
    }

    public void setCustomerRank(int customerRank) {
        this.customerRank = customerRank;
    }

    public void setExpressDiscontentLabelList(List<WaitCommentLabel> expressDiscontentLabelList) {
        this.expressDiscontentLabelList = expressDiscontentLabelList;
    }

    public void setExpressInfo(WaitCommentExpressBean expressInfo) {
        this.expressInfo = expressInfo;
    }

    public void setUploadImageGetRank(int uploadImageGetRank) {
        this.uploadImageGetRank = uploadImageGetRank;
    }

    public void setWaitCommentProducts(List<WaitCommentProduct> waitCommentProducts) {
        this.waitCommentProducts = waitCommentProducts;
    }

    public void setWriteTextCommentGetRank(int writeTextCommentGetRank) {
        this.writeTextCommentGetRank = writeTextCommentGetRank;
    }

    public void setWriteTextGetRankLength(int writeTextGetRankLength) {
        this.writeTextGetRankLength = writeTextGetRankLength;
    }
}
