/*
 * Declares the views and the two variables of a topic row in a product's topic collection: item
 * holds the topic and presenter holds the screen's handler. The subclass implements both setters,
 * and inflate and bind return it through the default binding component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.community.R;
import com.pridador.android.community.activity.CommunityCollectionActivity;
import com.pridador.android.community.bean.ProductTopicData;
import com.pridador.android.ui.view.IdentityImageView;

/** One topic of a product's topics: picture, text, author, reads and likes. */
public abstract class BlCommunityItemCollectionBinding extends ViewDataBinding {
  /**
   * Each view field is final and is filled once by the constructor from views found by id.
   */
  @NonNull
  public final IdentityImageView ivAvatar;
  @NonNull
  public final ImageView ivImage;
  @NonNull
  public final ImageView ivPlayTag;
  @NonNull
  public final TextView tvLike;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvViews;
  /**
   * Both variables are protected so the subclass can read them. Change them only through the
   * setters so that a rebind follows.
   */
  @Bindable
  protected ProductTopicData mItem;
  @Bindable
  protected CommunityCollectionActivity.Presenter mPresenter;

  protected BlCommunityItemCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IdentityImageView ivAvatar, ImageView ivImage, ImageView ivPlayTag, TextView tvLike, TextView tvTitle,
      TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivPlayTag = ivPlayTag;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
  }

  public abstract void setItem(@Nullable ProductTopicData item);

  @Nullable
  public ProductTopicData getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable CommunityCollectionActivity.Presenter presenter);

  @Nullable
  public CommunityCollectionActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BlCommunityItemCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_item_collection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlCommunityItemCollectionBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from bl_community_item_collection.
    return (BlCommunityItemCollectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_community_item_collection);
  }
}
