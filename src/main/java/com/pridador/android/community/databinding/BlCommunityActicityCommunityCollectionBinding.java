/*
 * Declares the typed binding for the layout bl_community_acticity_community_collection. It exposes
 * six views of that layout as public final fields and holds three bound variables: a RecyclerView
 * adapter, a flag that controls the cart containers, and the presenter that receives clicks. A
 * subclass implements the setters and applies the values to the views. Callers get an instance
 * from the static inflate or bind methods, and every one of them resolves this same layout id.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.community.R;
import com.pridador.android.community.activity.CommunityCollectionActivity;
import com.pridador.android.community.view.MinTabWidthTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BlCommunityActicityCommunityCollectionBinding extends ViewDataBinding {
  /**
   * The subclass setters store bound values here and the getters read them back, so each one stays
   * null until it is set.
   */
  protected RecyclerView.Adapter mAdapter;

  protected Boolean mIsCanAddCart;

  protected CommunityCollectionActivity.Presenter mPresenter;

  public final ConstraintLayout clAddCart;

  public final ConstraintLayout clCart;

  public final ImageView ivProductImage;

  public final SmartRefreshLayout refreshCommunityCollection;

  public final RecyclerView rvCommunityCollection;

  public final MinTabWidthTabLayout tabLayout;

  /**
   * _localFieldCount is the number of observable variables that the subclass watches. The view
   * arguments come from the array of views found in the inflated layout and are kept as public
   * final fields.
   */
  protected BlCommunityActicityCommunityCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddCart, ConstraintLayout clCart,
      ImageView ivProductImage, SmartRefreshLayout refreshCommunityCollection,
      RecyclerView rvCommunityCollection, MinTabWidthTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddCart = clAddCart;
    this.clCart = clCart;
    this.ivProductImage = ivProductImage;
    this.refreshCommunityCollection = refreshCommunityCollection;
    this.rvCommunityCollection = rvCommunityCollection;
    this.tabLayout = tabLayout;
  }

  /**
   * The implementation stores the adapter, marks it dirty and requests a rebind, so
   * rvCommunityCollection only gets the adapter on the next binding pass.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * When the views are updated, null counts as false, so null hides clAddCart and clCart.
   */
  public abstract void setIsCanAddCart(@Nullable Boolean IsCanAddCart);

  @Nullable
  public Boolean getIsCanAddCart() {
    return mIsCanAddCart;
  }

  public abstract void setPresenter(@Nullable CommunityCollectionActivity.Presenter presenter);

  @Nullable
  public CommunityCollectionActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates with the default binding component, and attachToRoot decides whether the inflated
   * view is added to root.
   */
  @NonNull
  public static BlCommunityActicityCommunityCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and does not attach, so the caller has to add the returned root view to the
   * hierarchy itself.
   */
  @NonNull
  public static BlCommunityActicityCommunityCollectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload, handing this layout id to
   * inflateInternal so that it produces the matching binding class.
   */
  @NonNull
  @Deprecated
  public static BlCommunityActicityCommunityCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BlCommunityActicityCommunityCollectionBinding>inflateInternal(inflater, R.layout.bl_community_acticity_community_collection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BlCommunityActicityCommunityCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BlCommunityActicityCommunityCollectionBinding>inflateInternal(inflater, R.layout.bl_community_acticity_community_collection, null, false, component);
  }

  /**
   * Attaches to a root view that was already inflated from this layout instead of inflating a new
   * one.
   */
  public static BlCommunityActicityCommunityCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityActicityCommunityCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding class that belongs to this layout id.
    return (BlCommunityActicityCommunityCollectionBinding)bind(component, view, R.layout.bl_community_acticity_community_collection);
  }
}
