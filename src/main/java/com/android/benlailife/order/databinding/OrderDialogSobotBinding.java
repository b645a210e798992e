/*
 * Exposes the views of the bl_order_dialog_sobot layout as public fields for the dialog's own
 * code. It declares no binding variables, so the title, list content and the visibility of the
 * empty and progress views are all set by callers rather than by the binding. Callers get
 * instances through the inflate methods.
 */
package com.android.benlailife.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.benlailife.order.R;

/**
 * Binding of bl_order_dialog_sobot (the customer-service chat's order picker): title, close button, the list under a
 * load-more layout, the empty view and the progress bar.
 */
public abstract class OrderDialogSobotBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.ImageView ivClose;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.TextView layoutEmpty;
  @NonNull
  public final android.widget.ProgressBar progressBar;

  protected OrderDialogSobotBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.tvTitle = root.findViewById(R.id.tv_title);
    this.ivClose = root.findViewById(R.id.iv_close);
    this.refreshLayout = root.findViewById(R.id.refresh_layout);
    this.recyclerView = root.findViewById(R.id.recycler_view);
    this.layoutEmpty = root.findViewById(R.id.layout_empty);
    this.progressBar = root.findViewById(R.id.progress_bar);
  }

  @NonNull
  public static OrderDialogSobotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout params are not resolved
    // against a parent. The caller must place the returned root view itself.
    return ViewDataBinding.<OrderDialogSobotBinding>inflateInternal(inflater, R.layout.bl_order_dialog_sobot, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDialogSobotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OrderDialogSobotBinding>inflateInternal(inflater, R.layout.bl_order_dialog_sobot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
