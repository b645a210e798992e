/*
 * Holds the data for a pending-review screen: a prompt text, a list of products awaiting comments,
 * a community tip and express delivery info. Each product entry carries selectable labels and a
 * list of ImageBean records that tie a local key, a remote url and an md5 to parent and child list
 * positions. All nested types are static and reached through plain getters and setters, and none
 * of them implements Serializable.
 */
package com.android.pridador.bean;

import java.util.LinkedList;
import java.util.List;

/**
 * Description  :待评价的对象
 */

public class WaitCommentInfo {
    /**
     * commentTip : 恭喜一单完成，请对该订单的商品进行评价
     */

    private String commentTip;
    /**
     * Null until setWaitCommentList is called; the getter returns this same list reference.
     */
    private List<WaitCommentListBean> waitCommentList;
    /**
     * Optional community tip; null when never set.
     */
    private CommunityTipData communityTip;
    /**
     * Express company and package data; null when never set.
     */
    private ExpressInfoBean expressInfo;

    public String getCommentTip() {
        return commentTip;
    }

    public void setCommentTip(String commentTip) {
        this.commentTip = commentTip;
    }

    public List<WaitCommentListBean> getWaitCommentList() {
        return waitCommentList;
    }

    public void setWaitCommentList(List<WaitCommentListBean> waitCommentList) {
        this.waitCommentList = waitCommentList;
    }

    public CommunityTipData getCommunityTip() {
        return communityTip;
    }

    public void setCommunityTip(CommunityTipData communityTip) {
        this.communityTip = communityTip;
    }

    public ExpressInfoBean getExpressInfo() {
        return expressInfo;
    }

    public void setExpressInfo(ExpressInfoBean expressInfo) {
        this.expressInfo = expressInfo;
    }

    /**
     * One product awaiting a review, with its id, image, name, the labels offered for it and the
     * images attached to it.
     */
    public static class WaitCommentListBean {
        /**
         * labelList : [{"labelSysNo":1,"labelName":"描述不符"},{"labelSysNo":2,"labelName":"满意"}]
         */

        private int sysNo;
        private String productImageUrl;
        private String productName;
        /**
         * Each LabelListBean holds its own isSelect flag, so selection state lives in the label
         * objects themselves.
         */
        private List<LabelListBean> labelList;
        /**
         * Starts as an empty LinkedList so getImageUrlList never returns null on a fresh object;
         * setImageUrlList replaces the whole list, and passing null undoes that guarantee.
         */
        private List<ImageBean> ImageUrlList = new LinkedList<>();;

        public List<ImageBean> getImageUrlList() {
            return ImageUrlList;
        }

        /**
         * Swaps in the given list rather than copying its items into the existing one.
         */
        public void setImageUrlList(List<ImageBean> imageUrlList) {
            ImageUrlList = imageUrlList;
        }

        public int getSysNo() {
            return sysNo;
        }

        public void setSysNo(int sysNo) {
            this.sysNo = sysNo;
        }

        public String getProductImageUrl() {
            return productImageUrl;
        }

        public void setProductImageUrl(String productImageUrl) {
            this.productImageUrl = productImageUrl;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public List<LabelListBean> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<LabelListBean> labelList) {
            this.labelList = labelList;
        }

        /**
         * A label the user can pick, with a numeric id, a display name and a selection flag that
         * defaults to false.
         */
        public static class LabelListBean {
            /**
             * labelSysNo : 1
             * labelName : 描述不符
             */
            private boolean isSelect;
            private int labelSysNo;
            private String labelName;

            /**
             * The getter and setter keep the Is prefix (getIsSelect and setIsSelect), so the bean
             * property is isSelect.
             */
            public boolean getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(boolean select) {
                isSelect = select;
            }

            public int getLabelSysNo() {
                return labelSysNo;
            }

            public void setLabelSysNo(int labelSysNo) {
                this.labelSysNo = labelSysNo;
            }

            public String getLabelName() {
                return labelName;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }

        }

        /**
         * The only constructor takes all five values, so every instance is created with key, url,
         * md5 and both positions at once; there is no empty constructor.
         */
        public static class ImageBean {
            /**
             * 图片本地地址
             */
            private String key;
            /**
             * 网络地址
             */
            private String url;
            /**
             * 图片md5
             */
            private String md5;
            /**
             * 父列表位置
             */
            private int parentPostion;
            /**
             * 子列表位置
             */
            private int childPostion;

            /**
             * Stores the five arguments as given; null strings and any int positions are accepted.
             */
            public ImageBean(String key, String url, String md5, int parentPostion, int childPostion) {
                this.key = key;
                this.url = url;
                this.md5 = md5;
                this.parentPostion = parentPostion;
                this.childPostion = childPostion;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getMd5() {
                return md5;
            }

            public void setMd5(String md5) {
                this.md5 = md5;
            }

            /**
             * Returns the stored parent list position; nothing here updates it if the lists are
             * later reordered.
             */
            public int getParentPostion() {
                return parentPostion;
            }

            public void setParentPostion(int parentPostion) {
                this.parentPostion = parentPostion;
            }

            public int getChildPostion() {
                return childPostion;
            }

            public void setChildPostion(int childPostion) {
                this.childPostion = childPostion;
            }
        }

    }

    /**
     * 社区提示的类
     */
    public static class CommunityTipData {
        private String tip;
        private String activityUrl;
        private String activityTip;
        /**
         * Boxed Boolean, so it can be null as well as true or false; unboxing a null value, as in
         * if (getHasActivity()), throws NullPointerException.
         */
        private Boolean hasActivity;

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getActivityUrl() {
            return activityUrl;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public String getActivityTip() {
            return activityTip;
        }

        public void setActivityTip(String activityTip) {
            this.activityTip = activityTip;
        }

        public Boolean getHasActivity() {
            return hasActivity;
        }

        public void setHasActivity(Boolean hasActivity) {
            this.hasActivity = hasActivity;
        }
    }

    /**
     * 快递信息的类
     */
    public static class ExpressInfoBean {
        private String expressCompanyName;
        /**
         * Numeric package id stored as an int, defaulting to 0 when unset.
         */
        private int expressPackageSysNo;
        /**
         * An int rather than a boolean; nothing here limits it to 0 or 1.
         */
        private int hasPackageScore;

        public String getExpressCompanyName() {
            return expressCompanyName;
        }

        public void setExpressCompanyName(String expressCompanyName) {
            this.expressCompanyName = expressCompanyName;
        }

        public int getExpressPackageSysNo() {
            return expressPackageSysNo;
        }

        public void setExpressPackageSysNo(int expressPackageSysNo) {
            this.expressPackageSysNo = expressPackageSysNo;
        }

        public int getHasPackageScore() {
            return hasPackageScore;
        }

        public void setHasPackageScore(int hasPackageScore) {
            this.hasPackageScore = hasPackageScore;
        }
    }
}
