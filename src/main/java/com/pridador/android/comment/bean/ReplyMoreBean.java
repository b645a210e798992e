/*
 * Pairs a reply count with the parent comment it belongs to, as a plain serializable value that
 * has no change notification.
 */
package com.pridador.android.comment.bean;

import java.io.Serializable;

public class ReplyMoreBean implements Serializable {

    /**
     * 父评论编号
     */
    private String parentCommentSysNo;

    /**
     * 回复数量
     */
    private int replyCount;

    /**
     * The count comes first and the parent key second, which is the reverse of the field order, so
     * check the order when calling.
     */
    public ReplyMoreBean(int replyCount, String parentCommentSysNo){
        this.replyCount=replyCount;
        this.parentCommentSysNo=parentCommentSysNo;
    }

    public String getParentCommentSysNo() {
        return parentCommentSysNo;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setParentCommentSysNo(String parentCommentSysNo) {
        this.parentCommentSysNo = parentCommentSysNo;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }
}
