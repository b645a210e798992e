/*
 * Declares the two views and the item and presenter variables of the bl_community_item_follow
 * layout; setItem and setPresenter are left to a subclass, while the getters return the protected
 * fields. The static bind and inflate overloads follow one pattern. Those without a component pass
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which binds or inflates this
 * layout id and casts the result.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.community.R;
import com.pridador.android.community.activity.CommunityFollowActivity;
import com.pridador.android.community.bean.TopicFollowBean;
import com.pridador.android.ui.view.IdentityImageView;

public abstract class BlCommunityItemFollowBinding extends ViewDataBinding {
    public final IdentityImageView ivCommunityFollowItemUrl;
    public final TextView tvCommunityFollowItemContent;
    /**
     * Both fields are null until the subclass setters store values, and getItem and getPresenter
     * return them as stored.
     */
    protected TopicFollowBean mItem;
    protected CommunityFollowActivity.Presenter mPresenter;

    /**
     * The two views are resolved before this constructor runs and stay fixed for the binding's
     * life.
     */
    protected BlCommunityItemFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, IdentityImageView ivCommunityFollowItemUrl, TextView tvCommunityFollowItemContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCommunityFollowItemUrl = ivCommunityFollowItemUrl;
        this.tvCommunityFollowItemContent = tvCommunityFollowItemContent;
    }

    public static BlCommunityItemFollowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BlCommunityItemFollowBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(TopicFollowBean topicFollowBean);

    public TopicFollowBean getItem() {
        return mItem;
    }

    public abstract void setPresenter(CommunityFollowActivity.Presenter presenter);

    public CommunityFollowActivity.Presenter getPresenter() {
        return mPresenter;
    }


    @Deprecated
    public static BlCommunityItemFollowBinding bind(View view,
        Object component) {
        // The cast assumes the view was inflated from bl_community_item_follow, so the binding it
        // yields is of this type.
        return (BlCommunityItemFollowBinding)bind(component, view, R.layout.bl_community_item_follow);
    }

    @Deprecated
    public static BlCommunityItemFollowBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (BlCommunityItemFollowBinding)inflateInternal(inflater, R.layout.bl_community_item_follow, root, attachToRoot, component);
    }

    public static BlCommunityItemFollowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlCommunityItemFollowBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates with no parent and attachToRoot false, so the returned binding's root stays
        // detached until the caller adds it to a parent.
        return (BlCommunityItemFollowBinding)inflateInternal(inflater, R.layout.bl_community_item_follow, null, false, component);
    }
}
