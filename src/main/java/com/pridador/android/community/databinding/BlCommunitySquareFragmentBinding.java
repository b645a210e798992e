/*
 * Binds the layout bl_community_square_fragment. It exposes the app bar, fast-scroll-to-top
 * button, banner loop view, square list, refresh layout, tab layout and network error view, plus
 * one SquareBean variable. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts the result
 * to this type. setSquareBean is abstract; the Impl subclass stores the bean and, on rebind, uses
 * only its banner list to show or hide loopView. This class sets none of the views itself.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.pridador.view.BLNetErrorView;
import com.android.pridador.view.SquareLoopView;
import com.pridador.android.community.R;
import com.pridador.android.community.bean.SquareBean;
import com.pridador.android.community.view.MinTabWidthTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BlCommunitySquareFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView ivFastScrollToTop;
    /**
     * The only view the subclass binds, and only its visibility.
     */
    @NonNull
    public final SquareLoopView loopView;
    @NonNull
    public final RecyclerView rvSquare;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final MinTabWidthTabLayout tabLayout;
    @NonNull
    public final BLNetErrorView viewNetError;
    /**
     * The subclass reads only its banner list; a null bean counts as no banners.
     */
    protected SquareBean mSquareBean;

    /**
     * The int is the observed-field count handed to ViewDataBinding; the seven views arrive
     * already resolved by the subclass constructor.
     */
    protected BlCommunitySquareFragmentBinding(Object obj, View view, int i, AppBarLayout appBarLayout2, ImageView imageView, SquareLoopView squareLoopView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout2, MinTabWidthTabLayout minTabWidthTabLayout, BLNetErrorView bLNetErrorView) {
        super(obj, view, i);
        this.appBarLayout = appBarLayout2;
        this.ivFastScrollToTop = imageView;
        this.loopView = squareLoopView;
        this.rvSquare = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout2;
        this.tabLayout = minTabWidthTabLayout;
        this.viewNetError = bLNetErrorView;
    }

    public abstract void setSquareBean(@Nullable SquareBean squareBean);

    @Nullable
    public SquareBean getSquareBean() {
        return this.mSquareBean;
    }

    @NonNull
    public static BlCommunitySquareFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean z) {
        // Defaults to the component from DataBindingUtil.getDefaultComponent(); the overloads that take an explicit component
        // are deprecated.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BlCommunitySquareFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlCommunitySquareFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (BlCommunitySquareFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bl_community_square_fragment, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static BlCommunitySquareFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent, so the root is unattached and gets no parent layout params.
        return (BlCommunitySquareFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bl_community_square_fragment, (ViewGroup) null, false, obj);
    }

    public static BlCommunitySquareFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlCommunitySquareFragmentBinding bind(@NonNull View view, @Nullable Object obj) {
        // Uses the given component, which may be null, instead of the default that bind(View)
        // supplies.
        return (BlCommunitySquareFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.bl_community_square_fragment);
    }
}
