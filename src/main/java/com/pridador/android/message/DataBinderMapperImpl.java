/*
 * Maps this module's data-binding layouts to their generated binding classes for the androidx data
 * binding runtime. LAYOUT_IDS turns each of the thirteen layout resource ids into a local index
 * from 1 to 13. getDataBinder switches on that index, checks the root view's tag against the
 * expected "layout/<name>_0" string and builds the matching binding. getLayoutId does the reverse
 * lookup, from tag to resource id, through InnerLayoutIdLookup. collectDependencies lists the
 * mappers of other modules whose layouts this one does not handle.
 */
package com.pridador.android.message;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.message.databinding.NewMessageCenterBinding;
import com.pridador.android.message.databinding.NewMessageCenterMoreBinding;
import com.pridador.android.message.databinding.NewMessageCenterTopBinding;
import com.pridador.android.message.databinding.NewMessageCenterTopItemBinding;
import com.pridador.android.message.databinding.NewMessageContentBinding;
import com.pridador.android.message.databinding.NewMessageDetailItemBinding;
import com.pridador.android.message.databinding.NewMessageDetailNoticeBinding;
import com.pridador.android.message.databinding.NewMessageDetailServiceBinding;
import com.pridador.android.message.databinding.NewMessageMoreHistoryBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, which is why local indexes start at 1: 0 means
   * the layout does not belong to this module.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(13);

  static {
    // Each index here must have a matching case in getDataBinder, and each layout needs a tag
    // entry in InnerLayoutIdLookup; adding a layout means touching all three.
    LAYOUT_IDS.put(R.layout.bl_message_activity_new_message_center, 1);
    LAYOUT_IDS.put(R.layout.bl_message_activity_new_message_detail, 2);
    LAYOUT_IDS.put(R.layout.bl_message_activity_new_message_setting, 3);
    LAYOUT_IDS.put(R.layout.bl_message_item_message_setting, 4);
    LAYOUT_IDS.put(R.layout.bl_message_item_message_setting_line, 5);
    LAYOUT_IDS.put(R.layout.bl_message_item_new_message_center_more, 6);
    LAYOUT_IDS.put(R.layout.bl_message_item_new_message_center_top, 7);
    LAYOUT_IDS.put(R.layout.bl_message_item_new_message_center_top_item, 8);
    LAYOUT_IDS.put(R.layout.bl_message_item_new_message_content, 9);
    LAYOUT_IDS.put(R.layout.bl_message_item_new_message_detail, 10);
    LAYOUT_IDS.put(R.layout.bl_message_item_new_message_detail_notice, 11);
    LAYOUT_IDS.put(R.layout.bl_message_item_new_message_detail_service, 12);
    LAYOUT_IDS.put(R.layout.bl_message_item_new_message_more_history, 13);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module's layouts declare no variables of their own.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.benlailife.activity.library.DataBinderMapperImpl());
    result.add(new com.pridador.android.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: passing R.layout.bl_message_item_new_message_content yields 9, which selects the
    // case building NewMessageContentBinding; any layout not listed yields 0 and skips straight to
    // returning null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails hard rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly; a view tagged for another layout reaches the throw below,
          // whose message names both the expected layout and the tag received.
          if("layout/bl_message_activity_new_message_center_0".equals(tag)) {
            return new NewMessageCenterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_message_activity_new_message_center is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/bl_message_activity_new_message_detail_0".equals(tag)) {
            // Cases 2 and 3 construct the Impl classes directly, and cases 4 and 5 build classes
            // whose names differ from their layouts; each is referenced by full name here.
            return new com.pridador.android.message.databinding.NewMessageDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_message_activity_new_message_detail is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/bl_message_activity_new_message_setting_0".equals(tag)) {
            return new com.pridador.android.message.databinding.NewMessageSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_message_activity_new_message_setting is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/bl_message_item_message_setting_0".equals(tag)) {
            return new com.pridador.android.message.databinding.MessageSettingItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_message_item_message_setting is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/bl_message_item_message_setting_line_0".equals(tag)) {
            return new com.pridador.android.message.databinding.MessageSettingLineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_message_item_message_setting_line is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/bl_message_item_new_message_center_more_0".equals(tag)) {
            return new NewMessageCenterMoreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_message_item_new_message_center_more is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/bl_message_item_new_message_center_top_0".equals(tag)) {
            return new NewMessageCenterTopBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_message_item_new_message_center_top is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/bl_message_item_new_message_center_top_item_0".equals(tag)) {
            return new NewMessageCenterTopItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_message_item_new_message_center_top_item is invalid. Received: " + tag);
        }
        // Worked path for index 9: the tag "layout/bl_message_item_new_message_content_0" matches
        // and a NewMessageContentBinding is built over the given view.
        case  9: {
          if("layout/bl_message_item_new_message_content_0".equals(tag)) {
            return new NewMessageContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_message_item_new_message_content is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/bl_message_item_new_message_detail_0".equals(tag)) {
            return new NewMessageDetailItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_message_item_new_message_detail is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/bl_message_item_new_message_detail_notice_0".equals(tag)) {
            return new NewMessageDetailNoticeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_message_item_new_message_detail_notice is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/bl_message_item_new_message_detail_service_0".equals(tag)) {
            return new NewMessageDetailServiceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_message_item_new_message_detail_service is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/bl_message_item_new_message_more_history_0".equals(tag)) {
            return new NewMessageMoreHistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_message_item_new_message_more_history is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from LAYOUT_IDS, since every case above either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // A null or empty array returns null before any lookup, so views[0] below is always present.
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout this method throws if the first view is
      // untagged and otherwise returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown tags give 0; for example "layout/bl_message_item_new_message_detail_0" gives
    // R.layout.bl_message_item_new_message_detail.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A nested holder, so the map is built the first time getLayoutId reads it rather than when the
   * outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 13 is a capacity hint for the thirteen entries, which HashMap rounds up to 16 buckets.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Each key must equal the tag string checked in the matching getDataBinder case, or the
      // reverse lookup and the forward check would disagree.
      sKeys.put("layout/bl_message_activity_new_message_center_0", R.layout.bl_message_activity_new_message_center);
      sKeys.put("layout/bl_message_activity_new_message_detail_0", R.layout.bl_message_activity_new_message_detail);
      sKeys.put("layout/bl_message_activity_new_message_setting_0", R.layout.bl_message_activity_new_message_setting);
      sKeys.put("layout/bl_message_item_message_setting_0", R.layout.bl_message_item_message_setting);
      sKeys.put("layout/bl_message_item_message_setting_line_0", R.layout.bl_message_item_message_setting_line);
      sKeys.put("layout/bl_message_item_new_message_center_more_0", R.layout.bl_message_item_new_message_center_more);
      sKeys.put("layout/bl_message_item_new_message_center_top_0", R.layout.bl_message_item_new_message_center_top);
      sKeys.put("layout/bl_message_item_new_message_center_top_item_0", R.layout.bl_message_item_new_message_center_top_item);
      sKeys.put("layout/bl_message_item_new_message_content_0", R.layout.bl_message_item_new_message_content);
      sKeys.put("layout/bl_message_item_new_message_detail_0", R.layout.bl_message_item_new_message_detail);
      sKeys.put("layout/bl_message_item_new_message_detail_notice_0", R.layout.bl_message_item_new_message_detail_notice);
      sKeys.put("layout/bl_message_item_new_message_detail_service_0", R.layout.bl_message_item_new_message_detail_service);
      // The last of thirteen entries, one for each layout registered in LAYOUT_IDS.
      sKeys.put("layout/bl_message_item_new_message_more_history_0", R.layout.bl_message_item_new_message_more_history);
    }
  }
}
