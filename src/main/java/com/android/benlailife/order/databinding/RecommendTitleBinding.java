/*
 * Binds the recommend title layout and exposes its single text view. It has no variables, so there
 * is never anything to bind, and the heading text comes from callers or from the layout itself.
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
 * Binding for the bl_order_recommend_title layout: the heading over the recommended products.
 */
public class RecommendTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvRecommendTitle;

  public RecommendTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.tvRecommendTitle = root.findViewById(R.id.tv_recommend_title);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Only asks for a rebind. There is no dirty state to reset, and executeBindings has nothing to
    // write.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, since no variable or observed field exists that could leave work pending.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every variable id, so setting one through the generic setVariable path has no effect
    // and reports false.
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
  public static RecommendTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RecommendTitleBinding>inflateInternal(inflater, R.layout.bl_order_recommend_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecommendTitleBinding bind(@NonNull View view) {
    return (RecommendTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_recommend_title);
  }
}
