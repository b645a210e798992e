/*
 * Declares the typed binding of the rush-buy page's layout. Each view with an id becomes a final
 * field that is set once in the constructor, and the activity variable is held for the subclass to
 * wire up. The static inflate and bind methods turn a layout inflation or an existing view into
 * this type, using the default binding component unless one is passed.
 */
package com.elmeria.rushing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.elmeria.rushing.R;
import com.elmeria.rushing.RushActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Abstract binding of bl_rushing_activity_buy: the background, the banner with its indicator, the
 * time-line tabs and their pager inside the pull-to-refresh scroller, and the empty/failed view.
 * Variable: activity (its back, retry and leave actions).
 */
public abstract class RushActivityBinding extends ViewDataBinding {
  public final ImageView backgroundImage;

  public final View backgroundView;

  public final BannerViewPager banner;

  public final IndicatorView bannerIndicator;

  public final View bannerSpaceBottom;

  public final View bannerSpaceTop;

  public final TextView emptyActionView;

  public final TextView emptyMessageText;

  public final LinearLayout emptyView;

  public final TextView failedActionView;

  public final ImageView ivRushingBack;

  public final SmartRefreshLayout refreshLayout;

  public final ConsecutiveScrollerLayout scrollerLayout;

  public final LinearLayout stickyTabContainer;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  /**
   * Null until setActivity is called; the subclass reads it when it binds.
   */
  @Bindable
  protected RushActivity mActivity;

  /**
   * Takes the views in the same order as the fields. The subclass passes them from its mapped
   * slots, so a changed order would put a view in the wrong field or break the subclass's casts.
   */
  protected RushActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, View backgroundView, BannerViewPager banner,
      IndicatorView bannerIndicator, View bannerSpaceBottom, View bannerSpaceTop,
      TextView emptyActionView, TextView emptyMessageText, LinearLayout emptyView,
      TextView failedActionView, ImageView ivRushingBack, SmartRefreshLayout refreshLayout,
      ConsecutiveScrollerLayout scrollerLayout, LinearLayout stickyTabContainer,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.backgroundView = backgroundView;
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.bannerSpaceBottom = bannerSpaceBottom;
    this.bannerSpaceTop = bannerSpaceTop;
    this.emptyActionView = emptyActionView;
    this.emptyMessageText = emptyMessageText;
    this.emptyView = emptyView;
    this.failedActionView = failedActionView;
    this.ivRushingBack = ivRushingBack;
    this.refreshLayout = refreshLayout;
    this.scrollerLayout = scrollerLayout;
    this.stickyTabContainer = stickyTabContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind.
   */
  public abstract void setActivity(@Nullable RushActivity activity);

  @Nullable
  public RushActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static RushActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RushActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as they do with LayoutInflater.inflate; the layout id picks this
    // binding class.
    return ViewDataBinding.<RushActivityBinding>inflateInternal(inflater, R.layout.bl_rushing_activity_buy, root, attachToRoot, component);
  }

  public static RushActivityBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RushActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id, so the view must come from
    // bl_rushing_activity_buy for the cast to hold.
    return (RushActivityBinding) bind(component, view, R.layout.bl_rushing_activity_buy);
  }
}
