/*
 * Abstract binding for a recent-message list item: it exposes the layout's ten views as public
 * final fields, holds the message data and the click-event handler as variables with getters, and
 * leaves their setters to a subclass. Static inflate and bind helpers build an instance for the
 * bl_community_item_recently_message layout, falling back to DataBindingUtil's default component.
 * A subclass hands over the views it found through the constructor, which stores each one once.
 */
package com.pridador.android.community.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

/**
 * Callers reach the views directly through these fields; groupContent is found by its id and the
 * implementation binds no data to it.
 */
public abstract class BlCommunityItemRecentlyMessageBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cdImage;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    /**
     * Follow-state view; the implementation sets its status from the message's relation value and
     * shows it only for some messages.
     */
    @androidx.annotation.NonNull
    public final com.pridador.android.community.CommunityFollowView followCommunityContent;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout groupContent;
    /**
     * The implementation loads this avatar from the message's community user.
     */
    @androidx.annotation.NonNull
    public final com.pridador.android.ui.view.IdentityImageView ivAvatar;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivLikeTag;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvShowHistoryMessage;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTime;
    // variables
    protected com.pridador.android.community.bean.CommunityMessageData mData;
    /**
     * Receives clicks on the item, the avatar, the name and the follow view; it is read when a
     * click happens, not while views are bound.
     */
    protected com.pridador.android.community.holder.CommunityMessageItemHolder.MessageHolderEvent mEvent;
    // methods
    public abstract void setData(@androidx.annotation.Nullable com.pridador.android.community.bean.CommunityMessageData Data);
    /**
     * Implementations store the value and schedule a rebind.
     */
    public abstract void setEvent(@androidx.annotation.Nullable com.pridador.android.community.holder.CommunityMessageItemHolder.MessageHolderEvent Event);
    /**
     * Both getters return the last value set, possibly null.
     */
    @androidx.annotation.Nullable
    public com.pridador.android.community.bean.CommunityMessageData getData() { return mData; }
    @androidx.annotation.Nullable
    public com.pridador.android.community.holder.CommunityMessageItemHolder.MessageHolderEvent getEvent() { return mEvent; }
    // constructor
    protected BlCommunityItemRecentlyMessageBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull android.view.View root, int localFieldCount
        , androidx.cardview.widget.CardView cdImage
        , androidx.constraintlayout.widget.ConstraintLayout clContainer
        , com.pridador.android.community.CommunityFollowView followCommunityContent
        , android.widget.FrameLayout groupContent
        , com.pridador.android.ui.view.IdentityImageView ivAvatar
        , android.widget.ImageView ivLikeTag
        , android.widget.TextView tvContent
        , android.widget.TextView tvName
        , android.widget.TextView tvShowHistoryMessage
        , android.widget.TextView tvTime
        ) {
            // The super call must come first; each view argument is then stored in its final
            // field, so all ten are set before the subclass constructor continues.
            super(bindingComponent, root, localFieldCount);
        this.cdImage = cdImage;
        this.clContainer = clContainer;
        this.followCommunityContent = followCommunityContent;
        this.groupContent = groupContent;
        this.ivAvatar = ivAvatar;
        this.ivLikeTag = ivLikeTag;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvShowHistoryMessage = tvShowHistoryMessage;
        this.tvTime = tvTime;
    }
    // Static Methods
    @androidx.annotation.NonNull
    public static BlCommunityItemRecentlyMessageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, with DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static BlCommunityItemRecentlyMessageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates the layout, attaching it to root when attachToRoot is true, and casts the
        // binding made for it.
        return (BlCommunityItemRecentlyMessageBinding)ViewDataBinding.inflateInternal(inflater, com.pridador.android.community.R.layout.bl_community_item_recently_message, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static BlCommunityItemRecentlyMessageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates detached, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static BlCommunityItemRecentlyMessageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Null parent and attachToRoot false: the returned view has no parent.
        return (BlCommunityItemRecentlyMessageBinding)ViewDataBinding.inflateInternal(inflater, com.pridador.android.community.R.layout.bl_community_item_recently_message, null, false, bindingComponent);
    }

    public static BlCommunityItemRecentlyMessageBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Delegates to the two-argument bind, with DataBindingUtil.getDefaultComponent() as the binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlCommunityItemRecentlyMessageBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout.
        return (BlCommunityItemRecentlyMessageBinding)bind(bindingComponent, view, com.pridador.android.community.R.layout.bl_community_item_recently_message);
    }
}
