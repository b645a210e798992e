/*
 * Binds a layout with neither variables nor expressions, so the dirty flag is its whole state.
 * Starting from all ones, the flag becomes 1 in invalidateAll, which also schedules a rebind, and
 * 0 in executeBindings. All inflate overloads lead into the four-argument one and both bind
 * overloads into the two-argument one, with the library's default component wherever the caller
 * omits one.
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
 * Binding for the bl_settlement_layout_asset_gift_code layout: the gift-code row (its views are not read by code).
 */
public class SettlementAssetGiftCodeLayoutBinding extends ViewDataBinding {

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SettlementAssetGiftCodeLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The root tag is what lets the library map the view back to this binding.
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
      // Example: the constructor leaves the flag at 1, giving true; once executeBindings runs the
      // flag is 0, giving false.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to set on the views; resetting the flag completes the bind.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static SettlementAssetGiftCodeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettlementAssetGiftCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must attach the root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettlementAssetGiftCodeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettlementAssetGiftCodeLayoutBinding>inflateInternal(inflater, R.layout.bl_settlement_layout_asset_gift_code, root, attachToRoot, component);
  }

  public static SettlementAssetGiftCodeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SettlementAssetGiftCodeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettlementAssetGiftCodeLayoutBinding) bind(component, view, R.layout.bl_settlement_layout_asset_gift_code);
  }
}
