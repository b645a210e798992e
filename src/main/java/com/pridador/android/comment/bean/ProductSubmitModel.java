/*
 * One product's part of a review submission, placed in CommentSubmitModel's productCommentList:
 * the pending review number, product and package scores, text, uploaded media urls, image hashes,
 * chosen label ids and a community flag. All lists are stored as given and may be null; scores
 * default to 0 when never set.
 */
package com.pridador.android.comment.bean;

import java.io.Serializable;
import java.util.List;

public class ProductSubmitModel implements Serializable {

    private String waitReviewSysNo;
    private int productScore;
    private int packageScore;
    private String content;
    /**
     * Hashes and image urls are separate lists; nothing here keeps them the same length or order,
     * so any pairing by index is up to the code that fills them.
     */
    private List<String> imageHashList;
    private List<String> imageUrlList;
    private List<String> videoUrlList;
    private List<String> labelSysNoList;
    /**
     * Exposed as the bean property asyncCommunity through isAsyncCommunity and setAsyncCommunity,
     * since the accessor names drop the field's own is-prefix.
     */
    private boolean isAsyncCommunity;


    public String getContent() {
        return content;
    }

    public List<String> getImageHashList() {
        return imageHashList;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public List<String> getLabelSysNoList() {
        return labelSysNoList;
    }

    public int getPackageScore() {
        return packageScore;
    }

    public int getProductScore() {
        return productScore;
    }

    public List<String> getVideoUrlList() {
        return videoUrlList;
    }

    public String getWaitReviewSysNo() {
        return waitReviewSysNo;
    }

    public boolean isAsyncCommunity() {
        return isAsyncCommunity;
    }

    public void setAsyncCommunity(boolean asyncCommunity) {
        isAsyncCommunity = asyncCommunity;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageHashList(List<String> imageHashList) {
        this.imageHashList = imageHashList;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public void setLabelSysNoList(List<String> labelSysNoList) {
        this.labelSysNoList = labelSysNoList;
    }

    public void setPackageScore(int packageScore) {
        this.packageScore = packageScore;
    }

    public void setProductScore(int productScore) {
        this.productScore = productScore;
    }

    public void setVideoUrlList(List<String> videoUrlList) {
        this.videoUrlList = videoUrlList;
    }

    public void setWaitReviewSysNo(String waitReviewSysNo) {
        this.waitReviewSysNo = waitReviewSysNo;
    }
}
