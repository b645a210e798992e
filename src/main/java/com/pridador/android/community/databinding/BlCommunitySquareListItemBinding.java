/*
 * Binds the layout bl_community_square_list_item, one topic card in the square list. It exposes
 * the avatar, cover image, play tag, and the like, title and views text views, plus a single
 * TopicData variable. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts the result
 * to this type. setTopic is abstract, so storing the topic and updating the views is left to a
 * subclass; getTopic only returns the stored field.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pridador.android.community.R;
import com.pridador.android.community.bean.TopicData;
import com.pridador.android.ui.view.IdentityImageView;

public abstract class BlCommunitySquareListItemBinding extends ViewDataBinding {
    @NonNull
    public final IdentityImageView ivAvatar;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivPlayTag;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvViews;
    /**
     * Starts null; in this class it is only read, by getTopic.
     */
    protected TopicData mTopic;

    /**
     * The int is the observed-field count handed to ViewDataBinding; the six views are passed in
     * already resolved.
     */
    protected BlCommunitySquareListItemBinding(Object obj, View view, int i, IdentityImageView identityImageView, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.ivAvatar = identityImageView;
        this.ivImage = imageView;
        this.ivPlayTag = imageView2;
        this.tvLike = textView;
        this.tvTitle = textView2;
        this.tvViews = textView3;
    }

    public abstract void setTopic(@Nullable TopicData topicData);

    @Nullable
    public TopicData getTopic() {
        return this.mTopic;
    }

    @NonNull
    public static BlCommunitySquareListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean z) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BlCommunitySquareListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlCommunitySquareListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (BlCommunitySquareListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bl_community_square_list_item, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static BlCommunitySquareListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent, so the root is unattached and gets no parent layout params.
        return (BlCommunitySquareListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bl_community_square_list_item, (ViewGroup) null, false, obj);
    }

    public static BlCommunitySquareListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlCommunitySquareListItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // Uses the given component, which may be null, instead of the default that bind(View)
        // supplies.
        return (BlCommunitySquareListItemBinding) ViewDataBinding.bind(obj, view, R.layout.bl_community_square_list_item);
    }
}
