/*
 * Declares the four views and the data variable of a message-centre row. The generated subclass
 * implements setData, and inflate and bind reach that subclass through the default binding
 * component.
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

/** A row of the message centre: a kind of message (audit results and the like) with its unread count. */
public abstract class BlCommunityItemAuditMessageBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor from views the subclass found by
   * id.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAudit;
  @NonNull
  public final android.widget.FrameLayout flIconBg;
  @NonNull
  public final android.widget.TextView tvMsgName;
  @NonNull
  public final android.widget.TextView tvContent;
  /**
   * getData reads this field, and so does the subclass's binding pass when it fills the name and
   * content texts. Change it only through setData so that a rebind follows.
   */
  @Bindable
  protected com.pridador.android.community.bean.MessageIconData mData;

  protected BlCommunityItemAuditMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clAudit, android.widget.FrameLayout flIconBg, android.widget.TextView tvMsgName, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAudit = clAudit;
    this.flIconBg = flIconBg;
    this.tvMsgName = tvMsgName;
    this.tvContent = tvContent;
  }

  public abstract void setData(@Nullable com.pridador.android.community.bean.MessageIconData data);

  @Nullable
  public com.pridador.android.community.bean.MessageIconData getData() {
    return mData;
  }

  @NonNull
  public static BlCommunityItemAuditMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_item_audit_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlCommunityItemAuditMessageBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from bl_community_item_audit_message.
    return (BlCommunityItemAuditMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_community_item_audit_message);
  }
}
