/*
 * Holds a container and a text view found in its layout and binds no data or listeners itself. A
 * click on the container, if any, is set up by the caller through rlReview.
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
 * Binding for the bl_order_item_detail_review layout: the invitation to review the order's products; a tap opens the review page.
 */
public class ItemDetailReviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rlReview;
  @NonNull
  public final android.widget.TextView tvReview;

  public ItemDetailReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero local fields: no observable is registered, so onFieldChange has nothing to report.
    super(bindingComponent, root, 0);
    // A layout lacking rl_review or tv_review would leave null in the matching @NonNull field.
    this.rlReview = root.findViewById(R.id.rl_review);
    this.tvReview = root.findViewById(R.id.tv_review);
    setRootTag(root);
    // Requests a first rebind; with no pending state, it changes no view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
  public static ItemDetailReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is also added to root; when false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemDetailReviewBinding>inflateInternal(inflater, R.layout.bl_order_item_detail_review, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDetailReviewBinding bind(@NonNull View view) {
    return (ItemDetailReviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_item_detail_review);
  }
}
