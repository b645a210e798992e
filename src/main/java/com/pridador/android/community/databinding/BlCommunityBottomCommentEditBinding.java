/*
 * Typed holder for the bottom comment-edit layout, exposing its container, comment field and two
 * text views as final fields. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those inflate or bind
 * R.layout.bl_community_bottom_comment_edit through the ViewDataBinding helpers.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pridador.android.community.R;

public abstract class BlCommunityBottomCommentEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvSend;

  /**
   * The subclass passes in the views it looked up, already cast; each field is set once here and
   * never reassigned.
   */
  protected BlCommunityBottomCommentEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, EditText editComment, TextView tvContentNum,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editComment = editComment;
    this.tvContentNum = tvContentNum;
    this.tvSend = tvSend;
  }

  @NonNull
  public static BlCommunityBottomCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, delegating through the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlCommunityBottomCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlCommunityBottomCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout's own root, detached, for the
    // caller to place.
    return ViewDataBinding.<BlCommunityBottomCommentEditBinding>inflateInternal(inflater, R.layout.bl_community_bottom_comment_edit, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BlCommunityBottomCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlCommunityBottomCommentEditBinding>inflateInternal(inflater, R.layout.bl_community_bottom_comment_edit, root, attachToRoot, component);
  }

  /**
   * The result is cast to this type, so the view must be the root of this layout.
   */
  public static BlCommunityBottomCommentEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityBottomCommentEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BlCommunityBottomCommentEditBinding)bind(component, view, R.layout.bl_community_bottom_comment_edit);
  }
}
