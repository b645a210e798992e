/*
 * Keeps the views of one product shown inside a combination (image, name, label, price, quantity)
 * for bl_cart_new_item_product_item. The object comes from inflate or bind; the constructor
 * resolves the five views by id, tags the root and starts one binding pass that only clears the
 * dirty flag, because the layout has no variables. Callers fill the views through the public
 * fields.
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
 * Binding for the bl_cart_new_item_product_item layout: a product inside a combination: image, name, price, quantity per combination.
 */
public class CartNewItemProductItemBinding extends ViewDataBinding {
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

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CartNewItemProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Views are looked up once below root; an id absent from the layout leaves that field null.
    this.ivProduct = root.findViewById(R.id.iv_product);
    this.tvName = root.findViewById(R.id.tv_name);
    this.tvLabel = root.findViewById(R.id.tv_label);
    this.tvPrice = root.findViewById(R.id.tv_price);
    this.tvQuantity = root.findViewById(R.id.tv_quantity);
    // The tag links the root view to this object and comes before the rebind request.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of calling it directly.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means a pass is still due: 1 after construction, 0 after the pass.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Each variable id is refused; this layout defines none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, zeroing the flag under the lock completes the pass.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static CartNewItemProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartNewItemProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The item is inflated without a parent and left unattached for the caller to add.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartNewItemProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and handed to the library with bl_cart_new_item_product_item;
    // with attachToRoot true and a non-null root, the item is added to root.
    return ViewDataBinding.<CartNewItemProductItemBinding>inflateInternal(inflater, R.layout.bl_cart_new_item_product_item, root, attachToRoot, component);
  }

  public static CartNewItemProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CartNewItemProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of bl_cart_new_item_product_item; otherwise the cast to this type
    // fails.
    return (CartNewItemProductItemBinding) bind(component, view, R.layout.bl_cart_new_item_product_item);
  }
}
