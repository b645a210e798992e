/*
 * Provides the typed binding for the community follow layout. It exposes the back and empty-state
 * ImageViews, the refresh layout, the RecyclerView and the title text. It also declares four
 * bindable variables: an empty flag, a presenter, a type string and a SingleTypeAdapter.
 * BlCommunityActivityFollowBindingImpl implements the setters, turning each assignment into a
 * dirty bit and a rebind, while the getters here return the last stored value. Instances come from
 * the static inflate and bind factories, which all resolve to
 * R.layout.bl_community_activity_follow.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.community.R;
import com.pridador.android.community.activity.CommunityFollowActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import recycler.adapter.SingleTypeAdapter;

public abstract class BlCommunityActivityFollowBinding extends ViewDataBinding {

    /**
     * These views are assigned once in the constructor; the subclass decides which mapped view
     * fills each one through the order of its arguments.
     */
    public final ImageView ivCommunityFollowBack;
    public final ImageView ivCommunityFollowEmpty;
    public final SmartRefreshLayout refreshCommunityFollow;
    public final RecyclerView rvCommunityFollow;
    public final TextView tvCommunityFollowTitle;

    /**
     * Boxed, so it can be null; the implementation unboxes null as false, which shows the list
     * rather than the empty panel.
     */
    protected Boolean mEmpty;
    protected CommunityFollowActivity.Presenter mPresenter;
    /**
     * Compared with "follow" to choose the empty-tip text; any other value, including null,
     * selects the fans tip.
     */
    protected String mType;
    /**
     * The adapter the implementation hands to the RecyclerView through ViewBindingAdapter whenever
     * the adapter bit is marked.
     */
    protected SingleTypeAdapter mAdapter;

    /**
     * Each view argument is stored in the final field of the same name.
     */
    protected BlCommunityActivityFollowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCommunityFollowBack, ImageView ivCommunityFollowEmpty
        , SmartRefreshLayout refreshCommunityFollow, RecyclerView rvCommunityFollow
        , TextView tvCommunityFollowTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCommunityFollowBack = ivCommunityFollowBack;
        this.ivCommunityFollowEmpty = ivCommunityFollowEmpty;
        this.refreshCommunityFollow = refreshCommunityFollow;
        this.rvCommunityFollow = rvCommunityFollow;
        this.tvCommunityFollowTitle = tvCommunityFollowTitle;
    }

    public abstract void setEmpty(Boolean empty);

    public Boolean getEmpty() { return mEmpty; }

    public abstract void setPresenter(CommunityFollowActivity.Presenter presenter);

    public CommunityFollowActivity.Presenter getPresenter() { return mPresenter; }

    public abstract void setType(String type);

    public String getType() { return mType; }

    public abstract void setAdapter(SingleTypeAdapter adapter);

    public SingleTypeAdapter getAdapter() { return mAdapter; }

    public static BlCommunityActivityFollowBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take an explicit component are marked deprecated; the plain overloads
     * call them with the default component.
     */
    @Deprecated
    public static BlCommunityActivityFollowBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Attaches the inflated root to root only when attachToRoot is true.
        return ViewDataBinding.<BlCommunityActivityFollowBinding>inflateInternal(inflater, R.layout.bl_community_activity_follow, root, attachToRoot, component);
    }

    public static BlCommunityActivityFollowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlCommunityActivityFollowBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflated without a parent, so the caller must attach the returned root.
        return ViewDataBinding.<BlCommunityActivityFollowBinding>inflateInternal(inflater, R.layout.bl_community_activity_follow, null, false, component);
    }

    public static BlCommunityActivityFollowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlCommunityActivityFollowBinding bind(View view,
        Object component) {
        // Binds a view that is already inflated from this layout, using the given component.
        return (BlCommunityActivityFollowBinding)bind(component, view, R.layout.bl_community_activity_follow);
    }
}
