/*
 * Is a ViewDataBinding for a layout with no variables. setVariable refuses every id,
 * executeBindings does nothing and hasPendingBindings is always false. The binding therefore only
 * holds the root, exposed as errorContainer, for callers that show or hide the panel.
 */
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
 * Binding of include_layout_net_error: no variables; the root is the error panel (errorContainer)
 * holding the retry view tv_net_refresh. The library's DataBinderMapperImpl builds it from a view
 * tagged "layout/include_layout_net_error_0"; an including binding builds it on the included root.
 */
public class IncludeLayoutNetErrorBinding extends ViewDataBinding {

  /**
   * Is the same view as the root, so hiding it hides the whole error panel.
   */
  public final View errorContainer;

  public IncludeLayoutNetErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.errorContainer = root;
    // Tags the root with this binding, so DataBindingUtil can find it again from that view.
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
    // Schedules executeBindings, which is empty here, so nothing on screen changes.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells the caller that this layout knows no variable with that id.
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
  public static IncludeLayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.include_layout_net_error, root, attachToRoot);
  }

  @NonNull
  public static IncludeLayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.include_layout_net_error, null, false);
  }

  /**
   * Returns the binding of a view that was already inflated from this layout.
   */
  public static IncludeLayoutNetErrorBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
