/*
 * Binds the first sign-in page, phone number plus SMS code. It keeps these as public fields: the
 * layout containers, the phone and code fields with their clear icons, the get-code and login
 * buttons, the error hint, the agreement checkbox and text, and the ivWechatLogin and
 * tvWechatLogin views. One click listener serves eight views: close, both clear icons, get-code,
 * login, the other-ways entry and the two wechat views. setClickListener stores it and requests a
 * rebind, and executeBindings wires it up. The agreement views are not wired here, so the caller
 * handles them directly.
 */
package com.pridador.android.oauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.oauth.R;

/**
 * Binding for the bl_oauth_mobile_fragment layout: the phone number and SMS code login page (the first page of sign-in).
 */
public class MobileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout rootLayout;
  @NonNull
  public final android.widget.LinearLayout contentLayout;
  @NonNull
  public final android.widget.LinearLayout bottomLayout;
  @NonNull
  public final android.widget.EditText etPhone;
  @NonNull
  public final android.widget.EditText etCode;
  @NonNull
  public final android.widget.ImageView ivPhoneDelete;
  @NonNull
  public final android.widget.ImageView ivCodeDelete;
  @NonNull
  public final android.widget.TextView tvCodeGet;
  @NonNull
  public final android.widget.TextView tvErrorHint;
  @NonNull
  public final android.widget.TextView tvLogin;
  @NonNull
  public final android.widget.CheckBox cbAgreement;
  @NonNull
  public final android.widget.TextView tvAgreement;
  @NonNull
  public final android.widget.ImageView ivWechatLogin;
  @NonNull
  public final android.widget.TextView tvWechatLogin;
  @Nullable
  protected android.view.View.OnClickListener mClickListener;

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Fourteen lookups by id on the inflated root; an id the layout lacks leaves its field null.
   */
  public MobileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.rootLayout = root.findViewById(R.id.root_layout);
    this.contentLayout = root.findViewById(R.id.content_layout);
    this.bottomLayout = root.findViewById(R.id.bottom_layout);
    this.etPhone = root.findViewById(R.id.et_phone);
    this.etCode = root.findViewById(R.id.et_code);
    this.ivPhoneDelete = root.findViewById(R.id.iv_phone_delete);
    this.ivCodeDelete = root.findViewById(R.id.iv_code_delete);
    this.tvCodeGet = root.findViewById(R.id.tv_code_get);
    this.tvErrorHint = root.findViewById(R.id.tv_error_hint);
    this.tvLogin = root.findViewById(R.id.tv_login);
    this.cbAgreement = root.findViewById(R.id.cb_agreement);
    this.tvAgreement = root.findViewById(R.id.tv_agreement);
    this.ivWechatLogin = root.findViewById(R.id.iv_wechat_login);
    this.tvWechatLogin = root.findViewById(R.id.tv_wechat_login);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static MobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.bl_oauth_mobile_fragment, root, attachToRoot);
  }

  @NonNull
  public static MobileBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * Stores the listener and schedules a rebind; until that rebind runs, the views keep their
   * earlier listener.
   */
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always false; the listener is set only through setClickListener.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // the layout's android:onClick="@{clickListener}" views
    for (int id : new int[]{R.id.iv_close, R.id.iv_phone_delete, R.id.iv_code_delete, R.id.tv_code_get, R.id.tv_login, R.id.tv_other_login, R.id.iv_wechat_login, R.id.tv_wechat_login}) {
      View view = getRoot().findViewById(id);
      if (view != null) {
        view.setOnClickListener(mClickListener);
      }
    }
  }
}
