/*
 * Concrete binding for the delivery map screen. setLogistics and setClickListener store into the
 * base class fields, set one shared dirty flag and schedule a rebind; setVariable sends the BR ids
 * logistics and clickListener to them. executeBindings writes the courier name, delivery type and
 * status text from the logistics, and gives the phone button the courier's number as its tag
 * together with the shared listener. The map, logisticsPanel and tipText are left alone here, and
 * nothing here drives the map's lifecycle.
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
import com.android.benlailife.order.model.bean.LogisticsBean;

/**
 * The mapper's binding of bl_order_logistics_map_activity: shows the courier's name, the delivery
 * type and the phone button (its tag is the courier's number; a tap goes to the click listener).
 */
public class LogisticsMapActivityBinding extends MapActivityBinding {

  /**
   * One flag covers both variables, so any change rebinds all the bound views.
   */
  private boolean mDirty;

  public LogisticsMapActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
    if (BR.logistics == variableId) {
      // A value of the wrong type for this id fails the cast with a ClassCastException.
      setLogistics((LogisticsBean) variable);
      return true;
    }
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setLogistics(@Nullable LogisticsBean logistics) {
    this.mLogistics = logistics;
    synchronized (this) {
      mDirty = true;
    }
    // Listeners hear of the change now; the views update only when the scheduled bind runs.
    notifyPropertyChanged(BR.logistics);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized (this) {
      mDirty = true;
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
    synchronized (this) {
      // Cleared before the fields are read, so a setter that runs during the bind marks the
      // binding dirty again and schedules another pass.
      mDirty = false;
    }
    LogisticsBean logistics = mLogistics;
    tvCourierName.setText(logistics == null ? null : logistics.getSendContact());
    tvShipType.setText(logistics == null ? null : logistics.getShipTypeName());
    // The listener reads the number back through v.getTag(); the tag is null when there is no
    // logistics or no number.
    ivLogisticsCourierTelephone.setTag(logistics == null ? null : logistics.getSendCellPhone());
    // Set even when the listener is null, which replaces any listener set by an earlier bind.
    ivLogisticsCourierTelephone.setOnClickListener(mClickListener);
    // The state text goes into defaultPanel; whether that panel or logisticsPanel is visible is
    // not decided here.
    defaultPanel.setText(logistics == null ? null : logistics.getStatusName());
  }

  @NonNull
  public static LogisticsMapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LogisticsMapActivityBinding>inflateInternal(inflater, R.layout.bl_order_logistics_map_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LogisticsMapActivityBinding bind(@NonNull View view) {
    return (LogisticsMapActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_logistics_map_activity);
  }
}
