/*
 * Gives typed access to the thumbnail, delete and play images of one picked media item. It binds
 * no data, so loading the image, showing or hiding ivPlay and wiring taps are the caller's job. A
 * dirty flag only records whether the empty binding pass is still due.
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
 * Binding of bl_order_item_media: a chosen picture or video, with its delete button and (for a video) its play button.
 */
public class ItemMediaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMedia;
  @NonNull
  public final android.widget.ImageView ivDelete;
  @NonNull
  public final android.widget.ImageView ivPlay;

  /**
   * Set by invalidateAll, then read and cleared under the same lock; hasPendingBindings returns it
   * and nothing else uses it.
   */
  private boolean mDirty;

  public ItemMediaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // All three ids must be in bl_order_item_media, because findViewById returns null for a
    // missing one.
    this.ivMedia = root.findViewById(R.id.iv_media);
    this.ivDelete = root.findViewById(R.id.iv_delete);
    this.ivPlay = root.findViewById(R.id.iv_play);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
      // Nothing else happens in the pass, so executePendingBindings only resets this flag.
      mDirty = false;
    }
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates via the default component; when root is null, attachToRoot is ignored.
    return ViewDataBinding.<ItemMediaBinding>inflateInternal(inflater, R.layout.bl_order_item_media, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMediaBinding bind(@NonNull View view) {
    return (ItemMediaBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_item_media);
  }
}
