/*
 * Binds one account choice row. The layout has no variables, so the binding only runs the first
 * rebind and clears its flag. The item binder fills and wires the row itself through the views it
 * finds by id.
 */
package com.pridador.android.oauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.oauth.R;

/**
 * Binding for the bl_oauth_item_account_choice layout: one account row of the account choice list.
 */
public class ItemAccountChoiceBinding extends ViewDataBinding {

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * invalidateAll replaces the all-ones starting flags with 0x1 and schedules the first, empty,
   * rebind.
   */
  public ItemAccountChoiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ItemAccountChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The item binder calls this with attachToRoot false, as a RecyclerView row must be inflated.
    return DataBindingUtil.inflate(inflater, R.layout.bl_oauth_item_account_choice, root, attachToRoot);
  }

  @NonNull
  public static ItemAccountChoiceBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view is touched; hasPendingBindings turns false once this has run.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
