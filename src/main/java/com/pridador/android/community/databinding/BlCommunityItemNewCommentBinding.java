/*
 * Typed view holder for a comment list item. It exposes the avatar, author, content, like and
 * publish-time views and keeps the bound CommentItemData. The static inflate and bind factories
 * pass this layout's id to the data binding library and cast the result to this type. The subclass
 * implements setCommentData and copies the comment's fields into those views.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.community.R;
import com.pridador.android.community.bean.CommentItemData;
import com.pridador.android.ui.view.IdentityImageView;
import com.pridador.android.ui.view.span.TimeAutoLineBreakTextView;

public abstract class BlCommunityItemNewCommentBinding extends ViewDataBinding {
    @NonNull
    public final IdentityImageView ivAvatar;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TimeAutoLineBreakTextView tvCommentContent;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvPublishTime;
    /**
     * Comment last given to setCommentData; it stays null until the first call and getCommentData
     * returns it unchanged.
     */
    @Bindable
    protected CommentItemData mCommentData;

    /**
     * Receives the five views the subclass found in the inflated layout. The base class keeps
     * _localFieldCount as the number of observable slots.
     */
    protected BlCommunityItemNewCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               IdentityImageView ivAvatar, TextView tvAuthor,
                                               TimeAutoLineBreakTextView tvCommentContent,
                                               TextView tvLike, TextView tvPublishTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvAuthor = tvAuthor;
        this.tvCommentContent = tvCommentContent;
        this.tvLike = tvLike;
        this.tvPublishTime = tvPublishTime;
    }

    @NonNull
    public static BlCommunityItemNewCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component, which stays null unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BlCommunityItemNewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view to a container.
        return (BlCommunityItemNewCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_item_new_comment, null, false, component);
    }

    @NonNull
    public static BlCommunityItemNewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BlCommunityItemNewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because inflateInternal is given this layout's resource id.
        return (BlCommunityItemNewCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_item_new_comment, root, attachToRoot, component);
    }

    @NonNull
    public static BlCommunityItemNewCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BlCommunityItemNewCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for a view inflated from this layout, since the binding class is chosen by
        // that layout id.
        return (BlCommunityItemNewCommentBinding) ViewDataBinding.bind(component, view, R.layout.bl_community_item_new_comment);
    }

    @Nullable
    public CommentItemData getCommentData() {
        return this.mCommentData;
    }

    /**
     * Implementations store the comment and schedule a rebind, so the views update on the next
     * binding pass rather than within this call.
     */
    public abstract void setCommentData(@Nullable CommentItemData commentData);
}
