/*
 * Binds the layout bl_community_item_user_of_like_topic, a row for one user who liked a topic. It
 * exposes the row's follow button and avatar, plus two binding variables: the liked-user item and
 * a click callback. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id and casts the result to this type. The setters are
 * abstract; the Impl subclass stores the value, marks it dirty and schedules a rebind, while the
 * getters only return the stored field.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pridador.android.community.CommunityFollowView;
import com.pridador.android.community.R;
import com.pridador.android.community.bean.CommunityLikeInfo;
import com.pridador.android.community.holder.UserOfLikeTopicHolder;
import com.pridador.android.ui.view.IdentityImageView;

public abstract class BlCommunityItemUserOfLikeTopicBinding extends ViewDataBinding {
    @NonNull
    public final CommunityFollowView followView;
    @NonNull
    public final IdentityImageView ivAvatar;
    /**
     * The subclass reads this only when a click arrives, so the callback set at tap time is the
     * one that runs.
     */
    protected UserOfLikeTopicHolder.Callback mCallback;
    /**
     * Supplies the user id, nickname, like time and follow type; a null item binds empty text and
     * follow type 0.
     */
    protected CommunityLikeInfo mItem;

    /**
     * The int is passed to ViewDataBinding as the count of observed fields; the subclass passes 0.
     */
    protected BlCommunityItemUserOfLikeTopicBinding(Object obj, View view, int i, CommunityFollowView communityFollowView, IdentityImageView identityImageView) {
        super(obj, view, i);
        this.followView = communityFollowView;
        this.ivAvatar = identityImageView;
    }

    public abstract void setCallback(@Nullable UserOfLikeTopicHolder.Callback callback);

    public abstract void setItem(@Nullable CommunityLikeInfo communityLikeInfo);

    @Nullable
    public UserOfLikeTopicHolder.Callback getCallback() {
        return this.mCallback;
    }

    @Nullable
    public CommunityLikeInfo getItem() {
        return this.mItem;
    }

    @NonNull
    public static BlCommunityItemUserOfLikeTopicBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean z) {
        // Passes the default component from DataBindingUtil.getDefaultComponent(), so every inflate and bind path shares it.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BlCommunityItemUserOfLikeTopicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is not attached and gets no parent layout params.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlCommunityItemUserOfLikeTopicBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (BlCommunityItemUserOfLikeTopicBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bl_community_item_user_of_like_topic, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static BlCommunityItemUserOfLikeTopicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (BlCommunityItemUserOfLikeTopicBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bl_community_item_user_of_like_topic, (ViewGroup) null, false, obj);
    }

    public static BlCommunityItemUserOfLikeTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlCommunityItemUserOfLikeTopicBinding bind(@NonNull View view, @Nullable Object obj) {
        return (BlCommunityItemUserOfLikeTopicBinding) ViewDataBinding.bind(obj, view, R.layout.bl_community_item_user_of_like_topic);
    }
}
