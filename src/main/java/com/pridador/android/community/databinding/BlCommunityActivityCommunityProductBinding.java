/*
 * Holds typed references to the product page's container, search field, back and delete icons,
 * refresh layout, selected-products list and three text labels, plus six bindable values: a view
 * model, a presenter, and a search pair and a selected pair of adapter and layout manager. Every
 * inflate and bind factory resolves to the product layout resource, so the returned object always
 * matches that view tree. Each value has an abstract setter and a getter that returns the matching
 * protected field, which is null until assigned.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.community.R;
import com.pridador.android.community.activity.CommunityProductActivity;
import com.pridador.android.community.model.CommunityProductVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BlCommunityActivityCommunityProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommunityProduct;

  @NonNull
  public final EditText etCommunityProductSearch;

  @NonNull
  public final ImageView ivCommunityProductBack;

  @NonNull
  public final ImageView ivCommunityProductDelete;

  @NonNull
  public final SmartRefreshLayout refreshCommunityProduct;

  @NonNull
  public final RelativeLayout rlCommunityProduct;

  /**
   * The selected list is the only RecyclerView field here; the search adapter and manager have no
   * RecyclerView field of their own in this class.
   */
  @NonNull
  public final RecyclerView rvCommunityProductSelected;

  @NonNull
  public final TextView tvCommunityProductSearch;

  @NonNull
  public final TextView tvCommunityProductSelectTips;

  @NonNull
  public final TextView tvRecentlyPurchase;

  /**
   * getData returns this field directly, so it reflects the last value a setter implementation
   * stored, or null.
   */
  protected CommunityProductVM mData;

  protected CommunityProductActivity.Presenter mPresenter;

  /**
   * Raw RecyclerView.Adapter type, so any adapter subclass can be supplied without matching
   * generics.
   */
  protected RecyclerView.Adapter mSearchAdapter;

  /**
   * Kept separate from mSelectedManager, so each of the two lists can have its own layout manager.
   */
  protected RecyclerView.LayoutManager mSearchManager;

  protected RecyclerView.Adapter mSelectedAdapter;

  protected RecyclerView.LayoutManager mSelectedManager;

  /**
   * Takes the ten views in the same order they are assigned; a subclass must pass each as the
   * matching view of this layout, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected BlCommunityActivityCommunityProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCommunityProduct, EditText etCommunityProductSearch,
      ImageView ivCommunityProductBack, ImageView ivCommunityProductDelete,
      SmartRefreshLayout refreshCommunityProduct, RelativeLayout rlCommunityProduct,
      RecyclerView rvCommunityProductSelected, TextView tvCommunityProductSearch,
      TextView tvCommunityProductSelectTips, TextView tvRecentlyPurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommunityProduct = clCommunityProduct;
    this.etCommunityProductSearch = etCommunityProductSearch;
    this.ivCommunityProductBack = ivCommunityProductBack;
    this.ivCommunityProductDelete = ivCommunityProductDelete;
    this.refreshCommunityProduct = refreshCommunityProduct;
    this.rlCommunityProduct = rlCommunityProduct;
    this.rvCommunityProductSelected = rvCommunityProductSelected;
    this.tvCommunityProductSearch = tvCommunityProductSearch;
    this.tvCommunityProductSelectTips = tvCommunityProductSelectTips;
    this.tvRecentlyPurchase = tvRecentlyPurchase;
  }

  /**
   * Abstract, so the concrete subclass decides how a new value is stored and when the views
   * refresh; getData only reads mData.
   */
  public abstract void setData(@Nullable CommunityProductVM data);

  @Nullable
  public CommunityProductVM getData() {
    return mData;
  }

  /**
   * Accepts null; getPresenter then returns null as well.
   */
  public abstract void setPresenter(@Nullable CommunityProductActivity.Presenter presenter);

  @Nullable
  public CommunityProductActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * The matching getter returns whatever adapter was last stored, including null.
   */
  public abstract void setSearchAdapter(@Nullable RecyclerView.Adapter searchAdapter);

  @Nullable
  public RecyclerView.Adapter getSearchAdapter() {
    return mSearchAdapter;
  }

  public abstract void setSearchManager(@Nullable RecyclerView.LayoutManager searchManager);

  @Nullable
  public RecyclerView.LayoutManager getSearchManager() {
    return mSearchManager;
  }

  /**
   * Paired with setSelectedManager; the adapter and layout manager are separate variables and can
   * be set in either order.
   */
  public abstract void setSelectedAdapter(@Nullable RecyclerView.Adapter selectedAdapter);

  @Nullable
  public RecyclerView.Adapter getSelectedAdapter() {
    return mSelectedAdapter;
  }

  public abstract void setSelectedManager(@Nullable RecyclerView.LayoutManager selectedManager);

  @Nullable
  public RecyclerView.LayoutManager getSelectedManager() {
    return mSelectedManager;
  }

  @NonNull
  public static BlCommunityActivityCommunityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, matching the four-argument overload for callers
    // with no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlCommunityActivityCommunityProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlCommunityActivityCommunityProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null; attachToRoot has an effect only when a parent is given.
    return ViewDataBinding.<BlCommunityActivityCommunityProductBinding>inflateInternal(inflater, R.layout.bl_community_activity_community_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BlCommunityActivityCommunityProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Created detached, so the caller must attach getRoot(), typically via setContentView or a
    // container.
    return ViewDataBinding.<BlCommunityActivityCommunityProductBinding>inflateInternal(inflater, R.layout.bl_community_activity_community_product, null, false, component);
  }

  public static BlCommunityActivityCommunityProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityActivityCommunityProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view against the product layout id and casts it
    // to this type.
    return (BlCommunityActivityCommunityProductBinding)bind(component, view, R.layout.bl_community_activity_community_product);
  }
}
