/*
 * Exposes the order search layout's views as public fields for the screen's own code. It declares
 * no binding variables, so the query text, list content and the empty and loading states are all
 * set by callers, not by the binding. Instances come from inflate or bind, both keyed to
 * bl_order_search_dialog_activity.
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

/**
 * Binding of the bl_order_search_dialog_activity layout (order search): the search box with its
 * cancel button, the result list in a refresh layout, the empty view and the loading view.
 */
public abstract class OrderSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View searchLayout;
  @NonNull
  public final android.widget.EditText etSearch;
  @NonNull
  public final android.widget.TextView tvCancel;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.view.View emptyView;
  @NonNull
  public final android.view.View loadingView;

  /**
   * Each field is the result of one findViewById under root. Views are never looked up again, so a
   * view replaced at run time is not picked up.
   */
  protected OrderSearchBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.searchLayout = root.findViewById(R.id.search_layout);
    this.etSearch = root.findViewById(R.id.et_search);
    this.tvCancel = root.findViewById(R.id.tv_cancel);
    this.refreshLayout = root.findViewById(R.id.refresh_layout);
    this.recyclerView = root.findViewById(R.id.recycler_view);
    this.emptyView = root.findViewById(R.id.empty_view);
    this.loadingView = root.findViewById(R.id.loading_view);
  }

  @NonNull
  public static OrderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<OrderSearchBinding>inflateInternal(inflater, R.layout.bl_order_search_dialog_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OrderSearchBinding bind(@NonNull View view) {
    // The cast assumes the runtime's binding for this view's layout is an OrderSearchBinding.
    // Otherwise it throws ClassCastException.
    return (OrderSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_search_dialog_activity);
  }
}
