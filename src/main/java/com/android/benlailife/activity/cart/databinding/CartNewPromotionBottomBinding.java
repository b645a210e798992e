/*
 * Gives callers the single title view of the inflated bar. The layout declares no variables, so a
 * binding pass sets no text: code holding the binding writes the title directly, and the dirty
 * flag only tracks whether the empty pass has run.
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
 * Binding for the bl_cart_new_promotion_bottom layout: the bottom bar of the promotion screen.
 */
public class CartNewPromotionBottomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * setRootTag lets DataBindingUtil.getBinding on the root return this object; invalidateAll
   * follows so the first pass is queued once the binding is fully built.
   */
  public CartNewPromotionBottomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.tvTitle = root.findViewById(R.id.tv_title);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // One dirty bit is enough here, since there is only the full rebind.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the same lock the writers take.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so no change ever needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static CartNewPromotionBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartNewPromotionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartNewPromotionBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartNewPromotionBottomBinding>inflateInternal(inflater, R.layout.bl_cart_new_promotion_bottom, root, attachToRoot, component);
  }

  public static CartNewPromotionBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects which binding the library creates; the cast relies on it being this
   * class.
   */
  public static CartNewPromotionBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartNewPromotionBottomBinding) bind(component, view, R.layout.bl_cart_new_promotion_bottom);
  }
}
