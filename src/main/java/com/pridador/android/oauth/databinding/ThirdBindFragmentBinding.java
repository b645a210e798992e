/*
 * Binds the bind page's layout to three typed view fields and nothing else. It has no variables
 * and no observed fields, so setVariable refuses every id, and executeBindings only clears the
 * dirty flags that invalidateAll set. Callers read and change the views directly through the
 * fields after inflate or bind.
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
 * Binding for the bl_oauth_third_bind_fragment layout: the Sodexo binding page.
 */
public class ThirdBindFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBindTip;
  @NonNull
  public final android.widget.TextView btnSodexo;
  @NonNull
  public final android.widget.CheckBox cbPrivacy;

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ThirdBindFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 means no observed local fields; the three lookups below happen only here, once per
    // binding.
    super(bindingComponent, root, 0);
    this.tvBindTip = root.findViewById(R.id.tv_bind_tip);
    this.btnSodexo = root.findViewById(R.id.btn_sodexo);
    this.cbPrivacy = root.findViewById(R.id.cb_privacy);
    setRootTag(root);
    // Sets the flag to 0x1, so hasPendingBindings reports true until the first executeBindings
    // pass clears it.
    invalidateAll();
  }

  @NonNull
  public static ThirdBindFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.bl_oauth_third_bind_fragment, root, attachToRoot);
  }

  @NonNull
  public static ThirdBindFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing bound, clearing the flags is the whole pass; the views keep whatever the
      // caller set on them.
      mDirtyFlags = 0;
    }
  }
}
