/*
 * Holds typed references to the views of the community home layout and two variables, a
 * CommunityHomeActivity.Presenter and a ProfileBean, plus static factories that inflate or bind
 * that layout and return the binding. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.bl_community_activity_community_home, and the cast means the
 * result is a subclass that implements the abstract setters. Callers inflate or bind first, then
 * set presenter and data. The getters only report what those setters stored in mPresenter and
 * mData.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.pridador.android.community.CommunityFollowView;
import com.pridador.android.community.R;
import com.pridador.android.community.activity.CommunityHomeActivity;
import com.pridador.android.community.bean.ProfileBean;
import com.pridador.android.ui.view.IdentityImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Every public view field is final and is assigned once by the constructor. Views in the layout
 * that are not listed here are not reachable through this type.
 */
public abstract class BlCommunityActivityCommunityHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appCommunityHome;

  @NonNull
  public final ConstraintLayout clCommunityHomeClose;

  @NonNull
  public final CoordinatorLayout coordinatorCommunityHomeHead;

  @NonNull
  public final FrameLayout flCommunityHomeAvatar;

  @NonNull
  public final ImageView floatCommunityHomeAdd;

  /**
   * Both follow views show the same follow state and both call clickFollow when tapped. The
   * concrete binding sets their visibility separately from data.me, so at most one of them is
   * shown as visible for a given profile.
   */
  @NonNull
  public final CommunityFollowView followCommunityHome;

  @NonNull
  public final CommunityFollowView followCommunityHomeLittle;

  /**
   * Both avatar views receive the same avatar string and vip flag from the profile.
   */
  @NonNull
  public final IdentityImageView ivCommunityHomeAvatar;

  @NonNull
  public final IdentityImageView ivCommunityHomeAvatarLittle;

  @NonNull
  public final ImageView ivCommunityHomeBack;

  @NonNull
  public final ImageView ivCommunityHomeBackLittle;

  @NonNull
  public final ImageView ivCommunityHomeShareLittle;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ViewPager pagerCommunityHome;

  @NonNull
  public final TabLayout tabCommunityHome;

  @NonNull
  public final Toolbar tlCommunityHomeClose;

  @NonNull
  public final TextView tvCommunityHomeFanCount;

  @NonNull
  public final TextView tvCommunityHomeFollowCount;

  @NonNull
  public final TextView tvCommunityHomeLikeCount;

  @NonNull
  public final TextView tvCommunityHomeNameLittle;

  @NonNull
  public final TextView tvCommunityHomeReadCount;

  @NonNull
  public final TextView tvNickname;

  /**
   * Written by setPresenter in the concrete binding. It is read when a view is tapped, not while
   * views are bound.
   */
  protected CommunityHomeActivity.Presenter mPresenter;

  /**
   * Written by setData in the concrete binding, which also registers it for field change
   * notifications.
   */
  protected ProfileBean mData;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the concrete binding
   * passes 1, for data. The view arguments come in the same order as the fields and are stored
   * unchanged, so a subclass must cast each element of its bindings array to the matching type in
   * exactly this order.
   */
  protected BlCommunityActivityCommunityHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appCommunityHome, ConstraintLayout clCommunityHomeClose,
      CoordinatorLayout coordinatorCommunityHomeHead, FrameLayout flCommunityHomeAvatar,
      ImageView floatCommunityHomeAdd, CommunityFollowView followCommunityHome,
      CommunityFollowView followCommunityHomeLittle, IdentityImageView ivCommunityHomeAvatar,
      IdentityImageView ivCommunityHomeAvatarLittle, ImageView ivCommunityHomeBack,
      ImageView ivCommunityHomeBackLittle, ImageView ivCommunityHomeShareLittle, ImageView ivQuestion,
      ImageView ivShare, ViewPager pagerCommunityHome, TabLayout tabCommunityHome,
      Toolbar tlCommunityHomeClose, TextView tvCommunityHomeFanCount,
      TextView tvCommunityHomeFollowCount, TextView tvCommunityHomeLikeCount,
      TextView tvCommunityHomeNameLittle, TextView tvCommunityHomeReadCount, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCommunityHome = appCommunityHome;
    this.clCommunityHomeClose = clCommunityHomeClose;
    this.coordinatorCommunityHomeHead = coordinatorCommunityHomeHead;
    this.flCommunityHomeAvatar = flCommunityHomeAvatar;
    this.floatCommunityHomeAdd = floatCommunityHomeAdd;
    this.followCommunityHome = followCommunityHome;
    this.followCommunityHomeLittle = followCommunityHomeLittle;
    this.ivCommunityHomeAvatar = ivCommunityHomeAvatar;
    this.ivCommunityHomeAvatarLittle = ivCommunityHomeAvatarLittle;
    this.ivCommunityHomeBack = ivCommunityHomeBack;
    this.ivCommunityHomeBackLittle = ivCommunityHomeBackLittle;
    this.ivCommunityHomeShareLittle = ivCommunityHomeShareLittle;
    this.ivQuestion = ivQuestion;
    this.ivShare = ivShare;
    this.pagerCommunityHome = pagerCommunityHome;
    this.tabCommunityHome = tabCommunityHome;
    this.tlCommunityHomeClose = tlCommunityHomeClose;
    this.tvCommunityHomeFanCount = tvCommunityHomeFanCount;
    this.tvCommunityHomeFollowCount = tvCommunityHomeFollowCount;
    this.tvCommunityHomeLikeCount = tvCommunityHomeLikeCount;
    this.tvCommunityHomeNameLittle = tvCommunityHomeNameLittle;
    this.tvCommunityHomeReadCount = tvCommunityHomeReadCount;
    this.tvNickname = tvNickname;
  }

  /**
   * A null presenter is accepted; every tap then does nothing, because each click case checks the
   * presenter before calling it.
   */
  public abstract void setPresenter(@Nullable CommunityHomeActivity.Presenter presenter);

  public CommunityHomeActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * A null bean is accepted; the views then show default values, with counts formatted from 0 and
   * text views set to null.
   */
  public abstract void setData(@Nullable ProfileBean data);

  public ProfileBean getData() {
    return mData;
  }

  /**
   * Uses the default binding component returned by DataBindingUtil.getDefaultComponent(). When attachToRoot is true, root must
   * not be null, as with LayoutInflater.
   */
  @NonNull
  public static BlCommunityActivityCommunityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that both paths share a single inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static BlCommunityActivityCommunityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload yields a binding for this one layout.
    return (BlCommunityActivityCommunityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_activity_community_home, root, attachToRoot, component);
  }

  @NonNull
  public static BlCommunityActivityCommunityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to the view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BlCommunityActivityCommunityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not create layout parameters for the root element,
    // so the root's layout attributes take effect only once the caller adds it to a parent.
    return (BlCommunityActivityCommunityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_activity_community_home, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout instead of inflating a new view tree.
   */
  public static BlCommunityActivityCommunityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static BlCommunityActivityCommunityHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BlCommunityActivityCommunityHomeBinding)bind(component, view, R.layout.bl_community_activity_community_home);
  }
}
