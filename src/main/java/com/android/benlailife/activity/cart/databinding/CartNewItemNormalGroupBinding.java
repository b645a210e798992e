/*
 * Exposes the views of a cart group header row: select box, title container, title, free-shipping
 * text, tips, divider and coupon entry. The header is created through inflate or bind for
 * bl_cart_new_item_normal_group; the constructor resolves all seven views by id, tags the root and
 * requests one binding pass. The layout has no variables, so the pass only clears the dirty flag
 * that hasPendingBindings reports.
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
 * Binding for the bl_cart_new_item_normal_group layout: the header row of a cart group (select box, title, freight label, add-on and coupon entries).
 */
public class CartNewItemNormalGroupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckedTextView ctvSelect;
  @NonNull
  public final android.widget.LinearLayout titleLayout;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvFreeShip;
  @NonNull
  public final android.widget.TextView tvTips;
  @NonNull
  public final android.view.View vDivider;
  @NonNull
  public final android.widget.TextView tvCoupon;

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CartNewItemNormalGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Every field is resolved once here by searching below root; a missing id yields null for that
    // field.
    this.ctvSelect = root.findViewById(R.id.ctv_select);
    this.titleLayout = root.findViewById(R.id.title_layout);
    this.tvTitle = root.findViewById(R.id.tv_title);
    this.tvFreeShip = root.findViewById(R.id.tv_free_ship);
    this.tvTips = root.findViewById(R.id.tv_tips);
    // The divider is held as a plain View, so any view type under that id is accepted.
    this.vDivider = root.findViewById(R.id.v_divider);
    this.tvCoupon = root.findViewById(R.id.tv_coupon);
    // The root tag ties the view to this object; it is set before the rebind request.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Only schedules the pass; the flag set just above keeps hasPendingBindings true until it
    // runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Worked values: all ones at field init, 1 after the constructor, 0 after executeBindings;
      // only the last reads false.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is rejected because the layout declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base class was told there are zero observable fields, so no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions to evaluate; the pass clears the flag and returns.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static CartNewItemNormalGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartNewItemNormalGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attach false: the header is returned unattached, and XML layout params on
    // its root are not applied.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartNewItemNormalGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bl_cart_new_item_normal_group and returns the object built for that
    // layout, cast to this type.
    return ViewDataBinding.<CartNewItemNormalGroupBinding>inflateInternal(inflater, R.layout.bl_cart_new_item_normal_group, root, attachToRoot, component);
  }

  public static CartNewItemNormalGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CartNewItemNormalGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of bl_cart_new_item_normal_group; a different layout makes the cast
    // fail.
    return (CartNewItemNormalGroupBinding) bind(component, view, R.layout.bl_cart_new_item_normal_group);
  }
}
