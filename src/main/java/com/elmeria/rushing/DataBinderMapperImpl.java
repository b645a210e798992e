/*
 * Maps this module's four data-binding layouts to their generated binding classes and maps layout
 * tags back to layout ids. A layout resource id is first turned into a small local index, and that
 * index picks which tag string the root view must carry and which binding class to build.
 * getLayoutId does the reverse lookup from a tag to a resource id through a table built on first
 * use. collectDependencies returns the mappers of three other modules, which the data binding
 * library consults alongside this one.
 */
package com.elmeria.rushing;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmeria.rushing.databinding.RushActivityBindingImpl;
import com.elmeria.rushing.databinding.RushBannerItemBindingImpl;
import com.elmeria.rushing.databinding.RushFragmentProductBindingImpl;
import com.elmeria.rushing.databinding.RushItemProductBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for a missing key, so the indices start at 1 and 0 means the
   * layout is not one of this module's.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(4);

  static {
    layoutIdMap.put(R.layout.bl_rushing_activity_buy, 1);
    layoutIdMap.put(R.layout.bl_rushing_fragment_product, 2);
    layoutIdMap.put(R.layout.bl_rushing_item_product, 3);
    layoutIdMap.put(R.layout.item_rushing_banner, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.benlailife.activity.library.DataBinderMapperImpl());
    result.add(new com.pridador.android.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.bl_rushing_item_product gives 3 and builds RushItemProductBindingImpl,
    // while a layout from another module gives 0 and the method returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from one of these layouts must carry a tag, so a missing tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly, so a view tagged for another layout throws instead of
          // being bound with the wrong class.
          if ("layout/bl_rushing_activity_buy_0".equals(tag)) {
            return new RushActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_rushing_activity_buy is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/bl_rushing_fragment_product_0".equals(tag)) {
            return new RushFragmentProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_rushing_fragment_product is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/bl_rushing_item_product_0".equals(tag)) {
            return new RushItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_rushing_item_product is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_rushing_banner_0".equals(tag)) {
            return new RushBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rushing_banner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is no root tag to check, so the method returns null before doing any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown tag and gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagHolder.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * The map lives in a nested class, so Java builds it only when getLayoutId first reads it.
   */
  private static class LayoutTagHolder {
    static final HashMap<String, Integer> layoutTags;

    static {
      // These four entries are the inverse of the tag checks in getDataBinder.
      layoutTags = new HashMap<String, Integer>(4);
      layoutTags.put("layout/bl_rushing_activity_buy_0", R.layout.bl_rushing_activity_buy);
      layoutTags.put("layout/bl_rushing_fragment_product_0", R.layout.bl_rushing_fragment_product);
      layoutTags.put("layout/bl_rushing_item_product_0", R.layout.bl_rushing_item_product);
      layoutTags.put("layout/item_rushing_banner_0", R.layout.item_rushing_banner);
    }
  }
}
