/*
 * Exposes the views of a promotion gift row: image, name, label, price, quantity and the reselect
 * button, for bl_cart_new_item_promotion_gift. The row is created through inflate or bind; the
 * constructor resolves the six views by id, tags the root and marks one binding pass due. With no
 * variables or observed fields, that pass only clears the dirty flag and the gift's data is
 * written through the fields.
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
 * Binding for the bl_cart_new_item_promotion_gift layout: a gift of a promotion: image, name, quantity, and the button to choose the gifts again.
 */
public class CartNewItemPromotionGiftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivProduct;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvLabel;
  @NonNull
  public final android.widget.TextView tvPrice;
  @NonNull
  public final android.widget.TextView tvQuantity;
  /**
   * The reselect control is held as a TextView, so any TextView subclass under btn_reselect fits.
   */
  @NonNull
  public final android.widget.TextView btnReselect;

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CartNewItemPromotionGiftBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Each view is found once below root; a missing id leaves its field null.
    this.ivProduct = root.findViewById(R.id.iv_product);
    this.tvName = root.findViewById(R.id.tv_name);
    this.tvLabel = root.findViewById(R.id.tv_label);
    this.tvPrice = root.findViewById(R.id.tv_price);
    this.tvQuantity = root.findViewById(R.id.tv_quantity);
    this.btnReselect = root.findViewById(R.id.btn_reselect);
    // The root is tagged with this object before the rebind request.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Asks for a pass to be scheduled; executeBindings runs later and zeroes the flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Worked values: all ones at field init, 1 after the constructor, 0 after the first pass,
      // when this turns false.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so any id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are tracked, so this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to bind; the pass is only the flag reset under the lock.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static CartNewItemPromotionGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartNewItemPromotionGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the caller must add the returned row.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartNewItemPromotionGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The Object component passes straight to the library along with
    // bl_cart_new_item_promotion_gift; attachToRoot true with a non-null root adds the row to
    // root.
    return ViewDataBinding.<CartNewItemPromotionGiftBinding>inflateInternal(inflater, R.layout.bl_cart_new_item_promotion_gift, root, attachToRoot, component);
  }

  public static CartNewItemPromotionGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CartNewItemPromotionGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of bl_cart_new_item_promotion_gift, or the cast fails.
    return (CartNewItemPromotionGiftBinding) bind(component, view, R.layout.bl_cart_new_item_promotion_gift);
  }
}
