/*
 * Holds three text views, the latest time, the latest message and the expected arrival, for the
 * caller to fill. Because the binding binds no data, any tappable spans in the message must be set
 * up by that caller.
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
 * Binding for the bl_order_item_logistics_top layout: the latest step of a package's logistics trail, with the expected arrival; numbers in its message can be tapped.
 */
public class ItemLogisticsTopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLatestTime;
  @NonNull
  public final android.widget.TextView tvLatestMessage;
  @NonNull
  public final android.widget.TextView tvArrivalTime;

  public ItemLogisticsTopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // All three ids must exist in bl_order_item_logistics_top; otherwise findViewById gives null
    // and the NonNull fields would be wrong.
    this.tvLatestTime = root.findViewById(R.id.tv_latest_time);
    this.tvLatestMessage = root.findViewById(R.id.tv_latest_message);
    this.tvArrivalTime = root.findViewById(R.id.tv_arrival_time);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, because there are no variables or observed fields to mark dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ignores every variable id and returns false, so the library treats any setVariable call as
    // unhandled.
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
  public static ItemLogisticsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app's default component; with attachToRoot false, the row is returned unattached,
    // which is what a RecyclerView adapter needs.
    return ViewDataBinding.<ItemLogisticsTopBinding>inflateInternal(inflater, R.layout.bl_order_item_logistics_top, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLogisticsTopBinding bind(@NonNull View view) {
    return (ItemLogisticsTopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_item_logistics_top);
  }
}
