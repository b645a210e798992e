/*
 * Binds item_home_cell101 by looking up its two lists once in the constructor and exposing them as
 * final fields. The rest is the one-bit dirty cycle: invalidateAll sets the flag and schedules a
 * rebind, and executeBindings only clears it.
 */
package com.android.benlailife.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView;

import com.android.benlailife.home.R;

/**
 * Binding of the home module's item_home_cell101 layout (no variables): the category cell's header tabs and
 * its pages.
 */
public class ItemHomeCell101Binding extends ViewDataBinding {
  @NonNull
  public final GravitySnapRecyclerView rcHeader;

  @NonNull
  public final RecyclerView rcPager;


  public ItemHomeCell101Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Both lookups run before setRootTag and invalidateAll, so the fields are set before a rebind
    // is requested.
    rcHeader = root.findViewById(R.id.rc_header);
    rcPager = root.findViewById(R.id.rc_pager);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is written to rcHeader or rcPager; clearing the flag is the whole step.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ItemHomeCell101Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemHomeCell101Binding>inflateInternal(inflater, R.layout.item_home_cell101, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeCell101Binding bind(@NonNull View view) {
    return (ItemHomeCell101Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_cell101);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
