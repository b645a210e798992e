/*
 * Concrete bind-a-coupon binding. The constructor hands the input, bind button and loading view to
 * the parent class and adds a watcher that copies every edit into the password field. setHandler
 * and setPassword store their value, mark the binding dirty and request a rebind. executeBindings
 * then writes the password into the input only when the two differ, and wires the bind, clear and
 * close views to the handler, or removes their listeners when the handler is null. Inflate and
 * bind use this layout's id, with the default component filled in when none is given.
 */
package com.pridador.android.settlement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.settlement.R;

/**
 * Binding for the bl_settlement_fragment_bind_coupon layout: the bind-a-coupon sheet: the code input, its clear
 * button, the bind button, the close button and the loading view.
 */
public class SettlementBindCouponFragmentBinding extends BindCouponBinding {

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SettlementBindCouponFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, root.findViewById(R.id.bl_settlement_et), root.findViewById(R.id.bl_settlement_btn),
        root.findViewById(R.id.bl_settlement_loading));
    // two-way: what is typed is the variable password
    etCouponCode.addTextChangedListener(new android.text.TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(android.text.Editable s) {
        // This only updates the field, with no dirty flag and no rebind, so typing never triggers
        // executeBindings; the watcher is how getPassword follows the input.
        mPassword = s.toString();
      }
    });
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
    // Returns false for every id, so the handler and the password reach this binding only through
    // setHandler and setPassword.
    return false;
  }

  @Override
  public void setHandler(@Nullable com.pridador.android.settlement.fragment.coupon.BindCouponFragment.ClickHandler handler) {
    this.mHandler = handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setPassword(@Nullable String password) {
    this.mPassword = password;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
    final com.pridador.android.settlement.fragment.coupon.BindCouponFragment.ClickHandler handler = mHandler;
    // The check keeps a rebind from resetting text the user already typed: after typing AB, both
    // the field and the input hold AB, so setText is skipped. A null password clears the input,
    // and the watcher then stores an empty string.
    if (!android.text.TextUtils.equals(etCouponCode.getText(), mPassword)) {
      etCouponCode.setText(mPassword);
    }
    // Each lambda captures the handler read at the start of this bind, so a new handler takes
    // effect only after the rebind its setter requests.
    btnBind.setOnClickListener(handler == null ? null : v -> handler.bindCoupon());
    // The clear and close views have no fields of their own and are looked up by id again on each
    // bind.
    getRoot().findViewById(R.id.bl_settlement_iv_clear).setOnClickListener(handler == null ? null : v -> handler.clearInput());
    getRoot().findViewById(R.id.bl_settlement_iv_close).setOnClickListener(handler == null ? null : v -> handler.dismiss());
  }

  @NonNull
  public static SettlementBindCouponFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettlementBindCouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must attach the root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettlementBindCouponFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettlementBindCouponFragmentBinding>inflateInternal(inflater, R.layout.bl_settlement_fragment_bind_coupon, root, attachToRoot, component);
  }

  public static SettlementBindCouponFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SettlementBindCouponFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettlementBindCouponFragmentBinding) bind(component, view, R.layout.bl_settlement_fragment_bind_coupon);
  }
}
