/*
 * Holds the views of the privacy popup layout and wires one click listener to both its agree and
 * disagree text views. The constructor maps the inflated hierarchy into a six-slot array (root,
 * the two tagged buttons, then the three id-matched views), casts each slot into a field and marks
 * everything dirty. Setting the listener, directly or through setVariable, raises a dirty bit and
 * requests a rebind. executeBindings later reads and clears the bits and applies the current
 * listener to both buttons. Every dirty-flag read and write happens inside a block synchronized on
 * this binding.
 */
package com.pridador.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.ui.BR;
import com.pridador.android.ui.R;

/**
 * Binding of bl_popup_privacy: the two buttons (tags binding_1 and binding_2) take the click listener, the other
 * views are found by id. The module's DataBinderMapperImpl builds it directly from a view tagged
 * "layout/bl_popup_privacy_0".
 */
public class BlPopupPrivacyBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Gives each id-found view its slot in the bindings array; slot 0 is the root and slots 1 and
    // 2 are filled from the tagged buttons.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.sv_content, 4);
    sViewsWithIds.put(R.id.tv_content, 5);
  }

  public final TextView tvTitle;

  public final NestedScrollView svContent;

  public final TextView tvContent;

  public final TextView tvAgree;

  public final TextView tvDisagree;

  protected View.OnClickListener mClickListener;

  public BlPopupPrivacyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the slot count: the root, the two tagged buttons and the three ids above, and that
    // order fixes the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BlPopupPrivacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable fields are tracked, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0);
    this.tvAgree = (TextView) bindings[1];
    this.tvDisagree = (TextView) bindings[2];
    this.tvTitle = (TextView) bindings[3];
    this.svContent = (NestedScrollView) bindings[4];
    this.tvContent = (TextView) bindings[5];
    // The tags were only needed to find the views.
    ((View) bindings[0]).setTag(null);
    this.tvAgree.setTag(null);
    this.tvDisagree.setTag(null);
    // Records this binding on the root view, so a later lookup of the root's binding returns this
    // instance.
    setRootTag(root);
    // Sets the full-rebind bit so the first executeBindings applies the listener to both buttons,
    // even while it is still null.
    invalidateAll();
  }

  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized (this) {
      // Bit 0x1 marks a changed listener; bit 0x2 is the full-rebind bit set by invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: the full-rebind bit covers the listener bit, since
      // executeBindings tests both with one mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reads and clears the flags in one locked step, so a setClickListener that arrives during
      // binding leaves a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The same listener goes to both buttons, and it tells them apart by the view it is passed.
    View.OnClickListener clickListener = mClickListener;
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvAgree.setOnClickListener(clickListener);
      this.tvDisagree.setOnClickListener(clickListener);
    }
  }

  /**
   * The all-ones start value is overwritten by invalidateAll in the constructor, which runs after
   * this initializer.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public static BlPopupPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflating through DataBindingUtil lets the layout's tag select this binding class; root and
    // attachToRoot act as in LayoutInflater.inflate.
    return DataBindingUtil.inflate(inflater, R.layout.bl_popup_privacy, root, attachToRoot);
  }

  @NonNull
  public static BlPopupPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.bl_popup_privacy, null, false);
  }

  public static BlPopupPrivacyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
