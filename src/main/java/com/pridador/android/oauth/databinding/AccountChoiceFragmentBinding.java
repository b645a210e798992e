/*
 * Binds the account choice layout. It keeps the list view for callers and passes one click
 * listener to the close, tips and confirm views. Setting the listener marks the binding dirty and
 * requests a rebind. The listener reaches the views only when executeBindings runs, so a click
 * before that frame finds the earlier listener, or none.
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
 * Binding for the bl_oauth_account_choice_fragment layout: choosing which of several accounts to keep.
 */
public class AccountChoiceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @Nullable
  protected android.view.View.OnClickListener mListener;

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AccountChoiceFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Looked up once here and kept for callers; the bindings below never touch it.
    this.recyclerView = root.findViewById(R.id.recycler_view);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static AccountChoiceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.bl_oauth_account_choice_fragment, root, attachToRoot);
  }

  @NonNull
  public static AccountChoiceFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  /**
   * Only stores the listener and schedules a rebind; the views receive it in executeBindings.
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
    // Always false, so the listener can be set only through setListener.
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
    // the layout's android:onClick="@{listener}" views
    for (int id : new int[]{R.id.iv_close, R.id.tv_choice_tips1, R.id.tv_choice_tips2, R.id.iv_choice_tips3, R.id.tv_confirm}) {
      View view = getRoot().findViewById(id);
      if (view != null) {
        view.setOnClickListener(mListener);
      }
    }
  }
}
