/*
 * Binds the SMS check of the account's phone. The title, phone hint, code field and its clear
 * icon, the get-code and confirm buttons and the error hint are found once and kept as public
 * fields. There is no phone field, so callers set the title and hint text through the fields. One
 * click listener serves close, the clear icon, get-code and confirm. setClickListener stores it
 * and requests a rebind, and executeBindings passes it on.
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
 * Binding for the bl_oauth_verify_mobile_fragment layout: SMS check of the account's phone (new device, city change).
 */
public class MobileVerifyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvPhoneHint;
  @NonNull
  public final android.widget.EditText etCode;
  @NonNull
  public final android.widget.ImageView ivCodeDelete;
  @NonNull
  public final android.widget.TextView tvCodeGet;
  @NonNull
  public final android.widget.TextView tvConfirm;
  @NonNull
  public final android.widget.TextView tvErrorHint;
  @Nullable
  protected android.view.View.OnClickListener mClickListener;

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Seven lookups by id on the inflated root; a field whose id the layout lacks stays null.
   */
  public MobileVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.tvTitle = root.findViewById(R.id.tv_title);
    this.tvPhoneHint = root.findViewById(R.id.tv_phone_hint);
    this.etCode = root.findViewById(R.id.et_code);
    this.ivCodeDelete = root.findViewById(R.id.iv_code_delete);
    this.tvCodeGet = root.findViewById(R.id.tv_code_get);
    this.tvConfirm = root.findViewById(R.id.tv_confirm);
    this.tvErrorHint = root.findViewById(R.id.tv_error_hint);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static MobileVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.bl_oauth_verify_mobile_fragment, root, attachToRoot);
  }

  @NonNull
  public static MobileVerifyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * The new listener reaches the views only on the rebind this schedules.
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
      // True from construction until the first executeBindings, and again after each setter or
      // invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always false, so setClickListener is the only route for the listener.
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
    for (int id : new int[]{R.id.iv_close, R.id.iv_code_delete, R.id.tv_code_get, R.id.tv_confirm}) {
      View view = getRoot().findViewById(id);
      if (view != null) {
        view.setOnClickListener(mClickListener);
      }
    }
  }
}
