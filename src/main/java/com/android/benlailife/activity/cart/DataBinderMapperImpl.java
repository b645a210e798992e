/*
 * Turns inflated cart layouts into their typed binding objects, and answers the reverse and name
 * lookups around them. A layout resource id is first narrowed through layoutIds to a small local
 * index. That index selects a switch case in getDataBinder, which checks the root view's tag
 * against the one string that layout must carry before building the binding. getLayoutId runs the
 * other way, from such a tag string back to the resource id, and convertBrIdToString turns a
 * bindable-property id into its name. Both lookup tables live in static holder classes that are
 * filled once, when first touched, and only read afterwards.
 */
package com.android.benlailife.activity.cart;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.activity.cart.databinding.BlCartFragmentCartBinding;
import com.android.benlailife.activity.cart.databinding.CartItemPromotionTopBinding;
import com.android.benlailife.activity.cart.databinding.CartItemSaleBinding;
import com.android.benlailife.activity.cart.databinding.CartNewCart2Binding;
import com.android.benlailife.activity.cart.databinding.CartNewItemHomeGroupBinding;
import com.android.benlailife.activity.cart.databinding.CartNewItemInvalidGroupBinding;
import com.android.benlailife.activity.cart.databinding.CartNewItemNormalGroupBinding;
import com.android.benlailife.activity.cart.databinding.CartNewItemPlusProductBinding;
import com.android.benlailife.activity.cart.databinding.CartNewItemProductBinding;
import com.android.benlailife.activity.cart.databinding.CartNewItemProductItemBinding;
import com.android.benlailife.activity.cart.databinding.CartNewItemPromotionCouponBinding;
import com.android.benlailife.activity.cart.databinding.CartNewItemPromotionGiftBinding;
import com.android.benlailife.activity.cart.databinding.CartNewItemPromotionProductTitleBinding;
import com.android.benlailife.activity.cart.databinding.CartNewItemRuleProductBinding;
import com.android.benlailife.activity.cart.databinding.CartNewItemRuleProductFooterBinding;
import com.android.benlailife.activity.cart.databinding.CartNewItemRuleProductHeaderBinding;
import com.android.benlailife.activity.cart.databinding.CartNewItemSelectablePromotionBinding;
import com.android.benlailife.activity.cart.databinding.CartNewPromotionBottomBinding;
import com.android.benlailife.activity.cart.databinding.CartPromotionBinding;
import com.android.benlailife.activity.cart.databinding.CartPromotionGiftBinding;
import com.android.benlailife.activity.cart.databinding.CartSuspensionBarBinding;
import com.android.benlailife.activity.cart.databinding.ItemCouponProductMainCategoryBinding;
import com.android.benlailife.activity.cart.databinding.ItemCouponProductMiddleCategoryBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each method knows only the twenty-three layouts listed below. Anything outside that list yields
 * null or 0 rather than an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local indices used by getDataBinder.
  private static final SparseIntArray layoutIds;
  static {
    // Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, which
    // leaves 0 to mean "not a layout of this class". The capacity is only an initial size, and the
    // array grows as entries are added.
    layoutIds = new SparseIntArray(22);
    // Each index must match the case number in the single-view getDataBinder that builds that
    // layout's binding. Changing one without the other would build the wrong binding type or fall
    // through to null. Example: bl_cart_item_sale maps to 4, and case 4 builds
    // CartItemSaleBinding.
    layoutIds.put(R.layout.bl_cart_fragment_new_cart2, 1);
    layoutIds.put(R.layout.bl_cart_fragment_promotion_gift, 2);
    layoutIds.put(R.layout.bl_cart_item_promotion_top, 3);
    layoutIds.put(R.layout.bl_cart_item_sale, 4);
    layoutIds.put(R.layout.bl_cart_new_item_home_group, 5);
    layoutIds.put(R.layout.bl_cart_new_item_invalid_group, 6);
    layoutIds.put(R.layout.bl_cart_new_item_normal_group, 7);
    layoutIds.put(R.layout.bl_cart_new_item_plus_product, 8);
    layoutIds.put(R.layout.bl_cart_new_item_product, 9);
    layoutIds.put(R.layout.bl_cart_new_item_product_item, 10);
    layoutIds.put(R.layout.bl_cart_new_item_promotion_coupon, 11);
    layoutIds.put(R.layout.bl_cart_new_item_promotion_gift, 12);
    layoutIds.put(R.layout.bl_cart_new_item_promotion_product_title, 13);
    layoutIds.put(R.layout.bl_cart_new_item_rule_product, 14);
    layoutIds.put(R.layout.bl_cart_new_item_rule_product_footer, 15);
    layoutIds.put(R.layout.bl_cart_new_item_rule_product_header, 16);
    layoutIds.put(R.layout.bl_cart_new_item_selectable_promotion, 17);
    layoutIds.put(R.layout.bl_cart_new_promotion_bottom, 18);
    layoutIds.put(R.layout.bl_cart_promotion, 19);
    layoutIds.put(R.layout.bl_cart_suspension_bar, 20);
    layoutIds.put(R.layout.item_coupon_product_main_category, 21);
    layoutIds.put(R.layout.item_coupon_product_middle_category, 22);
    // bl_cart_fragment_cart takes index 23 even though its name sorts earlier. A new layout can
    // take any unused positive index, as long as the switch gets a case with the same number.
    layoutIds.put(R.layout.bl_cart_fragment_cart, 23);
  }

  /**
   * Returns the name registered in InnerBrLookup for a bindable-property id. An id not registered
   * there gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list on every call, holding one fresh instance each of three other mappers: the
   * androidx base-adapters mapper and the mappers of two other packages. The initial capacity of 3
   * matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.benlailife.activity.library.DataBinderMapperImpl());
    result.add(new com.pridador.android.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves the binding for a single-root view. An unknown layout id returns null without looking
   * at the view. A known id needs a non-null tag equal to "layout/<layout name>_0", and otherwise
   * throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the id is not one of the layouts registered above.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered here, so a view of any
      // other layout may be untagged without error.
      final Object tag = view.getTag();
      // A null tag is rejected with a RuntimeException before the switch, so the cases only ever
      // compare non-null tags.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch holds one case for each index 1 to 23, and every case either returns a binding
      // or throws. Control therefore reaches the final return only for unregistered layouts.
      switch(localizedLayoutId) {
        case  1: {
          // The comparison is called on the string constant, so a tag that is not a String simply
          // fails it. A well-formed tag for a different layout also fails and throws, for example
          // "layout/bl_cart_promotion_0" arriving with bl_cart_item_sale.
          if ("layout/bl_cart_fragment_new_cart2_0".equals(tag)) {
            return new CartNewCart2Binding(component, view);
          }
          // The message includes the received tag, so a mismatch between the inflated view and the
          // requested layout id can be traced.
          throw new IllegalArgumentException("The tag for bl_cart_fragment_new_cart2 is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/bl_cart_fragment_promotion_gift_0".equals(tag)) {
            return new CartPromotionGiftBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_cart_fragment_promotion_gift is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/bl_cart_item_promotion_top_0".equals(tag)) {
            return new CartItemPromotionTopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_cart_item_promotion_top is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/bl_cart_item_sale_0".equals(tag)) {
            return new CartItemSaleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_cart_item_sale is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/bl_cart_new_item_home_group_0".equals(tag)) {
            return new CartNewItemHomeGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_cart_new_item_home_group is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/bl_cart_new_item_invalid_group_0".equals(tag)) {
            return new CartNewItemInvalidGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_cart_new_item_invalid_group is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/bl_cart_new_item_normal_group_0".equals(tag)) {
            return new CartNewItemNormalGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_cart_new_item_normal_group is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/bl_cart_new_item_plus_product_0".equals(tag)) {
            return new CartNewItemPlusProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_cart_new_item_plus_product is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/bl_cart_new_item_product_0".equals(tag)) {
            return new CartNewItemProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_cart_new_item_product is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/bl_cart_new_item_product_item_0".equals(tag)) {
            return new CartNewItemProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_cart_new_item_product_item is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/bl_cart_new_item_promotion_coupon_0".equals(tag)) {
            return new CartNewItemPromotionCouponBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_cart_new_item_promotion_coupon is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/bl_cart_new_item_promotion_gift_0".equals(tag)) {
            return new CartNewItemPromotionGiftBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_cart_new_item_promotion_gift is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/bl_cart_new_item_promotion_product_title_0".equals(tag)) {
            return new CartNewItemPromotionProductTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_cart_new_item_promotion_product_title is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/bl_cart_new_item_rule_product_0".equals(tag)) {
            return new CartNewItemRuleProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_cart_new_item_rule_product is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/bl_cart_new_item_rule_product_footer_0".equals(tag)) {
            return new CartNewItemRuleProductFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_cart_new_item_rule_product_footer is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/bl_cart_new_item_rule_product_header_0".equals(tag)) {
            return new CartNewItemRuleProductHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_cart_new_item_rule_product_header is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/bl_cart_new_item_selectable_promotion_0".equals(tag)) {
            return new CartNewItemSelectablePromotionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_cart_new_item_selectable_promotion is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/bl_cart_new_promotion_bottom_0".equals(tag)) {
            return new CartNewPromotionBottomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_cart_new_promotion_bottom is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/bl_cart_promotion_0".equals(tag)) {
            return new CartPromotionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_cart_promotion is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/bl_cart_suspension_bar_0".equals(tag)) {
            return new CartSuspensionBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_cart_suspension_bar is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_coupon_product_main_category_0".equals(tag)) {
            return new ItemCouponProductMainCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_product_main_category is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_coupon_product_middle_category_0".equals(tag)) {
            return new ItemCouponProductMiddleCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_product_middle_category is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/bl_cart_fragment_cart_0".equals(tag)) {
            return new BlCartFragmentCartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_cart_fragment_cart is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null. For a registered layout the first view
   * must be tagged, or a RuntimeException is thrown. Every case that does not throw returns null,
   * so no layout here gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that the read of views[0] below never meets a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the later views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unregistered layouts and for registered ones whose first view carries a
    // tag.
    return null;
  }

  /**
   * Reverses the tag checks in getDataBinder. Each key in LayoutTagLookup is the exact string that
   * one switch case accepts, mapped to that case's layout resource id. Example:
   * "layout/bl_cart_suspension_bar_0" gives R.layout.bl_cart_suspension_bar, and any unknown tag
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered directly with 0, the same value an unregistered tag yields, and
    // LayoutTagLookup is not loaded for it.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and unboxing that null would throw
    // NullPointerException, so the null case is mapped to 0 first.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * Under Java's class-initialization rules this static block runs the first time sKeys is
   * touched, which is the first convertBrIdToString call. If no name is ever asked for, the table
   * is never built.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Keys are the int constants from BR, and each value is the name of its own field, so
      // convertBrIdToString(BR.cartInfo) returns "cartInfo". Sixteen properties are registered,
      // and BR._all maps to "_all".
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.clickListener, "clickListener");
      sKeys.put(BR.cartInfo, "cartInfo");
      sKeys.put(BR.group, "group");
      sKeys.put(BR.showBar, "showBar");
      sKeys.put(BR.categoryText, "categoryText");
      sKeys.put(BR.showCategoryView, "showCategoryView");
      sKeys.put(BR.showSortView, "showSortView");
      sKeys.put(BR.sortText, "sortText");
      sKeys.put(BR.c1, "c1");
      sKeys.put(BR.sort, "sort");
      sKeys.put(BR.searchCheck, "searchCheck");
      sKeys.put(BR.promotion, "promotion");
      sKeys.put(BR.searchValue, "searchValue");
      sKeys.put(BR.actions, "actions");
      sKeys.put(BR.clickHandler, "clickHandler");
    }
  }

  /**
   * Holder class that is loaded on the first getLayoutId call with a non-null tag. Its map is
   * filled once in the static block and only read afterwards.
   */
  private static class LayoutTagLookup {
    static final HashMap<String, Integer> tagToLayoutId;
    static {
      tagToLayoutId = new HashMap<String, Integer>(22);
      // Each tag string here must match, character for character, the one tested in the matching
      // getDataBinder case, and both must agree with layoutIds. Adding a layout therefore means
      // updating all three places.
      tagToLayoutId.put("layout/bl_cart_fragment_new_cart2_0", R.layout.bl_cart_fragment_new_cart2);
      tagToLayoutId.put("layout/bl_cart_fragment_promotion_gift_0", R.layout.bl_cart_fragment_promotion_gift);
      tagToLayoutId.put("layout/bl_cart_item_promotion_top_0", R.layout.bl_cart_item_promotion_top);
      tagToLayoutId.put("layout/bl_cart_item_sale_0", R.layout.bl_cart_item_sale);
      tagToLayoutId.put("layout/bl_cart_new_item_home_group_0", R.layout.bl_cart_new_item_home_group);
      tagToLayoutId.put("layout/bl_cart_new_item_invalid_group_0", R.layout.bl_cart_new_item_invalid_group);
      tagToLayoutId.put("layout/bl_cart_new_item_normal_group_0", R.layout.bl_cart_new_item_normal_group);
      tagToLayoutId.put("layout/bl_cart_new_item_plus_product_0", R.layout.bl_cart_new_item_plus_product);
      tagToLayoutId.put("layout/bl_cart_new_item_product_0", R.layout.bl_cart_new_item_product);
      tagToLayoutId.put("layout/bl_cart_new_item_product_item_0", R.layout.bl_cart_new_item_product_item);
      tagToLayoutId.put("layout/bl_cart_new_item_promotion_coupon_0", R.layout.bl_cart_new_item_promotion_coupon);
      tagToLayoutId.put("layout/bl_cart_new_item_promotion_gift_0", R.layout.bl_cart_new_item_promotion_gift);
      tagToLayoutId.put("layout/bl_cart_new_item_promotion_product_title_0", R.layout.bl_cart_new_item_promotion_product_title);
      tagToLayoutId.put("layout/bl_cart_new_item_rule_product_0", R.layout.bl_cart_new_item_rule_product);
      tagToLayoutId.put("layout/bl_cart_new_item_rule_product_footer_0", R.layout.bl_cart_new_item_rule_product_footer);
      tagToLayoutId.put("layout/bl_cart_new_item_rule_product_header_0", R.layout.bl_cart_new_item_rule_product_header);
      tagToLayoutId.put("layout/bl_cart_new_item_selectable_promotion_0", R.layout.bl_cart_new_item_selectable_promotion);
      tagToLayoutId.put("layout/bl_cart_new_promotion_bottom_0", R.layout.bl_cart_new_promotion_bottom);
      tagToLayoutId.put("layout/bl_cart_promotion_0", R.layout.bl_cart_promotion);
      tagToLayoutId.put("layout/bl_cart_suspension_bar_0", R.layout.bl_cart_suspension_bar);
      tagToLayoutId.put("layout/item_coupon_product_main_category_0", R.layout.item_coupon_product_main_category);
      tagToLayoutId.put("layout/item_coupon_product_middle_category_0", R.layout.item_coupon_product_middle_category);
      // As in layoutIds, bl_cart_fragment_cart comes last here, but the order of insertion into a
      // HashMap has no effect on lookups.
      tagToLayoutId.put("layout/bl_cart_fragment_cart_0", R.layout.bl_cart_fragment_cart);
    }
  }
}
