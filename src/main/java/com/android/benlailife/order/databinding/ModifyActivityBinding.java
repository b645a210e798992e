/*
 * Fills the order-change screen from an OrderModifyBean and one click listener, using the views
 * OrderModifyBinding looks up. Setting either variable, directly or through setVariable, records a
 * bit in mDirtyFlags and requests a rebind. The data binding runtime later calls executeBindings,
 * which clears the bits and writes both variables to the views in one pass.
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

import com.android.benlailife.order.BR;
import com.android.benlailife.order.R;
import com.android.benlailife.order.model.bean.OrderModifyBean;

/**
 * The bound form of {@link OrderModifyBinding}: shows the order's receiver and address and hands
 * the rows' and the submit button's clicks to the click listener.
 */
public class ModifyActivityBinding extends OrderModifyBinding {

  /**
   * Pending-change bits: 0x1 for the order, 0x2 for the listener and 0x4 for a full invalidation.
   * Any nonzero value means a rebind is due, and the field is guarded by this object's lock.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ModifyActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
    // Replaces the all-ones start value with 0x4, so the first pass binds every view even if no
    // variable was ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    if (BR.orderModify == variableId) {
      setOrderModify((OrderModifyBean) variable);
      return true;
    }
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOrderModify(@Nullable OrderModifyBean orderModify) {
    this.mOrderModify = orderModify;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.orderModify);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are cleared before the fields are read, so a setter that runs during the pass sets
    // a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    OrderModifyBean order = mOrderModify;
    // Joins contact and phone with two spaces, so "A" and "123" give "A  123". A null order clears
    // both texts.
    tvContact.setText(order == null ? null : order.getContact() + "  " + order.getPhone());
    tvAddress.setText(order == null ? null : order.getAddress());
    View.OnClickListener listener = mClickListener;
    // One listener serves all four clickable views and receives the clicked view to tell them
    // apart. A null listener removes the handler from each.
    clAddressLayout.setOnClickListener(listener);
    clTimeLayout.setOnClickListener(listener);
    tvBoxLayout.setOnClickListener(listener);
    btnModify.setOnClickListener(listener);
  }

  @NonNull
  public static ModifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ModifyActivityBinding>inflateInternal(inflater, R.layout.bl_order_modify_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ModifyActivityBinding bind(@NonNull View view) {
    return (ModifyActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_modify_activity);
  }
}
