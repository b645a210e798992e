/*
 * Holds the two views of one refund-reason row and a single pending-bind flag. The layout has no
 * variables, so binding only clears that flag. Both views are found once in the constructor, and
 * whatever the row shows is written to them directly through the public fields.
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
 * Binding of bl_order_item_refund_reason: one reason, with its checked mark.
 */
public class ItemRefundReasonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvReasonValue;
  @NonNull
  public final android.widget.ImageView ivChecked;

  /**
   * Set to true by invalidateAll and cleared by executeBindings; every read and write of it
   * happens under this object's lock.
   */
  private boolean mDirty;

  public ItemRefundReasonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The lookups come before invalidateAll, so the final fields are filled before any rebind is
    // scheduled.
    this.tvReasonValue = root.findViewById(R.id.tv_reason_value);
    this.ivChecked = root.findViewById(R.id.iv_checked);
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
    // The layout declares no variables, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is all this step does; tvReasonValue and ivChecked keep whatever was last
    // written to them.
    synchronized (this) {
      mDirty = false;
    }
  }

  @NonNull
  public static ItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRefundReasonBinding>inflateInternal(inflater, R.layout.bl_order_item_refund_reason, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRefundReasonBinding bind(@NonNull View view) {
    return (ItemRefundReasonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_item_refund_reason);
  }
}
