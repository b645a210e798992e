/*
 * Binds one entry of the popup list of main categories: a single name TextView found by id. The
 * constructor clears the root tag, puts the binding on the root and requests a bind. That bind
 * only clears the flags, because the layout has no variables. The caller sets the category name
 * through the public field.
 */
package com.pridador.android.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.category.R;

/**
 * Binding of bl_category_item_popup_main: one main category in the popup that lists all of them. The views are found by id; the layout declares no variables. The module's
 * DataBinderMapperImpl builds it directly from a view tagged "layout/bl_category_item_popup_main_0".
 */
public class CategoryItemPopupMainBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The name view takes slot 1 of the bindings array, leaving slot 0 for the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_category_popup_name, 1);
  }

  @NonNull
  public final TextView tvCategoryPopupName;

  public CategoryItemPopupMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the array length: the root and one id'd view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CategoryItemPopupMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local observables are tracked (the 0), so onFieldChange below never fires a rebind.
    super(bindingComponent, root, 0);
    this.tvCategoryPopupName = (TextView) bindings[1];
    // The root's tag was only needed to pick this binding.
    ((View) bindings[0]).setTag(null);
    // After the root tag is cleared, this stores the binding on the root so it can be looked up
    // from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the lone dirty bit, then requestRebind queues the pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true until executeBindings clears the bit.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable exists in the layout, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing to bind, so the pass just resets the flags.
      mDirtyFlags = 0;
    }
  }

  /**
   * Replaced by 0x1 during construction, because field initializers run before the rest of the
   * constructor body.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public static CategoryItemPopupMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.bl_category_item_popup_main, root, attachToRoot);
  }

  @NonNull
  public static CategoryItemPopupMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return DataBindingUtil.inflate(inflater, R.layout.bl_category_item_popup_main, null, false);
  }

  public static CategoryItemPopupMainBinding bind(@NonNull View view) {
    // The generic result is cast here, so a view from another layout fails at this return.
    return DataBindingUtil.bind(view);
  }
}
