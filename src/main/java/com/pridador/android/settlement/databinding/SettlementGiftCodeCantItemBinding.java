/*
 * Binds one gift-code row for a code that cannot be used; it exposes no views, takes no variables
 * and binds no data. The constructor sets a dirty flag and asks for a pass, executeBindings clears
 * it, and hasPendingBindings reads it in between.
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
 * Binding for the bl_settlement_item_gift_code_cant layout: a gift code that can't be used (its views are not read by code).
 */
public class SettlementGiftCodeCantItemBinding extends ViewDataBinding {

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SettlementGiftCodeCantItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observable fields are registered with the base class.
    super(bindingComponent, root, 0);
    setRootTag(root);
    // Sets the flag to its single bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs, since the single bit is the only one in use.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings clears the flag.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // With no variables declared, every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static SettlementGiftCodeCantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettlementGiftCodeCantItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent and the default component.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettlementGiftCodeCantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The row layout id fixes what every inflate overload produces.
    return ViewDataBinding.<SettlementGiftCodeCantItemBinding>inflateInternal(inflater, R.layout.bl_settlement_item_gift_code_cant, root, attachToRoot, component);
  }

  public static SettlementGiftCodeCantItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SettlementGiftCodeCantItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes the binding for this layout from the given view and casts it here.
    return (SettlementGiftCodeCantItemBinding) bind(component, view, R.layout.bl_settlement_item_gift_code_cant);
  }
}
