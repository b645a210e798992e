/*
 * Binds one OrderButton to a popup row. setItem and setListener store their values, set a dirty
 * bit and schedule executeBindings. That pass writes the button's name and installs a root click
 * handler that calls the listener with that button. The button is not observed, so a changed name
 * shows only after setItem or invalidateAll.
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

import com.android.benlailife.order.BR;
import com.android.benlailife.order.R;
import com.android.benlailife.order.bean.OrderButton;

import base.adapter.BaseBindingAdapter;

/**
 * Binding for the bl_order_item_more_button layout: one button of the order detail's "more"
 * popup; its caption is the button's name and a tap goes to the listener's onMoreButtonClick.
 */
public class ItemMoreButtonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMoreButton;
  @Nullable
  protected OrderButton mItem;
  @Nullable
  protected BaseBindingAdapter.GiftCodeClickListener mListener;

  /**
   * Dirty bits are 0x1 for item set, 0x2 for listener set and 0x4 for a full invalidate. The
   * constructor's invalidateAll turns this all-ones start value into 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemMoreButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.tvMoreButton = root.findViewById(R.id.tv_more_button);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      // A value of another type for BR.item or BR.listener throws a ClassCastException here
      // instead of being ignored.
      setItem((OrderButton) variable);
      return true;
    }
    if (BR.listener == variableId) {
      setListener((BaseBindingAdapter.GiftCodeClickListener) variable);
      return true;
    }
    return false;
  }

  public void setItem(@Nullable OrderButton item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  public void setListener(@Nullable BaseBindingAdapter.GiftCodeClickListener listener) {
    this.mListener = listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared first, so a setter running during this pass leaves a fresh bit and
      // triggers another pass.
      mDirtyFlags = 0;
    }
    // The local copies fix the item and listener this pass uses; the click lambda keeps calling
    // with that item until a later pass replaces the handler.
    final OrderButton item = mItem;
    final BaseBindingAdapter.GiftCodeClickListener listener = mListener;
    tvMoreButton.setText(item == null ? null : item.getName());
    // The handler sits on the root view, so the whole row can be tapped. A missing listener or
    // item removes it; for example, setItem(null) leaves the row unclickable after the next pass.
    getRoot().setOnClickListener(listener == null || item == null ? null : v -> listener.onMoreButtonClick(item));
  }

  @NonNull
  public static ItemMoreButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemMoreButtonBinding>inflateInternal(inflater, R.layout.bl_order_item_more_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMoreButtonBinding bind(@NonNull View view) {
    return (ItemMoreButtonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_item_more_button);
  }
}
