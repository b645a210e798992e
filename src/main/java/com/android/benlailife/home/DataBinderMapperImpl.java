/*
 * Resolves a layout resource id plus an inflated root view into the typed binding object for each
 * of this module's 28 layouts, and maps a root view's tag string back to its layout id. A layout
 * id is first turned into a small local number through a sparse lookup. A switch on that number
 * then checks the view's tag and builds the binding. Layouts of other modules are not resolved
 * here; such lookups return null or 0, and collectDependencies names three further mappers. Adding
 * or removing a layout means changing the constant list, both lookup tables and the switch
 * together, or they disagree.
 */
package com.android.benlailife.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.home.databinding.ActivityHomeBinding;
import com.android.benlailife.home.databinding.FragmentHomeBinding;
import com.android.benlailife.home.databinding.ItemHomeCell2Binding;
import com.android.benlailife.home.databinding.ItemHomePagerEmptyItemBinding;
import com.android.benlailife.home.databinding.ItemHomeCell3Binding;
import com.android.benlailife.home.databinding.LayoutHomeSearchBarBinding;
import com.android.benlailife.home.databinding.ItemHomeCell4Binding;
import com.android.benlailife.home.databinding.IncludeLayoutHomeDividerBinding;
import com.android.benlailife.home.databinding.IncludeLayoutLineThinBinding;
import com.android.benlailife.home.databinding.ItemHomeCell5Binding;
import com.android.benlailife.home.databinding.ItemHomeCell100Binding;
import com.android.benlailife.home.databinding.ItemHomeCellBannerBinding;
import com.android.benlailife.home.databinding.ItemHomeCell101Binding;
import com.android.benlailife.home.databinding.ItemHomeCellChannelBinding;
import com.android.benlailife.home.databinding.ItemHomeCell101HeaderBinding;
import com.android.benlailife.home.databinding.ItemHomeCellDividerBinding;
import com.android.benlailife.home.databinding.ItemHomeCell101PagerBinding;
import com.android.benlailife.home.databinding.ItemHomeCellEmptyBinding;
import com.android.benlailife.home.databinding.ItemHomeCell19Binding;
import com.android.benlailife.home.databinding.ItemHomeCellFollowBannerAdBinding;
import com.android.benlailife.home.databinding.ItemHomeCell20Binding;
import com.android.benlailife.home.databinding.ItemHomeCellMarqueeBinding;
import com.android.benlailife.home.databinding.ItemHomeCell22BannerBinding;
import com.android.benlailife.home.databinding.ItemHomeCellProRecommedBinding;
import com.android.benlailife.home.databinding.ItemHomeCell26Binding;
import com.android.benlailife.home.databinding.ItemHomeCellProductListBinding;
import com.android.benlailife.home.databinding.ItemHomeCell28Binding;
import com.android.benlailife.home.databinding.ItemHomeCellProductListNewItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once, when the class or, for tag
 * lookup, its nested holder is first initialized, so instances can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 28 and serve only as switch labels. They start at 1 because
   * SparseIntArray.get returns 0 for an absent key, so 0 must stay free to mean the layout id
   * belongs elsewhere. A new entry needs an unused positive value.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_FRAGMENTHOME = 2;

  private static final int LAYOUT_INCLUDELAYOUTHOMEDIVIDER = 3;

  private static final int LAYOUT_INCLUDELAYOUTLINETHIN = 4;

  private static final int LAYOUT_ITEMHOMECELL100 = 5;

  private static final int LAYOUT_ITEMHOMECELL101 = 6;

  private static final int LAYOUT_ITEMHOMECELL101HEADER = 7;

  private static final int LAYOUT_ITEMHOMECELL101PAGER = 8;

  private static final int LAYOUT_ITEMHOMECELL19 = 9;

  private static final int LAYOUT_ITEMHOMECELL2 = 10;

  private static final int LAYOUT_ITEMHOMECELL20 = 11;

  private static final int LAYOUT_ITEMHOMECELL26 = 12;

  private static final int LAYOUT_ITEMHOMECELL3 = 13;

  private static final int LAYOUT_ITEMHOMECELL4 = 14;

  private static final int LAYOUT_ITEMHOMECELL5 = 15;

  private static final int LAYOUT_ITEMHOMECELL22BANNER = 16;

  private static final int LAYOUT_ITEMHOMECELL28 = 17;

  private static final int LAYOUT_ITEMHOMECELLBANNER = 18;

  private static final int LAYOUT_ITEMHOMECELLCHANNEL = 19;

  private static final int LAYOUT_ITEMHOMECELLDIVIDER = 20;

  private static final int LAYOUT_ITEMHOMECELLEMPTY = 21;

  private static final int LAYOUT_ITEMHOMECELLFOLLOWBANNERAD = 22;

  private static final int LAYOUT_ITEMHOMECELLMARQUEE = 23;

  private static final int LAYOUT_ITEMHOMECELLPRORECOMMED = 24;

  private static final int LAYOUT_ITEMHOMECELLPRODUCTLIST = 25;

  private static final int LAYOUT_ITEMHOMECELLPRODUCTLISTNEWITEM = 26;

  private static final int LAYOUT_ITEMHOMEPAGEREMPTYITEM = 27;

  private static final int LAYOUT_LAYOUTHOMESEARCHBAR = 28;

  /**
   * Maps an R.layout resource id to one of the local ids above; it is sized for exactly the 28
   * entries put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each resource id should appear once, because a second put for the same key would overwrite
    // the earlier local id. A layout missing here makes getDataBinder return null for it even if a
    // switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_home_divider, LAYOUT_INCLUDELAYOUTHOMEDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_line_thin, LAYOUT_INCLUDELAYOUTLINETHIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cell100, LAYOUT_ITEMHOMECELL100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cell101, LAYOUT_ITEMHOMECELL101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cell101_header, LAYOUT_ITEMHOMECELL101HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cell101_pager, LAYOUT_ITEMHOMECELL101PAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cell19, LAYOUT_ITEMHOMECELL19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cell2, LAYOUT_ITEMHOMECELL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cell20, LAYOUT_ITEMHOMECELL20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cell26, LAYOUT_ITEMHOMECELL26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cell3, LAYOUT_ITEMHOMECELL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cell4, LAYOUT_ITEMHOMECELL4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cell5, LAYOUT_ITEMHOMECELL5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cell_22_banner, LAYOUT_ITEMHOMECELL22BANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cell_28, LAYOUT_ITEMHOMECELL28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cell_banner, LAYOUT_ITEMHOMECELLBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cell_channel, LAYOUT_ITEMHOMECELLCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cell_divider, LAYOUT_ITEMHOMECELLDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cell_empty, LAYOUT_ITEMHOMECELLEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cell_follow_banner_ad, LAYOUT_ITEMHOMECELLFOLLOWBANNERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cell_marquee, LAYOUT_ITEMHOMECELLMARQUEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cell_pro_recommed, LAYOUT_ITEMHOMECELLPRORECOMMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cell_product_list, LAYOUT_ITEMHOMECELLPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cell_product_list_new_item, LAYOUT_ITEMHOMECELLPRODUCTLISTNEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_pager_empty_item, LAYOUT_ITEMHOMEPAGEREMPTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_search_bar, LAYOUT_LAYOUTHOMESEARCHBAR);
  }

  /**
   * Every id, unknown ones included, maps to null, so callers get no readable name for a variable
   * id from this mapper.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This module's layouts declare no variables of their own.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below; each call builds a new list and new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mappers for layouts outside this module; this class resolves none of their layout ids, and
    // for those ids its own lookups give null or 0.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.benlailife.activity.library.DataBinderMapperImpl());
    result.add(new com.pridador.android.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when layoutId is not one of this module's layouts; for a known layout it either
   * returns a new binding or throws, so null never signals a bad tag. Example:
   * R.layout.item_home_cell2 looks up local id 10, that case expects the tag
   * "layout/item_home_cell2_0", and a view carrying it yields an ItemHomeCell2Binding over that
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId comes back from SparseIntArray.get as 0, which the check below treats as
    // not this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is the only check that the view matches the requested layout, so a
      // root without one is rejected before any case runs.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare against a single fixed tag ending in _0, build the
      // binding on a match, otherwise throw IllegalArgumentException naming the layout and the tag
      // received. Each tag string here must equal the key for the same layout in
      // InnerLayoutIdLookup.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // instead of throwing ClassCastException.
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBinding(component, view);
          }
          // Reaching here means the layout id was recognized but the tag names something else,
          // e.g. "layout/fragment_home_0" sent with R.layout.activity_home; the exception stops a
          // binding from being built for a view whose tag doesn't match.
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELAYOUTHOMEDIVIDER: {
          if("layout/include_layout_home_divider_0".equals(tag)) {
            return new IncludeLayoutHomeDividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_layout_home_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELAYOUTLINETHIN: {
          if("layout/include_layout_line_thin_0".equals(tag)) {
            return new IncludeLayoutLineThinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_layout_line_thin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECELL100: {
          if("layout/item_home_cell100_0".equals(tag)) {
            return new ItemHomeCell100Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cell100 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECELL101: {
          if("layout/item_home_cell101_0".equals(tag)) {
            return new ItemHomeCell101Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cell101 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECELL101HEADER: {
          if("layout/item_home_cell101_header_0".equals(tag)) {
            return new ItemHomeCell101HeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cell101_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECELL101PAGER: {
          if("layout/item_home_cell101_pager_0".equals(tag)) {
            return new ItemHomeCell101PagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cell101_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECELL19: {
          if("layout/item_home_cell19_0".equals(tag)) {
            return new ItemHomeCell19Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cell19 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECELL2: {
          if("layout/item_home_cell2_0".equals(tag)) {
            return new ItemHomeCell2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cell2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECELL20: {
          if("layout/item_home_cell20_0".equals(tag)) {
            return new ItemHomeCell20Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cell20 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECELL26: {
          if("layout/item_home_cell26_0".equals(tag)) {
            return new ItemHomeCell26Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cell26 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECELL3: {
          if("layout/item_home_cell3_0".equals(tag)) {
            return new ItemHomeCell3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cell3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECELL4: {
          if("layout/item_home_cell4_0".equals(tag)) {
            return new ItemHomeCell4Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cell4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECELL5: {
          if("layout/item_home_cell5_0".equals(tag)) {
            return new ItemHomeCell5Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cell5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECELL22BANNER: {
          if("layout/item_home_cell_22_banner_0".equals(tag)) {
            return new ItemHomeCell22BannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cell_22_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECELL28: {
          if("layout/item_home_cell_28_0".equals(tag)) {
            return new ItemHomeCell28Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cell_28 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECELLBANNER: {
          if("layout/item_home_cell_banner_0".equals(tag)) {
            return new ItemHomeCellBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cell_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECELLCHANNEL: {
          if("layout/item_home_cell_channel_0".equals(tag)) {
            return new ItemHomeCellChannelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cell_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECELLDIVIDER: {
          if("layout/item_home_cell_divider_0".equals(tag)) {
            return new ItemHomeCellDividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cell_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECELLEMPTY: {
          if("layout/item_home_cell_empty_0".equals(tag)) {
            return new ItemHomeCellEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cell_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECELLFOLLOWBANNERAD: {
          if("layout/item_home_cell_follow_banner_ad_0".equals(tag)) {
            return new ItemHomeCellFollowBannerAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cell_follow_banner_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECELLMARQUEE: {
          if("layout/item_home_cell_marquee_0".equals(tag)) {
            return new ItemHomeCellMarqueeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cell_marquee is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECELLPRORECOMMED: {
          if("layout/item_home_cell_pro_recommed_0".equals(tag)) {
            return new ItemHomeCellProRecommedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cell_pro_recommed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECELLPRODUCTLIST: {
          if("layout/item_home_cell_product_list_0".equals(tag)) {
            return new ItemHomeCellProductListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cell_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECELLPRODUCTLISTNEWITEM: {
          if("layout/item_home_cell_product_list_new_item_0".equals(tag)) {
            return new ItemHomeCellProductListNewItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cell_product_list_new_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGEREMPTYITEM: {
          if("layout/item_home_pager_empty_item_0".equals(tag)) {
            return new ItemHomePagerEmptyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_pager_empty_item is invalid. Received: " + tag);
        }
        // Last of the 28 cases; a new layout needs its own block here with the same tag text used
        // as its key in sKeys.
        case  LAYOUT_LAYOUTHOMESEARCHBAR: {
          if("layout/layout_home_search_bar_0".equals(tag)) {
            return new LayoutHomeSearchBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_search_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every local id from
    // 1 to 28 has a case that either returns or throws.
    return null;
  }

  /**
   * Multi-root variant: no case here builds a binding from several roots, so after its checks it
   * returns null for every input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An absent or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; for a known layout a null tag throws here, and a
      // non-null one falls through to the null return below.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id, 0 for null or unrecognized tags.
   * Example: "layout/item_home_cell_28_0" gives R.layout.item_home_cell_28, while
   * "layout/item_home_cell_28_1" gives 0 because only the _0 form is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null avoids touching InnerLayoutIdLookup, so its table is not built just
    // to answer a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes the nested holder class and fills its table; later calls
    // reuse the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 instead of being unboxed, so an unknown tag
    // cannot cause a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeps the tag table in its own class so it is filled on first use of getLayoutId rather than
   * when DataBinderMapperImpl loads; the JVM runs its static block once, even under concurrent
   * first calls.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings getDataBinder compares against and values are resource ids, so each
     * entry is the inverse of one switch case. The map is shared by all callers, and nothing in
     * this class writes to it after initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Keys take the form "layout/" plus the layout file name plus "_0"; a misspelt key here
      // makes getLayoutId return 0 for a view that getDataBinder would accept.
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/include_layout_home_divider_0", R.layout.include_layout_home_divider);
      sKeys.put("layout/include_layout_line_thin_0", R.layout.include_layout_line_thin);
      sKeys.put("layout/item_home_cell100_0", R.layout.item_home_cell100);
      sKeys.put("layout/item_home_cell101_0", R.layout.item_home_cell101);
      sKeys.put("layout/item_home_cell101_header_0", R.layout.item_home_cell101_header);
      sKeys.put("layout/item_home_cell101_pager_0", R.layout.item_home_cell101_pager);
      sKeys.put("layout/item_home_cell19_0", R.layout.item_home_cell19);
      sKeys.put("layout/item_home_cell2_0", R.layout.item_home_cell2);
      sKeys.put("layout/item_home_cell20_0", R.layout.item_home_cell20);
      sKeys.put("layout/item_home_cell26_0", R.layout.item_home_cell26);
      sKeys.put("layout/item_home_cell3_0", R.layout.item_home_cell3);
      sKeys.put("layout/item_home_cell4_0", R.layout.item_home_cell4);
      sKeys.put("layout/item_home_cell5_0", R.layout.item_home_cell5);
      sKeys.put("layout/item_home_cell_22_banner_0", R.layout.item_home_cell_22_banner);
      sKeys.put("layout/item_home_cell_28_0", R.layout.item_home_cell_28);
      sKeys.put("layout/item_home_cell_banner_0", R.layout.item_home_cell_banner);
      sKeys.put("layout/item_home_cell_channel_0", R.layout.item_home_cell_channel);
      sKeys.put("layout/item_home_cell_divider_0", R.layout.item_home_cell_divider);
      sKeys.put("layout/item_home_cell_empty_0", R.layout.item_home_cell_empty);
      sKeys.put("layout/item_home_cell_follow_banner_ad_0", R.layout.item_home_cell_follow_banner_ad);
      sKeys.put("layout/item_home_cell_marquee_0", R.layout.item_home_cell_marquee);
      sKeys.put("layout/item_home_cell_pro_recommed_0", R.layout.item_home_cell_pro_recommed);
      sKeys.put("layout/item_home_cell_product_list_0", R.layout.item_home_cell_product_list);
      sKeys.put("layout/item_home_cell_product_list_new_item_0", R.layout.item_home_cell_product_list_new_item);
      sKeys.put("layout/item_home_pager_empty_item_0", R.layout.item_home_pager_empty_item);
      sKeys.put("layout/layout_home_search_bar_0", R.layout.layout_home_search_bar);
    }
  }
}
