/*
 * Concrete binding for one after-sales type row. setData and setClick store their value in the
 * base class fields, set one shared dirty flag and schedule a rebind. executeBindings then copies
 * the type's title and remark into the text views and gives the row the type as its tag along with
 * the click listener. setVariable sends the BR ids data and click to the same two setters, so
 * values set through the layout and values set directly take one path.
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
import com.android.benlailife.order.BR;
import com.pridador.android.order.model.bean.RmaInfoBean;

/**
 * The mapper's binding of bl_order_item_refund_type.
 */
public class ItemRefundTypeBinding extends ItemRmaTypeBinding {

  /**
   * One flag covers both variables, so any change rebinds every bound view, not just the one that
   * changed.
   */
  private boolean mDirty;

  public ItemRefundTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes 0 observed fields, so onFieldChange never receives anything to react to.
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
    if (BR.data == variableId) {
      // A value of the wrong type for this id fails the cast with a ClassCastException.
      setData((RmaInfoBean.RmaTypesBean) variable);
      return true;
    }
    if (BR.click == variableId) {
      setClick((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable RmaInfoBean.RmaTypesBean data) {
    this.mData = data;
    synchronized (this) {
      mDirty = true;
    }
    // Property listeners are told first; the views themselves change only when the scheduled
    // executeBindings runs.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable View.OnClickListener click) {
    this.mClick = click;
    synchronized (this) {
      mDirty = true;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Cleared before the fields are read, so a setData that arrives during the bind sets the flag
    // again and schedules another pass instead of being lost.
    synchronized (this) {
      mDirty = false;
    }
    RmaInfoBean.RmaTypesBean data = mData;
    // A null type, or a type with no value, leaves both texts empty, because setText(null) shows
    // nothing.
    tvTitle.setText(data == null || data.getValue() == null ? null : data.getValue().getTitle());
    tvRemark.setText(data == null || data.getValue() == null ? null : data.getValue().getRemark());
    // With the type as the tag, one listener shared by all rows can read the tapped type through
    // v.getTag().
    clType.setTag(data);
    clType.setOnClickListener(mClick);
  }

  @NonNull
  public static ItemRefundTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRefundTypeBinding>inflateInternal(inflater, R.layout.bl_order_item_refund_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRefundTypeBinding bind(@NonNull View view) {
    return (ItemRefundTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_item_refund_type);
  }
}
