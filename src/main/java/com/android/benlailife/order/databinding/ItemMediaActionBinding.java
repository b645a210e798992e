/*
 * Exposes the add-media tile and its caption as typed views. No variables exist, so the caller
 * sets the click handler and the caption itself. A single dirty flag records whether the binding's
 * empty pass has run.
 */
package com.android.benlailife.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.benlailife.order.R;

/**
 * Binding of bl_order_item_media_action: the tile that adds a picture or a video.
 */
public class ItemMediaActionBinding extends ViewDataBinding {
  @NonNull
  public final android.view.ViewGroup clMediaAction;
  @NonNull
  public final android.widget.TextView tvAction;

  /**
   * True from construction until the first executeBindings; only hasPendingBindings reads it,
   * since no view depends on it.
   */
  private boolean mDirty;

  public ItemMediaActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // clMediaAction is typed as a ViewGroup, so any container works under cl_media_action; a
    // missing id leaves the field null.
    this.clMediaAction = root.findViewById(R.id.cl_media_action);
    this.tvAction = root.findViewById(R.id.tv_action);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Guarded by the binding's own lock, matching the read in hasPendingBindings and the clear in
    // executeBindings.
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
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
    synchronized (this) {
      // Clearing the flag is the whole pass; after it, hasPendingBindings reports false until
      // invalidateAll runs again.
      mDirty = false;
    }
  }

  @NonNull
  public static ItemMediaActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMediaActionBinding>inflateInternal(inflater, R.layout.bl_order_item_media_action, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMediaActionBinding bind(@NonNull View view) {
    return (ItemMediaActionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_item_media_action);
  }
}
