/*
 * Provides the typed binding for the community tag layout. It exposes the back ImageView and holds
 * three bindable variables: a presenter, a RecyclerView adapter and a layout manager. A concrete
 * subclass must implement the setters, and BlCommunityActivityComunityTagBindingImpl turns each
 * assignment into a dirty bit and a rebind. Callers get an instance through the static inflate or
 * bind factories, which all resolve to R.layout.bl_community_activity_comunity_tag. The getters
 * only return the last value stored in the protected fields.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.community.R;
import com.pridador.android.community.activity.CommunityTagActivity;

public abstract class BlCommunityActivityComunityTagBinding extends ViewDataBinding {

    /**
     * The back button view is assigned once in the constructor from the subclass's mapped views
     * and stays fixed for the life of the binding.
     */
    public final ImageView ivCommunityTagBack;

    /**
     * These fields back the bindable variables; subclass setters write them, and each stays null
     * until its setter runs.
     */
    protected CommunityTagActivity.Presenter mPresenter;
    protected RecyclerView.Adapter mAdapter;
    protected RecyclerView.LayoutManager mLayoutManager;

    protected BlCommunityActivityComunityTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCommunityTagBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCommunityTagBack = ivCommunityTagBack;
    }

    /**
     * Implementations must store the value and schedule a rebind; the Impl class does this by
     * setting its presenter bit, 0x1.
     */
    public abstract void setPresenter(CommunityTagActivity.Presenter presenter);

    public CommunityTagActivity.Presenter getPresenter() { return mPresenter; }

    public abstract void setAdapter(RecyclerView.Adapter adapter);

    public RecyclerView.Adapter getAdapter() { return mAdapter; }

    public abstract void setLayoutManager(RecyclerView.LayoutManager layoutManager);

    public RecyclerView.LayoutManager getLayoutManager() { return mLayoutManager; }

    public static BlCommunityActivityComunityTagBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take an explicit component are marked deprecated; the other overloads
     * route through them with the default component.
     */
    @Deprecated
    public static BlCommunityActivityComunityTagBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout and returns its binding, attaching the new root to root only when
        // attachToRoot is true.
        return ViewDataBinding.<BlCommunityActivityComunityTagBinding>inflateInternal(inflater, R.layout.bl_community_activity_comunity_tag, root, attachToRoot, component);
    }

    public static BlCommunityActivityComunityTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlCommunityActivityComunityTagBinding inflate(LayoutInflater inflater,
        Object component) {
        // Passes a null parent and false, so the returned root is not attached anywhere and the
        // caller must add it to a view tree.
        return ViewDataBinding.<BlCommunityActivityComunityTagBinding>inflateInternal(inflater, R.layout.bl_community_activity_comunity_tag, null, false, component);
    }

    public static BlCommunityActivityComunityTagBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlCommunityActivityComunityTagBinding bind(View view,
        Object component) {
        // Binds a view that is already inflated from this layout, using the given component.
        return (BlCommunityActivityComunityTagBinding)bind(component, view, R.layout.bl_community_activity_comunity_tag);
    }
}
