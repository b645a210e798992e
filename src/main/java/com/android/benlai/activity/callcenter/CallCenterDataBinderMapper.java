/*
 * Resolves the call-center layout to its generated binding: a view is bound only when its layout
 * id is activity_call_center and its tag is the matching layout tag, and getLayoutId maps that tag
 * back to the layout id.
 */
package com.android.benlai.activity.callcenter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.activity.R;
import com.android.benlailife.activity.databinding.FqaCenterBinding;

/** Maps the customer-service centre's layout (activity_call_center) to its binding. */
public class CallCenterDataBinderMapper extends DataBinderMapper {

  /**
   * Internal key 1, so a layout absent from the map, which SparseIntArray.get returns as 0, never
   * matches.
   */
  private static final int LAYOUT_ACTIVITYCALLCENTER = 1;

  private static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    layoutIdMap.put(R.layout.activity_call_center, LAYOUT_ACTIVITYCALLCENTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutIdMap.get(layoutId) == LAYOUT_ACTIVITYCALLCENTER) {
      if ("layout/activity_call_center_0".equals(view.getTag())) {
        return new FqaCenterBinding(component, view);
      }
      // A matching layout with any other tag fails at once instead of binding the wrong views.
      throw new IllegalArgumentException("The tag for activity_call_center is invalid. Received: " + view.getTag());
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root layouts are not mapped, so this always gives null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/activity_call_center_0".equals(tag) ? R.layout.activity_call_center : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
