/*
 * Holds one interactive comment under a review: author identity and rank, text, the parent review
 * number, a reply count with a list of ReplyBean, and flags for official account, liking and
 * replying. Only setCanLike and setLikeCount notify data binding, so other changes need the view
 * to rebind. isVip here differs from CommentDetailBean by excluding official accounts.
 */
package com.pridador.android.comment.bean;

import androidx.databinding.BaseObservable;

import com.pridador.android.comment.PropertyIds;

import java.io.Serializable;
import java.util.List;

public class InteractiveBean extends BaseObservable implements Serializable {

    private String sysNo;
    private String customerSysNo;
    private String customerName;
    private String cutomerHeadImg;
    private int customerRank; //vip=13-15 其他值非vip
    private String customerLevelName; //类型名称
    private String content;
    private String commentSysNo;
    /**
     * replyCount is set on its own and is not derived from commentReplys, so the count and the
     * list size can differ.
     */
    private int replyCount;
    private List<ReplyBean> commentReplys;
    /**
     * Feeds isVip: an official account is never shown as VIP whatever its rank.
     */
    private boolean officialAccount; //是否官方账号
    private boolean canLike; //是否允许点赞
    private String likeCount; //用户点赞数
    /**
     * Set without notification; a bound reply control reads it only when the binding refreshes.
     */
    private boolean canInteractiveComment;//是否允许Reply

    public List<ReplyBean> getCommentReplys() {
        return commentReplys;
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

    public String getCustomerSysNo() {
        return customerSysNo;
    }

    public String getCutomerHeadImg() {
        return cutomerHeadImg;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public String getSysNo() {
        return sysNo;
    }

    public boolean isCanInteractiveComment() {
        return canInteractiveComment;
    }

    public boolean isCanLike() {
        return canLike;
    }

    public boolean isOfficialAccount() {
        return officialAccount;
    }

    /**
     * Checks official status first, then the rank range 13 to 15. Example: official with rank 14
     * gives false, non-official with rank 14 gives true, non-official with rank 16 gives false.
     */
    public boolean isVip() {
        return !officialAccount && (customerRank >= 13 && customerRank < 16);
    }

    public void setCanInteractiveComment(boolean canInteractiveComment) {
        this.canInteractiveComment = canInteractiveComment;
    }

    /**
     * Notifies CAN_LIKE so the bound like control updates immediately.
     */
    public void setCanLike(boolean canLike) {
        this.canLike = canLike;
        notifyPropertyChanged(PropertyIds.CAN_LIKE);
    }

    public void setCommentReplys(List<ReplyBean> commentReplys) {
        this.commentReplys = commentReplys;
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

    public void setCustomerSysNo(String customerSysNo) {
        this.customerSysNo = customerSysNo;
    }

    public void setCutomerHeadImg(String cutomerHeadImg) {
        this.cutomerHeadImg = cutomerHeadImg;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
        notifyPropertyChanged(PropertyIds.LIKE_COUNT);
    }

    /**
     * Changes what isVip returns but sends no notification, same as setCustomerRank.
     */
    public void setOfficialAccount(boolean officialAccount) {
        this.officialAccount = officialAccount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

}
