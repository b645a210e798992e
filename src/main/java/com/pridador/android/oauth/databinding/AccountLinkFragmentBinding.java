/*
 * Binds the account link layout: the two tip lines come from a LoginMergeBean, and one click
 * listener serves the close button and the two association buttons. setBean and setListener only
 * store the value, raise the dirty flag and request a rebind. executeBindings later copies both to
 * the views in one pass. Until a bean is set, the tip text stays as the layout has it.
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
 * Binding for the bl_oauth_account_link_fragment layout: asking whether to link the accounts found for this phone.
 */
public class AccountLinkFragmentBinding extends ViewDataBinding {
  @Nullable
  protected com.pridador.android.oauth.model.LoginMergeBean mBean;
  @Nullable
  protected android.view.View.OnClickListener mListener;

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AccountLinkFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static AccountLinkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.bl_oauth_account_link_fragment, root, attachToRoot);
  }

  @NonNull
  public static AccountLinkFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * Replacing the bean rebinds the whole layout, listener included, since one flag covers every
   * variable.
   */
  public void setBean(@Nullable com.pridador.android.oauth.model.LoginMergeBean bean) {
    this.mBean = bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public com.pridador.android.oauth.model.LoginMergeBean getBean() {
    return mBean;
  }

  /**
   * Shares the single dirty bit with setBean, so setting both before the next frame still gives
   * one rebind.
   */
  public void setListener(@Nullable android.view.View.OnClickListener listener) {
    this.mListener = listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public android.view.View.OnClickListener getListener() {
    return mListener;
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
    // Always false; the typed setters are the only way in.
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
    // the merge prompt's two lines
    android.widget.TextView tips1 = getRoot().findViewById(R.id.tv_merge_tips1);
    android.widget.TextView tips2 = getRoot().findViewById(R.id.tv_merge_tips2);
    // The text is copied only when the first tip view exists and a bean is set; with a null bean
    // the lines keep what they showed before.
    if (tips1 != null && mBean != null) {
      tips1.setText(mBean.getTips1());
      tips2.setText(mBean.getTips2());
    }
    // the layout's android:onClick="@{listener}" views
    for (int id : new int[]{R.id.iv_close, R.id.btn_association_false, R.id.btn_association_true}) {
      View view = getRoot().findViewById(id);
      if (view != null) {
        view.setOnClickListener(mListener);
      }
    }
  }
}
