package com.android.benlailife.activity.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.activity.library.R;

/**
 * Binding of item_product_grid_coupon: the layout has no variables and no views the code reaches through the
 * binding, so only the root is held. The library's DataBinderMapperImpl builds it from a view
 * tagged "layout/item_product_grid_coupon_0"; an including binding builds it on the included root.
 */
public class ItemProductGridCouponBinding extends ViewDataBinding {

  public ItemProductGridCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observed fields, so onFieldChange has nothing to react to.
    super(bindingComponent, root, 0);
    // The tag ties this binding to the root, so looking up the view later returns this binding.
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
    // A rebind ends in executeBindings, which sets nothing.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so every id is refused.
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
  public static ItemProductGridCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_product_grid_coupon, root, attachToRoot);
  }

  @NonNull
  public static ItemProductGridCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are dropped. The caller supplies params
    // when adding it.
    return DataBindingUtil.inflate(inflater, R.layout.item_product_grid_coupon, null, false);
  }

  public static ItemProductGridCouponBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
