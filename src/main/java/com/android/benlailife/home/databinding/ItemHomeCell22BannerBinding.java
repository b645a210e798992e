/*
 * Binds the item_home_cell_22_banner root using only ViewDataBinding's pending-rebind bookkeeping,
 * kept in one long under the object's lock. invalidateAll sets bit 1 and requests a rebind,
 * executeBindings clears it without writing to any view, and hasPendingBindings tests the value
 * against 0.
 */
package com.android.benlailife.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.home.R;

/**
 * Binding of the home module's item_home_cell_22_banner layout, which declares no variables and no views that
 * any built class reads, so it only holds the root.
 */
public class ItemHomeCell22BannerBinding extends ViewDataBinding {

  public ItemHomeCell22BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With 0 observed local fields, onFieldChange has nothing to watch.
    super(bindingComponent, root, 0);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind defers the work, so executeBindings runs later rather than inside this call.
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
    // No variables exist in the layout, so every id gets false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting to 0 ends the pending state until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ItemHomeCell22BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemHomeCell22BannerBinding>inflateInternal(inflater, R.layout.item_home_cell_22_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeCell22BannerBinding bind(@NonNull View view) {
    // Expects a view inflated from item_home_cell_22_banner.
    return (ItemHomeCell22BannerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_cell_22_banner);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
