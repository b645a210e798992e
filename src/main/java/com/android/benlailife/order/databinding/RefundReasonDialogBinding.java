/*
 * Binds the refund reason dialog layout and exposes the reason container for code that fills it
 * with rows. No variables are bound. A dirty flag, set by invalidateAll in the constructor and
 * cleared by executeBindings, keeps hasPendingBindings true until the first pass.
 */
package com.android.benlailife.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.benlailife.order.R;

/**
 * Binding of bl_order_dialog_refund_reason: the list of reasons to choose from.
 */
public class RefundReasonDialogBinding extends ViewDataBinding {
  /**
   * Found once by id under root. The binding itself never adds or removes rows in it.
   */
  @NonNull
  public final android.widget.LinearLayout llReasons;

  private boolean mDirty;

  public RefundReasonDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.llReasons = root.findViewById(R.id.ll_reasons);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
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
    // Clearing the flag is all a pass does, since there are no variables to write. The rows in
    // llReasons stay as callers left them.
    synchronized (this) {
      mDirty = false;
    }
  }

  @NonNull
  public static RefundReasonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RefundReasonDialogBinding>inflateInternal(inflater, R.layout.bl_order_dialog_refund_reason, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RefundReasonDialogBinding bind(@NonNull View view) {
    return (RefundReasonDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_dialog_refund_reason);
  }
}
