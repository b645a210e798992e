/*
 * Binds one life-show post by looking up its eight views with findViewById. On each rebind it
 * passes the post's author to the vipAvatar adapter for the avatar view. setItem stores the post
 * and marks the binding dirty under the object lock, then requests a rebind. executeBindings reads
 * the post and clears the flag under the same lock before it touches any view. Only the avatar is
 * written here.
 */
package com.android.benlailife.activity.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.activity.R;
import com.pridador.android.community.BlImageBindingAdapterKt;
import com.pridador.android.community.bean.ProductTopicData;
import com.pridador.android.ui.view.IdentityImageView;

/** Binding of item_bl_life_show: a life-show post; the item's author goes to the avatar (vipAvatar). */
public class ItemBlLifeShowBinding extends ViewDataBinding {
  @NonNull public final View rootLayout;
  @NonNull public final ImageView ivCover;
  @NonNull public final ImageView ivVideo;
  @NonNull public final IdentityImageView ivAvatar;
  @NonNull public final TextView tvNickName;
  @NonNull public final TextView tvLikeCount;
  @NonNull public final TextView tvInterestCount;
  @NonNull public final TextView categoryView;
  /**
   * Set only through setItem: setVariable accepts no ids, so binding by a BR id never reaches this
   * field.
   */
  @Nullable private ProductTopicData mItem;
  /**
   * A single flag covers every change, because the item is the only input.
   */
  private boolean mDirty;

  public ItemBlLifeShowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    rootLayout = root;
    ivCover = root.findViewById(R.id.iv_cover);
    ivVideo = root.findViewById(R.id.iv_video);
    ivAvatar = root.findViewById(R.id.iv_avatar);
    tvNickName = root.findViewById(R.id.tv_nick_name);
    tvLikeCount = root.findViewById(R.id.tv_like_count);
    tvInterestCount = root.findViewById(R.id.tv_interest_count);
    categoryView = root.findViewById(R.id.category_view);
    setRootTag(root);
    // Marks the new binding dirty, so the scheduled rebind binds whatever item has been set by the
    // time it runs.
    invalidateAll();
  }

  public void setItem(@Nullable ProductTopicData item) {
    synchronized (this) {
      mItem = item;
      mDirty = true;
    }
    requestRebind();
  }

  @Nullable
  public ProductTopicData getItem() {
    return mItem;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    ProductTopicData item;
    synchronized (this) {
      item = mItem;
      mDirty = false;
    }
    // With no post, the avatar keeps the image from its last bind.
    if (item != null) {
      BlImageBindingAdapterKt.vipAvatar(ivAvatar, item.getAuthor());
    }
  }
}
