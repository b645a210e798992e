/*
 * Binds the layout bl_community_message_center_icon, one icon entry of the message center. It
 * exposes the background frame, icon image, root linear layout and name text, plus a single
 * MessageIconData variable. Each static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the
 * result. setData is abstract; the Impl subclass stores the value and schedules a rebind that sets
 * the icon and name.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pridador.android.community.R;
import com.pridador.android.community.bean.MessageIconData;

public abstract class BlCommunityMessageCenterIconBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flIconBg;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llMessageIcon;
    @NonNull
    public final TextView tvName;
    /**
     * Holds the icon URL and message name; with null data both are bound as null.
     */
    protected MessageIconData mData;

    /**
     * The int is the observed-field count passed to ViewDataBinding; the four views arrive already
     * resolved by the subclass constructor.
     */
    protected BlCommunityMessageCenterIconBinding(Object obj, View view, int i, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, TextView textView) {
        super(obj, view, i);
        this.flIconBg = frameLayout;
        this.ivIcon = imageView;
        this.llMessageIcon = linearLayout;
        this.tvName = textView;
    }

    public abstract void setData(@Nullable MessageIconData messageIconData);

    @Nullable
    public MessageIconData getData() {
        return this.mData;
    }

    @NonNull
    public static BlCommunityMessageCenterIconBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean z) {
        // Uses the default component from DataBindingUtil.getDefaultComponent() for every inflate and bind overload.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BlCommunityMessageCenterIconBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlCommunityMessageCenterIconBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (BlCommunityMessageCenterIconBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bl_community_message_center_icon, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static BlCommunityMessageCenterIconBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent, the root is inflated unattached and without parent layout params.
        return (BlCommunityMessageCenterIconBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bl_community_message_center_icon, (ViewGroup) null, false, obj);
    }

    public static BlCommunityMessageCenterIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlCommunityMessageCenterIconBinding bind(@NonNull View view, @Nullable Object obj) {
        // Uses the given component, which may be null, instead of the default that bind(View)
        // supplies.
        return (BlCommunityMessageCenterIconBinding) ViewDataBinding.bind(obj, view, R.layout.bl_community_message_center_icon);
    }
}
