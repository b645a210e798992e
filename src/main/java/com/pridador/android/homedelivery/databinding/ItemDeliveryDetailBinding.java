/*
 * Wraps the item_delivery_detail layout in a binding that declares no variables and observes no
 * fields. Its whole state is the mDirtyFlags word, guarded by the instance lock. The static
 * inflate and bind overloads create the binding or attach it to a view. The constructor marks the
 * binding dirty and asks for a rebind, and executeBindings later clears the flag without touching
 * any view.
 */
package com.pridador.android.homedelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.homedelivery.R;

/**
 * Binding for the item_delivery_detail layout: a layout of the periodic (home) delivery module (its views are not read by code in the build yet).
 */
public class ItemDeliveryDetailBinding extends ViewDataBinding {

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemDeliveryDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view
    // later.
    setRootTag(root);
    // Replaces the all-ones initial value with 0x1L, so hasPendingBindings reports true until the
    // first executeBindings runs.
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
    // With no layout variables every id is refused; false tells the caller the value was not
    // taken, even a null one.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared under the same lock that invalidateAll sets it with, so a concurrent
      // hasPendingBindings sees either 0x1L or 0.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ItemDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied when the view is inflated.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryDetailBinding>inflateInternal(inflater, R.layout.item_delivery_detail, root, attachToRoot, component);
  }

  public static ItemDeliveryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDeliveryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeliveryDetailBinding) bind(component, view, R.layout.item_delivery_detail);
  }
}
