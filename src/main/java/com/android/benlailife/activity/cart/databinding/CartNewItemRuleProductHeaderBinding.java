/*
 * Exposes the combination header's select box, label, title and delete views as fields after one
 * lookup each in the constructor. Nothing is bound from layout variables, so callers fill the
 * texts, set the checked state and attach listeners; a binding pass here only resets the dirty
 * flag.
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
 * Binding for the bl_cart_new_item_rule_product_header layout: the header of a combination: select box, label, title, delete button.
 */
public class CartNewItemRuleProductHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckedTextView ctvSelect;
  @NonNull
  public final android.widget.TextView tvLabel;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvDelete;

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Finds each of the four views by id on the inflated root; the base class gets 0 because no
   * observable fields are tracked, and invalidateAll then schedules one empty pass.
   */
  public CartNewItemRuleProductHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.ctvSelect = root.findViewById(R.id.ctv_select);
    this.tvLabel = root.findViewById(R.id.tv_label);
    this.tvTitle = root.findViewById(R.id.tv_title);
    this.tvDelete = root.findViewById(R.id.tv_delete);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Resets the flags to the single bit this binding uses, then asks for a rebind on the next
      // frame.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero flags mean a pass is pending; only executeBindings sets them back to 0.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids are known, so every call is declined with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Taking the same lock as invalidateAll means a concurrent invalidate either lands before
      // this clear or sets the flag again afterward for a new pass.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static CartNewItemRuleProductHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartNewItemRuleProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, using the default component.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartNewItemRuleProductHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartNewItemRuleProductHeaderBinding>inflateInternal(inflater, R.layout.bl_cart_new_item_rule_product_header, root, attachToRoot, component);
  }

  public static CartNewItemRuleProductHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CartNewItemRuleProductHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartNewItemRuleProductHeaderBinding) bind(component, view, R.layout.bl_cart_new_item_rule_product_header);
  }
}
