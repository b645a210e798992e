/*
 * Holds the six text views of one package row in the order's logistics list, each found once by id
 * in the constructor. The binding itself binds nothing: the layout has no variables and
 * executeBindings is empty, so whatever each row shows must be written to the public fields
 * directly.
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
 * Binding for the bl_order_logistics_list_item layout: one package of the order's logistics list: state, way of delivery, waybill, number of products, and its track and sign buttons.
 */
public class LogisticsListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLogisticsStatus;
  @NonNull
  public final android.widget.TextView tvShipType;
  @NonNull
  public final android.widget.TextView tvWaybillNo;
  @NonNull
  public final android.widget.TextView tvLogisticsCount;
  /**
   * tvTrack and tvSign are the row's two buttons; no click listener is set on them here.
   */
  @NonNull
  public final android.widget.TextView tvTrack;
  @NonNull
  public final android.widget.TextView tvSign;

  public LogisticsListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.tvLogisticsStatus = root.findViewById(R.id.tv_logistics_status);
    this.tvShipType = root.findViewById(R.id.tv_ship_type);
    this.tvWaybillNo = root.findViewById(R.id.tv_waybill_no);
    this.tvLogisticsCount = root.findViewById(R.id.tv_logistics_count);
    this.tvTrack = root.findViewById(R.id.tv_track);
    this.tvSign = root.findViewById(R.id.tv_sign);
    // Tags the root with this binding, so a later lookup of the binding from the same view can
    // find it.
    setRootTag(root);
    // With nothing to bind, this only schedules an executeBindings that does nothing.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false: no variable can be dirty, so a scheduled bind is never reported as pending.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @NonNull
  public static LogisticsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root at once; either way the binding
    // of the new views is returned.
    return ViewDataBinding.<LogisticsListItemBinding>inflateInternal(inflater, R.layout.bl_order_logistics_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LogisticsListItemBinding bind(@NonNull View view) {
    return (LogisticsListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_logistics_list_item);
  }
}
