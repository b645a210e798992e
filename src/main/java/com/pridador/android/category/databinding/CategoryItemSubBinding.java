/*
 * Binds a sub-category cell: an ImageView for the picture and a TextView for the name, both found
 * by id through mapBindings. The constructor clears the root tag, registers the binding on the
 * root and schedules a bind pass. The pass has no variables to apply and only clears the dirty
 * flags. The caller loads the picture and sets the name through the two fields.
 */
package com.pridador.android.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.category.R;

/**
 * Binding of bl_category_item_sub: one sub-category, its picture and name. The views are found by id; the layout declares no variables. The module's
 * DataBinderMapperImpl builds it directly from a view tagged "layout/bl_category_item_sub_0".
 */
public class CategoryItemSubBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The picture maps to slot 1 and the name to slot 2, with slot 0 taken by the root. The
    // private constructor reads the slots by these numbers.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_category_sub, 1);
    sViewsWithIds.put(R.id.tv_category_sub_name, 2);
  }

  @NonNull
  public final ImageView ivCategorySub;

  @NonNull
  public final TextView tvCategorySubName;

  public CategoryItemSubBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, the image and the name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CategoryItemSubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // These casts hold only while the ids in the layout keep the view types ImageView and
    // TextView.
    this.ivCategorySub = (ImageView) bindings[1];
    this.tvCategorySubName = (TextView) bindings[2];
    // The root's tag was only needed to pick this binding.
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first pass, so hasPendingBindings returns true right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag in use.
      mDirtyFlags = 0x1L;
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
    // There are no variables, so this returns false for any id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The pass only clears the flags, because no view values come from bindings.
      mDirtyFlags = 0;
    }
  }

  /**
   * Overwritten with 0x1 by invalidateAll before the constructor returns.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public static CategoryItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.bl_category_item_sub, root, attachToRoot);
  }

  @NonNull
  public static CategoryItemSubBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.bl_category_item_sub, null, false);
  }

  public static CategoryItemSubBinding bind(@NonNull View view) {
    // The cast to this type happens at the return, so a view of another layout fails here.
    return DataBindingUtil.bind(view);
  }
}
