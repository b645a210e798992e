/*
 * Copies one CommentItemData into a comment row: the author nickname, the content, the
 * publish-time description, a formatted like count, and a liked or not-liked icon on the like
 * view. The author's avatar value is stored as the avatar view's tag. setCommentData and
 * invalidateAll mark mDirtyFlags under the object lock and request a rebind. executeBindings takes
 * and clears the bits, reads each value once and writes all views together. Fields inside the
 * comment are not observed, so a changed like state on the same object needs another
 * setCommentData call to show.
 */
package com.pridador.android.community.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pridador.android.community.BR;
import com.pridador.android.community.R;
import com.pridador.android.community.bean.AuthorData;
import com.pridador.android.community.bean.CommentItemData;
import com.pridador.android.community.tools.ViewCountUtil;
import com.pridador.android.ui.view.IdentityImageView;
import com.pridador.android.ui.view.span.TimeAutoLineBreakTextView;

public class BlCommunityItemNewCommentBindingImpl extends BlCommunityItemNewCommentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    /**
     * Bit 1 means the comment was replaced and bit 2 means a full refresh; mask 3 checks for
     * either.
     */
    private long mDirtyFlags;

    public BlCommunityItemNewCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in 0, then the avatar, author, content, like and publish-time views
        // in 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BlCommunityItemNewCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (IdentityImageView) bindings[1], (TextView) bindings[2],
                (TimeAutoLineBreakTextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.mDirtyFlags = -1;

        // Clears the tags mapBindings used to locate each bound view; the avatar tag is reused for
        // the avatar value later.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvCommentContent.setTag(null);
        this.tvLike.setTag(null);
        this.tvPublishTime.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.commentData == variableId) {
            setCommentData((CommentItemData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommentData(@Nullable CommentItemData commentData) {
        // Only the dirty bit is set under the lock; the field itself is written before it.
        this.mCommentData = commentData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.commentData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        AuthorData commentDataGetAuthor = null;
        String commentDataGetAuthorGetNickName = null;
        boolean commentDataIsLike = false;
        int tvLikeAndroidAttrDrawableTvLikeAndroidAttrDrawableBlCommunityLikedTvLikeAndroidAttrDrawableBlCommunityNoLike = 0;
        String commentDataCreateTimeDesc = null;
        String commentDataCommentContent = null;
        String viewCountUtilGetCountStringCommentDataLikeCount = null;
        String commentDataGetAuthorGetAvatar = null;
        // Takes and resets the bits in one locked step, so a concurrent setCommentData leaves a
        // fresh dirty bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CommentItemData commentData = this.mCommentData;
        if ((dirtyFlags & 3) != 0) {
            int commentDataLikeCount = 0;
            // With null commentData every value keeps its default: null texts and avatar, isLike
            // false and a like count of 0. The row then shows the not-liked icon and whatever
            // getCountString returns for 0.
            if (commentData != null) {
                commentDataGetAuthor = commentData.getAuthor();
                commentDataIsLike = commentData.isLike();
                commentDataCreateTimeDesc = commentData.getCreateTimeDesc();
                commentDataCommentContent = commentData.getCommentContent();
                commentDataLikeCount = commentData.getLikeCount();
            }
            if ((dirtyFlags & 3) != 0) {
                if (commentDataIsLike) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // A comment without an author leaves both the nickname and the avatar value null.
            if (commentDataGetAuthor != null) {
                commentDataGetAuthorGetNickName = commentDataGetAuthor.getNickName();
                commentDataGetAuthorGetAvatar = commentDataGetAuthor.getAvatar();
            }
            // isLike true selects bl_community_liked and false selects bl_community_no_like; the
            // id is turned into a drawable below.
            if (commentDataIsLike) {
                tvLikeAndroidAttrDrawableTvLikeAndroidAttrDrawableBlCommunityLikedTvLikeAndroidAttrDrawableBlCommunityNoLike = com.pridador.android.community.R.drawable.bl_community_liked;
            } else {
                tvLikeAndroidAttrDrawableTvLikeAndroidAttrDrawableBlCommunityLikedTvLikeAndroidAttrDrawableBlCommunityNoLike = com.pridador.android.community.R.drawable.bl_community_no_like;
            }
            viewCountUtilGetCountStringCommentDataLikeCount = ViewCountUtil.INSTANCE.getCountString(commentDataLikeCount);
        }
        Drawable tvLikeAndroidAttrDrawableTvLikeAndroidAttrDrawableBlCommunityLikedTvLikeAndroidAttrDrawableBlCommunityNoLikeGetDrawableTvLikeGetContextTvLikeAndroidAttrDrawableTvLikeAndroidAttrDrawableBlCommunityLikedTvLikeAndroidAttrDrawableBlCommunityNoLike = null;
        if ((dirtyFlags & 3) != 0) {
            // Loads the drawable through AppCompatResources using the like view's own context.
            tvLikeAndroidAttrDrawableTvLikeAndroidAttrDrawableBlCommunityLikedTvLikeAndroidAttrDrawableBlCommunityNoLikeGetDrawableTvLikeGetContextTvLikeAndroidAttrDrawableTvLikeAndroidAttrDrawableBlCommunityLikedTvLikeAndroidAttrDrawableBlCommunityNoLike = AppCompatResources.getDrawable(this.tvLike.getContext(), tvLikeAndroidAttrDrawableTvLikeAndroidAttrDrawableBlCommunityLikedTvLikeAndroidAttrDrawableBlCommunityNoLike);
        }
        if ((dirtyFlags & 3) != 0) {
            // The avatar value goes into the view's tag, not into an image.
            this.ivAvatar.setTag(commentDataGetAuthorGetAvatar);
            TextViewBindingAdapter.setText(this.tvAuthor, commentDataGetAuthorGetNickName);
            TextViewBindingAdapter.setText(this.tvCommentContent, commentDataCommentContent);
            // On each data or full-refresh pass the icon is set first, then the count text.
            TextViewBindingAdapter.setDrawableLeft(this.tvLike, tvLikeAndroidAttrDrawableTvLikeAndroidAttrDrawableBlCommunityLikedTvLikeAndroidAttrDrawableBlCommunityNoLikeGetDrawableTvLikeGetContextTvLikeAndroidAttrDrawableTvLikeAndroidAttrDrawableBlCommunityLikedTvLikeAndroidAttrDrawableBlCommunityNoLike);
            TextViewBindingAdapter.setText(this.tvLike, viewCountUtilGetCountStringCommentDataLikeCount);
            TextViewBindingAdapter.setText(this.tvPublishTime, commentDataCreateTimeDesc);
        }
    }
}
