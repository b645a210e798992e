/*
 * Base of the order-change screen's binding. It looks up the layout's eight views and holds the
 * two variables, the order and the click listener, that a subclass writes into them. Callers set
 * the variables through the abstract setters and read the order back with getOrderModify. The
 * static inflate and bind methods return the binding the data binding runtime builds for
 * bl_order_modify_activity, typed as this base class.
 */
package com.android.benlailife.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.order.R;
import com.android.benlailife.order.model.bean.OrderModifyBean;

/**
 * Binding of the bl_order_modify_activity layout (changing an order): the address row, the
 * delivery type row, the box option row and the submit button, whose clicks go to the click
 * listener.
 */
public abstract class OrderModifyBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View clAddressLayout;
  @NonNull
  public final android.widget.TextView tvContact;
  @NonNull
  public final android.widget.TextView tvAddress;
  @NonNull
  public final android.view.View clTimeLayout;
  @NonNull
  public final android.widget.TextView tvDeliveryType;
  @NonNull
  public final android.view.View tvBoxLayout;
  @NonNull
  public final android.widget.TextView tvBoxOption;
  @NonNull
  public final android.widget.TextView btnModify;
  /**
   * Written by the subclass setter and read when the views are bound. It is kept here so
   * getOrderModify can return it.
   */
  @Nullable
  protected OrderModifyBean mOrderModify;
  @Nullable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * localFieldCount is passed through to ViewDataBinding, which sizes its tracking of observable
   * fields by it. Each view is found once by id under root.
   */
  protected OrderModifyBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.clAddressLayout = root.findViewById(R.id.cl_address_layout);
    this.tvContact = root.findViewById(R.id.tv_contact);
    this.tvAddress = root.findViewById(R.id.tv_address);
    this.clTimeLayout = root.findViewById(R.id.cl_time_layout);
    this.tvDeliveryType = root.findViewById(R.id.tv_delivery_type);
    this.tvBoxLayout = root.findViewById(R.id.tv_box_layout);
    this.tvBoxOption = root.findViewById(R.id.tv_box_option);
    this.btnModify = root.findViewById(R.id.btn_modify);
  }

  /**
   * An implementation stores the value and schedules a rebind so that it reaches the views.
   */
  public abstract void setOrderModify(@Nullable OrderModifyBean orderModify);

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public OrderModifyBean getOrderModify() {
    return mOrderModify;
  }

  @NonNull
  public static OrderModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<OrderModifyBinding>inflateInternal(inflater, R.layout.bl_order_modify_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OrderModifyBinding bind(@NonNull View view) {
    return (OrderModifyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_modify_activity);
  }
}
