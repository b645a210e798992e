/*
 * Looks up a container and two text views in its layout once and exposes them. With no variables
 * and an empty executeBindings, the texts and any click on the container come from the caller.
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
 * Binding for the bl_order_item_detail_service layout: a plain line of the order detail (title and content); the clickable kind opens the online service.
 */
public class ItemDetailServiceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rlOnlineService;
  @NonNull
  public final android.widget.TextView tvServiceTitle;
  @NonNull
  public final android.widget.TextView tvServiceContent;

  public ItemDetailServiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes zero for the observable field count, consistent with onFieldChange never reporting a
    // change.
    super(bindingComponent, root, 0);
    // The three ids must all exist in the layout; otherwise findViewById would return null into a
    // @NonNull field.
    this.rlOnlineService = root.findViewById(R.id.rl_online_service);
    this.tvServiceTitle = root.findViewById(R.id.tv_service_title);
    this.tvServiceContent = root.findViewById(R.id.tv_service_content);
    // Tagging lets DataBindingUtil.getBinding recover this binding from the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // False at all times: no field or variable can become dirty, so no pending bind ever exists.
    return false;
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
  }

  @NonNull
  public static ItemDetailServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemDetailServiceBinding>inflateInternal(inflater, R.layout.bl_order_item_detail_service, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDetailServiceBinding bind(@NonNull View view) {
    // The cast holds only if the library's binding for this layout is this class, and view should
    // be that layout's root.
    return (ItemDetailServiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_item_detail_service);
  }
}
