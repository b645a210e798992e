/*
 * Declares the two views of the video layout, the BLVideoPlayer and the close ImageView, and the
 * static factories that inflate or bind it. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.bl_community_activity_community_video. The overloads
 * without a component supply DataBindingUtil's default one. The layout declares no bindable
 * variables.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pridador.android.community.R;
import com.pridador.android.ui.view.video.BLVideoPlayer;

public abstract class BlCommunityActivityCommunityVideoBinding extends ViewDataBinding {

    @NonNull
    public final BLVideoPlayer blVideo;

    @NonNull
    public final ImageView ivClose;

    /**
     * The views are passed in already resolved by the subclass. _localFieldCount is the number of
     * observable slots it registers.
     */
    protected BlCommunityActivityCommunityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BLVideoPlayer blVideo, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blVideo = blVideo;
        this.ivClose = ivClose;
    }

    @NonNull
    public static BlCommunityActivityCommunityVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlCommunityActivityCommunityVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // provides layout parameters.
        return (BlCommunityActivityCommunityVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_activity_community_video, root, attachToRoot, component);
    }

    @NonNull
    public static BlCommunityActivityCommunityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlCommunityActivityCommunityVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is used, so nothing is attached and no container supplies layout parameters.
        return (BlCommunityActivityCommunityVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_activity_community_video, null, false, component);
    }

    public static BlCommunityActivityCommunityVideoBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlCommunityActivityCommunityVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binder map the given view's tree for this layout.
        return (BlCommunityActivityCommunityVideoBinding)ViewDataBinding.bind(component, view, R.layout.bl_community_activity_community_video);
    }
}
