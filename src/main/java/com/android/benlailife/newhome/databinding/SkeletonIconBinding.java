package com.android.benlailife.newhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.newhome.R;

/**
 * Binding for the skeleton_icon layout. The layout declares no variables and no bound expressions, so a
 * pass of executeBindings has nothing to write; the class only ties the root view to the layout.
 */
public class SkeletonIconBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag: 0x1L is the full invalidate, the only flag this layout has
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SkeletonIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the root view, found by its layout tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private SkeletonIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields: nothing in this layout is watched, so no change ever schedules a
    // rebind.
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the marker tag mapBindings matched the root by; setRootTag then records this binding
    // on the root so bind() can return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag with the single full-invalidate bit and schedules the
    // first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which here only resets the flag.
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
    // No variables in this layout.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so this is never reached with work to do.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static SkeletonIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkeletonIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached to one.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkeletonIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkeletonIconBinding>inflateInternal(inflater, R.layout.skeleton_icon, root, attachToRoot, component);
  }

  public static SkeletonIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SkeletonIconBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated skeleton_icon layout.
    return (SkeletonIconBinding) bind(component, view, R.layout.skeleton_icon);
  }
}
