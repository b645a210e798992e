/*
 * Declares the view references and bindable variables of the message-item layout for a concrete
 * subclass to fill. The subclass passes the located views through the constructor and implements
 * setData and setEvent, which store into mData and mEvent; the getters here read those fields
 * back. The static inflate and bind methods load or attach the bl_community_item_message layout
 * through ViewDataBinding and return its binding, using the default binding component unless one
 * is given.
 */
package com.pridador.android.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BlCommunityItemMessageBinding extends ViewDataBinding {

    /**
     * Paired fields such as cdImage/cdImage2, tvName/tvName2 and tvTime/tvTime2 sit in two
     * alternative row containers of the same view tree; the subclass chooses which one is visible
     * from the message type.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cdImage;
    @NonNull
    public final androidx.cardview.widget.CardView cdImage2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    @NonNull
    public final com.pridador.android.community.CommunityFollowView followCommunityContent;
    @NonNull
    public final android.widget.FrameLayout groupContent;
    @NonNull
    public final com.pridador.android.ui.view.IdentityImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivLikeTag;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvContent2;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvName2;
    @NonNull
    public final android.widget.TextView tvShowHistoryMessage;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTime2;
    /**
     * Written only by the subclass setter, which also calls notifyPropertyChanged.
     */
    @Bindable
    protected com.pridador.android.community.bean.CommunityMessageData mData;
    /**
     * Receiver of row clicks; it is read at click time and bound to no view.
     */
    @Bindable
    protected com.pridador.android.community.holder.CommunityMessageItemHolder.MessageHolderEvent mEvent;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; each view argument
     * is kept unchanged in its public field.
     */
    protected BlCommunityItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cdImage, androidx.cardview.widget.CardView cdImage2
        , androidx.constraintlayout.widget.ConstraintLayout clContainer
        , com.pridador.android.community.CommunityFollowView followCommunityContent
        , android.widget.FrameLayout groupContent, com.pridador.android.ui.view.IdentityImageView ivAvatar
        , android.widget.ImageView ivLikeTag, android.widget.TextView tvContent
        , android.widget.TextView tvContent2, android.widget.TextView tvName, android.widget.TextView tvName2
        , android.widget.TextView tvShowHistoryMessage, android.widget.TextView tvTime
        , android.widget.TextView tvTime2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cdImage = cdImage;
        this.cdImage2 = cdImage2;
        this.clContainer = clContainer;
        this.followCommunityContent = followCommunityContent;
        this.groupContent = groupContent;
        this.ivAvatar = ivAvatar;
        this.ivLikeTag = ivLikeTag;
        this.tvContent = tvContent;
        this.tvContent2 = tvContent2;
        this.tvName = tvName;
        this.tvName2 = tvName2;
        this.tvShowHistoryMessage = tvShowHistoryMessage;
        this.tvTime = tvTime;
        this.tvTime2 = tvTime2;
    }
    /**
     * Implementations store the value and schedule a rebind; null clears the row's data.
     */
    public abstract void setData(@Nullable com.pridador.android.community.bean.CommunityMessageData data);
    @Nullable
    public com.pridador.android.community.bean.CommunityMessageData getData() {
        return mData;
    }
    public abstract void setEvent(@Nullable com.pridador.android.community.holder.CommunityMessageItemHolder.MessageHolderEvent event);
    @Nullable
    public com.pridador.android.community.holder.CommunityMessageItemHolder.MessageHolderEvent getEvent() {
        return mEvent;
    }

    /**
     * Uses the default component from DataBindingUtil; attachToRoot has the usual LayoutInflater
     * meaning.
     */
    @NonNull
    public static BlCommunityItemMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied.
     */
    @NonNull
    public static BlCommunityItemMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects the root view of this layout and returns the binding for it.
     */
    @NonNull
    public static BlCommunityItemMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant with an explicit binding component; the overloads above delegate to these.
     */
    @NonNull
    @Deprecated
    public static BlCommunityItemMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<BlCommunityItemMessageBinding>inflateInternal(inflater, com.pridador.android.community.R.layout.bl_community_item_message, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static BlCommunityItemMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<BlCommunityItemMessageBinding>inflateInternal(inflater, com.pridador.android.community.R.layout.bl_community_item_message, null, false, component);
    }
    @NonNull
    @Deprecated
    public static BlCommunityItemMessageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding by layout id and casts it to this type.
        return (BlCommunityItemMessageBinding)bind(component, view, com.pridador.android.community.R.layout.bl_community_item_message);
    }
}
