/*
 * Draws one filter choice from a SearchOption.OrderOption and routes its tap. setItem and
 * setListener store their values, set a dirty bit and schedule executeBindings, which copies the
 * name and checked state onto tvOption and attaches a click handler. The option is registered as
 * observed field 0, so a change it notifies also marks the binding dirty and redraws it without a
 * new setItem call.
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
import com.android.benlailife.order.list.OrderListActivity;
import com.android.benlailife.order.model.bean.SearchOption;

import base.adapter.BaseBindingAdapter;

/**
 * Binding for the bl_order_item_inner_option layout: one choice of a filter group, shown selected
 * while checked (it observes the option, so unchecking a sibling redraws it); a tap toggles it
 * through the order list's filter handler.
 */
public class ItemInnerOptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvOption;
  @Nullable
  protected SearchOption.OrderOption mItem;
  @Nullable
  protected BaseBindingAdapter.GiftCodeClickListener mListener;

  /**
   * Dirty bits are 0x1 for item set, 0x2 for listener set, 0x4 for a change in the observed option
   * and 0x8 for a full invalidate. The constructor's invalidateAll replaces this all-ones start
   * value with 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemInnerOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Reserves one local field slot, which updateRegistration(0, item) uses to observe the current
    // option.
    super(bindingComponent, root, 1);
    this.tvOption = root.findViewById(R.id.tv_option);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
      setItem((SearchOption.OrderOption) variable);
      return true;
    }
    if (BR.listener == variableId) {
      setListener((BaseBindingAdapter.GiftCodeClickListener) variable);
      return true;
    }
    return false;
  }

  public void setItem(@Nullable SearchOption.OrderOption item) {
    // Registering comes first, so the previous option stops being observed before the new one is
    // stored; a null item just drops the observation.
    updateRegistration(0, item);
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
    if (localFieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      // Returning true tells the library that this change needs a rebind, which the library then
      // schedules.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the fields are read, so a setter that runs during this pass
      // leaves a new bit and gets a further pass instead of being lost.
      mDirtyFlags = 0;
    }
    final SearchOption.OrderOption option = mItem;
    final BaseBindingAdapter.GiftCodeClickListener listener = mListener;
    tvOption.setText(option == null ? null : option.getName());
    tvOption.setSelected(option != null && option.isChecked());
    // Only a FilterActionHandler gets the tap; with any other GiftCodeClickListener, a null
    // listener or a null option, the text has no click handler, and a null option also shows no
    // text and is not selected.
    if (option != null && listener instanceof OrderListActivity.FilterActionHandler) {
      tvOption.setOnClickListener(v -> ((OrderListActivity.FilterActionHandler) listener).toggleOption(option));
    } else {
      tvOption.setOnClickListener(null);
    }
  }

  @NonNull
  public static ItemInnerOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemInnerOptionBinding>inflateInternal(inflater, R.layout.bl_order_item_inner_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemInnerOptionBinding bind(@NonNull View view) {
    return (ItemInnerOptionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_item_inner_option);
  }
}
