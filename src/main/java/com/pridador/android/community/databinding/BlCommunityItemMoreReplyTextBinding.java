/*
 * Typed view holder for the "more replies" list item. It exposes the tvShowMore text view and
 * keeps the bound MoreReplyBean. Static inflate and bind factories pass this layout's id to the
 * data binding library and cast the result. The subclass implements setData and updates the views
 * from the bean.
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
import com.pridador.android.community.bean.MoreReplyBean;

public abstract class BlCommunityItemMoreReplyTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvShowMore;
    /**
     * Last bean passed to setData; it stays null until the first call.
     */
    @Bindable
    protected MoreReplyBean mData;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass uses for change
     * listeners.
     */
    protected BlCommunityItemMoreReplyTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  TextView tvShowMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvShowMore = tvShowMore;
    }

    @NonNull
    public static BlCommunityItemMoreReplyTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BlCommunityItemMoreReplyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attaches nothing; layout params come from no container.
        return (BlCommunityItemMoreReplyTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_item_more_reply_text, null, false, component);
    }

    @NonNull
    public static BlCommunityItemMoreReplyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BlCommunityItemMoreReplyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BlCommunityItemMoreReplyTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_item_more_reply_text, root, attachToRoot, component);
    }

    @NonNull
    public static BlCommunityItemMoreReplyTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BlCommunityItemMoreReplyTextBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding class by this layout id, so the view must come
        // from that layout.
        return (BlCommunityItemMoreReplyTextBinding) ViewDataBinding.bind(component, view, R.layout.bl_community_item_more_reply_text);
    }

    @Nullable
    public MoreReplyBean getData() {
        return this.mData;
    }

    /**
     * Implementations also decide whether property changes inside the bean trigger rebinds.
     */
    public abstract void setData(@Nullable MoreReplyBean data);
}
