/*
 * Carries a like count as text and whether liking is allowed, the same pair whose setters on
 * CommentDetailBean and InteractiveBean notify bound views.
 */
package com.pridador.android.comment.bean;

import java.io.Serializable;

public class LikeDetailResult implements Serializable {

    private String likeCount;
    private boolean canLike;

    public String getLikeCount() {
        return likeCount;
    }

    public boolean isCanLike() {
        return canLike;
    }

    public void setCanLike(boolean canLike) {
        this.canLike = canLike;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }
}
