/*
 * Binds nothing itself: it finds a container, an image, three text views and two button-like text
 * views in its layout once. Callers set the picture, texts and clicks through those public fields.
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
 * Binding for the bl_order_item_detail_prd_info layout: one product of a package: picture, name, price and quantity, and its return and buy-again buttons.
 */
public class ItemDetailPrdInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clProduct;
  @NonNull
  public final android.widget.ImageView ivProduct;
  @NonNull
  public final android.widget.TextView tvProductName;
  @NonNull
  public final android.widget.TextView tvProductPrice;
  @NonNull
  public final android.widget.TextView tvProductQuantity;
  @NonNull
  public final android.widget.TextView btnToReturns;
  @NonNull
  public final android.widget.TextView btnToCart;

  public ItemDetailPrdInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No observable fields are tracked, so changes to a model never refresh these views by
    // themselves; the caller must set them again.
    super(bindingComponent, root, 0);
    // Every one of the seven ids has to exist in the layout; findViewById returns null for an
    // absent id, breaking the @NonNull fields.
    this.clProduct = root.findViewById(R.id.cl_product);
    this.ivProduct = root.findViewById(R.id.iv_product);
    this.tvProductName = root.findViewById(R.id.tv_product_name);
    this.tvProductPrice = root.findViewById(R.id.tv_product_price);
    this.tvProductQuantity = root.findViewById(R.id.tv_product_quantity);
    this.btnToReturns = root.findViewById(R.id.btn_to_returns);
    this.btnToCart = root.findViewById(R.id.btn_to_cart);
    // Tagging the root lets DataBindingUtil.getBinding on this same view return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // No dirty state exists, so this is always false and executePendingBindings returns at once.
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
  public static ItemDetailPrdInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the view takes layout params from root but is not added to it; with
    // true, it is added to root at once.
    return ViewDataBinding.<ItemDetailPrdInfoBinding>inflateInternal(inflater, R.layout.bl_order_item_detail_prd_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDetailPrdInfoBinding bind(@NonNull View view) {
    return (ItemDetailPrdInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_item_detail_prd_info);
  }
}
