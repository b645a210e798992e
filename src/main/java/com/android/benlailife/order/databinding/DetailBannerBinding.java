/*
 * Holds the single image view of its layout and binds no variables. It only looks the view up and
 * leaves content and click handling to whoever owns the binding.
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
 * Binding for the bl_order_detail_banner layout: the advert picture of the order detail; a tap opens its page.
 */
public class DetailBannerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivNews;

  public DetailBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero local observable fields are tracked, which is why onFieldChange always answers false.
    super(bindingComponent, root, 0);
    // findViewById gives null when the layout lacks iv_news, so the @NonNull field depends on that
    // id being present.
    this.ivNews = root.findViewById(R.id.iv_news);
    // After tagging, DataBindingUtil.getBinding on the root returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing is ever pending, so the library skips executeBindings, which is empty anyway.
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
  public static DetailBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DetailBannerBinding>inflateInternal(inflater, R.layout.bl_order_detail_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DetailBannerBinding bind(@NonNull View view) {
    return (DetailBannerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_detail_banner);
  }
}
