/*
 * Serializable holder for a comment post: order-level scores and numbers at the top, plus a list
 * of ProductCommentListBean entries, each carrying text, two scores, label numbers and image
 * lists. Getters hand back and setters keep the very objects given, with no checks or copying, so
 * filling a list returned by a getter changes the bean itself.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class PostCommentBean implements Serializable {

    private boolean isAsyncCommunity;
    private int ExpressPackageSysNo;
    private int ExpressSpeedScore;
    private int ServiceScore;
    /**
     * Starts as an empty LinkedList so entries can be added to a new bean without a null check;
     * setProductCommentList can still replace it with null.
     */
    private java.util.List<ProductCommentListBean> ProductCommentList = new LinkedList<>();

    /**
     * Must stay Serializable because it sits inside the outer bean's list; a non-serializable
     * element would make serializing the whole PostCommentBean fail.
     */
    public static class ProductCommentListBean implements Serializable {
        private String Content;
        private int WaitReviewSysNo;
        /**
         * ProductScore and PackageScore both default to 5, so an entry whose scores are never set
         * carries 5 rather than 0; no setter limits the range.
         */
        private int ProductScore = 5;
        private int PackageScore = 5;
        /**
         * The three lists start empty and separate; nothing here keeps ImageUrlList and
         * ImageHashList aligned in size or order.
         */
        private java.util.List<Integer> LabelSysNoList = new LinkedList<>();
        private java.util.List<String> ImageUrlList = new LinkedList<>();
        private java.util.List<String> ImageHashList = new LinkedList<>();

        public String getContent() {
            return Content;
        }

        public java.util.List<String> getImageHashList() {
            return ImageHashList;
        }

        public java.util.List<String> getImageUrlList() {
            return ImageUrlList;
        }

        public java.util.List<Integer> getLabelSysNoList() {
            return LabelSysNoList;
        }

        public int getPackageScore() {
            return PackageScore;
        }

        public int getProductScore() {
            return ProductScore;
        }

        public int getWaitReviewSysNo() {
            return WaitReviewSysNo;
        }

        public void setContent(String content) {
            Content = content;
        }

        public void setImageHashList(java.util.List<String> imageHashList) {
            ImageHashList = imageHashList;
        }

        public void setImageUrlList(java.util.List<String> imageUrlList) {
            ImageUrlList = imageUrlList;
        }

        public void setLabelSysNoList(java.util.List<Integer> labelSysNoList) {
            LabelSysNoList = labelSysNoList;
        }

        public void setPackageScore(int packageScore) {
            PackageScore = packageScore;
        }

        public void setProductScore(int productScore) {
            ProductScore = productScore;
        }

        public void setWaitReviewSysNo(int waitReviewSysNo) {
            WaitReviewSysNo = waitReviewSysNo;
        }
    }

    public int getExpressPackageSysNo() {
        return ExpressPackageSysNo;
    }

    public int getExpressSpeedScore() {
        return ExpressSpeedScore;
    }

    public boolean getIsAsyncCommunity() {
        return isAsyncCommunity;
    }

    public List<ProductCommentListBean> getProductCommentList() {
        return ProductCommentList;
    }

    public int getServiceScore() {
        return ServiceScore;
    }

    public void setExpressPackageSysNo(int expressPackageSysNo) {
        ExpressPackageSysNo = expressPackageSysNo;
    }

    public void setExpressSpeedScore(int expressSpeedScore) {
        ExpressSpeedScore = expressSpeedScore;
    }

    public void setIsAsyncCommunity(boolean isAsyncCommunity) {
        this.isAsyncCommunity = isAsyncCommunity;
    }

    public void setProductCommentList(List<ProductCommentListBean> productCommentList) {
        ProductCommentList = productCommentList;
    }

    public void setServiceScore(int serviceScore) {
        ServiceScore = serviceScore;
    }
}
