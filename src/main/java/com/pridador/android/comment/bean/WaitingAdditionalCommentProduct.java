/*
 * Models a product whose earlier review can receive a follow-up. It holds commentSysNo, the
 * product details, permission flags for adding text and a score, and the attached media.
 * setContent keeps the submit flag in step with the text. content, enable and productScore are the
 * observable properties; the other setters only store their values.
 */
package com.pridador.android.comment.bean;

import android.text.TextUtils;

import com.pridador.android.comment.BR;

import java.io.Serializable;
import java.util.List;

public class WaitingAdditionalCommentProduct extends androidx.databinding.BaseObservable implements Serializable{

    private String commentSysNo;
    private String content;
    private String imageUrl;
    private String productName;
    private int productScore;
    private int productSysNo;
    private String remark;

    /**
     * 是否可以追评
     */
    private boolean canAdditionalComment;
    /**
     * 是否可以追评评分
     */
    private boolean canAdditionalCommentScore;

    /**
     * Stored as given, with no notification and no recomputation of the submit flag.
     */
    private List<CommentPhoto>media;

    private boolean enable; //是否可提交评论

    public String getCommentSysNo() {
        return commentSysNo;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<CommentPhoto> getMedia() {
        return media;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductScore() {
        return productScore;
    }

    public int getProductSysNo() {
        return productSysNo;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isCanAdditionalComment() {
        return canAdditionalComment;
    }

    public boolean isCanAdditionalCommentScore() {
        return canAdditionalCommentScore;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setCanAdditionalComment(boolean canAdditionalComment) {
        this.canAdditionalComment = canAdditionalComment;
    }

    public void setCanAdditionalCommentScore(boolean canAdditionalCommentScore) {
        this.canAdditionalCommentScore = canAdditionalCommentScore;
    }

    public void setCommentSysNo(String commentSysNo) {
        this.commentSysNo = commentSysNo;
    }

    /**
     * content must not be null, because trim is called on it first. Submission is enabled only
     * when something besides whitespace was entered: two spaces disable it, while a space, a
     * letter and a space enable it. The flag is set and notified before BR.content fires.
     */
    public void setContent(String content) {
        this.content = content;
        if (TextUtils.isEmpty(content.trim())){
            setEnable(false);
        }else {
            setEnable(true);
        }
        notifyPropertyChanged(BR.content);
    }

    /**
     * Firing BR.enable lets a bound submit control follow the text as it changes.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
        notifyPropertyChanged(BR.enable);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMedia(List<CommentPhoto> media) {
        this.media = media;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * The score notifies bound views; the permission flags do not, so a view keeps the flag values
     * it had when bound.
     */
    public void setProductScore(int productScore) {
        this.productScore = productScore;
        notifyPropertyChanged(BR.productScore);
    }

    public void setProductSysNo(int productSysNo) {
        this.productSysNo = productSysNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
