/*
 * The constructor maps the inflated views into two slots, keeps the recycler as rvProduct, tags
 * the root and invalidates. The inflate and bind helpers all go through ViewDataBinding with the
 * fragment_new_home_product layout. The dirty flag is the only state: invalidateAll sets it and
 * executeBindings clears it under the same lock, and hasPendingBindings reports nothing else.
 */
package com.android.benlailife.newhome.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.newhome.R;

/**
 * Binding for the fragment_new_home_product layout: the product list of one product tab. The
 * layout declares no variables and no bound expressions, so a pass of executeBindings has nothing
 * to write.
 */
public class FragmentNewHomeProductBinding extends ViewDataBinding {
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  public final RecyclerView rvProduct;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The 1 here must match the bindings[1] the private constructor reads.
    sViewsWithIds.put(R.id.rv_product, 1);
  }

  // dirty flag: 0x1L is the full invalidate, the only flag this layout has
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentNewHomeProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root, found by its layout tag; slot 1 the product list, found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentNewHomeProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means there are no observed fields, which is why onFieldChange returns false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvProduct = (RecyclerView) bindings[1];
    setRootTag(root);
    // Schedules the first binding pass, which only clears the dirty flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones starting value with this layout's single flag.
      mDirtyFlags = 0x1L;
    }
    // Asks the library to run executeBindings later.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables in this layout.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentNewHomeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewHomeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewHomeProductBinding>inflateInternal(inflater, R.layout.fragment_new_home_product, root, attachToRoot, component);
  }

  public static FragmentNewHomeProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewHomeProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewHomeProductBinding) bind(component, view, R.layout.fragment_new_home_product);
  }
}
