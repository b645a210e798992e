/*
 * Gives data binding the binding of the older category page. getDataBinder builds it when the
 * layout id is fragment_category and the root view carries the matching tag. getLayoutId turns
 * that tag back into the id.
 */
package com.android.benlai.fragment.category;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.activity.R;
import com.android.benlailife.activity.databinding.CategoryFragmentBinding;

/** Maps the older category page's layout (fragment_category) to its binding. */
public class CategoryDataBinderMapper extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.fragment_category) {
      if ("layout/fragment_category_0".equals(view.getTag())) {
        return new CategoryFragmentBinding(component, view);
      }
      // The id matched but the tag did not, so this throws instead of binding a view whose tag
      // names another layout.
      throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + view.getTag());
    }
    return null;
  }

  /**
   * Returns null for every layout, since no layout here is bound from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/fragment_category_0".equals(tag) ? R.layout.fragment_category : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
