/*
 * Maps this module's layout resource ids to their generated binding classes for the data binding
 * library. layoutIdMap turns each of the eleven R.layout ids into a local constant, and
 * getDataBinder switches on that constant, checks that the root view's tag is exactly
 * "layout/<name>_0" and builds the matching binding. LayoutTagMap does the reverse for
 * getLayoutId, turning a tag string back into a layout id. Layouts not listed here give null or 0,
 * and collectDependencies names three other mappers for the layouts of other modules.
 */
package com.pridador.android.oauth;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pridador.android.oauth.databinding.AccountChoiceFragmentBindingImpl;
import com.pridador.android.oauth.databinding.BindMobileFragmentBinding;
import com.pridador.android.oauth.databinding.BottomSheetBinding;
import com.pridador.android.oauth.databinding.CoreActivityBinding;
import com.pridador.android.oauth.databinding.ItemAccountChoiceBinding;
import com.pridador.android.oauth.databinding.MobileFragmentBinding;
import com.pridador.android.oauth.databinding.MobileThirdBindBinding;
import com.pridador.android.oauth.databinding.NormalFragmentBinding;
import com.pridador.android.oauth.databinding.ThirdBindFragmentBindingImpl;
import com.pridador.android.oauth.databinding.VerifyMobileFragmentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local ids run from 1 to 11 and must stay above 0, because SparseIntArray.get returns 0 for an
   * unknown key and getDataBinder reads 0 as "not this module's layout".
   */
  private static final int LAYOUT_BLOAUTHACCOUNTCHOICEFRAGMENT = 1;

  private static final int LAYOUT_BLOAUTHACCOUNTLINKFRAGMENT = 2;

  private static final int LAYOUT_BLOAUTHBINDMOBILEFRAGMENT = 3;

  private static final int LAYOUT_BLOAUTHBOTTOMSHEET = 4;

  private static final int LAYOUT_BLOAUTHCOREACTIVITY = 5;

  private static final int LAYOUT_BLOAUTHITEMACCOUNTCHOICE = 6;

  private static final int LAYOUT_BLOAUTHMOBILEFRAGMENT = 7;

  private static final int LAYOUT_BLOAUTHMOBILETHIRDBIND = 8;

  private static final int LAYOUT_BLOAUTHNORMALFRAGMENT = 9;

  private static final int LAYOUT_BLOAUTHTHIRDBINDFRAGMENT = 10;

  private static final int LAYOUT_BLOAUTHVERIFYMOBILEFRAGMENT = 11;

  /**
   * Capacity 11 matches the eleven entries put in the static block below.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(11);

  static {
    layoutIdMap.put(R.layout.bl_oauth_account_choice_fragment, LAYOUT_BLOAUTHACCOUNTCHOICEFRAGMENT);
    layoutIdMap.put(R.layout.bl_oauth_account_link_fragment, LAYOUT_BLOAUTHACCOUNTLINKFRAGMENT);
    layoutIdMap.put(R.layout.bl_oauth_bind_mobile_fragment, LAYOUT_BLOAUTHBINDMOBILEFRAGMENT);
    layoutIdMap.put(R.layout.bl_oauth_bottom_sheet, LAYOUT_BLOAUTHBOTTOMSHEET);
    layoutIdMap.put(R.layout.bl_oauth_core_activity, LAYOUT_BLOAUTHCOREACTIVITY);
    layoutIdMap.put(R.layout.bl_oauth_item_account_choice, LAYOUT_BLOAUTHITEMACCOUNTCHOICE);
    layoutIdMap.put(R.layout.bl_oauth_mobile_fragment, LAYOUT_BLOAUTHMOBILEFRAGMENT);
    layoutIdMap.put(R.layout.bl_oauth_mobile_third_bind, LAYOUT_BLOAUTHMOBILETHIRDBIND);
    layoutIdMap.put(R.layout.bl_oauth_normal_fragment, LAYOUT_BLOAUTHNORMALFRAGMENT);
    layoutIdMap.put(R.layout.bl_oauth_third_bind_fragment, LAYOUT_BLOAUTHTHIRDBINDFRAGMENT);
    layoutIdMap.put(R.layout.bl_oauth_verify_mobile_fragment, LAYOUT_BLOAUTHVERIFYMOBILEFRAGMENT);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // this module's layouts declare no variables that are looked up by name
    return null;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The three mappers returned here are the data binding library's own and those of two other
    // modules; the library also consults them for layouts this class does not map.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.benlailife.activity.library.DataBinderMapperImpl());
    result.add(new com.pridador.android.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // For a layout id outside this module, get returns 0, the switch is skipped and the method
    // returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose root view has no tag fails at once with a RuntimeException rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BLOAUTHACCOUNTCHOICEFRAGMENT: {
          // The tag must match exactly, including the "_0" suffix; for example
          // "layout/bl_oauth_account_choice_fragment_0" yields AccountChoiceFragmentBindingImpl,
          // and any other tag throws IllegalArgumentException naming the tag received.
          if("layout/bl_oauth_account_choice_fragment_0".equals(tag)) {
            return new AccountChoiceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_oauth_account_choice_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOAUTHACCOUNTLINKFRAGMENT: {
          if("layout/bl_oauth_account_link_fragment_0".equals(tag)) {
            // The only binding class written fully qualified, because it is not among the imports.
            return new com.pridador.android.oauth.databinding.AccountLinkFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_oauth_account_link_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOAUTHBINDMOBILEFRAGMENT: {
          if("layout/bl_oauth_bind_mobile_fragment_0".equals(tag)) {
            return new BindMobileFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_oauth_bind_mobile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOAUTHBOTTOMSHEET: {
          if("layout/bl_oauth_bottom_sheet_0".equals(tag)) {
            return new BottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_oauth_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOAUTHCOREACTIVITY: {
          if("layout/bl_oauth_core_activity_0".equals(tag)) {
            return new CoreActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_oauth_core_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOAUTHITEMACCOUNTCHOICE: {
          if("layout/bl_oauth_item_account_choice_0".equals(tag)) {
            return new ItemAccountChoiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_oauth_item_account_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOAUTHMOBILEFRAGMENT: {
          if("layout/bl_oauth_mobile_fragment_0".equals(tag)) {
            return new MobileFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_oauth_mobile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOAUTHMOBILETHIRDBIND: {
          if("layout/bl_oauth_mobile_third_bind_0".equals(tag)) {
            return new MobileThirdBindBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_oauth_mobile_third_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOAUTHNORMALFRAGMENT: {
          if("layout/bl_oauth_normal_fragment_0".equals(tag)) {
            return new NormalFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_oauth_normal_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOAUTHTHIRDBINDFRAGMENT: {
          if("layout/bl_oauth_third_bind_fragment_0".equals(tag)) {
            return new ThirdBindFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_oauth_third_bind_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOAUTHVERIFYMOBILEFRAGMENT: {
          if("layout/bl_oauth_verify_mobile_fragment_0".equals(tag)) {
            return new VerifyMobileFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_oauth_verify_mobile_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutIdMap.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a mapped layout only the first view's tag is checked, and a missing tag throws; no
    // binding is ever built here, so every path that does not throw returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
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
    Integer tmpVal = null;
    // A null tag and an unknown tag both give 0; for example "layout/bl_oauth_bottom_sheet_0"
    // gives R.layout.bl_oauth_bottom_sheet.
    if(tag == null) {
      return 0;
    }
    tmpVal = DataBinderMapperImpl.LayoutTagMap.tagToLayoutId.get(tag);
    if(tmpVal == null) {
      return 0;
    }
    return tmpVal;
  }

  /**
   * Kept in a nested class, so its map is filled only when this class is first used, which is the
   * first getLayoutId call with a non-null tag.
   */
  private static class LayoutTagMap {
    final static HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(11);
    static {
      // The keys must match the tag strings compared in getDataBinder exactly, or getLayoutId
      // returns 0 for a tag that getDataBinder accepts.
      tagToLayoutId.put("layout/bl_oauth_account_choice_fragment_0", com.pridador.android.oauth.R.layout.bl_oauth_account_choice_fragment);
      tagToLayoutId.put("layout/bl_oauth_account_link_fragment_0", com.pridador.android.oauth.R.layout.bl_oauth_account_link_fragment);
      tagToLayoutId.put("layout/bl_oauth_bind_mobile_fragment_0", com.pridador.android.oauth.R.layout.bl_oauth_bind_mobile_fragment);
      tagToLayoutId.put("layout/bl_oauth_bottom_sheet_0", com.pridador.android.oauth.R.layout.bl_oauth_bottom_sheet);
      tagToLayoutId.put("layout/bl_oauth_core_activity_0", com.pridador.android.oauth.R.layout.bl_oauth_core_activity);
      tagToLayoutId.put("layout/bl_oauth_item_account_choice_0", com.pridador.android.oauth.R.layout.bl_oauth_item_account_choice);
      tagToLayoutId.put("layout/bl_oauth_mobile_fragment_0", com.pridador.android.oauth.R.layout.bl_oauth_mobile_fragment);
      tagToLayoutId.put("layout/bl_oauth_mobile_third_bind_0", com.pridador.android.oauth.R.layout.bl_oauth_mobile_third_bind);
      tagToLayoutId.put("layout/bl_oauth_normal_fragment_0", com.pridador.android.oauth.R.layout.bl_oauth_normal_fragment);
      tagToLayoutId.put("layout/bl_oauth_third_bind_fragment_0", com.pridador.android.oauth.R.layout.bl_oauth_third_bind_fragment);
      tagToLayoutId.put("layout/bl_oauth_verify_mobile_fragment_0", com.pridador.android.oauth.R.layout.bl_oauth_verify_mobile_fragment);
    }
  }
}
