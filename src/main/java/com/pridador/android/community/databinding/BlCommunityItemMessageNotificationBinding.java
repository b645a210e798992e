/*
 * Typed view holder for the message-notification list item. It exposes the arrow, avatar and
 * background views of that layout and keeps the bound CommunityMessageNotification. Callers get an
 * instance through the static inflate or bind factories, which pass this layout's resource id to
 * the data binding library and cast the result. The concrete subclass supplies setData and turns
 * the data into view content.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.community.R;
import com.pridador.android.community.bean.CommunityMessageNotification;
import com.pridador.android.ui.view.IdentityImageView;

public abstract class BlCommunityItemMessageNotificationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final IdentityImageView ivAvatar;
    @NonNull
    public final View viewBg;
    /**
     * Holds the last value given to setData; it stays null until then, and getData returns it
     * unchanged.
     */
    @Bindable
    protected CommunityMessageNotification mData;

    /**
     * The subclass finds these views in the inflated layout and passes them in. _localFieldCount
     * tells the base class how many observable fields the subclass will register.
     */
    protected BlCommunityItemMessageNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                        ImageView ivArrow, IdentityImageView ivAvatar, View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivAvatar = ivAvatar;
        this.viewBg = viewBg;
    }

    @NonNull
    public static BlCommunityItemMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component, which stays null unless one was set
        // through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BlCommunityItemMessageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root view is detached and gets no layout
        // params from a container.
        return (BlCommunityItemMessageNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_item_message_notification, null, false, component);
    }

    @NonNull
    public static BlCommunityItemMessageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BlCommunityItemMessageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new layout is added to root. The cast holds because
        // inflateInternal receives this layout's id.
        return (BlCommunityItemMessageNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_item_message_notification, root, attachToRoot, component);
    }

    @NonNull
    public static BlCommunityItemMessageNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BlCommunityItemMessageNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Only works on a view inflated from this layout, because ViewDataBinding.bind looks up
        // the binding class by the layout id.
        return (BlCommunityItemMessageNotificationBinding) ViewDataBinding.bind(component, view, R.layout.bl_community_item_message_notification);
    }

    @Nullable
    public CommunityMessageNotification getData() {
        return this.mData;
    }

    /**
     * Implementations store the value, mark it dirty and schedule executeBindings. The views
     * therefore change on the next rebind, not during this call.
     */
    public abstract void setData(@Nullable CommunityMessageNotification data);
}
