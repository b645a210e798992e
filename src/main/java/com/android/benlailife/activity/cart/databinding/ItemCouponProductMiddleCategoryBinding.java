/*
 * Holds the view reference for the item_coupon_product_middle_category layout, whose only view is
 * a title TextView, and takes part in the data binding rebind cycle. The layout has no variables
 * or observed fields, so binding only moves the dirty flags: invalidateAll sets them and asks for
 * a rebind, and executeBindings clears them. The static inflate and bind methods create instances
 * through ViewDataBinding with this layout's id and the default DataBindingComponent unless one is
 * given.
 */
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
 * Binding for the item_coupon_product_middle_category layout: a middle category of the coupon products.
 */
public class ItemCouponProductMiddleCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemCouponProductMiddleCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The third argument is the count of observed local fields, zero here, which is why
    // onFieldChange never has a field to handle.
    super(bindingComponent, root, 0);
    this.tvTitle = root.findViewById(R.id.tv_title);
    // Tags the root view with this binding so DataBindingUtil can find it again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flags are read and written only under this object's lock; requestRebind runs after the
    // lock is released.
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
    // With no variables in the layout, every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to tvTitle; clearing the flags only ends the pending state.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ItemCouponProductMiddleCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponProductMiddleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponProductMiddleCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponProductMiddleCategoryBinding>inflateInternal(inflater, R.layout.item_coupon_product_middle_category, root, attachToRoot, component);
  }

  public static ItemCouponProductMiddleCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCouponProductMiddleCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout, since the layout id picks the
    // binding class.
    return (ItemCouponProductMiddleCategoryBinding) bind(component, view, R.layout.item_coupon_product_middle_category);
  }
}
