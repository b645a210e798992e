/*
 * Collects the views of a cart product row for bl_cart_new_item_product: select box, image, name,
 * tags, prices, messages, CartNumberBox, promotion entry and delete button. A row is made through
 * inflate or bind; the constructor finds each view once, tags the root and marks the binding dirty
 * so a single pass runs. With no layout variables or observed fields, the pass clears the flag and
 * the row's content is written by the code holding the fields.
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
 * Binding for the bl_cart_new_item_product layout: a product row of the cart: select box, image, name, price, quantity box, promotion entry, delete button.
 */
public class CartNewItemProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckedTextView ctvSelect;
  @NonNull
  public final android.widget.ImageView ivProduct;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvTags;
  @NonNull
  public final android.widget.TextView tvPrice;
  @NonNull
  public final android.widget.TextView tvOrigPrice;
  @NonNull
  public final android.widget.TextView tvInvalidMsg;
  @NonNull
  public final android.widget.TextView tvWarningTips;
  /**
   * Typed as CartNumberBox, so the layout must place that class under number_box.
   */
  @NonNull
  public final com.android.benlailife.activity.newcart.view.CartNumberBox numberBox;
  @NonNull
  public final android.widget.LinearLayout llPromotion;
  @NonNull
  public final android.widget.TextView tvPromotionLabel;
  @NonNull
  public final android.widget.TextView tvPromotionTitle;
  @NonNull
  public final android.widget.TextView tvDelete;

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CartNewItemProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Resolution runs once, in the order the fields are declared, searching below root; a missing
    // id gives a null field.
    this.ctvSelect = root.findViewById(R.id.ctv_select);
    this.ivProduct = root.findViewById(R.id.iv_product);
    this.tvName = root.findViewById(R.id.tv_name);
    this.tvTags = root.findViewById(R.id.tv_tags);
    this.tvPrice = root.findViewById(R.id.tv_price);
    this.tvOrigPrice = root.findViewById(R.id.tv_orig_price);
    this.tvInvalidMsg = root.findViewById(R.id.tv_invalid_msg);
    this.tvWarningTips = root.findViewById(R.id.tv_warning_tips);
    // The generic findViewById return is cast to CartNumberBox on assignment; any other view class
    // under this id throws here.
    this.numberBox = root.findViewById(R.id.number_box);
    this.llPromotion = root.findViewById(R.id.ll_promotion);
    this.tvPromotionLabel = root.findViewById(R.id.tv_promotion_label);
    this.tvPromotionTitle = root.findViewById(R.id.tv_promotion_title);
    this.tvDelete = root.findViewById(R.id.tv_delete);
    // Setting the root tag first means the view can lead back to this object before any pass is
    // scheduled.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Requests a pass instead of binding in place; hasPendingBindings stays true until it runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Example: the flag is all ones at field init, 1 after the constructor's invalidateAll and 0
      // once executeBindings has run.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so this reports false for every id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so no change leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag under the same lock hasPendingBindings reads is the whole pass.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static CartNewItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component and passes through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartNewItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the row returns detached, without the parent's layout params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartNewItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates bl_cart_new_item_product through the library, which returns the object for that
    // layout cast to this type; attachToRoot true with a non-null root adds the row to root.
    return ViewDataBinding.<CartNewItemProductBinding>inflateInternal(inflater, R.layout.bl_cart_new_item_product, root, attachToRoot, component);
  }

  public static CartNewItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CartNewItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view of bl_cart_new_item_product can be bound; anything else fails the cast.
    return (CartNewItemProductBinding) bind(component, view, R.layout.bl_cart_new_item_product);
  }
}
