package com.pridador.android.settlement.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.settlement.fragment.coupon.BindCouponFragment;

/**
 * Binding of the bl_settlement_fragment_bind_coupon layout as the bind-a-coupon sheet reads it:
 * the code input (two-way bound to the variable password), the bind button, the loading view and
 * the sheet's click handler. The module mapper makes the SettlementBindCouponFragmentBinding of the
 * layout, which is this binding.
 */
public abstract class BindCouponBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCouponCode;
  @NonNull
  public final TextView btnBind;
  @NonNull
  public final View progressLoading;
  /**
   * Set through setHandler; while null, the sheet's bind, clear and close views have no click
   * listeners.
   */
  @Nullable
  protected BindCouponFragment.ClickHandler mHandler;
  /**
   * Kept equal to the input's text by the subclass's watcher; setPassword pushes a value into the
   * input on the next binding pass.
   */
  @Nullable
  protected String mPassword;

  protected BindCouponBinding(@Nullable Object bindingComponent, @NonNull View root, EditText etCouponCode,
      TextView btnBind, View progressLoading) {
    // A local field count of 0 means no observable fields are watched, so only the setters
    // schedule a rebind.
    super(bindingComponent, root, 0);
    this.etCouponCode = etCouponCode;
    this.btnBind = btnBind;
    this.progressLoading = progressLoading;
  }

  public abstract void setHandler(@Nullable BindCouponFragment.ClickHandler handler);

  @Nullable
  public BindCouponFragment.ClickHandler getHandler() {
    return mHandler;
  }

  /**
   * Marks the binding dirty; the input text changes only when the binding pass runs.
   */
  public abstract void setPassword(@Nullable String password);

  /** The code as typed (the input is two-way bound to password). */
  @Nullable
  public String getPassword() {
    return mPassword;
  }
}
