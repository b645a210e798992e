/*
 * Typed access to the bl_community_item_square_association_product layout: a container, a cart
 * icon, a product image, and price and product-name text views, plus one bindable
 * RecommendProductData. Every bind and inflate overload ends in one of the deprecated variants,
 * which pass this layout id to ViewDataBinding and cast the result. The concrete subclass
 * implements setData and decides which views it fills.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pridador.android.community.R;
import com.pridador.android.community.bean.RecommendProductData;

public abstract class BlCommunityItemSquareAssociationProductBinding extends ViewDataBinding {
  /**
   * The item's container, typed as a ConstraintLayout so callers can use its constraint APIs or
   * attach listeners to the whole item.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  /**
   * Returned by getData and written only by the subclass's setData.
   */
  @Bindable
  protected RecommendProductData mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view references are stored as given.
   */
  protected BlCommunityItemSquareAssociationProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ImageView ivCart,
      ImageView ivProductImage, TextView tvPrice, TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivCart = ivCart;
    this.ivProductImage = ivProductImage;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  /**
   * Implementations store the bean and request a rebind; null is accepted.
   */
  public abstract void setData(@Nullable RecommendProductData data);

  @Nullable
  public RecommendProductData getData() {
    return mData;
  }

  @NonNull
  public static BlCommunityItemSquareAssociationProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlCommunityItemSquareAssociationProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlCommunityItemSquareAssociationProductBinding bind(@NonNull View view,
      Object component) {
    // view must be the root of this product layout for the cast to hold.
    return (BlCommunityItemSquareAssociationProductBinding)ViewDataBinding.bind(component, view, R.layout.bl_community_item_square_association_product);
  }

  @Deprecated
  @NonNull
  public static BlCommunityItemSquareAssociationProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      Object component) {
    // attachToRoot true adds the inflated view to root. With false, root only supplies layout
    // parameters.
    return (BlCommunityItemSquareAssociationProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_item_square_association_product, root, attachToRoot, component);
  }

  @NonNull
  public static BlCommunityItemSquareAssociationProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlCommunityItemSquareAssociationProductBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    return (BlCommunityItemSquareAssociationProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_item_square_association_product, null, false, component);
  }
}
