/*
 * Resolves a single data binding layout to its binding class and answers null or 0 for every other
 * layout, tag or id.
 */
package com.android.pridador.adapter.itembinder;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.activity.R;
import com.android.benlailife.activity.databinding.ItemBlLifeShowBinding;

/** Maps the life-show row's layout (item_bl_life_show) to its binding. */
public class BLLifeShowDataBinderMapper extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Both the layout id and the root view's tag must match before the binding is built.
    if (layoutId == R.layout.item_bl_life_show && "layout/item_bl_life_show_0".equals(view.getTag())) {
      return new ItemBlLifeShowBinding(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several root views are never mapped.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/item_bl_life_show_0".equals(tag) ? R.layout.item_bl_life_show : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named here.
    return null;
  }
}
