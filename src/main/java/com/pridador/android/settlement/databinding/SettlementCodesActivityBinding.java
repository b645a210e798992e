/*
 * Binds a screen layout that declares no variables or expressions, so its only state is the dirty
 * flag. The flag starts as all ones, invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings resets it to 0. The inflate overloads converge on the four-argument one and the
 * bind overloads on the two-argument one, using the library's default component where the caller
 * gives none.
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
 * Binding for the bl_settlement_activity_codes layout: the screen of the pick-up codes of an order (its views are not read by code).
 */
public class SettlementCodesActivityBinding extends ViewDataBinding {

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SettlementCodesActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Tagging the root lets the library recover this binding from its view.
    setRootTag(root);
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
      // Example: after the constructor the flag is 1 and this gives true; after executeBindings it
      // is 0 and this gives false.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is refused, since the layout has no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no views to update, the bind consists only of clearing the flag.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static SettlementCodesActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettlementCodesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent is passed, so placing the root is up to the caller.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettlementCodesActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettlementCodesActivityBinding>inflateInternal(inflater, R.layout.bl_settlement_activity_codes, root, attachToRoot, component);
  }

  public static SettlementCodesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SettlementCodesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettlementCodesActivityBinding) bind(component, view, R.layout.bl_settlement_activity_codes);
  }
}
