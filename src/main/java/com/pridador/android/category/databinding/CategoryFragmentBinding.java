/*
 * Holds direct references to the six views with ids in the category page layout, found once when
 * the binding is made. mapBindings walks the view tree and fills an array whose slots follow
 * sViewsWithIds, and the constructor copies each slot into its field. With no variables and no
 * observed fields, the dirty-flag methods only set and clear one bit, and executeBindings sets
 * nothing on the views.
 */
package com.pridador.android.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.category.R;

/**
 * Binding of bl_category_fragment: the search entry, the main categories on the left, the middle categories in a row above the sub-category list on the right, and the error text. The views are found by id; the layout declares no variables. The module's
 * DataBinderMapperImpl builds it directly from a view tagged "layout/bl_category_fragment_0".
 */
public class CategoryFragmentBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, and slots 1 to 6 are these views in this order.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_category_search, 1);
    sViewsWithIds.put(R.id.rv_category_main, 2);
    sViewsWithIds.put(R.id.rv_category_middle, 3);
    sViewsWithIds.put(R.id.iv_category_more, 4);
    sViewsWithIds.put(R.id.rv_category_sub, 5);
    sViewsWithIds.put(R.id.tv_category_error, 6);
  }

  @NonNull
  public final TextView tvCategorySearch;

  @NonNull
  public final RecyclerView rvCategoryMain;

  @NonNull
  public final RecyclerView rvCategoryMiddle;

  @NonNull
  public final ImageView ivCategoryMore;

  @NonNull
  public final RecyclerView rvCategorySub;

  @NonNull
  public final TextView tvCategoryError;

  public CategoryFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count: the root plus six views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CategoryFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0);
    this.tvCategorySearch = (TextView) bindings[1];
    this.rvCategoryMain = (RecyclerView) bindings[2];
    this.rvCategoryMiddle = (RecyclerView) bindings[3];
    this.ivCategoryMore = (ImageView) bindings[4];
    this.rvCategorySub = (RecyclerView) bindings[5];
    this.tvCategoryError = (TextView) bindings[6];
    // The root's tag was only needed to pick this binding.
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit is enough, since nothing depends on which bit is set.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True only from invalidateAll until the next executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the mask is the only work, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Going through DataBindingUtil with the layout id lets the module's mapper pick this class
    // from the root's tag; attachToRoot means the same as in LayoutInflater.
    return DataBindingUtil.inflate(inflater, R.layout.bl_category_fragment, root, attachToRoot);
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller adds the root to a parent.
    return DataBindingUtil.inflate(inflater, R.layout.bl_category_fragment, null, false);
  }

  public static CategoryFragmentBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, instead of inflating a new
    // one.
    return DataBindingUtil.bind(view);
  }
}
