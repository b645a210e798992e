/*
 * Holds one product review for display: who wrote it and their rank, which product it is about,
 * the score, the main text with its images and videos, a follow-up text with its own media, and
 * view state for liking and text expansion. Because it extends BaseObservable, only setCanLike and
 * setLikeCount push a change to bound views; every other setter just stores the value, so a screen
 * must rebind to show those changes. Being Serializable, it can be passed whole, which also needs
 * each ImageResult in its lists to be serializable.
 */
package com.pridador.android.comment.bean;

import androidx.databinding.BaseObservable;

import com.pridador.android.comment.PropertyIds;

import java.io.Serializable;
import java.util.List;

public class CommentDetailBean extends BaseObservable implements Serializable {

    private String commentSysNo; //产品评价系统编号
    private String customerName; //客户名
    private String cutomerHeadImg; //客户头像
    /**
     * Read through isVip, which turns the rank into a yes/no; for example rank 14 gives true and
     * rank 16 gives false.
     */
    private int customerRank; //vip=13-15 其他值非vip
    private String customerLevelName; //类型名称
    private String productSysNo; //产品系统编号
    private String productBasicSysNo;//基础产品编号
    private String productName; //产品名称
    private String productCoverImage; //产品图片
    private int sort;
    private int score; //产品评分
    /**
     * Kept as text, not a number, so any count update must parse it and write a string back
     * through setLikeCount.
     */
    private String likeCount; //用户点赞数
    private String content; //产品评价的内容
    /**
     * Images and videos both use ImageResult; the setters store the caller's list itself, so later
     * edits to that list show up here.
     */
    private List<ImageResult> images; //产品评价关联上传的图片
    private List<ImageResult> videos; //产品评价关联上传的视频
    private String commentDate; //评论时间

    /**
     * Follow-up media and text are separate from the first review's fields and stay null when
     * nothing was set for them.
     */
    private List<ImageResult> additionalImages; //产品追评图片
    private List<ImageResult> additionalVideos; //产品追评视频
    private String additionalContent; //产品追评内容

    private boolean canLike;//是否允许点赞
    /**
     * Both expansion flags are view state only; their setters do not notify, so toggling them
     * needs the view to be rebound.
     */
    private boolean isExpandable;//评论是否展开全部
    private boolean addIsExpandable;//追加评论是否展开全部

    public String getAdditionalContent() {
        return additionalContent;
    }

    public List<ImageResult> getAdditionalImages() {
        return additionalImages;
    }

    public List<ImageResult> getAdditionalVideos() {
        return additionalVideos;
    }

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

    public List<ImageResult> getImages() {
        return images;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getProductBasicSysNo() {
        return productBasicSysNo;
    }

    public String getProductCoverImage() {
        return productCoverImage;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSysNo() {
        return productSysNo;
    }

    public int getScore() {
        return score;
    }

    public int getSort() {
        return sort;
    }

    public List<ImageResult> getVideos() {
        return videos;
    }

    public boolean isAddIsExpandable() {
        return addIsExpandable;
    }

    public boolean isCanLike() {
        return canLike;
    }

    public boolean isExpandable() {
        return isExpandable;
    }

    /**
     * True only for ranks 13, 14 and 15: the lower bound is inclusive and the upper exclusive.
     * setCustomerRank does not notify, so a bound VIP badge will not update on its own.
     */
    public boolean isVip() {
        return customerRank >= 13 && customerRank < 16;
    }

    public void setAddIsExpandable(boolean addIsExpandable) {
        this.addIsExpandable = addIsExpandable;
    }

    public void setAdditionalContent(String additionalContent) {
        this.additionalContent = additionalContent;
    }

    public void setAdditionalImages(List<ImageResult> additionalImages) {
        this.additionalImages = additionalImages;
    }

    public void setAdditionalVideos(List<ImageResult> additionalVideos) {
        this.additionalVideos = additionalVideos;
    }

    /**
     * Notifies the CAN_LIKE id so bindings on the like control redraw right after the value
     * changes.
     */
    public void setCanLike(boolean canLike) {
        this.canLike = canLike;
        notifyPropertyChanged(PropertyIds.CAN_LIKE);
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

    public void setExpandable(boolean expandable) {
        isExpandable = expandable;
    }

    public void setImages(List<ImageResult> images) {
        this.images = images;
    }

    /**
     * Notifies LIKE_COUNT so a bound counter shows the new text at once.
     */
    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
        notifyPropertyChanged(PropertyIds.LIKE_COUNT);
    }

    public void setProductBasicSysNo(String productBasicSysNo) {
        this.productBasicSysNo = productBasicSysNo;
    }

    public void setProductCoverImage(String productCoverImage) {
        this.productCoverImage = productCoverImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSysNo(String productSysNo) {
        this.productSysNo = productSysNo;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setVideos(List<ImageResult> videos) {
        this.videos = videos;
    }
}
