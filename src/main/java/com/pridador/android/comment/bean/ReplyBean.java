/*
 * Holds one reply under a comment as a data-binding observable that can also be serialized. Most
 * fields are plain values that are stored and read back. Only setCanLike and setLikeCount notify
 * bound views, so a bound like state and like count refresh in place, while the other fields stay
 * as they were when first bound. isVip derives a flag from the rank and the official-account flag.
 */
package com.pridador.android.comment.bean;

import com.pridador.android.comment.BR;

import java.io.Serializable;

/**
 * 回复信息实体类
 */

public class ReplyBean extends androidx.databinding.BaseObservable  implements Serializable {

    /**
     * 评论内容
     */
    private String content;
    /**
     * 用户等级
     */
    private String customerLevelName;
    /**
     * 用户名称
     */
    private String customerName;
    /**
     * 用户等级
     */
    private int customerRank;
    /**
     * 用户id
     */
    private String customerSysNo;
    /**
     * 头像URl
     */
    private String cutomerHeadImg;
    /**
     * 点赞个数
     */
    private String likeCount;
    /**
     * 是否是官方账号
     */
    private boolean officialAccount;
    private String sysNo;
    /**
     * Observable: setCanLike fires BR.canLike, so a view bound to this value updates whenever it
     * is toggled.
     */
    private boolean canLike;
    private boolean canInteractiveComment;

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


    /**
     * Named with get rather than is; data binding still resolves a property named officialAccount
     * from this getter.
     */
    public boolean getOfficialAccount() {
        return officialAccount;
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

    /**
     * True only for ranks 13, 14 and 15, and never for an official account whatever its rank. For
     * example, rank 15 gives true, rank 16 gives false, and rank 14 with officialAccount set gives
     * false.
     */
    public boolean isVip(){
        if (officialAccount){
            return false;
        }
        return customerRank>=13&&customerRank<16;
    }

    /**
     * Unlike setCanLike, this fires no change notification, so a view that is already bound keeps
     * its old state until it is bound again.
     */
    public void setCanInteractiveComment(boolean canInteractiveComment) {
        this.canInteractiveComment = canInteractiveComment;
    }

    public void setCanLike(boolean canLike) {
        this.canLike = canLike;
        notifyPropertyChanged(BR.canLike);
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

    /**
     * The count is kept as a string and shown as given; notifying BR.likeCount lets a bound text
     * view refresh after a like.
     */
    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
        notifyPropertyChanged(BR.likeCount);
    }

    public void setOfficialAccount(boolean officialAccount) {
        this.officialAccount = officialAccount;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }
}
