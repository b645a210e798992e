/*
 * Routes data-binding requests for this module's 27 layouts to their binding classes. A layout
 * resource id is first turned into a local number from 1 to 27 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that number, checks that the root view's tag is the exact string
 * for that layout, and constructs the matching binding over the view. getLayoutId works the other
 * way, turning such a tag string back into the resource id through the lazily loaded
 * InnerLayoutIdLookup. Layouts this class does not know yield null or 0, and collectDependencies
 * lists the mappers of the libraries the module builds on.
 */
package com.android.benlailife.newhome;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.newhome.databinding.FragmentNewHomeBinding;
import com.android.benlailife.newhome.databinding.FragmentNewHomeContentBinding;
import com.android.benlailife.newhome.databinding.FragmentNewHomeProductBinding;
import com.android.benlailife.newhome.databinding.ItemActivityBinding;
import com.android.benlailife.newhome.databinding.ItemBannerViewPagerBinding;
import com.android.benlailife.newhome.databinding.ItemBuyerViewPagerBinding;
import com.android.benlailife.newhome.databinding.ItemCategoryBinding;
import com.android.benlailife.newhome.databinding.ItemChannelBinding;
import com.android.benlailife.newhome.databinding.ItemEmptyBinding;
import com.android.benlailife.newhome.databinding.ItemIcon2Binding;
import com.android.benlailife.newhome.databinding.ItemIconChildBinding;
import com.android.benlailife.newhome.databinding.ItemImgTextBinding;
import com.android.benlailife.newhome.databinding.ItemImgTextImgBinding;
import com.android.benlailife.newhome.databinding.ItemLineBinding;
import com.android.benlailife.newhome.databinding.ItemNewCustomerBinding;
import com.android.benlailife.newhome.databinding.ItemNewCustomerProductBinding;
import com.android.benlailife.newhome.databinding.ItemNewHomeProductBinding;
import com.android.benlailife.newhome.databinding.ItemNoticeBinding;
import com.android.benlailife.newhome.databinding.ItemPreferentialBinding;
import com.android.benlailife.newhome.databinding.ItemProductTitleBinding;
import com.android.benlailife.newhome.databinding.ItemPromotionBinding;
import com.android.benlailife.newhome.databinding.ItemTextBinding;
import com.android.benlailife.newhome.databinding.SkeletonChannelBinding;
import com.android.benlailife.newhome.databinding.SkeletonDominateScreenBinding;
import com.android.benlailife.newhome.databinding.SkeletonIconBinding;
import com.android.benlailife.newhome.databinding.SkeletonNoticeBinding;
import com.android.benlailife.newhome.databinding.SkeletonPromotionBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Both lookup tables are static and filled once when the class is initialized, so every instance
 * shares them, and the shown code only reads them after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 27 with no gaps. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not one of these.
   */
  private static final int LAYOUT_FRAGMENTNEWHOME = 1;

  private static final int LAYOUT_FRAGMENTNEWHOMECONTENT = 2;

  private static final int LAYOUT_FRAGMENTNEWHOMEPRODUCT = 3;

  private static final int LAYOUT_ITEMACTIVITY = 4;

  private static final int LAYOUT_ITEMBANNERVIEWPAGER = 5;

  private static final int LAYOUT_ITEMBUYERVIEWPAGER = 6;

  private static final int LAYOUT_ITEMCATEGORY = 7;

  private static final int LAYOUT_ITEMCHANNEL = 8;

  private static final int LAYOUT_ITEMEMPTY = 9;

  private static final int LAYOUT_ITEMICON2 = 10;

  private static final int LAYOUT_ITEMICONCHILD = 11;

  private static final int LAYOUT_ITEMIMGTEXT = 12;

  private static final int LAYOUT_ITEMIMGTEXTIMG = 13;

  private static final int LAYOUT_ITEMLINE = 14;

  private static final int LAYOUT_ITEMNEWCUSTOMER = 15;

  private static final int LAYOUT_ITEMNEWCUSTOMERPRODUCT = 16;

  private static final int LAYOUT_ITEMNEWHOMEPRODUCT = 17;

  private static final int LAYOUT_ITEMNOTICE = 18;

  private static final int LAYOUT_ITEMPREFERENTIAL = 19;

  private static final int LAYOUT_ITEMPRODUCTTITLE = 20;

  private static final int LAYOUT_ITEMPROMOTION = 21;

  private static final int LAYOUT_ITEMTEXT = 22;

  private static final int LAYOUT_SKELETONCHANNEL = 23;

  private static final int LAYOUT_SKELETONDOMINATESCREEN = 24;

  private static final int LAYOUT_SKELETONICON = 25;

  private static final int LAYOUT_SKELETONNOTICE = 26;

  private static final int LAYOUT_SKELETONPROMOTION = 27;

  /**
   * Maps an R.layout id to its local number, with an initial capacity of 27 to match the number of
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Runs once at class initialization, before any getDataBinder call can read the table. Adding
    // a layout needs four matching edits: a constant above, an entry here, a case in getDataBinder
    // and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_home_content, LAYOUT_FRAGMENTNEWHOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_home_product, LAYOUT_FRAGMENTNEWHOMEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity, LAYOUT_ITEMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_view_pager, LAYOUT_ITEMBANNERVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buyer_view_pager, LAYOUT_ITEMBUYERVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel, LAYOUT_ITEMCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon2, LAYOUT_ITEMICON2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_child, LAYOUT_ITEMICONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_text, LAYOUT_ITEMIMGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_text_img, LAYOUT_ITEMIMGTEXTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line, LAYOUT_ITEMLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_customer, LAYOUT_ITEMNEWCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_customer_product, LAYOUT_ITEMNEWCUSTOMERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_home_product, LAYOUT_ITEMNEWHOMEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preferential, LAYOUT_ITEMPREFERENTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_title, LAYOUT_ITEMPRODUCTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion, LAYOUT_ITEMPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_channel, LAYOUT_SKELETONCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_dominate_screen, LAYOUT_SKELETONDOMINATESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_icon, LAYOUT_SKELETONICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_notice, LAYOUT_SKELETONNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_promotion, LAYOUT_SKELETONPROMOTION);
  }

  /**
   * Turns a binding id from BindingIds back into its name; for example, BindingIds.click gives
   * "click".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Names of the ids in BindingIds: the variables of fragment_new_home and the bindable bean
    // properties; any other id is not this module's.
    switch (localId) {
      case BindingIds._all: return "_all";
      case BindingIds.check: return "check";
      case BindingIds.click: return "click";
      case BindingIds.lightMode: return "lightMode";
      case BindingIds.titleBarSolid: return "titleBarSolid";
      // An id not listed returns null rather than throwing.
      default: return null;
    }
  }

  /**
   * Lists three mappers this module depends on: the androidx base adapters and two library
   * modules. The list is built fresh on each call, with a capacity of 3 for its three entries.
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
   * Builds the binding for a single root view in two steps. The resource id is turned into a local
   * number, and that number picks the binding class behind a tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_line gives 14 and selects the LAYOUT_ITEMLINE case, while a layout
    // from another module is absent and gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number means this module owns the layout. Otherwise the tag checks are
    // skipped and the method falls through to return null, so views of other layouts are not
    // inspected.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view from an unknown layout does
      // not throw.
      final Object tag = view.getTag();
      // A known layout on a view without a tag fails hard with a RuntimeException instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. The tag must equal the string "layout/<name>_0" exactly,
      // the same strings InnerLayoutIdLookup maps. If it does not, an IllegalArgumentException
      // naming the layout and the received tag is thrown. The switch has no default, because the
      // lookup can only produce the 27 numbers listed.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTNEWHOME: {
          if("layout/fragment_new_home_0".equals(tag)) {
            return new FragmentNewHomeBinding(component, view);
          }
          // A mismatched tag, for example "layout/item_text_0" reaching this case, throws here
          // instead of building FragmentNewHomeBinding over a view tagged for another layout.
          throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWHOMECONTENT: {
          if("layout/fragment_new_home_content_0".equals(tag)) {
            return new FragmentNewHomeContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWHOMEPRODUCT: {
          if("layout/fragment_new_home_product_0".equals(tag)) {
            return new FragmentNewHomeProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITY: {
          if("layout/item_activity_0".equals(tag)) {
            return new ItemActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERVIEWPAGER: {
          if("layout/item_banner_view_pager_0".equals(tag)) {
            return new ItemBannerViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYERVIEWPAGER: {
          if("layout/item_buyer_view_pager_0".equals(tag)) {
            return new ItemBuyerViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buyer_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNEL: {
          if("layout/item_channel_0".equals(tag)) {
            return new ItemChannelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTY: {
          if("layout/item_empty_0".equals(tag)) {
            return new ItemEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICON2: {
          if("layout/item_icon2_0".equals(tag)) {
            return new ItemIcon2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICONCHILD: {
          if("layout/item_icon_child_0".equals(tag)) {
            return new ItemIconChildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMGTEXT: {
          if("layout/item_img_text_0".equals(tag)) {
            return new ItemImgTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMGTEXTIMG: {
          if("layout/item_img_text_img_0".equals(tag)) {
            return new ItemImgTextImgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img_text_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINE: {
          if("layout/item_line_0".equals(tag)) {
            return new ItemLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWCUSTOMER: {
          if("layout/item_new_customer_0".equals(tag)) {
            return new ItemNewCustomerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWCUSTOMERPRODUCT: {
          if("layout/item_new_customer_product_0".equals(tag)) {
            return new ItemNewCustomerProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_customer_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWHOMEPRODUCT: {
          if("layout/item_new_home_product_0".equals(tag)) {
            return new ItemNewHomeProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_home_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICE: {
          if("layout/item_notice_0".equals(tag)) {
            return new ItemNoticeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREFERENTIAL: {
          if("layout/item_preferential_0".equals(tag)) {
            return new ItemPreferentialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preferential is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTTITLE: {
          if("layout/item_product_title_0".equals(tag)) {
            return new ItemProductTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOTION: {
          if("layout/item_promotion_0".equals(tag)) {
            return new ItemPromotionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if("layout/item_text_0".equals(tag)) {
            return new ItemTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONCHANNEL: {
          if("layout/skeleton_channel_0".equals(tag)) {
            return new SkeletonChannelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONDOMINATESCREEN: {
          if("layout/skeleton_dominate_screen_0".equals(tag)) {
            return new SkeletonDominateScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_dominate_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONICON: {
          if("layout/skeleton_icon_0".equals(tag)) {
            return new SkeletonIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONNOTICE: {
          if("layout/skeleton_notice_0".equals(tag)) {
            return new SkeletonNoticeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_notice is invalid. Received: " + tag);
        }
        // This is the last of the 27 cases. A layout added to both tables without a case like this
        // falls out of the switch and gets null, even though the lookup claims it.
        case  LAYOUT_SKELETONPROMOTION: {
          if("layout/skeleton_promotion_0".equals(tag)) {
            return new SkeletonPromotionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_promotion is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because each known case
    // either returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is given as an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched, so the index below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Turns a root tag string back into its layout resource id, the reverse of the tag checks in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so the nested class is not
    // initialized for it.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_text_0" gives R.layout.item_text, while "layout/item_text_1" or a tag
    // from another module is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is checked for null before unboxing, because unboxing a missing entry
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag table in a nested class. Under Java class initialization rules, the map is then
   * built on the first getLayoutId call with a non-null tag, not when DataBinderMapperImpl itself
   * is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Created with an initial capacity of 27, the number of tags put below. Each key is exactly
     * the string that getDataBinder compares the view tag against for the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Keys and values must stay in step with INTERNAL_LAYOUT_ID_LOOKUP. A layout added there
      // without its tag here is still bound by getDataBinder, but getLayoutId returns 0 for it.
      sKeys.put("layout/fragment_new_home_0", R.layout.fragment_new_home);
      sKeys.put("layout/fragment_new_home_content_0", R.layout.fragment_new_home_content);
      sKeys.put("layout/fragment_new_home_product_0", R.layout.fragment_new_home_product);
      sKeys.put("layout/item_activity_0", R.layout.item_activity);
      sKeys.put("layout/item_banner_view_pager_0", R.layout.item_banner_view_pager);
      sKeys.put("layout/item_buyer_view_pager_0", R.layout.item_buyer_view_pager);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_channel_0", R.layout.item_channel);
      sKeys.put("layout/item_empty_0", R.layout.item_empty);
      sKeys.put("layout/item_icon2_0", R.layout.item_icon2);
      sKeys.put("layout/item_icon_child_0", R.layout.item_icon_child);
      sKeys.put("layout/item_img_text_0", R.layout.item_img_text);
      sKeys.put("layout/item_img_text_img_0", R.layout.item_img_text_img);
      sKeys.put("layout/item_line_0", R.layout.item_line);
      sKeys.put("layout/item_new_customer_0", R.layout.item_new_customer);
      sKeys.put("layout/item_new_customer_product_0", R.layout.item_new_customer_product);
      sKeys.put("layout/item_new_home_product_0", R.layout.item_new_home_product);
      sKeys.put("layout/item_notice_0", R.layout.item_notice);
      sKeys.put("layout/item_preferential_0", R.layout.item_preferential);
      sKeys.put("layout/item_product_title_0", R.layout.item_product_title);
      sKeys.put("layout/item_promotion_0", R.layout.item_promotion);
      sKeys.put("layout/item_text_0", R.layout.item_text);
      sKeys.put("layout/skeleton_channel_0", R.layout.skeleton_channel);
      sKeys.put("layout/skeleton_dominate_screen_0", R.layout.skeleton_dominate_screen);
      sKeys.put("layout/skeleton_icon_0", R.layout.skeleton_icon);
      sKeys.put("layout/skeleton_notice_0", R.layout.skeleton_notice);
      sKeys.put("layout/skeleton_promotion_0", R.layout.skeleton_promotion);
    }
  }
}
