/*
 * Declares the four views and the data variable of a recommended-user row. The generated subclass
 * implements setData and fills the texts, while inflate and bind reach it through the default
 * binding component.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.community.R;

/** A recommended user: avatar, name, why recommended and the follow button. */
public abstract class BlCommunityItemChildRecommendUserBinding extends ViewDataBinding {
  /**
   * followView and ivAuthorAvatar are custom view classes. The binding holds them, but the
   * subclass's binding pass fills neither.
   */
  @NonNull
  public final com.pridador.android.community.CommunityFollowView followView;
  @NonNull
  public final com.pridador.android.ui.view.IdentityImageView ivAuthorAvatar;
  @NonNull
  public final android.widget.TextView tvNickName;
  @NonNull
  public final android.widget.TextView tvReason;
  /**
   * Protected so the subclass can read it during its binding pass. Set it only through setData so
   * that a rebind follows.
   */
  @Bindable
  protected com.pridador.android.community.bean.RecommendUserData mData;

  protected BlCommunityItemChildRecommendUserBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pridador.android.community.CommunityFollowView followView, com.pridador.android.ui.view.IdentityImageView ivAuthorAvatar, android.widget.TextView tvNickName, android.widget.TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followView = followView;
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.tvNickName = tvNickName;
    this.tvReason = tvReason;
  }

  public abstract void setData(@Nullable com.pridador.android.community.bean.RecommendUserData data);

  @Nullable
  public com.pridador.android.community.bean.RecommendUserData getData() {
    return mData;
  }

  @NonNull
  public static BlCommunityItemChildRecommendUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates bl_community_item_child_recommend_user and returns its binding. With attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_item_child_recommend_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlCommunityItemChildRecommendUserBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from this layout.
    return (BlCommunityItemChildRecommendUserBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_community_item_child_recommend_user);
  }
}
