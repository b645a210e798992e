/*
 * Typed access to the bl_community_item_replies layout: an avatar view, author, comment and
 * publish-time text views, and one bindable AnswerItemData. Callers get an instance through bind
 * or inflate, which route through the deprecated overloads to ViewDataBinding with this layout id.
 * They then supply data with setReplyData, and the concrete subclass decides how that data reaches
 * the views.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pridador.android.community.R;
import com.pridador.android.community.bean.AnswerItemData;
import com.pridador.android.ui.view.IdentityImageView;

public abstract class BlCommunityItemRepliesBinding extends ViewDataBinding {
  @NonNull
  public final IdentityImageView ivAvatar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvPublishTime;

  /**
   * Kept here so getReplyData can return it. Only the subclass setter writes it, and that setter
   * then requests a rebind.
   */
  @Bindable
  protected AnswerItemData mReplyData;

  protected BlCommunityItemRepliesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IdentityImageView ivAvatar, TextView tvAuthor,
      TextView tvCommentContent, TextView tvPublishTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvAuthor = tvAuthor;
    this.tvCommentContent = tvCommentContent;
    this.tvPublishTime = tvPublishTime;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setReplyData(@Nullable AnswerItemData replyData);

  @Nullable
  public AnswerItemData getReplyData() {
    return mReplyData;
  }

  @NonNull
  public static BlCommunityItemRepliesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlCommunityItemRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlCommunityItemRepliesBinding bind(@NonNull View view, Object component) {
    // view must be the root of a bl_community_item_replies layout for the cast to hold.
    return (BlCommunityItemRepliesBinding)ViewDataBinding.bind(component, view, R.layout.bl_community_item_replies);
  }

  @Deprecated
  @NonNull
  public static BlCommunityItemRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (BlCommunityItemRepliesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_item_replies, root, attachToRoot, component);
  }

  @NonNull
  public static BlCommunityItemRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlCommunityItemRepliesBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (BlCommunityItemRepliesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_item_replies, null, false, component);
  }
}
