/*
 * Provides the typed binding for the tag collection layout. It exposes nine views: an
 * AppBarLayout, a Toolbar, a TabLayout, a ViewPager, two ImageViews and three TextViews. It also
 * holds two bindable variables, a presenter and the TopicTagInformation to display. Subclasses
 * must implement both setters, and the getters only return what was last stored in the protected
 * fields. Callers get an instance through the static inflate or bind factories, which all target
 * R.layout.bl_community_activity_tag_collection.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.pridador.android.community.R;
import com.pridador.android.community.activity.CommunityTagCollectionActivity;
import com.pridador.android.community.bean.TopicTagInformation;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class BlCommunityActivityTagCollectionBinding extends ViewDataBinding {

    /**
     * These views are final and assigned only in the constructor, so they stay fixed for the life
     * of the binding; which view fills each field depends on the order of the subclass's
     * arguments.
     */
    public final AppBarLayout appCommunityTagCollection;
    public final ImageView ivCommunityCollectionBackLittle;
    public final ImageView ivCommunityTagCollectionBack;
    public final ViewPager pagerCommunityTagCollection;
    public final TabLayout tabCommunityTagCollection;
    public final Toolbar toolbarCommunityTagCollection;
    public final TextView tvCommunityCollectionTitleLittle;
    public final TextView tvCommunityTagCollectionContent;
    public final TextView tvCommunityTagCollectionTitle;

    /**
     * Stays null until the matching setter runs in a subclass.
     */
    protected CommunityTagCollectionActivity.Presenter mPresenter;
    /**
     * Written by the subclass's setTagInformation; getTagInformation returns it exactly as stored.
     */
    protected TopicTagInformation mTagInformation;

    /**
     * The view parameters arrive in alphabetical order of field name, and each is stored in the
     * field with the same name.
     */
    protected BlCommunityActivityTagCollectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appCommunityTagCollection,
        ImageView ivCommunityCollectionBackLittle, ImageView ivCommunityTagCollectionBack,
        ViewPager pagerCommunityTagCollection, TabLayout tabCommunityTagCollection,
        Toolbar toolbarCommunityTagCollection, TextView tvCommunityCollectionTitleLittle,
        TextView tvCommunityTagCollectionContent, TextView tvCommunityTagCollectionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCommunityTagCollection = appCommunityTagCollection;
        this.ivCommunityCollectionBackLittle = ivCommunityCollectionBackLittle;
        this.ivCommunityTagCollectionBack = ivCommunityTagCollectionBack;
        this.pagerCommunityTagCollection = pagerCommunityTagCollection;
        this.tabCommunityTagCollection = tabCommunityTagCollection;
        this.toolbarCommunityTagCollection = toolbarCommunityTagCollection;
        this.tvCommunityCollectionTitleLittle = tvCommunityCollectionTitleLittle;
        this.tvCommunityTagCollectionContent = tvCommunityTagCollectionContent;
        this.tvCommunityTagCollectionTitle = tvCommunityTagCollectionTitle;
    }

    /**
     * Declared abstract so each implementation decides how an assignment marks the binding for a
     * rebind.
     */
    public abstract void setPresenter(CommunityTagCollectionActivity.Presenter presenter);

    public CommunityTagCollectionActivity.Presenter getPresenter() { return mPresenter; }

    /**
     * The same applies to the tag data: this base class only declares the setter, and the
     * subclass's implementation controls when views are refreshed.
     */
    public abstract void setTagInformation(TopicTagInformation tagInformation);

    public TopicTagInformation getTagInformation() { return mTagInformation; }

    public static BlCommunityActivityTagCollectionBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take an explicit component are marked deprecated; the plain overloads
     * route through them with the default component.
     */
    @Deprecated
    public static BlCommunityActivityTagCollectionBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Attaches the inflated root to root only if attachToRoot is true.
        return ViewDataBinding.<BlCommunityActivityTagCollectionBinding>inflateInternal(inflater, R.layout.bl_community_activity_tag_collection, root, attachToRoot, component);
    }

    public static BlCommunityActivityTagCollectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlCommunityActivityTagCollectionBinding inflate(LayoutInflater inflater,
        Object component) {
        // Uses a null parent and false, so the caller must add the returned root to a view tree
        // itself.
        return ViewDataBinding.<BlCommunityActivityTagCollectionBinding>inflateInternal(inflater, R.layout.bl_community_activity_tag_collection, null, false, component);
    }

    public static BlCommunityActivityTagCollectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlCommunityActivityTagCollectionBinding bind(View view,
        Object component) {
        // Binds a view that is already inflated from this layout, using the given component.
        return (BlCommunityActivityTagCollectionBinding)bind(component, view, R.layout.bl_community_activity_tag_collection);
    }
}
