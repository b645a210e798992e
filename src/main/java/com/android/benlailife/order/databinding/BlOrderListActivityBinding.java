/*
 * Data binding for the order list screen. The layout holds the drawer layout, a top bar with back,
 * search and filter, and a tab indicator over a ViewPager. It also holds a filter panel with an
 * options list, a reset button and a confirm button. The constructor finds each view by id once.
 * The one variable, OrderListActivity.FilterActionHandler, is kept in a protected field through an
 * abstract setter that the concrete subclass implements.
 */
package com.android.benlailife.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.order.R;
import com.android.benlailife.order.list.OrderListActivity;

/**
 * Binding of the bl_order_list_activity layout (the order list screen): top bar with back, search
 * and filter, the tab strip over the pager of order lists, and the filter drawer (option groups,
 * reset, apply). The layout's clicks go to the filter handler.
 */
public abstract class BlOrderListActivityBinding extends ViewDataBinding {
  /**
   * The drawer layout that holds the filter panel; its id is drawer_layout.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
  @NonNull
  public final android.view.View topBar;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.ImageView ivSearch;
  @NonNull
  public final android.widget.TextView tvFilter;
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;
  /**
   * Looked up as filter_mask; the code here gives it no behaviour.
   */
  @NonNull
  public final android.view.View filterMask;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchOption;
  @NonNull
  public final android.widget.TextView tvReset;
  @NonNull
  public final android.widget.TextView tvConfirm;
  /**
   * Stays null until setFilterHandler is called, so getFilterHandler returns null before then.
   */
  @Nullable
  protected OrderListActivity.FilterActionHandler mFilterHandler;

  /**
   * The views are looked up once here, so later access to the fields needs no new search.
   */
  protected BlOrderListActivityBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.drawerLayout = root.findViewById(R.id.drawer_layout);
    this.topBar = root.findViewById(R.id.top_bar);
    this.ivBack = root.findViewById(R.id.iv_back);
    this.ivSearch = root.findViewById(R.id.iv_search);
    this.tvFilter = root.findViewById(R.id.tv_filter);
    this.magicIndicator = root.findViewById(R.id.magic_indicator);
    this.viewPager = root.findViewById(R.id.view_pager);
    this.filterMask = root.findViewById(R.id.filter_mask);
    this.rvSearchOption = root.findViewById(R.id.rv_search_option);
    this.tvReset = root.findViewById(R.id.tv_reset);
    this.tvConfirm = root.findViewById(R.id.tv_confirm);
  }

  /**
   * Implemented by the concrete binding, which stores the handler in mFilterHandler.
   */
  public abstract void setFilterHandler(@Nullable OrderListActivity.FilterActionHandler filterHandler);

  @Nullable
  public OrderListActivity.FilterActionHandler getFilterHandler() {
    return mFilterHandler;
  }

  @NonNull
  public static BlOrderListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Builds the concrete binding for bl_order_list_activity through the default
    // DataBindingComponent.
    return ViewDataBinding.<BlOrderListActivityBinding>inflateInternal(inflater, R.layout.bl_order_list_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BlOrderListActivityBinding bind(@NonNull View view) {
    // The view must come from bl_order_list_activity, because the result is cast to this type.
    return (BlOrderListActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_list_activity);
  }
}
