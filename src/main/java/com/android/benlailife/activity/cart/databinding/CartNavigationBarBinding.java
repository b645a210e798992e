package com.android.benlailife.activity.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.activity.cart.BR;
import com.android.benlailife.activity.cart.R;

/**
 * Binding for the bl_navigation_bar layout: the navigation bar included at the top of the cart; NavigationBar looks up its views from the root.
 */
public class CartNavigationBarBinding extends ViewDataBinding {

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Keeps no view fields; it only tags the root and marks a first rebind, which binds nothing.
   */
  public CartNavigationBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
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

  /**
   * Only clears the flags, since the layout declares no variables or bound views.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
