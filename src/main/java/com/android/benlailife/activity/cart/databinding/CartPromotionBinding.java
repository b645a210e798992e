/*
 * Binds the promotion screen's layout, whose root is a DrawerLayout, to three variables: a search
 * state, an actions callback object and a promotion result. Each setter stores its value, marks
 * the binding dirty, notifies observers of that property and requests a rebind. The scheduled
 * executeBindings then wires click handlers to the actions object, copies the search state into
 * the category, sort and filter views, and puts the promotion's tips into the tips text. Views
 * with no binding logic, such as the product list and the refresh layout, are only exposed for
 * callers to configure.
 */
package com.android.benlailife.activity.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.activity.cart.BR;
import com.android.benlailife.activity.cart.R;

/**
 * Binding for the bl_cart_promotion layout: the promotion add-on screen: search bar, category/sort/filter bar, the product list, the bottom tips and button, and the filter drawer.
 */
public class CartPromotionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.EditText etSearch;
  @NonNull
  public final android.widget.ImageView ivClear;
  @NonNull
  public final android.widget.TextView tvTips;
  @NonNull
  public final android.widget.TextView tvCategory;
  @NonNull
  public final android.widget.TextView tvSort;
  @NonNull
  public final android.widget.TextView tvFilter;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCategory;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMiddleCategory;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProducts;
  @NonNull
  public final android.view.View emptyView;
  @NonNull
  public final android.widget.TextView tvButton;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOptions;
  @NonNull
  public final android.widget.EditText etStartPrice;
  @NonNull
  public final android.widget.EditText etEndPrice;
  @NonNull
  public final android.widget.TextView tvReset;
  @NonNull
  public final android.widget.TextView tvConfirm;
  @Nullable
  protected com.android.benlailife.activity.newcart.model.bean.PromotionSearchValue mSearchValue;
  @Nullable
  protected com.android.benlailife.activity.newcart.ui.activity.NewPromotionActivity.PromotionActions mActions;
  @Nullable
  protected com.android.benlailife.activity.newcart.model.bean.BPromotionResult mPromotion;

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CartPromotionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The root itself is the drawer, so it is cast rather than looked up; binding a view whose
    // root is not a DrawerLayout fails here with a ClassCastException.
    this.drawerLayout = (androidx.drawerlayout.widget.DrawerLayout) root;
    this.ivBack = root.findViewById(R.id.iv_back);
    this.etSearch = root.findViewById(R.id.et_search);
    this.ivClear = root.findViewById(R.id.iv_clear);
    this.tvTips = root.findViewById(R.id.tv_tips);
    this.tvCategory = root.findViewById(R.id.tv_category);
    this.tvSort = root.findViewById(R.id.tv_sort);
    this.tvFilter = root.findViewById(R.id.tv_filter);
    this.rvCategory = root.findViewById(R.id.rv_category);
    this.rvMiddleCategory = root.findViewById(R.id.rv_middle_category);
    this.refreshLayout = root.findViewById(R.id.refresh_layout);
    this.rvProducts = root.findViewById(R.id.rv_products);
    this.emptyView = root.findViewById(R.id.empty_view);
    this.tvButton = root.findViewById(R.id.tv_button);
    this.rvOptions = root.findViewById(R.id.rv_options);
    this.etStartPrice = root.findViewById(R.id.et_start_price);
    this.etEndPrice = root.findViewById(R.id.et_end_price);
    this.tvReset = root.findViewById(R.id.tv_reset);
    this.tvConfirm = root.findViewById(R.id.tv_confirm);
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
    // Dispatches on the BR id to the matching setter. A value of the wrong type throws
    // ClassCastException, and an unknown id returns false so the caller knows nothing was bound.
    if (BR.searchValue == variableId) {
      setSearchValue((com.android.benlailife.activity.newcart.model.bean.PromotionSearchValue) variable);
      return true;
    }
    if (BR.actions == variableId) {
      setActions((com.android.benlailife.activity.newcart.ui.activity.NewPromotionActivity.PromotionActions) variable);
      return true;
    }
    if (BR.promotion == variableId) {
      setPromotion((com.android.benlailife.activity.newcart.model.bean.BPromotionResult) variable);
      return true;
    }
    return false;
  }

  public void setSearchValue(@Nullable com.android.benlailife.activity.newcart.model.bean.PromotionSearchValue searchValue) {
    // The value is stored first, then the dirty bit is set and a rebind requested, so the next
    // pass reads the new value; notifyPropertyChanged only informs observers of this binding.
    this.mSearchValue = searchValue;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.searchValue);
    super.requestRebind();
  }

  @Nullable
  public com.android.benlailife.activity.newcart.model.bean.PromotionSearchValue getSearchValue() {
    // Returns whatever was last set, or null before any set.
    return mSearchValue;
  }

  public void setActions(@Nullable com.android.benlailife.activity.newcart.ui.activity.NewPromotionActivity.PromotionActions actions) {
    // Replacing the actions object takes effect only at the next pass, which creates the listeners
    // again around the new object.
    this.mActions = actions;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.actions);
    super.requestRebind();
  }

  @Nullable
  public com.android.benlailife.activity.newcart.ui.activity.NewPromotionActivity.PromotionActions getActions() {
    return mActions;
  }

  public void setPromotion(@Nullable com.android.benlailife.activity.newcart.model.bean.BPromotionResult promotion) {
    // A null promotion is accepted; the next pass then leaves the tips text and button listener as
    // they were.
    this.mPromotion = promotion;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.promotion);
    super.requestRebind();
  }

  @Nullable
  public com.android.benlailife.activity.newcart.model.bean.BPromotionResult getPromotion() {
    return mPromotion;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared before the variables are read, so a setter called during the pass marks
    // the binding dirty again and triggers another pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Read once into a final local so the lambdas capture this object, not the field; later
    // changes to mActions affect clicks only after the next pass.
    final com.android.benlailife.activity.newcart.ui.activity.NewPromotionActivity.PromotionActions actions = mActions;
    // With null actions no listener is set, and any listeners from an earlier pass remain on the
    // views.
    if (actions != null) {
      ivBack.setOnClickListener(v -> actions.onBack());
      ivClear.setOnClickListener(v -> actions.clearKeyword());
      tvCategory.setOnClickListener(v -> actions.toggleCategoryView());
      tvSort.setOnClickListener(v -> actions.toggleSortView());
      tvFilter.setOnClickListener(v -> actions.openDrawer());
      tvReset.setOnClickListener(v -> actions.resetFilters());
      tvConfirm.setOnClickListener(v -> actions.closeDrawer());
    }
    // the search bar shows the chosen category and sort, and opens the lists the user toggled
    if (mSearchValue != null) {
      // Runs only with a search value; when it is null, the views keep their previous text,
      // visibility and selection.
      tvCategory.setText(mSearchValue.getCategoryText());
      tvSort.setText(mSearchValue.getSortText());
      // GONE rather than INVISIBLE, so a hidden category list takes no space in the layout.
      rvCategory.setVisibility(mSearchValue.isShowCategoryView() ? View.VISIBLE : View.GONE);
      tvFilter.setSelected(mSearchValue.isSearchCheck());
    }
    if (mPromotion != null) {
      // setText runs on every pass that has a promotion, even when the tips are unchanged.
      tvTips.setText(mPromotion.getTips());
    }
    // the bottom button opens the promotion's sheet of its kind (exchange products, gifts or coupons)
    if (actions != null && mPromotion != null) {
      // The type is read now, not at click time: if getButtonType() returned 2 during this pass, a
      // click calls showPlusDialog(2) until a later pass reads a new value.
      final int buttonType = mPromotion.getButtonType();
      tvButton.setOnClickListener(v -> actions.showPlusDialog(buttonType));
    }
  }

  @NonNull
  public static CartPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bl_cart_promotion through DataBindingUtil, which builds this
    // binding and so runs the DrawerLayout cast in the constructor.
    return ViewDataBinding.<CartPromotionBinding>inflateInternal(inflater, R.layout.bl_cart_promotion, root, attachToRoot, component);
  }

  public static CartPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CartPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartPromotionBinding) bind(component, view, R.layout.bl_cart_promotion);
  }
}
