/*
 * Exposes the receiver and logistics views of an inflated layout as typed fields for callers to
 * fill. No variables are declared, so any text or tap handler, including the one on clLogistics,
 * must be set from outside. The binding only looks up its views once, in its constructor.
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
 * Binding for the bl_order_item_detail_top layout: the order detail's receiver (contact, phone, address) and its latest logistics line, which opens the logistics page.
 */
public class ItemDetailTopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContact;
  @NonNull
  public final android.widget.TextView tvAddress;
  @NonNull
  public final android.widget.LinearLayout clLogistics;
  @NonNull
  public final android.widget.TextView tvLogisticsMessage;
  @NonNull
  public final android.widget.TextView tvLogisticsTime;

  public ItemDetailTopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Each lookup yields null if its id is missing from the layout, which breaks the NonNull
    // promise, so all five ids must stay in bl_order_item_detail_top.
    this.tvContact = root.findViewById(R.id.tv_contact);
    this.tvAddress = root.findViewById(R.id.tv_address);
    // clLogistics is typed as a LinearLayout; if the view under cl_logistics has another type,
    // this assignment fails with a ClassCastException.
    this.clLogistics = root.findViewById(R.id.cl_logistics);
    this.tvLogisticsMessage = root.findViewById(R.id.tv_logistics_message);
    this.tvLogisticsTime = root.findViewById(R.id.tv_logistics_time);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, because nothing is bound from data and so there is never a pass left to run.
    return false;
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
  }

  @NonNull
  public static ItemDetailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemDetailTopBinding>inflateInternal(inflater, R.layout.bl_order_item_detail_top, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDetailTopBinding bind(@NonNull View view) {
    return (ItemDetailTopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_item_detail_top);
  }
}
