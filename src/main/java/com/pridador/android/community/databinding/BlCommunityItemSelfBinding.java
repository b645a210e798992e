/*
 * Typed access to the bl_community_item_self layout: an avatar, an image, a play marker, ivInvalid
 * with tvInvalidText, and like, views and title text views. It carries two bindables, a
 * TopicDetailBean item and a CommunitySelfFragment.Presenter, whose setters are left to the
 * concrete subclass. bind and inflate obtain a binding for this layout id through ViewDataBinding
 * and cast it to this type.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pridador.android.community.R;
import com.pridador.android.community.bean.TopicDetailBean;
import com.pridador.android.community.fragment.CommunitySelfFragment;
import com.pridador.android.ui.view.IdentityImageView;

public abstract class BlCommunityItemSelfBinding extends ViewDataBinding {
  @NonNull
  public final IdentityImageView ivAvatar;

  @NonNull
  public final ImageView ivImage;

  /**
   * Declared as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View ivInvalid;

  @NonNull
  public final ImageView ivPlayTag;

  @NonNull
  public final TextView tvInvalidText;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  /**
   * Returned by getItem and written only by the subclass setter.
   */
  @Bindable
  protected TopicDetailBean mItem;

  /**
   * Returned by getPresenter; it is null until a presenter is set.
   */
  @Bindable
  protected CommunitySelfFragment.Presenter mPresenter;

  /**
   * Views arrive as the subclass located them. Every field is final, so the view references cannot
   * be replaced after construction.
   */
  protected BlCommunityItemSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IdentityImageView ivAvatar, ImageView ivImage, View ivInvalid, ImageView ivPlayTag,
      TextView tvInvalidText, TextView tvLike, TextView tvTitle, TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivInvalid = ivInvalid;
    this.ivPlayTag = ivPlayTag;
    this.tvInvalidText = tvInvalidText;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
  }

  @NonNull
  public static BlCommunityItemSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlCommunityItemSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations store the bean and request a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable TopicDetailBean item);

  @Nullable
  public TopicDetailBean getItem() {
    return mItem;
  }

  /**
   * Implementations store the presenter and request a rebind; null is accepted.
   */
  public abstract void setPresenter(@Nullable CommunitySelfFragment.Presenter presenter);

  @Nullable
  public CommunitySelfFragment.Presenter getPresenter() {
    return mPresenter;
  }

  @Deprecated
  @NonNull
  public static BlCommunityItemSelfBinding bind(@NonNull View view, Object component) {
    // view must be the root of a bl_community_item_self layout for the cast to hold.
    return (BlCommunityItemSelfBinding)ViewDataBinding.bind(component, view, R.layout.bl_community_item_self);
  }

  @Deprecated
  @NonNull
  public static BlCommunityItemSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (BlCommunityItemSelfBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_item_self, root, attachToRoot, component);
  }

  @NonNull
  public static BlCommunityItemSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlCommunityItemSelfBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (BlCommunityItemSelfBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_item_self, null, false, component);
  }
}
