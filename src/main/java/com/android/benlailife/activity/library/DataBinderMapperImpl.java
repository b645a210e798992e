/*
 * Maps Android layout resource ids and view tags to data-binding classes for this module's eight
 * layouts. The static layoutIds table turns a resource id into a local constant from 1 to 8.
 * getDataBinder switches on that constant and checks the root view's tag before building the
 * matching binding. getLayoutId runs the reverse path, from a tag string back to a resource id.
 * collectDependencies returns two further mappers so that layouts from those libraries can be
 * resolved as well.
 */
package com.android.benlailife.activity.library;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.activity.library.databinding.IncludeLayoutNetErrorBinding;
import com.android.benlailife.activity.library.databinding.ItemGiftCodeBinding;
import com.android.benlailife.activity.library.databinding.ItemProductGridCouponBinding;
import com.android.benlailife.activity.library.databinding.ItemProductListCouponBinding;
import com.android.benlailife.activity.library.databinding.ItemProductListTagBinding;
import com.android.benlailife.activity.library.databinding.ItemSingleTypeBinding;
import com.android.benlailife.activity.library.databinding.LayoutPlaceHolderBinding;
import com.android.benlailife.activity.library.databinding.ViewShareBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_INCLUDELAYOUTNETERROR = 1;

  private static final int LAYOUT_ITEMGIFTCODE = 2;

  private static final int LAYOUT_ITEMPRODUCTGRIDCOUPON = 3;

  private static final int LAYOUT_ITEMPRODUCTLISTCOUPON = 4;

  private static final int LAYOUT_ITEMPRODUCTLISTTAG = 5;

  private static final int LAYOUT_ITEMSINGLETYPE = 6;

  private static final int LAYOUT_LAYOUTPLACEHOLDER = 7;

  private static final int LAYOUT_VIEWSHARE = 8;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 means
   * the id is not one of this module's layouts.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    layoutIds.put(R.layout.include_layout_net_error, LAYOUT_INCLUDELAYOUTNETERROR);
    layoutIds.put(R.layout.item_gift_code, LAYOUT_ITEMGIFTCODE);
    layoutIds.put(R.layout.item_product_grid_coupon, LAYOUT_ITEMPRODUCTGRIDCOUPON);
    layoutIds.put(R.layout.item_product_list_coupon, LAYOUT_ITEMPRODUCTLISTCOUPON);
    layoutIds.put(R.layout.item_product_list_tag, LAYOUT_ITEMPRODUCTLISTTAG);
    layoutIds.put(R.layout.item_single_type, LAYOUT_ITEMSINGLETYPE);
    layoutIds.put(R.layout.layout_place_holder, LAYOUT_LAYOUTPLACEHOLDER);
    layoutIds.put(R.layout.view_share, LAYOUT_VIEWSHARE);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module's layouts declare no variables of their own.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pridador.android.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: a resource id absent from layoutIds yields 0, fails the > 0 test and falls through
    // to return null without the tag being read.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the tag is required: a null tag throws RuntimeException before any case
      // is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDELAYOUTNETERROR: {
          // The tag must equal this exact string. A view from a known layout that carries any
          // other tag throws IllegalArgumentException instead of returning null, so a caller
          // cannot fall back to another mapper in that case.
          if("layout/include_layout_net_error_0".equals(tag)) {
            return new IncludeLayoutNetErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_layout_net_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTCODE: {
          if("layout/item_gift_code_0".equals(tag)) {
            return new ItemGiftCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTGRIDCOUPON: {
          if("layout/item_product_grid_coupon_0".equals(tag)) {
            return new ItemProductGridCouponBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_grid_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLISTCOUPON: {
          if("layout/item_product_list_coupon_0".equals(tag)) {
            return new ItemProductListCouponBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLISTTAG: {
          if("layout/item_product_list_tag_0".equals(tag)) {
            return new ItemProductListTagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLETYPE: {
          if("layout/item_single_type_0".equals(tag)) {
            return new ItemSingleTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_single_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLACEHOLDER: {
          if("layout/layout_place_holder_0".equals(tag)) {
            return new LayoutPlaceHolderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_place_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHARE: {
          if("layout/view_share_0".equals(tag)) {
            return new ViewShareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_share is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the table lookup, and only views[0] supplies the
    // tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases listed, a known id still ends at return null, but only after a null tag on
      // the first view has thrown.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Any tag not in sKeys, including null, gives a null Integer and so returns 0 rather than
    // unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * As a nested holder, this class builds sKeys on the first getLayoutId call, because Java
   * initializes a class lazily. Its keys are the same strings getDataBinder compares against, so a
   * tag mapped here to a resource id leads back through layoutIds to the binding that accepts that
   * tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/include_layout_net_error_0", R.layout.include_layout_net_error);
      sKeys.put("layout/item_gift_code_0", R.layout.item_gift_code);
      sKeys.put("layout/item_product_grid_coupon_0", R.layout.item_product_grid_coupon);
      sKeys.put("layout/item_product_list_coupon_0", R.layout.item_product_list_coupon);
      sKeys.put("layout/item_product_list_tag_0", R.layout.item_product_list_tag);
      sKeys.put("layout/item_single_type_0", R.layout.item_single_type);
      sKeys.put("layout/layout_place_holder_0", R.layout.layout_place_holder);
      sKeys.put("layout/view_share_0", R.layout.view_share);
    }
  }
}
