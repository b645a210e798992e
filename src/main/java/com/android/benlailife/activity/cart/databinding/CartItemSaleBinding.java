/*
 * Binding for one discount detail line. It looks up the operator, content and price text views and
 * exposes them as public fields. It has no variables and no observed fields, so setVariable
 * rejects every id and executeBindings only clears the dirty flag. The three texts must be set
 * through the fields by the code that holds the binding. The static inflate and bind methods
 * create or look up the binding for this layout.
 */
package com.android.benlailife.activity.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.activity.cart.BR;
import com.android.benlailife.activity.cart.R;

/**
 * Binding for the bl_cart_item_sale layout: one line of the discount details: operator, what it is, amount.
 */
public class CartItemSaleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvOperator;
  @NonNull
  public final android.widget.TextView tvContent;
  @NonNull
  public final android.widget.TextView tvPrice;

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * The base class is told there are 0 observed fields. The closing invalidateAll schedules the
   * first bind.
   */
  public CartItemSaleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.tvOperator = root.findViewById(R.id.tv_operator);
    this.tvContent = root.findViewById(R.id.tv_content);
    this.tvPrice = root.findViewById(R.id.tv_price);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Overwrites the flags with the single full bit and requests a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True from construction until executeBindings clears the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * There are no variables, so every id is reported as unknown with false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the flag is cleared; no text is written here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static CartItemSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartItemSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartItemSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates bl_cart_item_sale and returns the binding it creates for it.
    return ViewDataBinding.<CartItemSaleBinding>inflateInternal(inflater, R.layout.bl_cart_item_sale, root, attachToRoot, component);
  }

  public static CartItemSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CartItemSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the base bind returns a plain ViewDataBinding for the layout id.
    return (CartItemSaleBinding) bind(component, view, R.layout.bl_cart_item_sale);
  }
}
