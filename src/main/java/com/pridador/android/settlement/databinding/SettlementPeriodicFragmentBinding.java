/*
 * Completes the PeriodicBinding base by tracking a dirty flag and applying the listener it stores.
 * setListener, or setVariable with the clickListener id, stores the listener, sets the flag,
 * announces the change and requests a pass; executeBindings then clears the flag and attaches the
 * listener.
 */
package com.pridador.android.settlement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding of bl_settlement_periodic_fragment: the click listener goes to the
 * abnormal-products bar and the submit button.
 */
public class SettlementPeriodicFragmentBinding extends PeriodicBinding {

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SettlementPeriodicFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
    if (com.pridador.android.settlement.BR.clickListener == variableId) {
      // A value of another type under this id throws ClassCastException at the cast.
      setListener((android.view.View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setListener(@Nullable android.view.View.OnClickListener listener) {
    // mListener belongs to the base class; storing it before requesting the pass lets
    // executeBindings read the new value.
    this.mListener = listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.pridador.android.settlement.BR.clickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    exceptionLayout.setOnClickListener(mListener);
    // Passing null clears the handler on both views.
    submitOrder.setOnClickListener(mListener);
  }
}
