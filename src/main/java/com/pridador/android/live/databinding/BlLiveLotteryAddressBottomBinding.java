/*
 * Declares the abstract binding for the bl_live_lottery_address_bottom layout. It holds the three
 * address form inputs, the close icon, the bottom and title texts, and one BLotteryAddress
 * variable, data. The static inflate and bind overloads either supply the default
 * DataBindingComponent or pass the layout id to ViewDataBinding, which chooses the concrete class.
 * The subclass implements setData and the two-way syncing.
 */
package com.pridador.android.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pridador.android.live.R;
import com.pridador.android.live.bean.BLotteryAddress;

public abstract class BlLiveLotteryAddressBottomBinding extends ViewDataBinding {
  public final EditText etLotteryAddressAddress;

  public final EditText etLotteryAddressMobile;

  public final EditText etLotteryAddressName;

  public final ImageView ivLotteryAddressClose;

  public final TextView tvLotteryAddressBottom;

  public final TextView tvLotteryAddressTitle;

  /**
   * Only the subclass's setData writes this field, so getData returns null until a value is bound.
   */
  protected BLotteryAddress mData;

  protected BlLiveLotteryAddressBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etLotteryAddressAddress, EditText etLotteryAddressMobile,
      EditText etLotteryAddressName, ImageView ivLotteryAddressClose,
      TextView tvLotteryAddressBottom, TextView tvLotteryAddressTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLotteryAddressAddress = etLotteryAddressAddress;
    this.etLotteryAddressMobile = etLotteryAddressMobile;
    this.etLotteryAddressName = etLotteryAddressName;
    this.ivLotteryAddressClose = ivLotteryAddressClose;
    this.tvLotteryAddressBottom = tvLotteryAddressBottom;
    this.tvLotteryAddressTitle = tvLotteryAddressTitle;
  }

  /**
   * Implementations must store the value and also start observing it, so that property changes
   * reach the form.
   */
  public abstract void setData(BLotteryAddress data);

  public BLotteryAddress getData() {
    return mData;
  }

  /**
   * Supplies the default component and delegates to the four-argument form.
   */
  public static BlLiveLotteryAddressBottomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlLiveLotteryAddressBottomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params from it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_lottery_address_bottom, root, attachToRoot, component);
  }

  public static BlLiveLotteryAddressBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlLiveLotteryAddressBottomBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent the view is created detached, and it must be added to a container later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_lottery_address_bottom, null, false, component);
  }

  public static BlLiveLotteryAddressBottomBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlLiveLotteryAddressBottomBinding bind(View view, Object component) {
    // The cast holds only when the view was inflated from this layout, since ViewDataBinding.bind
    // looks up the binding by the layout id.
    return (BlLiveLotteryAddressBottomBinding)ViewDataBinding.bind(component, view, R.layout.bl_live_lottery_address_bottom);
  }
}
