/*
 * Declares the typed view fields, bindable variables and factory methods for the community tag
 * layout. The implementation fills the five views through the constructor and overrides the five
 * abstract setters. Each getter here returns whatever its setter last stored. Static inflate and
 * bind methods create a binding for R.layout.bl_community_fragment_tag or attach one to an already
 * inflated view, using the default binding component unless a caller passes one.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.community.R;
import com.pridador.android.community.fragment.CommunityTagFragment;
import com.pridador.android.community.model.CommunitySelfModel;

import recycler.adapter.SingleTypeAdapter;

/**
 * 社区标签
 */
public abstract class BlCommunityFragmentTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommunitySelfEmpty;

  /**
   * Hidden while data reports empty, because the implementation toggles it against a nested scroll
   * view.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshCommunityTag;

  @NonNull
  public final RecyclerView rvCommunityTagFragment;

  @NonNull
  public final TextView tvCommunitySelfTip;

  @NonNull
  public final TextView tvCommunitySelfTip2;

  /**
   * The implementation pushes this to rvCommunityTagFragment together with mLayoutManager.
   */
  protected SingleTypeAdapter mAdapter;

  protected RecyclerView.LayoutManager mLayoutManager;

  /**
   * Observed by the implementation, so changes to its empty property rebind the view visibilities.
   */
  protected CommunitySelfModel mData;

  /**
   * Stored for the layout, and the implementation marks nothing dirty when it changes.
   */
  protected CommunityTagFragment.Presenter mPresenter;

  /**
   * Boxed, so it may be null; the implementation stores it but takes visibility from mData
   * instead.
   */
  protected Boolean mEmpty;

  protected BlCommunityFragmentTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCommunitySelfEmpty,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshCommunityTag,
      RecyclerView rvCommunityTagFragment, TextView tvCommunitySelfTip,
      TextView tvCommunitySelfTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommunitySelfEmpty = ivCommunitySelfEmpty;
    this.refreshCommunityTag = refreshCommunityTag;
    this.rvCommunityTagFragment = rvCommunityTagFragment;
    this.tvCommunitySelfTip = tvCommunitySelfTip;
    this.tvCommunitySelfTip2 = tvCommunitySelfTip2;
  }

  /**
   * The implementation marks the adapter dirty and schedules a rebind.
   */
  public abstract void setAdapter(@Nullable SingleTypeAdapter adapter);

  @Nullable
  public SingleTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setData(@Nullable CommunitySelfModel data);

  @Nullable
  public CommunitySelfModel getData() {
    return mData;
  }

  public abstract void setPresenter(@Nullable CommunityTagFragment.Presenter presenter);

  @Nullable
  public CommunityTagFragment.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setEmpty(@Nullable Boolean empty);

  @Nullable
  public Boolean getEmpty() {
    return mEmpty;
  }

  @NonNull
  public static BlCommunityFragmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, while the deprecated overloads
    // accept one supplied by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlCommunityFragmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BlCommunityFragmentTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_fragment_tag, root, attachToRoot, component);
  }

  @NonNull
  public static BlCommunityFragmentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlCommunityFragmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent, so the caller places the returned root.
    return (BlCommunityFragmentTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_fragment_tag, null, false, component);
  }

  public static BlCommunityFragmentTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityFragmentTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating a new one.
    return (BlCommunityFragmentTagBinding)bind(component, view, R.layout.bl_community_fragment_tag);
  }
}
