/*
 * Declares the base binding for the product list item layout R.layout.bl_community_item_product.
 * It exposes an image view and a CheckedTextView as final fields. A BProductModel item and a
 * CommunityProductActivity.Presenter are held in protected fields that only a subclass sets
 * through the abstract setters. Inflation and binding always go through that single layout id and
 * return the binding type the data binding runtime creates for it.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.community.R;
import com.pridador.android.community.activity.CommunityProductActivity;
import com.pridador.android.community.bean.BProductModel;

public abstract class BlCommunityItemProductBinding extends ViewDataBinding {

  public final ImageView ivItemProductListImage;

  public final CheckedTextView tvItemProductListStatue;

  /**
   * Holds whatever setItem last stored. getItem returns it unchanged, possibly null.
   */
  protected BProductModel mItem;

  protected CommunityProductActivity.Presenter mPresenter;

  /**
   * Views arrive already located, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected BlCommunityItemProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemProductListImage,
      CheckedTextView tvItemProductListStatue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemProductListImage = ivItemProductListImage;
    this.tvItemProductListStatue = tvItemProductListStatue;
  }

  public abstract void setItem(BProductModel item);

  public BProductModel getItem() {
    return mItem;
  }

  public abstract void setPresenter(CommunityProductActivity.Presenter presenter);

  public CommunityProductActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new root view is also added to
   * root.
   */
  @NonNull
  public static BlCommunityItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlCommunityItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlCommunityItemProductBinding>inflateInternal(inflater, R.layout.bl_community_item_product, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static BlCommunityItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlCommunityItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlCommunityItemProductBinding>inflateInternal(inflater, R.layout.bl_community_item_product, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of creating one. The deprecated overload casts
   * the runtime's result to this type.
   */
  public static BlCommunityItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityItemProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BlCommunityItemProductBinding)bind(component, view, R.layout.bl_community_item_product);
  }
}
