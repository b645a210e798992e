/*
 * Declares the seven views and the single commentData variable of the bl_community_item_comments
 * layout, and leaves setCommentData to a subclass. Each static bind or inflate overload without a
 * component passes DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload
 * calls bind or inflateInternal with this layout id and casts the result to this type.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.community.bean.CommentItemData;
import com.pridador.android.community.view.CommentRepliesView;
import com.pridador.android.ui.view.IdentityImageView;

public abstract class BlCommunityItemCommentsBinding extends ViewDataBinding {
    public final IdentityImageView ivAvatar;
    public final CommentRepliesView llReplies;
    public final TextView tvAuthor;
    public final TextView tvCommentContent;
    public final TextView tvLike;
    public final TextView tvPublishTime;
    public final TextView tvShowTopic;
    /**
     * Holds the last value given to setCommentData and is null until then; getCommentData returns
     * it unchanged.
     */
    protected CommentItemData mCommentData;

    /**
     * The seven views arrive already resolved from the layout and stay fixed for the binding's
     * life; _localFieldCount is passed straight to ViewDataBinding.
     */
    protected BlCommunityItemCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, IdentityImageView ivAvatar, CommentRepliesView llReplies, TextView tvAuthor, TextView tvCommentContent, TextView tvLike, TextView tvPublishTime, TextView tvShowTopic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.llReplies = llReplies;
        this.tvAuthor = tvAuthor;
        this.tvCommentContent = tvCommentContent;
        this.tvLike = tvLike;
        this.tvPublishTime = tvPublishTime;
        this.tvShowTopic = tvShowTopic;
    }

    public static BlCommunityItemCommentsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BlCommunityItemCommentsBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setCommentData(CommentItemData commentItemData);

    public CommentItemData getCommentData() {
        return mCommentData;
    }


    @Deprecated
    public static BlCommunityItemCommentsBinding bind(View view,
        Object component) {
        // The cast assumes the view was inflated from bl_community_item_comments, so the binding
        // it yields is of this type.
        return (BlCommunityItemCommentsBinding)bind(component, view, com.pridador.android.community.R.layout.bl_community_item_comments);
    }

    @Deprecated
    public static BlCommunityItemCommentsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (BlCommunityItemCommentsBinding)inflateInternal(inflater, com.pridador.android.community.R.layout.bl_community_item_comments, root, attachToRoot, component);
    }

    public static BlCommunityItemCommentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlCommunityItemCommentsBinding inflate(LayoutInflater inflater,
        Object component) {
        // A null root with attachToRoot false returns the inflated row detached, and the caller
        // must add it to a parent.
        return (BlCommunityItemCommentsBinding)inflateInternal(inflater, com.pridador.android.community.R.layout.bl_community_item_comments, null, false, component);
    }
}
