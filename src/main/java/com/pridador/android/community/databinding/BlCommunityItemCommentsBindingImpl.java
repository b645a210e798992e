/*
 * Binds one CommentItemData to the eight views of a comment row and tracks pending work in the
 * mDirtyFlags bitmask. setCommentData stores the value and sets bit 0x1, and invalidateAll sets
 * bit 0x2. Either bit makes executeBindings read the comment's fields once and write all seven
 * bound views. The derived values are the like drawable, the formatted like count, the replies
 * visibility taken from the size of the answer list, and the original-topic visibility. No click
 * listeners are set, and the avatar URL is only stored as the tag of ivAvatar.
 */
package com.pridador.android.community.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.community.BR;
import com.pridador.android.community.R;

public class BlCommunityItemCommentsBindingImpl extends BlCommunityItemCommentsBinding  {

    /**
     * Both are null, so mapBindings has no included layouts or id-only views to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 8 views map to bindings[0] to bindings[7]: 0 is the root ConstraintLayout, 1 ivAvatar, 2
     * tvAuthor, 3 tvCommentContent, 4 tvLike, 5 tvPublishTime, 6 llReplies and 7 tvShowTopic,
     * matching the casts below.
     */
    public BlCommunityItemCommentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BlCommunityItemCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pridador.android.ui.view.IdentityImageView) bindings[1]
            , (com.pridador.android.community.view.CommentRepliesView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared here before any binding runs, so ivAvatar's tag stays null until
        // executeBindings stores the avatar URL in it.
        this.ivAvatar.setTag(null);
        this.llReplies.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvCommentContent.setTag(null);
        this.tvLike.setTag(null);
        this.tvPublishTime.setTag(null);
        this.tvShowTopic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones initial mask and any pending
                // bits with 0x2, and that bit alone passes the 0x3 checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only commentData is known to this layout: any other id returns false, and a value of
        // another type throws ClassCastException at the cast.
        if (BR.commentData == variableId) {
            setCommentData((com.pridador.android.community.bean.CommentItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentData(com.pridador.android.community.bean.CommentItemData CommentData) {
        this.mCommentData = CommentData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commentData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so nothing here asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a setter that runs mid-binding
        // sets a fresh bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridador.android.community.bean.CommentItemData commentData = mCommentData;
        // When commentData is null these defaults reach the views: null texts, the
        // bl_community_no_like icon, a like count formatted from 0, and GONE for both llReplies
        // and tvShowTopic.
        java.lang.String commentDataGetCreateTimeDesc = null;
        java.lang.String commentDataGetCommentContent = null;
        java.lang.String authorNickName = null;
        boolean commentDataLike = false;
        java.lang.String authorAvatar = null;
        boolean commentDataShowOriginalTopic = false;
        java.lang.String commentDataGetCountStringCommentDataLikeCount = null;
        com.pridador.android.community.bean.AnswerData commentDataAnswer = null;
        com.pridador.android.community.bean.AuthorData author = null;
        int commentDataLikeCount = 0;
        int commentDataShowOriginalTopicViewVISIBLEViewGONE = 0;
        boolean commentDataAnswerAnswerItemCountGt0 = false;
        java.util.ArrayList<com.pridador.android.community.bean.AnswerItemData> commentDataAnswerAnswerItem = null;
        Drawable tvLikeInitDrawableTvLikeAndroidRDrawableBlCommunityNoLikeTvLikeInitDrawableTvLikeAndroidRDrawableBlCommunityLiked = null;
        int commentDataAnswerAnswerItemCount = 0;

        // 0x3 is the commentData bit 0x1 plus the full-invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                if (commentData != null) {
                    // read commentData.author
                    author = commentData.getAuthor();
                    // read commentData.createTimeDesc
                    commentDataGetCreateTimeDesc = commentData.getCreateTimeDesc();
                    // read commentData.showOriginalTopic
                    commentDataShowOriginalTopic = commentData.getShowOriginalTopic();
                    // read commentData.commentContent
                    commentDataGetCommentContent = commentData.getCommentContent();
                    // read commentData.answer
                    commentDataAnswer = commentData.getAnswer();
                    // read commentData.like
                    commentDataLike = commentData.isLike();
                    // read commentData.likeCount
                    commentDataLikeCount = commentData.getLikeCount();
                }
            // Bits 0x4 to 0x80 record which branch each condition took, per the flag mapping at
            // the end of the class; they go only into the local dirtyFlags copy and never affect
            // the 0x3 checks.
            if((dirtyFlags & 0x3L) != 0) {
                if(commentDataShowOriginalTopic) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentDataLike) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read commentData.showOriginalTopic ? View.VISIBLE : View.GONE
                commentDataShowOriginalTopicViewVISIBLEViewGONE = ((commentDataShowOriginalTopic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if (author != null) {
                    // read commentData.author.nickName
                    authorNickName = author.getNickName();
                    // read commentData.author.avatar
                    authorAvatar = author.getAvatar();
            }
            // Picks bl_community_liked when commentData.isLike() is true and bl_community_no_like
            // otherwise, and loads it through AppCompatResources with tvLike's context.
            if (commentDataLike) {
                    // read AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.bl_community_liked)
                    tvLikeInitDrawableTvLikeAndroidRDrawableBlCommunityNoLikeTvLikeInitDrawableTvLikeAndroidRDrawableBlCommunityLiked = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.bl_community_liked);
            }
            else {
                    // read AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.bl_community_no_like)
                    tvLikeInitDrawableTvLikeAndroidRDrawableBlCommunityNoLikeTvLikeInitDrawableTvLikeAndroidRDrawableBlCommunityLiked = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.bl_community_no_like);
            }
            // read ViewCountUtil.INSTANCE.getCountString(commentData.likeCount)
            commentDataGetCountStringCommentDataLikeCount = com.pridador.android.community.tools.ViewCountUtil.INSTANCE.getCountString(commentDataLikeCount);


            // A null answer, or an answer with a null list, counts as 0 replies. A list of three
            // gives 3 > 0 and shows llReplies, while an empty or missing list gives 0 and hides
            // it.
            if (commentDataAnswer != null) {
                    // read commentData.answer.answerItem
                    commentDataAnswerAnswerItem = commentDataAnswer.getAnswerItem();
            }



                // read (commentData.answer.answerItem) != (null) ? (commentData.answer.answerItem.size()) : (0)
                commentDataAnswerAnswerItemCount = ((commentDataAnswerAnswerItem) != (null) ? ((commentDataAnswerAnswerItem.size())) : (0));


                // read (commentData.answer.answerItem != null ? commentData.answer.answerItem.size() : 0) > 0
                commentDataAnswerAnswerItemCountGt0 = (commentDataAnswerAnswerItemCount) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(commentDataAnswerAnswerItemCountGt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }



        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL is only stored as ivAvatar's tag; no image load happens in this
            // method.
            this.ivAvatar.setTag(authorAvatar);
            // Visibility is derived inline from the reply count computed above: VISIBLE when at
            // least one reply exists, GONE otherwise.
            this.llReplies.setVisibility(commentDataAnswerAnswerItemCountGt0 ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, authorNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentContent, commentDataGetCommentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvLike, tvLikeInitDrawableTvLikeAndroidRDrawableBlCommunityNoLikeTvLikeInitDrawableTvLikeAndroidRDrawableBlCommunityLiked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, commentDataGetCountStringCommentDataLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishTime, commentDataGetCreateTimeDesc);
            // tvShowTopic is shown only when commentData.showOriginalTopic is true, and set to
            // GONE when it is false or when commentData is null.
            this.tvShowTopic.setVisibility(commentDataShowOriginalTopicViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentData
        flag 1 (0x2L): null
        flag 2 (0x4L): commentData.like ? @drawable/bl_community_liked : @drawable/bl_community_no_like
        flag 3 (0x8L): commentData.like ? @drawable/bl_community_liked : @drawable/bl_community_no_like
        flag 4 (0x10L): (commentData.answer.answerItem != null ? commentData.answer.answerItem.size() : 0) > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): (commentData.answer.answerItem != null ? commentData.answer.answerItem.size() : 0) > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): commentData.showOriginalTopic ? View.VISIBLE : View.GONE
        flag 7 (0x80L): commentData.showOriginalTopic ? View.VISIBLE : View.GONE
    flag mapping end*/
}
