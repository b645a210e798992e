/*
 * Concrete binding for the refund apply list fragment layout, built on
 * FragmentRefundNotApplyListBinding and the views that class holds. It accepts no variables. Its
 * only state is a dirty flag that invalidateAll sets and executeBindings clears, so
 * hasPendingBindings is true from construction until the first binding pass runs.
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
 * The mapper's binding of bl_order_refund_apply_list_fragment.
 */
public class RefundApplyListFragmentBinding extends FragmentRefundNotApplyListBinding {

  /**
   * True while a binding pass is due. It is read and written under this object's lock.
   */
  private boolean mDirty;

  public RefundApplyListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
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
    // No variable ids are known here, so every call returns false and stores nothing.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirty = false;
    }
  }

  @NonNull
  public static RefundApplyListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RefundApplyListFragmentBinding>inflateInternal(inflater, R.layout.bl_order_refund_apply_list_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RefundApplyListFragmentBinding bind(@NonNull View view) {
    return (RefundApplyListFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_refund_apply_list_fragment);
  }
}
