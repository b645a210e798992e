/*
 * Typed holder for the comment action dialog layout: three text views for cancel, delete and
 * reply, plus three Boolean variables, canDelete, canReply and isReplyDialog. The setters are
 * abstract, while each getter just returns the field as last stored by a subclass. inflate and
 * bind wrap R.layout.bl_community_dialog_comment_delete, defaulting the component from
 * DataBindingUtil.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pridador.android.community.R;

public abstract class BlCommunityDialogCommentDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvReply;

  /**
   * Boxed Boolean, so null is a state of its own, distinct from false, until the setter is first
   * called.
   */
  protected Boolean mCanDelete;

  protected Boolean mCanReply;

  /**
   * Like the other two flags, stays null until its setter runs.
   */
  protected Boolean mIsReplyDialog;

  protected BlCommunityDialogCommentDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvDelete, TextView tvReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvReply = tvReply;
  }

  /**
   * Abstract, so storing the value and any view update are left to the subclass; the getter only
   * reads mCanDelete as stored.
   */
  public abstract void setCanDelete(@Nullable Boolean canDelete);

  @Nullable
  public Boolean getCanDelete() {
    return mCanDelete;
  }

  public abstract void setCanReply(@Nullable Boolean canReply);

  @Nullable
  public Boolean getCanReply() {
    return mCanReply;
  }

  public abstract void setIsReplyDialog(@Nullable Boolean isReplyDialog);

  @Nullable
  public Boolean getIsReplyDialog() {
    return mIsReplyDialog;
  }

  /**
   * Same flow as the other overloads: default component, no parent, not attached.
   */
  @NonNull
  public static BlCommunityDialogCommentDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlCommunityDialogCommentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlCommunityDialogCommentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlCommunityDialogCommentDeleteBinding>inflateInternal(inflater, R.layout.bl_community_dialog_comment_delete, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BlCommunityDialogCommentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlCommunityDialogCommentDeleteBinding>inflateInternal(inflater, R.layout.bl_community_dialog_comment_delete, root, attachToRoot, component);
  }

  /**
   * The result is cast to this type, so the view must be the root of this dialog's layout.
   */
  public static BlCommunityDialogCommentDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityDialogCommentDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BlCommunityDialogCommentDeleteBinding)bind(component, view, R.layout.bl_community_dialog_comment_delete);
  }
}
