/*
 * Holds one page of product review data: overall totals, a list of labels and a list of comments,
 * where each comment carries its own labels, images, video URLs and a reply. The three nested
 * classes are static getter/setter holders, so they are built and filled on their own and linked
 * only through the outer lists. Beyond getters and setters, the only computation is isVip, which
 * derives a boolean from a comment's numeric rank; the expand flag keeps display state next to the
 * data.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.util.List;

public class ProductDetailCommentList implements Serializable {

    /**
     * The count totals are longs while PrdDetailLabel.count is a String, so code that compares a
     * label count with these totals has to parse it first.
     */
    private long count;
    private long hasImgCount;
    private int commentType;

    /**
     * Both lists are stored by reference as passed to the setters and stay null until set, so
     * callers check for null before iterating.
     */
    private List<PrdDetailLabel> labels;

    private List<PrdDetailComment> comments;

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public long getHasImgCount() {
        return hasImgCount;
    }

    public void setHasImgCount(long hasImgCount) {
        this.hasImgCount = hasImgCount;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public List<PrdDetailLabel> getLabels() {
        return labels;
    }

    public void setLabels(List<PrdDetailLabel> labels) {
        this.labels = labels;
    }

    public List<PrdDetailComment> getComments() {
        return comments;
    }

    public void setComments(List<PrdDetailComment> comments) {
        this.comments = comments;
    }

    /**
     * Nested label classes and CommentImage implement Serializable, so a parent whose lists hold
     * them can be serialized.
     */
    public static class PrdDetailLabel implements Serializable {
        private long labelSysNo;
        private String labelName;
        /**
         * Unlike the outer count fields this count is a String, so it is returned exactly as set
         * with no numeric handling.
         */
        private String count;

        public long getLabelSysNo() {
            return labelSysNo;
        }

        public void setLabelSysNo(long labelSysNo) {
            this.labelSysNo = labelSysNo;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }

    public static class PrdDetailComment implements Serializable {
        private String commentSysNo;//评论ID
        private int score;//评价
        private String commentDate;//评论时间
        private String customerName;//用户昵称
        private int customerRank;//用户等级
        private String customerLevelName;//蜜蜂:1,实习生:2,员工:3,主管:4,明星员工:5,钻石员工:6,生鲜品质:7,产品品质:8超级生鲜品质：10超级产品品质:11超级会员（铂金）：13超级会员(蓝钻)：14超级会员(黑钻)：15超级会员(店长)：16
        private String cutomerHeadImg;//头像路径
        /**
         * Per-comment labels reuse PrdDetailLabel, the same type the outer labels list holds.
         */
        private List<PrdDetailLabel> label;
        private String content;
        /**
         * Images are wrapped in CommentImage objects that hold only a name, while videos are plain
         * strings in videoUrls.
         */
        private List<CommentImage> image;
        private List<String> videoUrls;
        private String replyContent;
        private String replyDate;
        //展开/收起 默认为false 点击后改为true
        private boolean isExpandable;

        public String getCommentDate() {
            return commentDate;
        }

        public String getCommentSysNo() {
            return commentSysNo;
        }

        public String getContent() {
            return content;
        }

        public String getCustomerLevelName() {
            return customerLevelName;
        }

        public String getCustomerName() {
            return customerName;
        }

        public int getCustomerRank() {
            return customerRank;
        }

        public String getCutomerHeadImg() {
            return cutomerHeadImg;
        }

        public List<CommentImage> getImage() {
            return image;
        }

        public List<PrdDetailLabel> getLabel() {
            return label;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public String getReplyDate() {
            return replyDate;
        }

        public int getScore() {
            return score;
        }

        public List<String> getVideoUrls() {
            return videoUrls;
        }

        public void setVideoUrls(List<String> videoUrls) {
            this.videoUrls = videoUrls;
        }

        /**
         * Returns true only for a customerRank from 13 to 15 inclusive: rank 13 and rank 15 give
         * true, rank 16 fails the strict upper bound and gives false, and rank 12 gives false. It
         * reads customerRank, not customerLevelName, so setting only the level name never changes
         * the result.
         */
        public boolean isVip() {
            if (customerRank >= 13 && customerRank < 16) {
                return true;
            }
            return false;
        }

        public void setCommentDate(String commentDate) {
            this.commentDate = commentDate;
        }

        public void setCommentSysNo(String commentSysNo) {
            this.commentSysNo = commentSysNo;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCustomerLevelName(String customerLevelName) {
            this.customerLevelName = customerLevelName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setCustomerRank(int customerRank) {
            this.customerRank = customerRank;
        }

        public void setCutomerHeadImg(String cutomerHeadImg) {
            this.cutomerHeadImg = cutomerHeadImg;
        }

        public void setImage(List<CommentImage> image) {
            this.image = image;
        }

        public void setLabel(List<PrdDetailLabel> label) {
            this.label = label;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public void setReplyDate(String replyDate) {
            this.replyDate = replyDate;
        }

        public void setScore(int score) {
            this.score = score;
        }

        /**
         * The getter is named isExpandable and the setter setExpandable, so bean-style tools see a
         * property named expandable while the field itself is isExpandable.
         */
        public boolean isExpandable() {
            return isExpandable;
        }

        public void setExpandable(boolean expandable) {
            isExpandable = expandable;
        }

    }


    /**
     * Wraps a single image name; the field is declared after its accessors, which has no effect on
     * behaviour.
     */
    public static class CommentImage implements Serializable {
        public String getImageName() {
            return imageName;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        private String imageName;
    }
}
