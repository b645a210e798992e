/*
 * Resolves this module's layout resource ids and root-view tags to their binding classes for the
 * data binding runtime. A static table turns each layout id into a local index from 1 to 20.
 * getDataBinder uses that index to pick a case, checks the root view's tag against the expected
 * tag string and constructs the matching binding. getLayoutId runs the reverse path, from a tag
 * string to a layout id, through a nested lookup class that is initialized on first use. Layouts
 * not in the table yield null or 0, and collectDependencies returns three further mapper instances
 * from other packages.
 */
package com.pridador.android.homedelivery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.homedelivery.databinding.ActivityDeliveryAddressBindingImpl;
import com.pridador.android.homedelivery.databinding.ActivityDeliveryCenterBindingImpl;
import com.pridador.android.homedelivery.databinding.ActivityDeliveryDetailBindingImpl;
import com.pridador.android.homedelivery.databinding.FragmentStepOneBindingImpl;
import com.pridador.android.homedelivery.databinding.FragmentStepThreeBindingImpl;
import com.pridador.android.homedelivery.databinding.FragmentStepTwoBindingImpl;
import com.pridador.android.homedelivery.databinding.ItemDeliveryDetailBinding;
import com.pridador.android.homedelivery.databinding.ItemDeliveryDetailOptionBinding;
import com.pridador.android.homedelivery.databinding.ItemDeliveryDetailRemarkBinding;
import com.pridador.android.homedelivery.databinding.ItemDeliveryMonthBinding;
import com.pridador.android.homedelivery.databinding.ActivityDeliveryListAddressBinding;
import com.pridador.android.homedelivery.databinding.ItemDeliveryOrderBinding;
import com.pridador.android.homedelivery.databinding.DeliveryListBindingImpl;
import com.pridador.android.homedelivery.databinding.ItemDeliveryProductBinding;
import com.pridador.android.homedelivery.databinding.PeriodicConfigBindingImpl;
import com.pridador.android.homedelivery.databinding.ViewStepModelBinding;
import com.pridador.android.homedelivery.databinding.ItemAddressListBinding;
import com.pridador.android.homedelivery.databinding.ItemConfigOptionBinding;
import com.pridador.android.homedelivery.databinding.ItemDeliveryAddressBinding;
import com.pridador.android.homedelivery.databinding.ItemDeliveryDateBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an R.layout id to a local index from 1 to 20, which selects a switch case in
   * getDataBinder; the capacity of 20 matches the entry count. SparseIntArray.get returns 0 for an
   * id never put here, so 0 is never used as an index and both callers test for a value above 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(20);

  static {
    // The index given here must equal the case number in getDataBinder that builds this layout's
    // binding; renumbering one side without the other pairs a layout with the wrong tag check.
    layoutIds.put(R.layout.activity_delivery_address, 1);
    layoutIds.put(R.layout.activity_delivery_center, 2);
    layoutIds.put(R.layout.activity_delivery_detail, 3);
    layoutIds.put(R.layout.activity_delivery_list_address, 4);
    layoutIds.put(R.layout.fragment_delivery_list, 5);
    layoutIds.put(R.layout.fragment_periodic_config, 6);
    layoutIds.put(R.layout.fragment_step_one, 7);
    layoutIds.put(R.layout.fragment_step_three, 8);
    layoutIds.put(R.layout.fragment_step_two, 9);
    layoutIds.put(R.layout.item_address_list, 10);
    layoutIds.put(R.layout.item_config_option, 11);
    layoutIds.put(R.layout.item_delivery_address, 12);
    layoutIds.put(R.layout.item_delivery_date, 13);
    layoutIds.put(R.layout.item_delivery_detail, 14);
    layoutIds.put(R.layout.item_delivery_detail_option, 15);
    layoutIds.put(R.layout.item_delivery_detail_remark, 16);
    layoutIds.put(R.layout.item_delivery_month, 17);
    layoutIds.put(R.layout.item_delivery_order, 18);
    layoutIds.put(R.layout.item_delivery_product, 19);
    layoutIds.put(R.layout.view_step_model, 20);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module's layouts declare no variables of their own.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. Each call builds a new list holding
    // new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.benlailife.activity.library.DataBinderMapperImpl());
    result.add(new com.pridador.android.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table gives 0, which skips the whole block and ends in null at the
    // bottom; for example R.layout.fragment_step_two gives 9 and reaches case 9.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout's tag string, and a view with no tag cannot be
      // matched, so this throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts only its exact tag string; any other tag value throws, with the
          // received tag in the message, rather than building a binding over that view.
          if("layout/activity_delivery_address_0".equals(tag)) {
            return new ActivityDeliveryAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_address is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_delivery_center_0".equals(tag)) {
            return new ActivityDeliveryCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_center is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_delivery_detail_0".equals(tag)) {
            return new ActivityDeliveryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_detail is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_delivery_list_address_0".equals(tag)) {
            // Here and in cases 10 to 20, the class constructed has no Impl suffix, unlike the
            // other cases; every case still calls a constructor taking the component and the root
            // view.
            return new ActivityDeliveryListAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_list_address is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fragment_delivery_list_0".equals(tag)) {
            // The binding class for fragment_delivery_list does not follow the layout's name, so
            // this pairing can be found only through this case; the same holds for case 6.
            return new DeliveryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_list is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/fragment_periodic_config_0".equals(tag)) {
            return new PeriodicConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_periodic_config is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/fragment_step_one_0".equals(tag)) {
            return new FragmentStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_one is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/fragment_step_three_0".equals(tag)) {
            return new FragmentStepThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_three is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/fragment_step_two_0".equals(tag)) {
            return new FragmentStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_two is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/item_address_list_0".equals(tag)) {
            return new ItemAddressListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/item_config_option_0".equals(tag)) {
            return new ItemConfigOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_config_option is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/item_delivery_address_0".equals(tag)) {
            return new ItemDeliveryAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_address is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/item_delivery_date_0".equals(tag)) {
            return new ItemDeliveryDateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_date is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/item_delivery_detail_0".equals(tag)) {
            return new ItemDeliveryDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_detail is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/item_delivery_detail_option_0".equals(tag)) {
            return new ItemDeliveryDetailOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_detail_option is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/item_delivery_detail_remark_0".equals(tag)) {
            return new ItemDeliveryDetailRemarkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_detail_remark is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/item_delivery_month_0".equals(tag)) {
            return new ItemDeliveryMonthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_month is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/item_delivery_order_0".equals(tag)) {
            return new ItemDeliveryOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_order is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/item_delivery_product_0".equals(tag)) {
            return new ItemDeliveryProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_product is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/view_step_model_0".equals(tag)) {
            return new ViewStepModelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_step_model is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIds, because a known id either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload reads the tag from the first view, so a null or empty array returns null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] must carry a tag; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id with a tagged first view still falls through
      // and returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup; 0 is also the result for any
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys first initializes InnerLayoutIdLookup, so its 20 entries are built on the
    // first tag lookup rather than when this mapper is created. For example,
    // "layout/fragment_step_two_0" yields R.layout.fragment_step_two.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a missing entry into int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Each key here must be the same string that the matching case in getDataBinder compares
   * against, or a tag resolved here would be rejected there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_delivery_address_0", R.layout.activity_delivery_address);
      sKeys.put("layout/activity_delivery_center_0", R.layout.activity_delivery_center);
      sKeys.put("layout/activity_delivery_detail_0", R.layout.activity_delivery_detail);
      sKeys.put("layout/activity_delivery_list_address_0", R.layout.activity_delivery_list_address);
      sKeys.put("layout/fragment_delivery_list_0", R.layout.fragment_delivery_list);
      sKeys.put("layout/fragment_periodic_config_0", R.layout.fragment_periodic_config);
      sKeys.put("layout/fragment_step_one_0", R.layout.fragment_step_one);
      sKeys.put("layout/fragment_step_three_0", R.layout.fragment_step_three);
      sKeys.put("layout/fragment_step_two_0", R.layout.fragment_step_two);
      sKeys.put("layout/item_address_list_0", R.layout.item_address_list);
      sKeys.put("layout/item_config_option_0", R.layout.item_config_option);
      sKeys.put("layout/item_delivery_address_0", R.layout.item_delivery_address);
      sKeys.put("layout/item_delivery_date_0", R.layout.item_delivery_date);
      sKeys.put("layout/item_delivery_detail_0", R.layout.item_delivery_detail);
      sKeys.put("layout/item_delivery_detail_option_0", R.layout.item_delivery_detail_option);
      sKeys.put("layout/item_delivery_detail_remark_0", R.layout.item_delivery_detail_remark);
      sKeys.put("layout/item_delivery_month_0", R.layout.item_delivery_month);
      sKeys.put("layout/item_delivery_order_0", R.layout.item_delivery_order);
      sKeys.put("layout/item_delivery_product_0", R.layout.item_delivery_product);
      sKeys.put("layout/view_step_model_0", R.layout.view_step_model);
    }
  }
}
