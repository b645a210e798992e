/*
 * Maps this module's 27 layout resources to their binding classes for the data binding library. A
 * layout resource id is turned into a local number from 1 to 27 through layoutIds. getDataBinder
 * switches on that number, checks the root view's tag against the expected "layout/<name>_0"
 * string and constructs the matching binding. getLayoutId goes the other way, from such a tag back
 * to the resource id, through the LayoutTagMap table. layoutIds, the switch and LayoutTagMap must
 * list the same layouts and tags; a layout missing from any of them gives null, an exception or 0.
 * collectDependencies returns the mappers of other modules, whose layouts are not listed here.
 */
package com.pridador.android.comment;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pridador.android.comment.databinding.ActivityAdditionalBindingImpl;
import com.pridador.android.comment.databinding.ActivityCenterBinding;
import com.pridador.android.comment.databinding.ActivityCommentEditBinding;
import com.pridador.android.comment.databinding.ActivityDetailBinding;
import com.pridador.android.comment.databinding.ActivityProductListBinding;
import com.pridador.android.comment.databinding.ActivityReplyBinding;
import com.pridador.android.comment.databinding.ActivitySuccessBindingImpl;
import com.pridador.android.comment.databinding.DialogInputBinding;
import com.pridador.android.comment.databinding.FragmentCommentListBinding;
import com.pridador.android.comment.databinding.ItemAdditionalProductBinding;
import com.pridador.android.comment.databinding.ItemCommentLabelBinding;
import com.pridador.android.comment.databinding.ItemCommentProductAddBinding;
import com.pridador.android.comment.databinding.ItemCommentProductImageBinding;
import com.pridador.android.comment.databinding.ItemDetailBinding;
import com.pridador.android.comment.databinding.ItemDetailImageBinding;
import com.pridador.android.comment.databinding.ItemDetailReplyEmptyBinding;
import com.pridador.android.comment.databinding.ItemInteractiveBinding;
import com.pridador.android.comment.databinding.ItemOrderBinding;
import com.pridador.android.comment.databinding.ItemOrderProductBinding;
import com.pridador.android.comment.databinding.ItemProductImageBinding;
import com.pridador.android.comment.databinding.ItemProductListBinding;
import com.pridador.android.comment.databinding.ItemReplyBinding;
import com.pridador.android.comment.databinding.ItemReplyHfBinding;
import com.pridador.android.comment.databinding.ItemReplyMoreBinding;
import com.pridador.android.comment.databinding.ItemReplyTopBinding;
import com.pridador.android.comment.databinding.ItemSuccessHeaderBinding;
import com.pridador.android.comment.databinding.ItemWaitingProductBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Keyed by R.layout id, valued 1 to 27. SparseIntArray.get returns 0 for a missing key, which is
   * why 0 is never used as a local number and getDataBinder tests for a value above 0. The
   * capacity of 27 matches the number of entries put below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(27);

  static {
    // Each local number must be unique and must equal the case label in getDataBinder that builds
    // the binding for the same layout; for example bl_comment_item_reply is 19 here, and case 19
    // constructs ItemReplyBinding.
    layoutIds.put(R.layout.activity_comment_edit, 1);
    layoutIds.put(R.layout.bl_comment_activity_additional, 2);
    layoutIds.put(R.layout.bl_comment_activity_center, 3);
    layoutIds.put(R.layout.bl_comment_activity_detail, 4);
    layoutIds.put(R.layout.bl_comment_activity_product_list, 5);
    layoutIds.put(R.layout.bl_comment_activity_reply, 6);
    layoutIds.put(R.layout.bl_comment_activity_success, 7);
    layoutIds.put(R.layout.bl_comment_dialog_input, 8);
    layoutIds.put(R.layout.bl_comment_fragment_comment_list, 9);
    layoutIds.put(R.layout.bl_comment_item_additional_product, 10);
    layoutIds.put(R.layout.bl_comment_item_detail, 11);
    layoutIds.put(R.layout.bl_comment_item_detail_image, 12);
    layoutIds.put(R.layout.bl_comment_item_detail_reply_empty, 13);
    layoutIds.put(R.layout.bl_comment_item_interactive, 14);
    layoutIds.put(R.layout.bl_comment_item_order, 15);
    layoutIds.put(R.layout.bl_comment_item_order_product, 16);
    layoutIds.put(R.layout.bl_comment_item_product_image, 17);
    layoutIds.put(R.layout.bl_comment_item_product_list, 18);
    layoutIds.put(R.layout.bl_comment_item_reply, 19);
    layoutIds.put(R.layout.bl_comment_item_reply_hf, 20);
    layoutIds.put(R.layout.bl_comment_item_reply_more, 21);
    layoutIds.put(R.layout.bl_comment_item_reply_top, 22);
    layoutIds.put(R.layout.bl_comment_item_success_header, 23);
    layoutIds.put(R.layout.bl_comment_item_waiting_product, 24);
    layoutIds.put(R.layout.item_comment_label, 25);
    layoutIds.put(R.layout.item_comment_product_add, 26);
    // Adding a layout means an entry here with the next number, 28, a case 28 in getDataBinder and
    // a tag entry in LayoutTagMap; leaving out any of the three breaks the lookup for that layout.
    layoutIds.put(R.layout.item_comment_product_image, 27);
  }

  /**
   * Builds a new list on each call, holding one fresh instance of each of five other mappers in a
   * fixed order; the size hint of 5 matches the number added. This class resolves only the layouts
   * in layoutIds, and the returned mappers are listed for the layouts of the other modules.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.benlailife.activity.library.DataBinderMapperImpl());
    result.add(new com.pridador.android.settlement.DataBinderMapperImpl());
    result.add(new com.pridador.android.ui.DataBinderMapperImpl());
    result.add(new com.pridador.image.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves the binding for a single root view. The resource id becomes a local number, the
   * view's tag is read, and the case for that number compares the tag with one fixed string.
   * Returns null when layoutId is not in layoutIds, without reading the tag. Throws
   * RuntimeException when a listed layout's view has no tag. Throws IllegalArgumentException when
   * the tag differs, for example a view tagged "layout/bl_comment_item_reply_0" passed with the id
   * of bl_comment_item_order.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the id is not one of this module's layouts.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose view has no tag cannot be checked, so the call stops here with an
      // exception instead of returning null.
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so no case falls through into the next one.
      switch(localizedLayoutId) {
        case  1: {
          // The equals call is made on the string literal, so a tag that is not a String simply
          // fails the match rather than throwing here.
          if ("layout/activity_comment_edit_0".equals(tag)) {
            return new ActivityCommentEditBinding(component, view);
          }
          // The message includes the received tag, so a view from the wrong layout can be
          // identified from the exception.
          throw new IllegalArgumentException("The tag for activity_comment_edit is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/bl_comment_activity_additional_0".equals(tag)) {
            // Unlike most cases, this one and case 7 construct a class ending in Impl; the class
            // built must be the binding for this exact layout.
            return new ActivityAdditionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_comment_activity_additional is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/bl_comment_activity_center_0".equals(tag)) {
            return new ActivityCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_comment_activity_center is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/bl_comment_activity_detail_0".equals(tag)) {
            return new ActivityDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_comment_activity_detail is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/bl_comment_activity_product_list_0".equals(tag)) {
            return new ActivityProductListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_comment_activity_product_list is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/bl_comment_activity_reply_0".equals(tag)) {
            return new ActivityReplyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_comment_activity_reply is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/bl_comment_activity_success_0".equals(tag)) {
            return new ActivitySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_comment_activity_success is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/bl_comment_dialog_input_0".equals(tag)) {
            return new DialogInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_comment_dialog_input is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/bl_comment_fragment_comment_list_0".equals(tag)) {
            return new FragmentCommentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_comment_fragment_comment_list is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/bl_comment_item_additional_product_0".equals(tag)) {
            return new ItemAdditionalProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_comment_item_additional_product is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/bl_comment_item_detail_0".equals(tag)) {
            return new ItemDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_comment_item_detail is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/bl_comment_item_detail_image_0".equals(tag)) {
            return new ItemDetailImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_comment_item_detail_image is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/bl_comment_item_detail_reply_empty_0".equals(tag)) {
            return new ItemDetailReplyEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_comment_item_detail_reply_empty is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/bl_comment_item_interactive_0".equals(tag)) {
            return new ItemInteractiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_comment_item_interactive is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/bl_comment_item_order_0".equals(tag)) {
            return new ItemOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_comment_item_order is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/bl_comment_item_order_product_0".equals(tag)) {
            return new ItemOrderProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_comment_item_order_product is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/bl_comment_item_product_image_0".equals(tag)) {
            return new ItemProductImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_comment_item_product_image is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/bl_comment_item_product_list_0".equals(tag)) {
            return new ItemProductListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_comment_item_product_list is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/bl_comment_item_reply_0".equals(tag)) {
            return new ItemReplyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_comment_item_reply is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/bl_comment_item_reply_hf_0".equals(tag)) {
            return new ItemReplyHfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_comment_item_reply_hf is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/bl_comment_item_reply_more_0".equals(tag)) {
            return new ItemReplyMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_comment_item_reply_more is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/bl_comment_item_reply_top_0".equals(tag)) {
            return new ItemReplyTopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_comment_item_reply_top is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/bl_comment_item_success_header_0".equals(tag)) {
            return new ItemSuccessHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_comment_item_success_header is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/bl_comment_item_waiting_product_0".equals(tag)) {
            return new ItemWaitingProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_comment_item_waiting_product is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_comment_label_0".equals(tag)) {
            return new ItemCommentLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_label is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_comment_product_add_0".equals(tag)) {
            return new ItemCommentProductAddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_product_add is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_comment_product_image_0".equals(tag)) {
            // Case 27 is the highest local number in layoutIds; a case for a new layout would
            // follow it.
            return new ItemCommentProductImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_product_image is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIds, since every local number from 1 to 27 has a
    // case that returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. Returns null for a null or empty array.
   * Otherwise it only checks that the first view carries a tag when layoutId is listed, throwing
   * RuntimeException if it does not. No branch here constructs a binding, so every path that does
   * not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id; no BR id is mapped to a name in this class.
    return null;
  }

  /**
   * Reverse of the lookup that getDataBinder performs: it turns a "layout/<name>_0" tag into its
   * R.layout id. For example, "layout/item_comment_label_0" gives R.layout.item_comment_label,
   * which layoutIds then maps to 25. A null tag, or a tag that is not listed, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // The null check guards the unboxing, because HashMap.get returns null for a tag that is not
    // in the table.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Because this is a nested holder class, its table is built on first use of LayoutTagMap, which
   * is the first getLayoutId call with a non-null tag. It is not built when DataBinderMapperImpl
   * itself is loaded.
   */
  private static class LayoutTagMap {
    /**
     * Keys must be exactly the strings that getDataBinder compares against. If a key differed from
     * its case's literal, the tag would resolve to a layout id whose case then rejects that same
     * tag.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(27);
    static {
      tagToLayoutId.put("layout/activity_comment_edit_0", R.layout.activity_comment_edit);
      tagToLayoutId.put("layout/bl_comment_activity_additional_0", R.layout.bl_comment_activity_additional);
      tagToLayoutId.put("layout/bl_comment_activity_center_0", R.layout.bl_comment_activity_center);
      tagToLayoutId.put("layout/bl_comment_activity_detail_0", R.layout.bl_comment_activity_detail);
      tagToLayoutId.put("layout/bl_comment_activity_product_list_0", R.layout.bl_comment_activity_product_list);
      tagToLayoutId.put("layout/bl_comment_activity_reply_0", R.layout.bl_comment_activity_reply);
      tagToLayoutId.put("layout/bl_comment_activity_success_0", R.layout.bl_comment_activity_success);
      tagToLayoutId.put("layout/bl_comment_dialog_input_0", R.layout.bl_comment_dialog_input);
      tagToLayoutId.put("layout/bl_comment_fragment_comment_list_0", R.layout.bl_comment_fragment_comment_list);
      tagToLayoutId.put("layout/bl_comment_item_additional_product_0", R.layout.bl_comment_item_additional_product);
      tagToLayoutId.put("layout/bl_comment_item_detail_0", R.layout.bl_comment_item_detail);
      tagToLayoutId.put("layout/bl_comment_item_detail_image_0", R.layout.bl_comment_item_detail_image);
      tagToLayoutId.put("layout/bl_comment_item_detail_reply_empty_0", R.layout.bl_comment_item_detail_reply_empty);
      tagToLayoutId.put("layout/bl_comment_item_interactive_0", R.layout.bl_comment_item_interactive);
      tagToLayoutId.put("layout/bl_comment_item_order_0", R.layout.bl_comment_item_order);
      tagToLayoutId.put("layout/bl_comment_item_order_product_0", R.layout.bl_comment_item_order_product);
      tagToLayoutId.put("layout/bl_comment_item_product_image_0", R.layout.bl_comment_item_product_image);
      tagToLayoutId.put("layout/bl_comment_item_product_list_0", R.layout.bl_comment_item_product_list);
      tagToLayoutId.put("layout/bl_comment_item_reply_0", R.layout.bl_comment_item_reply);
      tagToLayoutId.put("layout/bl_comment_item_reply_hf_0", R.layout.bl_comment_item_reply_hf);
      tagToLayoutId.put("layout/bl_comment_item_reply_more_0", R.layout.bl_comment_item_reply_more);
      tagToLayoutId.put("layout/bl_comment_item_reply_top_0", R.layout.bl_comment_item_reply_top);
      tagToLayoutId.put("layout/bl_comment_item_success_header_0", R.layout.bl_comment_item_success_header);
      tagToLayoutId.put("layout/bl_comment_item_waiting_product_0", R.layout.bl_comment_item_waiting_product);
      tagToLayoutId.put("layout/item_comment_label_0", R.layout.item_comment_label);
      tagToLayoutId.put("layout/item_comment_product_add_0", R.layout.item_comment_product_add);
      tagToLayoutId.put("layout/item_comment_product_image_0", R.layout.item_comment_product_image);
    }
  }
}
