/*
 * Declares the typed views of the community self layout and four bound variables, each with an
 * abstract setter and a getter. The views are an empty-state image, a refresh layout, a list and
 * two tip texts. The variables are the adapter, the data model, the layout manager and the
 * presenter. Static inflate and bind overloads load R.layout.bl_community_fragment_community_self,
 * using DataBindingUtil.getDefaultComponent() when no component is given, and cast the result to
 * this type. The subclass decides how each variable reaches the views.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pridador.android.community.fragment.CommunitySelfFragment;
import com.pridador.android.community.model.CommunitySelfModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BlCommunityFragmentCommunitySelfBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView ivCommunitySelfEmpty;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshCommunityHome;

  @androidx.annotation.NonNull
  public final RecyclerView rvCommunityHomeList;

  @androidx.annotation.NonNull
  public final TextView tvCommunitySelfTip;

  @androidx.annotation.NonNull
  public final TextView tvCommunitySelfTip2;

  /**
   * The subclass passes this to the RecyclerView whenever the adapter flag is dirty.
   */
  protected RecyclerView.Adapter mAdapter;

  /**
   * The subclass registers this model as observable slot 0, so changes to its empty and
   * communityType properties trigger partial rebinds.
   */
  protected CommunitySelfModel mData;

  /**
   * Applied to the RecyclerView in the subclass's pass independently of the adapter.
   */
  protected StaggeredGridLayoutManager mLayoutManager;

  /**
   * Only stored: the subclass setter sets no dirty flag and requests no rebind.
   */
  protected CommunitySelfFragment.Presenter mPresenter;

  protected BlCommunityFragmentCommunitySelfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCommunitySelfEmpty,
      SmartRefreshLayout refreshCommunityHome, RecyclerView rvCommunityHomeList,
      TextView tvCommunitySelfTip, TextView tvCommunitySelfTip2) {
    // The subclass passes 1 here, reserving one observable slot for the data model.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommunitySelfEmpty = ivCommunitySelfEmpty;
    this.refreshCommunityHome = refreshCommunityHome;
    this.rvCommunityHomeList = rvCommunityHomeList;
    this.tvCommunitySelfTip = tvCommunitySelfTip;
    this.tvCommunitySelfTip2 = tvCommunitySelfTip2;
  }

  /**
   * Implementations store the adapter, mark its flag and request a rebind; a null value is still
   * handed to the view.
   */
  public abstract void setAdapter(@androidx.annotation.Nullable RecyclerView.Adapter Adapter);

  @androidx.annotation.Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implementations also swap the observable registration to the new model; a null model gives the
   * non-empty, type 0 defaults.
   */
  public abstract void setData(@androidx.annotation.Nullable CommunitySelfModel Data);

  @androidx.annotation.Nullable
  public CommunitySelfModel getData() {
    return mData;
  }

  public abstract void setLayoutManager(@androidx.annotation.Nullable StaggeredGridLayoutManager LayoutManager);

  @androidx.annotation.Nullable
  public StaggeredGridLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  /**
   * Implementations only keep the reference; no view is updated from it.
   */
  public abstract void setPresenter(@androidx.annotation.Nullable CommunitySelfFragment.Presenter presenter);

  @androidx.annotation.Nullable
  public CommunitySelfFragment.Presenter getPresenter() {
    return mPresenter;
  }

  @androidx.annotation.NonNull
  public static BlCommunityFragmentCommunitySelfBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Has the same effect as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static BlCommunityFragmentCommunitySelfBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root only supplies the
    // layout params.
    return (BlCommunityFragmentCommunitySelfBinding)ViewDataBinding.inflateInternal(inflater, com.pridador.android.community.R.layout.bl_community_fragment_community_self, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static BlCommunityFragmentCommunitySelfBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static BlCommunityFragmentCommunitySelfBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root and false inflate the view unattached, without parent layout params.
    return (BlCommunityFragmentCommunitySelfBinding)ViewDataBinding.inflateInternal(inflater, com.pridador.android.community.R.layout.bl_community_fragment_community_self, null, false, component);
  }

  public static BlCommunityFragmentCommunitySelfBinding bind(@androidx.annotation.NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityFragmentCommunitySelfBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view came from R.layout.bl_community_fragment_community_self.
    return (BlCommunityFragmentCommunitySelfBinding)bind(component, view, com.pridador.android.community.R.layout.bl_community_fragment_community_self);
  }
}
