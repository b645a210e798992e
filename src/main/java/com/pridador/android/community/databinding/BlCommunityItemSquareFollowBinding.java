/*
 * Declares the typed holder for the follow-feed item layout. It holds fifteen final view
 * references, the two bound variables (the moment data and a click presenter), and static
 * factories that inflate that layout or attach to it. Subclasses fill the fields through the
 * protected constructor and implement the two setters; in the implementation shown, each setter
 * stores its value and schedules a rebind. The one- and three-argument factories pass the default
 * binding component to the deprecated overloads, which do the real inflation against
 * bl_community_item_square_follow and cast the result.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.community.R;
import com.pridador.android.community.bean.FriendsMomentData;
import com.pridador.android.community.holder.SquareFollowHolder;
import com.pridador.android.ui.view.DisallowInterceptRecyclerView;
import com.pridador.android.ui.view.IdentityImageView;
import com.pridador.android.ui.view.multi_layout.MultiTypePicLayout;
import com.pridador.android.ui.view.span.CustomSpanTextView;

public abstract class BlCommunityItemSquareFollowBinding extends ViewDataBinding {

    public final IdentityImageView ivAvatar;

    public final MultiTypePicLayout ivImages;

    public final LinearLayout llCommentContainer;

    public final LinearLayout llLeft;

    public final LinearLayout llMiddle;

    public final LinearLayout llRight;

    public final DisallowInterceptRecyclerView recyclerView;

    public final TextView tvComments;

    public final CustomSpanTextView tvContent;

    public final TextView tvLikes;

    public final TextView tvName;

    public final TextView tvPublishTime;

    public final TextView tvShowAll;

    public final TextView tvViews;

    public final View viewLine;

    /**
     * Holds whatever setMomentData last stored, null until then. Both the getter and the
     * subclass's binding pass read it.
     */
    protected FriendsMomentData mMomentData;

    /**
     * The click target. The subclass reads it at the moment a click arrives, so replacing it
     * affects the next click without waiting for a rebind.
     */
    protected SquareFollowHolder.ViewHolderPresenter mPresenter;

    /**
     * Argument order must match the positions the subclass pulls from its mapped-view array. The
     * local field count is handed straight to the parent.
     */
    protected BlCommunityItemSquareFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IdentityImageView ivAvatar, MultiTypePicLayout ivImages, LinearLayout llCommentContainer,
        LinearLayout llLeft, LinearLayout llMiddle, LinearLayout llRight,
        DisallowInterceptRecyclerView recyclerView, TextView tvComments, CustomSpanTextView tvContent,
        TextView tvLikes, TextView tvName, TextView tvPublishTime, TextView tvShowAll,
        TextView tvViews, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivImages = ivImages;
        this.llCommentContainer = llCommentContainer;
        this.llLeft = llLeft;
        this.llMiddle = llMiddle;
        this.llRight = llRight;
        this.recyclerView = recyclerView;
        this.tvComments = tvComments;
        this.tvContent = tvContent;
        this.tvLikes = tvLikes;
        this.tvName = tvName;
        this.tvPublishTime = tvPublishTime;
        this.tvShowAll = tvShowAll;
        this.tvViews = tvViews;
        this.viewLine = viewLine;
    }

    /**
     * Declared abstract so the implementation can mark its own dirty bit. The getter below only
     * returns the stored field.
     */
    public abstract void setMomentData(FriendsMomentData momentData);
    public FriendsMomentData getMomentData() {
        return mMomentData;
    }

    public abstract void setPresenter(SquareFollowHolder.ViewHolderPresenter presenter);
    public SquareFollowHolder.ViewHolderPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
     * view itself, which is the form RecyclerView adapters need.
     */
    public static BlCommunityItemSquareFollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BlCommunityItemSquareFollowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static BlCommunityItemSquareFollowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static BlCommunityItemSquareFollowBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // The layout id is fixed here, so every inflate path in this class yields the same item
        // layout.
        return ((BlCommunityItemSquareFollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_item_square_follow, root, attachToRoot, component));
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static BlCommunityItemSquareFollowBinding inflate(LayoutInflater inflater,
        Object component) {
        // With no parent and no attach, the returned root gets no layout parameters from a parent.
        return ((BlCommunityItemSquareFollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_item_square_follow, null, false, component));
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static BlCommunityItemSquareFollowBinding bind(View view,
        Object component) {
        // Uses the library's bind-by-layout-id lookup, then narrows the result to this type.
        return ((BlCommunityItemSquareFollowBinding)bind(component, view, R.layout.bl_community_item_square_follow));
    }
}
