/*
 * Binds the bottom sheet layout of other sign-in ways and exposes its container, option button and
 * cancel button for the caller to fill and wire up. The type value is stored and marks the binding
 * dirty. executeBindings sets nothing on the views, so callers act on the type themselves.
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
 * Binding for the bl_oauth_bottom_sheet layout: the sheet of other sign-in ways.
 */
public class BottomListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llContainer;
  @NonNull
  public final android.widget.TextView btnOption;
  @NonNull
  public final android.widget.TextView btnCancel;
  /**
   * Kept only for getType; no view reads it during binding.
   */
  @Nullable
  protected int mType;

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BottomListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.llContainer = root.findViewById(R.id.ll_container);
    this.btnOption = root.findViewById(R.id.btn_option);
    this.btnCancel = root.findViewById(R.id.btn_cancel);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static BottomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.bl_oauth_bottom_sheet, root, attachToRoot);
  }

  @NonNull
  public static BottomListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * Each call schedules a rebind, even though that rebind only clears the flag.
   */
  public void setType(@Nullable int type) {
    this.mType = type;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public int getType() {
    return mType;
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
    // Always false: type is reachable only through setType and getType.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing else runs here, so the views keep whatever the caller set on them directly.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
