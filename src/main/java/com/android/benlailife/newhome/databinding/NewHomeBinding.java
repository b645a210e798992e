/*
 * Declares the typed view references and the two bindable inputs of the fragment_new_home layout,
 * and leaves both setters abstract so that a concrete subclass writes the values to the views. The
 * static inflate and bind methods go through ViewDataBinding with R.layout.fragment_new_home and
 * return this abstract type, whatever concrete class the data-binding runtime builds for the
 * layout. The constructor receives every view already looked up and stores each in a final public
 * field, so callers reach the views directly.
 */
package com.android.benlailife.newhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.benlailife.newhome.R;
import com.android.benlailife.newhome.view.HomeFloatView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for the fragment_new_home layout (the home tab). The protected fields hold the
 * last values given to the setters, and subclasses decide how those values reach the views.
 */
public abstract class NewHomeBinding extends ViewDataBinding {
  /**
   * Holds the last listener passed to setClick. It is null until one is set, and getClick returns
   * it unchanged.
   */
  protected View.OnClickListener mClick;

  /**
   * This is boxed, so it can be null; NewHomeBindingImpl treats null the same as false when it
   * picks the text color.
   */
  protected Boolean mTitleBarSolid;

  public final Button btnSearch;

  public final HomeFloatView floatView;

  public final ImageButton ibCheckIn;

  public final ImageButton ibRedPackets;

  public final ImageView ivBackTop;

  public final ImageView ivNews;

  public final ImageView ivTopBg;

  public final LinearLayout netErrorView;

  public final ConsecutiveScrollerLayout scrollerLayout;

  public final SmartRefreshLayout smartRefresh;

  public final ConstraintLayout topBar;

  public final TextView tvNetRefresh;

  public final TextView tvSearchBox;

  public final TextView tvSearchKey;

  public final TextView tvSite;

  public final View view;

  public final ViewPager viewPager;

  /**
   * Stores the views it is given and does nothing else. _localFieldCount goes to ViewDataBinding;
   * NewHomeBindingImpl passes 0 because it tracks no observable fields.
   */
  protected NewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, HomeFloatView floatView, ImageButton ibCheckIn, ImageButton ibRedPackets,
      ImageView ivBackTop, ImageView ivNews, ImageView ivTopBg, LinearLayout netErrorView,
      ConsecutiveScrollerLayout scrollerLayout, SmartRefreshLayout smartRefresh,
      ConstraintLayout topBar, TextView tvNetRefresh, TextView tvSearchBox, TextView tvSearchKey,
      TextView tvSite, View view, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.floatView = floatView;
    this.ibCheckIn = ibCheckIn;
    this.ibRedPackets = ibRedPackets;
    this.ivBackTop = ivBackTop;
    this.ivNews = ivNews;
    this.ivTopBg = ivTopBg;
    this.netErrorView = netErrorView;
    this.scrollerLayout = scrollerLayout;
    this.smartRefresh = smartRefresh;
    this.topBar = topBar;
    this.tvNetRefresh = tvNetRefresh;
    this.tvSearchBox = tvSearchBox;
    this.tvSearchKey = tvSearchKey;
    this.tvSite = tvSite;
    this.view = view;
    this.viewPager = viewPager;
  }

  /**
   * One listener for every clickable view of the page; the fragment tells them apart by id.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * True once the top bar has become opaque (page scrolled): its texts switch from light to dark.
   */
  public abstract void setTitleBarSolid(@Nullable Boolean titleBarSolid);

  @Nullable
  public Boolean getTitleBarSolid() {
    return mTitleBarSolid;
  }

  /**
   * Delegates to the four-argument overload, using the process-wide default component from
   * DataBindingUtil.
   */
  @NonNull
  public static NewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout params are not resolved
   * against any container.
   */
  @NonNull
  public static NewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here: inflateInternal inflates fragment_new_home and returns its
   * binding cast to this type.
   */
  @NonNull
  public static NewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static NewHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to come from fragment_new_home, since the layout id passed here decides
   * which binding is built.
   */
  public static NewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewHomeBinding) bind(component, view, R.layout.fragment_new_home);
  }
}
