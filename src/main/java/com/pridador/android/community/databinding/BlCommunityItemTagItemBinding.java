/*
 * Declares the binding type for the tag topic card layout: it holds the six views other code reads
 * by name, plus the topic and presenter variables that a concrete subclass stores and binds. The
 * static inflate and bind overloads create or attach a binding for that one layout. The overloads
 * without a binding component pass the default one.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pridador.android.community.R;
import com.pridador.android.community.bean.TopicDetailBean;
import com.pridador.android.community.fragment.CommunityTagFragment;
import com.pridador.android.ui.view.IdentityImageView;

public abstract class BlCommunityItemTagItemBinding extends ViewDataBinding {
  /**
   * Written only through setItem in a subclass; getItem returns whatever was last stored, possibly
   * null.
   */
  protected TopicDetailBean mItem;

  /**
   * Written only through setPresenter in a subclass; null until set.
   */
  protected CommunityTagFragment.Presenter mPresenter;

  public final IdentityImageView ivAvatar;

  public final ImageView ivImage;

  public final ImageView ivPlayTag;

  public final TextView tvLike;

  public final TextView tvTitle;

  public final TextView tvViews;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * the six views arrive already mapped from the layout.
   */
  protected BlCommunityItemTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IdentityImageView ivAvatar, ImageView ivImage, ImageView ivPlayTag, TextView tvLike,
      TextView tvTitle, TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivPlayTag = ivPlayTag;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
  }

  public abstract void setItem(@Nullable TopicDetailBean item);

  public abstract void setPresenter(@Nullable CommunityTagFragment.Presenter presenter);

  @Nullable
  public TopicDetailBean getItem() {
    return mItem;
  }

  @Nullable
  public CommunityTagFragment.Presenter getPresenter() {
    return mPresenter;
  }

  public static BlCommunityItemTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the inflated view to root;
    // false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityItemTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Always inflates R.layout.bl_community_item_tag_item, so the result is typed as this binding.
    return ViewDataBinding.<BlCommunityItemTagItemBinding>inflateInternal(inflater, R.layout.bl_community_item_tag_item, root, attachToRoot, bindingComponent);
  }

  public static BlCommunityItemTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityItemTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BlCommunityItemTagItemBinding>inflateInternal(inflater, R.layout.bl_community_item_tag_item, null, false, bindingComponent);
  }

  public static BlCommunityItemTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityItemTagItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view of this layout instead of inflating a new one; the cast
    // assumes the view came from this layout.
    return (BlCommunityItemTagItemBinding)bind(bindingComponent, view, R.layout.bl_community_item_tag_item);
  }
}
