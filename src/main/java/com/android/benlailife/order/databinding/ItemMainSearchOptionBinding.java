/*
 * Shows one filter group. setItem or setListener stores its value, sets a dirty bit and schedules
 * executeBindings. That pass writes the group's name and pushes its option list and the listener
 * into a three-column grid adapter, created once per binding. The group itself is not observed, so
 * edits inside it reach the screen only after setItem or invalidateAll.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.benlailife.order.BR;
import com.android.benlailife.order.R;
import com.android.benlailife.order.model.bean.SearchOption;

import base.adapter.BaseBindingAdapter;
import base.adapter.SimpleCodeAdapter;

/**
 * Binding for the bl_order_item_main_search_option layout: one filter group of the order list's
 * drawer, its title and a grid of its options (bl_order_item_inner_option rows sharing the
 * group's listener).
 */
public class ItemMainSearchOptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOptions;
  @Nullable
  protected SearchOption mItem;
  @Nullable
  protected BaseBindingAdapter.GiftCodeClickListener mListener;

  private final SimpleCodeAdapter<SearchOption.OrderOption> optionAdapter;
  /**
   * Dirty bits are 0x1 for item set, 0x2 for listener set and 0x4 for a full invalidate. The
   * constructor's invalidateAll replaces this all-ones start value with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemMainSearchOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.tvName = root.findViewById(R.id.tv_name);
    this.rvOptions = root.findViewById(R.id.rv_options);
    // The adapter is built before invalidateAll so that it exists by the first executeBindings;
    // the same adapter is reused for every group this row shows.
    optionAdapter = new SimpleCodeAdapter<>(root.getContext(), R.layout.bl_order_item_inner_option);
    // With three columns, a group of 7 options is laid out as rows of 3, 3 and 1.
    rvOptions.setLayoutManager(new GridLayoutManager(root.getContext(), 3));
    rvOptions.setAdapter(optionAdapter);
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
      setItem((SearchOption) variable);
      return true;
    }
    if (BR.listener == variableId) {
      setListener((BaseBindingAdapter.GiftCodeClickListener) variable);
      return true;
    }
    return false;
  }

  public void setItem(@Nullable SearchOption item) {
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
      // The flags are cleared before the fields are read, so a setter called during this pass sets
      // a new bit and gets its own pass.
      mDirtyFlags = 0;
    }
    tvName.setText(mItem == null ? null : mItem.getName());
    // A null group hands the adapter null data. Each pass sets both the data and the listener
    // whichever bit was set, so setting only the listener still passes the option list again.
    optionAdapter.setData(mItem == null ? null : mItem.getOptions());
    optionAdapter.setListener(mListener);
  }

  @NonNull
  public static ItemMainSearchOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemMainSearchOptionBinding>inflateInternal(inflater, R.layout.bl_order_item_main_search_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMainSearchOptionBinding bind(@NonNull View view) {
    return (ItemMainSearchOptionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_item_main_search_option);
  }
}
