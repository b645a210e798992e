/*
 * Binds the delivery-time dialog layout, handing its close view and its two lists to the
 * superclass constructor. The views are found by id on the root in the order close, days, times,
 * and that order has to match the parameter order of that constructor. Apart from that it keeps
 * only a dirty flag: construction sets it and requests a pass, and executeBindings clears it
 * without binding any data.
 */
package com.pridador.android.settlement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.settlement.R;

/**
 * Binding for the bl_settlement_dialog_delivery_time layout: the wish-ship-time dialog: a close view, the days on
 * the left and the times of day on the right.
 */
public class SettlementDeliveryTimeDialogBinding extends DialogDeliveryTimeBinding {

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SettlementDeliveryTimeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Each findViewById returns null when the root lacks that id, so the layout must hold all
    // three.
    super(bindingComponent, root, root.findViewById(R.id.bl_settlement_delivery_close),
        root.findViewById(R.id.bl_settlement_delivery_days), root.findViewById(R.id.bl_settlement_delivery_times));
    setRootTag(root);
    // Runs after the views are handed over, then schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist for this layout; every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to bind, so clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static SettlementDeliveryTimeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettlementDeliveryTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettlementDeliveryTimeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout; the shorter overloads funnel here with the default component.
    return ViewDataBinding.<SettlementDeliveryTimeDialogBinding>inflateInternal(inflater, R.layout.bl_settlement_dialog_delivery_time, root, attachToRoot, component);
  }

  public static SettlementDeliveryTimeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SettlementDeliveryTimeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettlementDeliveryTimeDialogBinding) bind(component, view, R.layout.bl_settlement_dialog_delivery_time);
  }
}
