/*
 * Maps the module's seven category layouts to their binding classes for the data binding runtime.
 * getDataBinder turns an Android layout resource id into a local case number through a sparse
 * array, checks that the view's tag is the expected "layout/<name>_0" string, and builds the
 * matching binding. getLayoutId does the reverse lookup from a tag string to the resource id.
 * collectDependencies hands the runtime three other mappers, so layouts outside this module are
 * looked up there.
 */
package com.pridador.android.category;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.category.databinding.CategoryFragmentBinding;
import com.pridador.android.category.databinding.CategoryItemEmptyBinding;
import com.pridador.android.category.databinding.CategoryItemMainBinding;
import com.pridador.android.category.databinding.CategoryItemMiddleBinding;
import com.pridador.android.category.databinding.CategoryItemPopupMainBinding;
import com.pridador.android.category.databinding.CategoryItemSubBinding;
import com.pridador.android.category.databinding.CategoryItemSubTitleBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean a layout this mapper does not own.
   */
  private static final int LAYOUT_BLCATEGORYFRAGMENT = 1;

  private static final int LAYOUT_BLCATEGORYITEMEMPTY = 2;

  private static final int LAYOUT_BLCATEGORYITEMMAIN = 3;

  private static final int LAYOUT_BLCATEGORYITEMMIDDLE = 4;

  private static final int LAYOUT_BLCATEGORYITEMPOPUPMAIN = 5;

  private static final int LAYOUT_BLCATEGORYITEMSUB = 6;

  private static final int LAYOUT_BLCATEGORYITEMSUBTITLE = 7;

  /**
   * The key is the layout resource id and the value is one of the seven local numbers, so the
   * capacity of 7 matches the entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_category_fragment, LAYOUT_BLCATEGORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_category_item_empty, LAYOUT_BLCATEGORYITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_category_item_main, LAYOUT_BLCATEGORYITEMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_category_item_middle, LAYOUT_BLCATEGORYITEMMIDDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_category_item_popup_main, LAYOUT_BLCATEGORYITEMPOPUPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_category_item_sub, LAYOUT_BLCATEGORYITEMSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_category_item_sub_title, LAYOUT_BLCATEGORYITEMSUBTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module is not in the lookup, gives 0, skips the switch and ends in the
    // null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must have a tag: a missing tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BLCATEGORYFRAGMENT: {
          // The tag must match exactly, including the "_0" suffix; any other tag on a known layout
          // throws IllegalArgumentException rather than returning null.
          if ("layout/bl_category_fragment_0".equals(tag)) {
            return new CategoryFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_category_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCATEGORYITEMEMPTY: {
          if ("layout/bl_category_item_empty_0".equals(tag)) {
            return new CategoryItemEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_category_item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCATEGORYITEMMAIN: {
          if ("layout/bl_category_item_main_0".equals(tag)) {
            return new CategoryItemMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_category_item_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCATEGORYITEMMIDDLE: {
          if ("layout/bl_category_item_middle_0".equals(tag)) {
            return new CategoryItemMiddleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_category_item_middle is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCATEGORYITEMPOPUPMAIN: {
          if ("layout/bl_category_item_popup_main_0".equals(tag)) {
            return new CategoryItemPopupMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_category_item_popup_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCATEGORYITEMSUB: {
          if ("layout/bl_category_item_sub_0".equals(tag)) {
            return new CategoryItemSubBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_category_item_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCATEGORYITEMSUBTITLE: {
          if ("layout/bl_category_item_sub_title_0".equals(tag)) {
            return new CategoryItemSubTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_category_item_sub_title is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked: a known layout whose first view has no tag throws, and
    // every other path returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/bl_category_item_sub_0" gives R.layout.bl_category_item_sub, while an
    // unlisted tag gives null and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module's layouts declare no variables of their own.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly the three mappers added below, in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.benlailife.activity.library.DataBinderMapperImpl());
    result.add(new com.pridador.android.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * The map sits in a nested class, so Java builds it only when sKeys is first read, in the first
   * getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * These keys must stay identical to the tag strings compared in getDataBinder, or a view
     * accepted there could not be resolved here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/bl_category_fragment_0", R.layout.bl_category_fragment);
      sKeys.put("layout/bl_category_item_empty_0", R.layout.bl_category_item_empty);
      sKeys.put("layout/bl_category_item_main_0", R.layout.bl_category_item_main);
      sKeys.put("layout/bl_category_item_middle_0", R.layout.bl_category_item_middle);
      sKeys.put("layout/bl_category_item_popup_main_0", R.layout.bl_category_item_popup_main);
      sKeys.put("layout/bl_category_item_sub_0", R.layout.bl_category_item_sub);
      sKeys.put("layout/bl_category_item_sub_title_0", R.layout.bl_category_item_sub_title);
    }
  }
}
