/*
 * Maps this module's layout resource ids to the binding classes that wrap those layouts, and
 * answers the reverse lookups the data binding library asks for. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to get a small local id from 1 to 22. getDataBinder switches on that
 * number, checks the root view's tag and constructs the matching binding. getLayoutId goes the
 * other way, from a root tag string to the layout id, through InnerLayoutIdLookup.
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup. All three
 * tables are static, filled once in static initializers and only read afterwards, so adding a
 * layout means changing its constant, the static block, the switch case and the tag map together.
 */
package com.pridador.android.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.live.databinding.BlLiveActivityAnchorBindingImpl;
import com.pridador.android.live.databinding.BlLiveActivityAudienceBindingImpl;
import com.pridador.android.live.databinding.BlLiveActivityEndBindingImpl;
import com.pridador.android.live.databinding.BlLiveActivityLotteryDetailBindingImpl;
import com.pridador.android.live.databinding.BlLiveActivityRecordBindingImpl;
import com.pridador.android.live.databinding.BlLiveDialogAnchorLotteryBindingImpl;
import com.pridador.android.live.databinding.BlLiveDialogAudienceLotteryBindingImpl;
import com.pridador.android.live.databinding.BlLiveFragmentLiveListBindingImpl;
import com.pridador.android.live.databinding.BlLiveItemBulltionBindingImpl;
import com.pridador.android.live.databinding.BlLiveItemLiveListBindingImpl;
import com.pridador.android.live.databinding.BlLiveItemLotteryDetailBindingImpl;
import com.pridador.android.live.databinding.BlLiveItemLotteryInfoBindingImpl;
import com.pridador.android.live.databinding.BlLiveItemLotteryLabelTitleBindingImpl;
import com.pridador.android.live.databinding.BlLiveItemLotteryWinnerBindingImpl;
import com.pridador.android.live.databinding.BlLiveItemSilenceUserBindingImpl;
import com.pridador.android.live.databinding.BlLiveItemTextMessage2BindingImpl;
import com.pridador.android.live.databinding.BlLiveItemTextMessageBindingImpl;
import com.pridador.android.live.databinding.BlLiveItemVideoSelectBindingImpl;
import com.pridador.android.live.databinding.BlLiveListActivityBindingImpl;
import com.pridador.android.live.databinding.BlLiveLotteryAddressBottomBindingImpl;
import com.pridador.android.live.databinding.BlLiveLotteryBottomBindingImpl;
import com.pridador.android.live.databinding.BlLiveViewAudiecnceStandardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers lookups only for the layouts and variables of this module; collectDependencies names the
 * mappers that cover the other modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local ids for the switch in getDataBinder run from 1 to 22 without gaps. They must stay above
   * zero because SparseIntArray.get returns 0 for a missing key, and both getDataBinder methods
   * treat 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_BLLIVEACTIVITYANCHOR = 1;

  private static final int LAYOUT_BLLIVEACTIVITYAUDIENCE = 2;

  private static final int LAYOUT_BLLIVEACTIVITYEND = 3;

  private static final int LAYOUT_BLLIVEACTIVITYLOTTERYDETAIL = 4;

  private static final int LAYOUT_BLLIVEACTIVITYRECORD = 5;

  private static final int LAYOUT_BLLIVEDIALOGANCHORLOTTERY = 6;

  private static final int LAYOUT_BLLIVEDIALOGAUDIENCELOTTERY = 7;

  private static final int LAYOUT_BLLIVEFRAGMENTLIVELIST = 8;

  private static final int LAYOUT_BLLIVEITEMBULLTION = 9;

  private static final int LAYOUT_BLLIVEITEMLIVELIST = 10;

  private static final int LAYOUT_BLLIVEITEMLOTTERYDETAIL = 11;

  private static final int LAYOUT_BLLIVEITEMLOTTERYINFO = 12;

  private static final int LAYOUT_BLLIVEITEMLOTTERYLABELTITLE = 13;

  private static final int LAYOUT_BLLIVEITEMLOTTERYWINNER = 14;

  private static final int LAYOUT_BLLIVEITEMSILENCEUSER = 15;

  private static final int LAYOUT_BLLIVEITEMTEXTMESSAGE = 16;

  private static final int LAYOUT_BLLIVEITEMTEXTMESSAGE2 = 17;

  private static final int LAYOUT_BLLIVEITEMVIDEOSELECT = 18;

  private static final int LAYOUT_BLLIVELISTACTIVITY = 19;

  private static final int LAYOUT_BLLIVELOTTERYADDRESSBOTTOM = 20;

  private static final int LAYOUT_BLLIVELOTTERYBOTTOM = 21;

  private static final int LAYOUT_BLLIVEVIEWAUDIECNCESTANDARD = 22;

  /**
   * Keyed by R.layout id, with the local id as the value, and sized for its 22 entries. R.layout
   * values are resource ids rather than small numbers, so they are folded into 1 to 22 here before
   * the switch.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put pairs one layout with its constant. A layout left out of this block is never bound
    // here, even if it has a case below, because the lookup would return 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_live_activity_anchor, LAYOUT_BLLIVEACTIVITYANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_live_activity_audience, LAYOUT_BLLIVEACTIVITYAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_live_activity_end, LAYOUT_BLLIVEACTIVITYEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_live_activity_lottery_detail, LAYOUT_BLLIVEACTIVITYLOTTERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_live_activity_record, LAYOUT_BLLIVEACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_live_dialog_anchor_lottery, LAYOUT_BLLIVEDIALOGANCHORLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_live_dialog_audience_lottery, LAYOUT_BLLIVEDIALOGAUDIENCELOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_live_fragment_live_list, LAYOUT_BLLIVEFRAGMENTLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_live_item_bulltion, LAYOUT_BLLIVEITEMBULLTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_live_item_live_list, LAYOUT_BLLIVEITEMLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_live_item_lottery_detail, LAYOUT_BLLIVEITEMLOTTERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_live_item_lottery_info, LAYOUT_BLLIVEITEMLOTTERYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_live_item_lottery_label_title, LAYOUT_BLLIVEITEMLOTTERYLABELTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_live_item_lottery_winner, LAYOUT_BLLIVEITEMLOTTERYWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_live_item_silence_user, LAYOUT_BLLIVEITEMSILENCEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_live_item_text_message, LAYOUT_BLLIVEITEMTEXTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_live_item_text_message_2, LAYOUT_BLLIVEITEMTEXTMESSAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_live_item_video_select, LAYOUT_BLLIVEITEMVIDEOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_live_list_activity, LAYOUT_BLLIVELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_live_lottery_address_bottom, LAYOUT_BLLIVELOTTERYADDRESSBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_live_lottery_bottom, LAYOUT_BLLIVELOTTERYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_live_view_audiecnce_standard, LAYOUT_BLLIVEVIEWAUDIECNCESTANDARD);
  }

  /**
   * Returns the mappers of three other modules so the data binding library can consult them as
   * well; a new list and new mapper instances are built on each call.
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
   * Returns the variable name for a binding variable id; for example, 24 gives nickName. An id
   * outside 0 to 39 yields null, as SparseArray.get does for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a layout with a single root view. It resolves layoutId to a local id,
   * demands a tag on view, and constructs the binding only when the id and the tag name the same
   * layout. A layout this module does not list returns null instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A local id of 0 means layoutId is not in the table, so control goes straight to the null
    // return without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout name the binding expects. Without it there is no
      // way to check that the view came from the layout named by layoutId, so a missing tag is an
      // error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same rule: the tag must exactly equal layout/<name>_0 for the
      // layout the id resolved to, or an IllegalArgumentException reports the tag that came in.
      // For example, R.layout.bl_live_activity_end resolves to 3, so its root view needs the tag
      // layout/bl_live_activity_end_0.
      switch(localizedLayoutId) {
        case  LAYOUT_BLLIVEACTIVITYANCHOR: {
          // equals is called on the literal, so a tag of any type, including one that is not a
          // String, is compared without a cast and fails the test if it differs.
          if("layout/bl_live_activity_anchor_0".equals(tag)) {
            return new BlLiveActivityAnchorBindingImpl(bindingComponent, view);
          }
          // The message names the expected layout and echoes the received tag, so it shows which
          // view and layout disagreed.
          throw new IllegalArgumentException("The tag for bl_live_activity_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_BLLIVEACTIVITYAUDIENCE: {
          if("layout/bl_live_activity_audience_0".equals(tag)) {
            return new BlLiveActivityAudienceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_live_activity_audience is invalid. Received: " + tag);
        }
        case  LAYOUT_BLLIVEACTIVITYEND: {
          if("layout/bl_live_activity_end_0".equals(tag)) {
            return new BlLiveActivityEndBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_live_activity_end is invalid. Received: " + tag);
        }
        case  LAYOUT_BLLIVEACTIVITYLOTTERYDETAIL: {
          if("layout/bl_live_activity_lottery_detail_0".equals(tag)) {
            return new BlLiveActivityLotteryDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_live_activity_lottery_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BLLIVEACTIVITYRECORD: {
          if("layout/bl_live_activity_record_0".equals(tag)) {
            return new BlLiveActivityRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_live_activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_BLLIVEDIALOGANCHORLOTTERY: {
          if("layout/bl_live_dialog_anchor_lottery_0".equals(tag)) {
            return new BlLiveDialogAnchorLotteryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_live_dialog_anchor_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_BLLIVEDIALOGAUDIENCELOTTERY: {
          if("layout/bl_live_dialog_audience_lottery_0".equals(tag)) {
            return new BlLiveDialogAudienceLotteryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_live_dialog_audience_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_BLLIVEFRAGMENTLIVELIST: {
          if("layout/bl_live_fragment_live_list_0".equals(tag)) {
            return new BlLiveFragmentLiveListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_live_fragment_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BLLIVEITEMBULLTION: {
          if("layout/bl_live_item_bulltion_0".equals(tag)) {
            return new BlLiveItemBulltionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_live_item_bulltion is invalid. Received: " + tag);
        }
        case  LAYOUT_BLLIVEITEMLIVELIST: {
          if("layout/bl_live_item_live_list_0".equals(tag)) {
            return new BlLiveItemLiveListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_live_item_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BLLIVEITEMLOTTERYDETAIL: {
          if("layout/bl_live_item_lottery_detail_0".equals(tag)) {
            return new BlLiveItemLotteryDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_live_item_lottery_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BLLIVEITEMLOTTERYINFO: {
          if("layout/bl_live_item_lottery_info_0".equals(tag)) {
            return new BlLiveItemLotteryInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_live_item_lottery_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BLLIVEITEMLOTTERYLABELTITLE: {
          if("layout/bl_live_item_lottery_label_title_0".equals(tag)) {
            return new BlLiveItemLotteryLabelTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_live_item_lottery_label_title is invalid. Received: " + tag);
        }
        case  LAYOUT_BLLIVEITEMLOTTERYWINNER: {
          if("layout/bl_live_item_lottery_winner_0".equals(tag)) {
            return new BlLiveItemLotteryWinnerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_live_item_lottery_winner is invalid. Received: " + tag);
        }
        case  LAYOUT_BLLIVEITEMSILENCEUSER: {
          if("layout/bl_live_item_silence_user_0".equals(tag)) {
            return new BlLiveItemSilenceUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_live_item_silence_user is invalid. Received: " + tag);
        }
        case  LAYOUT_BLLIVEITEMTEXTMESSAGE: {
          if("layout/bl_live_item_text_message_0".equals(tag)) {
            return new BlLiveItemTextMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_live_item_text_message is invalid. Received: " + tag);
        }
        // This case differs from case 16 only by the _2 suffix. A view tagged
        // layout/bl_live_item_text_message_0 but passed with R.layout.bl_live_item_text_message_2
        // resolves to 17, fails this check and throws.
        case  LAYOUT_BLLIVEITEMTEXTMESSAGE2: {
          if("layout/bl_live_item_text_message_2_0".equals(tag)) {
            return new BlLiveItemTextMessage2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_live_item_text_message_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BLLIVEITEMVIDEOSELECT: {
          if("layout/bl_live_item_video_select_0".equals(tag)) {
            return new BlLiveItemVideoSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_live_item_video_select is invalid. Received: " + tag);
        }
        case  LAYOUT_BLLIVELISTACTIVITY: {
          if("layout/bl_live_list_activity_0".equals(tag)) {
            return new BlLiveListActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_live_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BLLIVELOTTERYADDRESSBOTTOM: {
          if("layout/bl_live_lottery_address_bottom_0".equals(tag)) {
            return new BlLiveLotteryAddressBottomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_live_lottery_address_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_BLLIVELOTTERYBOTTOM: {
          if("layout/bl_live_lottery_bottom_0".equals(tag)) {
            return new BlLiveLotteryBottomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_live_lottery_bottom is invalid. Received: " + tag);
        }
        // This is the last case. There is one case for each of the 22 constants, so every nonzero
        // local id either returns or throws inside the switch.
        case  LAYOUT_BLLIVEVIEWAUDIECNCESTANDARD: {
          if("layout/bl_live_view_audiecnce_standard_0".equals(tag)) {
            return new BlLiveViewAudiecnceStandardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bl_live_view_audiecnce_standard is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId had no local id.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: it maps a root tag such as
   * layout/bl_live_item_lottery_info_0 to R.layout.bl_live_item_lottery_info. A result of 0 means
   * no match, both for a null tag and for a tag this module does not list.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A miss leaves tmpVal null, and unboxing null would throw, so the miss is tested before
    // returning.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts bound from several root views. After it checks the input and resolves the
   * id, the switch lists no layouts, so this method returns null whether or not the layout is
   * known. For a known layout, the first view must still carry a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returning early on a null or empty array keeps the views[0] access below within range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same rule as in the single-view method applies: a local id of 0 means this module does
    // not own the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holds the table for convertBrIdToString: variable ids 0 to 39 with their names, sized for
   * those 40 entries. Because the table sits in a nested class, it is filled on the first access
   * to sKeys rather than when the mapper class itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // Id 0 is _all, and the remaining names are listed in alphabetical order. An id has meaning
      // only as a key into this table.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "avatrt");
      sKeys.put(3, "awardType1");
      sKeys.put(4, "blackEndTime");
      sKeys.put(5, "bottomText");
      sKeys.put(6, "bottomText1");
      sKeys.put(7, "data");
      sKeys.put(8, "empty");
      sKeys.put(9, "emptyType");
      sKeys.put(10, "enable");
      sKeys.put(11, "endTimeLine");
      sKeys.put(12, "item");
      sKeys.put(13, "leftTime");
      sKeys.put(14, "leftTime1");
      sKeys.put(15, "listener");
      sKeys.put(16, "lotteryId");
      sKeys.put(17, "lotteryPerson");
      sKeys.put(18, "lotteryType");
      sKeys.put(19, "lotteryType1");
      sKeys.put(20, "luckyCount");
      sKeys.put(21, "mobile");
      sKeys.put(22, "model");
      sKeys.put(23, "name");
      sKeys.put(24, "nickName");
      sKeys.put(25, "obj");
      sKeys.put(26, "opened");
      sKeys.put(27, "presenter");
      sKeys.put(28, "remark");
      sKeys.put(29, "roomInfo");
      sKeys.put(30, "rule");
      sKeys.put(31, "startTime");
      sKeys.put(32, "status");
      sKeys.put(33, "subscriptionStatus");
      sKeys.put(34, "title");
      sKeys.put(35, "titleText");
      sKeys.put(36, "type");
      sKeys.put(37, "userId");
      sKeys.put(38, "userInfo");
      // The highest id is 39, so the table holds exactly the 40 entries its capacity was sized
      // for.
      sKeys.put(39, "winnerInfo1");
    }
  }

  /**
   * Holds the table for getLayoutId, keyed by the same tag strings that getDataBinder compares
   * against. Each key is the layout's name with layout/ in front and _0 at the end. If a tag is
   * changed in one place but not the other, getLayoutId and getDataBinder will disagree about that
   * layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Like the SparseIntArray above, this map is given a capacity equal to its 22 entries. It is
     * only read after this block, through getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/bl_live_activity_anchor_0", R.layout.bl_live_activity_anchor);
      sKeys.put("layout/bl_live_activity_audience_0", R.layout.bl_live_activity_audience);
      sKeys.put("layout/bl_live_activity_end_0", R.layout.bl_live_activity_end);
      sKeys.put("layout/bl_live_activity_lottery_detail_0", R.layout.bl_live_activity_lottery_detail);
      sKeys.put("layout/bl_live_activity_record_0", R.layout.bl_live_activity_record);
      sKeys.put("layout/bl_live_dialog_anchor_lottery_0", R.layout.bl_live_dialog_anchor_lottery);
      sKeys.put("layout/bl_live_dialog_audience_lottery_0", R.layout.bl_live_dialog_audience_lottery);
      sKeys.put("layout/bl_live_fragment_live_list_0", R.layout.bl_live_fragment_live_list);
      sKeys.put("layout/bl_live_item_bulltion_0", R.layout.bl_live_item_bulltion);
      sKeys.put("layout/bl_live_item_live_list_0", R.layout.bl_live_item_live_list);
      sKeys.put("layout/bl_live_item_lottery_detail_0", R.layout.bl_live_item_lottery_detail);
      sKeys.put("layout/bl_live_item_lottery_info_0", R.layout.bl_live_item_lottery_info);
      sKeys.put("layout/bl_live_item_lottery_label_title_0", R.layout.bl_live_item_lottery_label_title);
      sKeys.put("layout/bl_live_item_lottery_winner_0", R.layout.bl_live_item_lottery_winner);
      sKeys.put("layout/bl_live_item_silence_user_0", R.layout.bl_live_item_silence_user);
      sKeys.put("layout/bl_live_item_text_message_0", R.layout.bl_live_item_text_message);
      // The _2_0 ending is the layout name bl_live_item_text_message_2 plus the _0 suffix, which
      // keeps this key apart from the one on the line above.
      sKeys.put("layout/bl_live_item_text_message_2_0", R.layout.bl_live_item_text_message_2);
      sKeys.put("layout/bl_live_item_video_select_0", R.layout.bl_live_item_video_select);
      sKeys.put("layout/bl_live_list_activity_0", R.layout.bl_live_list_activity);
      sKeys.put("layout/bl_live_lottery_address_bottom_0", R.layout.bl_live_lottery_address_bottom);
      sKeys.put("layout/bl_live_lottery_bottom_0", R.layout.bl_live_lottery_bottom);
      sKeys.put("layout/bl_live_view_audiecnce_standard_0", R.layout.bl_live_view_audiecnce_standard);
    }
  }
}
