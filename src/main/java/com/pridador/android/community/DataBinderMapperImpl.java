/*
 * Maps the community module's data-binding layouts to binding objects, converts between layout ids
 * and root-view tag strings, and turns numeric binding ids into property names. A layout resource
 * id first passes through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 52. getDataBinder
 * then switches on that number, checks the root view's tag string and constructs the matching
 * BindingImpl. getLayoutId runs the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. All state lives in
 * static tables that are filled once in static initialisers and only read afterwards.
 */
package com.pridador.android.community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.community.databinding.BlCommunityActicityCommunityCollectionBindingImpl;
import com.pridador.android.community.databinding.BlCommunityActivityCommunityCommentsBindingImpl;
import com.pridador.android.community.databinding.BlCommunityActivityCommunityContentBindingImpl;
import com.pridador.android.community.databinding.BlCommunityActivityCommunityEditBindingImpl;
import com.pridador.android.community.databinding.BlCommunityActivityCommunityHomeBindingImpl;
import com.pridador.android.community.databinding.BlCommunityActivityCommunityMessageBindingImpl;
import com.pridador.android.community.databinding.BlCommunityActivityCommunityMessageCenterBindingImpl;
import com.pridador.android.community.databinding.BlCommunityActivityCommunityMessageListBindingImpl;
import com.pridador.android.community.databinding.BlCommunityActivityCommunityProductBindingImpl;
import com.pridador.android.community.databinding.BlCommunityActivityCommunityRepliesBindingImpl;
import com.pridador.android.community.databinding.BlCommunityActivityCommunitySignatureEditBindingImpl;
import com.pridador.android.community.databinding.BlCommunityActivityCommunityVideoBindingImpl;
import com.pridador.android.community.databinding.BlCommunityActivityComunityTagBindingImpl;
import com.pridador.android.community.databinding.BlCommunityActivityFollowBindingImpl;
import com.pridador.android.community.databinding.BlCommunityActivityTagCollectionBindingImpl;
import com.pridador.android.community.databinding.BlCommunityBottomCommentEditBindingImpl;
import com.pridador.android.community.databinding.BlCommunityDialogCommentDeleteBindingImpl;
import com.pridador.android.community.databinding.BlCommunityDialogUserOfLikeTopicBindingImpl;
import com.pridador.android.community.databinding.BlCommunityEmptyTopicsBindingImpl;
import com.pridador.android.community.databinding.BlCommunityFSquareRuleDialogBindingImpl;
import com.pridador.android.community.databinding.BlCommunityFragmentCommunitySelfBindingImpl;
import com.pridador.android.community.databinding.BlCommunityFragmentSquareFollowBindingImpl;
import com.pridador.android.community.databinding.BlCommunityFragmentSquareParentBindingImpl;
import com.pridador.android.community.databinding.BlCommunityFragmentTagBindingImpl;
import com.pridador.android.community.databinding.BlCommunityItemAddBindingImpl;
import com.pridador.android.community.databinding.BlCommunityItemAuditMessageBindingImpl;
import com.pridador.android.community.databinding.BlCommunityItemChildRecommendUserBindingImpl;
import com.pridador.android.community.databinding.BlCommunityItemCollectionBindingImpl;
import com.pridador.android.community.databinding.BlCommunityItemCommentsBindingImpl;
import com.pridador.android.community.databinding.BlCommunityItemFollowBindingImpl;
import com.pridador.android.community.databinding.BlCommunityItemMessageBindingImpl;
import com.pridador.android.community.databinding.BlCommunityItemMessageNotificationBindingImpl;
import com.pridador.android.community.databinding.BlCommunityItemMoreReplyTextBindingImpl;
import com.pridador.android.community.databinding.BlCommunityItemNewCommentBindingImpl;
import com.pridador.android.community.databinding.BlCommunityItemNewReplyBindingImpl;
import com.pridador.android.community.databinding.BlCommunityItemPhotoEditBindingImpl;
import com.pridador.android.community.databinding.BlCommunityItemProductBindingImpl;
import com.pridador.android.community.databinding.BlCommunityItemProductSelectBindingImpl;
import com.pridador.android.community.databinding.BlCommunityItemRecentlyMessageBindingImpl;
import com.pridador.android.community.databinding.BlCommunityItemRecommendUserBindingImpl;
import com.pridador.android.community.databinding.BlCommunityItemRepliesBindingImpl;
import com.pridador.android.community.databinding.BlCommunityItemReplyBindingImpl;
import com.pridador.android.community.databinding.BlCommunityItemSelfBindingImpl;
import com.pridador.android.community.databinding.BlCommunityItemSquareAssociationProductBindingImpl;
import com.pridador.android.community.databinding.BlCommunityItemSquareFollowBindingImpl;
import com.pridador.android.community.databinding.BlCommunityItemTagBindingImpl;
import com.pridador.android.community.databinding.BlCommunityItemTagItemBindingImpl;
import com.pridador.android.community.databinding.BlCommunityItemTagSelectedBindingImpl;
import com.pridador.android.community.databinding.BlCommunityItemUserOfLikeTopicBindingImpl;
import com.pridador.android.community.databinding.BlCommunityMessageCenterIconBindingImpl;
import com.pridador.android.community.databinding.BlCommunitySquareFragmentBindingImpl;
import com.pridador.android.community.databinding.BlCommunitySquareListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract. For a layout id this class does not know,
 * each lookup answers null or 0 instead of throwing, while a known layout with a missing or
 * mismatched tag fails with an exception. Adding a layout means keeping four places in step: a
 * constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case, and an InnerLayoutIdLookup entry
 * whose key equals that case's tag literal.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value not above 0 as a layout outside this module. A constant of 0
   * would make its layout unreachable.
   */
  private static final int LAYOUT_BLCOMMUNITYACTICITYCOMMUNITYCOLLECTION = 1;

  private static final int LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYCOMMENTS = 2;

  private static final int LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYCONTENT = 3;

  private static final int LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYEDIT = 4;

  private static final int LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYHOME = 5;

  private static final int LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYMESSAGE = 6;

  private static final int LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYMESSAGECENTER = 7;

  private static final int LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYMESSAGELIST = 8;

  private static final int LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYPRODUCT = 9;

  private static final int LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYREPLIES = 10;

  private static final int LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYSIGNATUREEDIT = 11;

  private static final int LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYVIDEO = 12;

  private static final int LAYOUT_BLCOMMUNITYACTIVITYCOMUNITYTAG = 13;

  private static final int LAYOUT_BLCOMMUNITYACTIVITYFOLLOW = 14;

  private static final int LAYOUT_BLCOMMUNITYACTIVITYTAGCOLLECTION = 15;

  private static final int LAYOUT_BLCOMMUNITYBOTTOMCOMMENTEDIT = 16;

  private static final int LAYOUT_BLCOMMUNITYDIALOGCOMMENTDELETE = 17;

  private static final int LAYOUT_BLCOMMUNITYDIALOGUSEROFLIKETOPIC = 18;

  private static final int LAYOUT_BLCOMMUNITYEMPTYTOPICS = 19;

  /**
   * The numbering jumps from 19 to 21 here; 20 belongs to LAYOUT_BLCOMMUNITYFSQUARERULEDIALOG,
   * declared further down.
   */
  private static final int LAYOUT_BLCOMMUNITYFRAGMENTCOMMUNITYSELF = 21;

  private static final int LAYOUT_BLCOMMUNITYFRAGMENTSQUAREFOLLOW = 22;

  private static final int LAYOUT_BLCOMMUNITYFRAGMENTSQUAREPARENT = 23;

  private static final int LAYOUT_BLCOMMUNITYFRAGMENTTAG = 24;

  /**
   * The value 20 follows the order of the layout file names, where
   * bl_community_f_square_rule_dialog sorts before bl_community_fragment_... because '_' comes
   * before 'r'. The declarations follow the constant names instead, where FSQUARE sorts after
   * FRAGMENT. The switch depends only on the values being distinct and positive, not on their
   * order.
   */
  private static final int LAYOUT_BLCOMMUNITYFSQUARERULEDIALOG = 20;

  private static final int LAYOUT_BLCOMMUNITYITEMADD = 25;

  private static final int LAYOUT_BLCOMMUNITYITEMAUDITMESSAGE = 26;

  private static final int LAYOUT_BLCOMMUNITYITEMCHILDRECOMMENDUSER = 27;

  private static final int LAYOUT_BLCOMMUNITYITEMCOLLECTION = 28;

  private static final int LAYOUT_BLCOMMUNITYITEMCOMMENTS = 29;

  private static final int LAYOUT_BLCOMMUNITYITEMFOLLOW = 30;

  private static final int LAYOUT_BLCOMMUNITYITEMMESSAGE = 31;

  private static final int LAYOUT_BLCOMMUNITYITEMMESSAGENOTIFICATION = 32;

  private static final int LAYOUT_BLCOMMUNITYITEMMOREREPLYTEXT = 33;

  private static final int LAYOUT_BLCOMMUNITYITEMNEWCOMMENT = 34;

  private static final int LAYOUT_BLCOMMUNITYITEMNEWREPLY = 35;

  private static final int LAYOUT_BLCOMMUNITYITEMPHOTOEDIT = 36;

  private static final int LAYOUT_BLCOMMUNITYITEMPRODUCT = 37;

  private static final int LAYOUT_BLCOMMUNITYITEMPRODUCTSELECT = 38;

  private static final int LAYOUT_BLCOMMUNITYITEMRECENTLYMESSAGE = 39;

  private static final int LAYOUT_BLCOMMUNITYITEMRECOMMENDUSER = 40;

  private static final int LAYOUT_BLCOMMUNITYITEMREPLIES = 41;

  private static final int LAYOUT_BLCOMMUNITYITEMREPLY = 42;

  private static final int LAYOUT_BLCOMMUNITYITEMSELF = 43;

  private static final int LAYOUT_BLCOMMUNITYITEMSQUAREASSOCIATIONPRODUCT = 44;

  private static final int LAYOUT_BLCOMMUNITYITEMSQUAREFOLLOW = 45;

  private static final int LAYOUT_BLCOMMUNITYITEMTAG = 46;

  private static final int LAYOUT_BLCOMMUNITYITEMTAGITEM = 47;

  private static final int LAYOUT_BLCOMMUNITYITEMTAGSELECTED = 48;

  private static final int LAYOUT_BLCOMMUNITYITEMUSEROFLIKETOPIC = 49;

  private static final int LAYOUT_BLCOMMUNITYMESSAGECENTERICON = 50;

  private static final int LAYOUT_BLCOMMUNITYSQUAREFRAGMENT = 51;

  /**
   * The highest local number, 52, equals the number of layouts put into INTERNAL_LAYOUT_ID_LOOKUP
   * and the capacity given to both layout-sized tables.
   */
  private static final int LAYOUT_BLCOMMUNITYSQUARELISTITEM = 52;

  /**
   * Translates an R.layout resource id, a large app-wide integer, into the compact local number
   * that the switch in getDataBinder uses. The initial capacity of 52 matches the 52 entries put
   * below, so the array need not grow while the class initialises. A layout id that is not put
   * here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each layout resource is paired with a distinct constant. Reusing a constant for a second
    // layout would send that layout to the wrong BindingImpl, whose tag check would then throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_acticity_community_collection, LAYOUT_BLCOMMUNITYACTICITYCOMMUNITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_activity_community_comments, LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_activity_community_content, LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_activity_community_edit, LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_activity_community_home, LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_activity_community_message, LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_activity_community_message_center, LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_activity_community_message_list, LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_activity_community_product, LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_activity_community_replies, LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYREPLIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_activity_community_signature_edit, LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYSIGNATUREEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_activity_community_video, LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_activity_comunity_tag, LAYOUT_BLCOMMUNITYACTIVITYCOMUNITYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_activity_follow, LAYOUT_BLCOMMUNITYACTIVITYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_activity_tag_collection, LAYOUT_BLCOMMUNITYACTIVITYTAGCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_bottom_comment_edit, LAYOUT_BLCOMMUNITYBOTTOMCOMMENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_dialog_comment_delete, LAYOUT_BLCOMMUNITYDIALOGCOMMENTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_dialog_user_of_like_topic, LAYOUT_BLCOMMUNITYDIALOGUSEROFLIKETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_empty_topics, LAYOUT_BLCOMMUNITYEMPTYTOPICS);
    // Placed between the entries for 19 and 21, matching its value 20 rather than the position of
    // its constant's declaration above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_f_square_rule_dialog, LAYOUT_BLCOMMUNITYFSQUARERULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_fragment_community_self, LAYOUT_BLCOMMUNITYFRAGMENTCOMMUNITYSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_fragment_square_follow, LAYOUT_BLCOMMUNITYFRAGMENTSQUAREFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_fragment_square_parent, LAYOUT_BLCOMMUNITYFRAGMENTSQUAREPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_fragment_tag, LAYOUT_BLCOMMUNITYFRAGMENTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_item_add, LAYOUT_BLCOMMUNITYITEMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_item_audit_message, LAYOUT_BLCOMMUNITYITEMAUDITMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_item_child_recommend_user, LAYOUT_BLCOMMUNITYITEMCHILDRECOMMENDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_item_collection, LAYOUT_BLCOMMUNITYITEMCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_item_comments, LAYOUT_BLCOMMUNITYITEMCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_item_follow, LAYOUT_BLCOMMUNITYITEMFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_item_message, LAYOUT_BLCOMMUNITYITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_item_message_notification, LAYOUT_BLCOMMUNITYITEMMESSAGENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_item_more_reply_text, LAYOUT_BLCOMMUNITYITEMMOREREPLYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_item_new_comment, LAYOUT_BLCOMMUNITYITEMNEWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_item_new_reply, LAYOUT_BLCOMMUNITYITEMNEWREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_item_photo_edit, LAYOUT_BLCOMMUNITYITEMPHOTOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_item_product, LAYOUT_BLCOMMUNITYITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_item_product_select, LAYOUT_BLCOMMUNITYITEMPRODUCTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_item_recently_message, LAYOUT_BLCOMMUNITYITEMRECENTLYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_item_recommend_user, LAYOUT_BLCOMMUNITYITEMRECOMMENDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_item_replies, LAYOUT_BLCOMMUNITYITEMREPLIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_item_reply, LAYOUT_BLCOMMUNITYITEMREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_item_self, LAYOUT_BLCOMMUNITYITEMSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_item_square_association_product, LAYOUT_BLCOMMUNITYITEMSQUAREASSOCIATIONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_item_square_follow, LAYOUT_BLCOMMUNITYITEMSQUAREFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_item_tag, LAYOUT_BLCOMMUNITYITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_item_tag_item, LAYOUT_BLCOMMUNITYITEMTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_item_tag_selected, LAYOUT_BLCOMMUNITYITEMTAGSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_item_user_of_like_topic, LAYOUT_BLCOMMUNITYITEMUSEROFLIKETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_message_center_icon, LAYOUT_BLCOMMUNITYMESSAGECENTERICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_square_fragment, LAYOUT_BLCOMMUNITYSQUAREFRAGMENT);
    // Last of the 52 entries. Any layout id not listed in this block makes getDataBinder return
    // null without inspecting the view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_community_square_list_item, LAYOUT_BLCOMMUNITYSQUARELISTITEM);
  }

  /**
   * Builds the binding for a layout whose root is a single view, in three steps: translate
   * layoutId to a local number, require a tag on the view, then accept only the one tag string
   * that layout carries and construct its BindingImpl from component and view. For example,
   * R.layout.bl_community_item_tag gives 46, and a view tagged "layout/bl_community_item_tag_0"
   * yields a new BlCommunityItemTagBindingImpl. Each successful call creates a new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId was never put, which is how layouts from other
    // modules are told apart from this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts reach the tag checks. For any other id the view is not examined,
    // and the method falls through to return null even when the view's tag is null.
    if(localizedLayoutId > 0) {
      // The tag is read as a plain Object. The cases compare it with String.equals, so a tag of
      // another type, or a string that differs even in the trailing "_0", fails its case.
      final Object tag = view.getTag();
      // A known layout whose root has no tag stops here with a RuntimeException before reaching a
      // case, so the IllegalArgumentException messages below never report a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value that passes the check above is one of the 52 constants, so exactly one case
      // matches. Each case either returns a binding or throws, and none falls through to the next.
      switch(localizedLayoutId) {
        // Case for local number 1. INTERNAL_LAYOUT_ID_LOOKUP sends only
        // R.layout.bl_community_acticity_community_collection here, so no other layout id reaches
        // this constructor.
        case  LAYOUT_BLCOMMUNITYACTICITYCOMMUNITYCOLLECTION: {
          // The expected tag is "layout/" followed by the layout name and "_0". The literal is the
          // receiver of equals, so the comparison does not dereference the tag and cannot throw on
          // it.
          if ("layout/bl_community_acticity_community_collection_0".equals(tag)) {
            return new BlCommunityActicityCommunityCollectionBindingImpl(component, view);
          }
          // A view of this layout with any other tag is rejected. The message names the expected
          // layout and quotes the received tag, for example "Received:
          // layout/bl_community_item_tag_0" when a view of a different layout is passed with this
          // id.
          throw new IllegalArgumentException("The tag for bl_community_acticity_community_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYCOMMENTS: {
          if ("layout/bl_community_activity_community_comments_0".equals(tag)) {
            return new BlCommunityActivityCommunityCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_activity_community_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYCONTENT: {
          if ("layout/bl_community_activity_community_content_0".equals(tag)) {
            return new BlCommunityActivityCommunityContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_activity_community_content is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYEDIT: {
          if ("layout/bl_community_activity_community_edit_0".equals(tag)) {
            return new BlCommunityActivityCommunityEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_activity_community_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYHOME: {
          if ("layout/bl_community_activity_community_home_0".equals(tag)) {
            return new BlCommunityActivityCommunityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_activity_community_home is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYMESSAGE: {
          if ("layout/bl_community_activity_community_message_0".equals(tag)) {
            return new BlCommunityActivityCommunityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_activity_community_message is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYMESSAGECENTER: {
          if ("layout/bl_community_activity_community_message_center_0".equals(tag)) {
            return new BlCommunityActivityCommunityMessageCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_activity_community_message_center is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYMESSAGELIST: {
          if ("layout/bl_community_activity_community_message_list_0".equals(tag)) {
            return new BlCommunityActivityCommunityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_activity_community_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYPRODUCT: {
          if ("layout/bl_community_activity_community_product_0".equals(tag)) {
            return new BlCommunityActivityCommunityProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_activity_community_product is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYREPLIES: {
          if ("layout/bl_community_activity_community_replies_0".equals(tag)) {
            return new BlCommunityActivityCommunityRepliesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_activity_community_replies is invalid. Received: " + tag);
        }
        // Every case has the same shape: one literal, one constructor, one exception. Renaming a
        // layout file means changing the literal here, the exception text and the
        // InnerLayoutIdLookup key together.
        case  LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYSIGNATUREEDIT: {
          if ("layout/bl_community_activity_community_signature_edit_0".equals(tag)) {
            return new BlCommunityActivityCommunitySignatureEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_activity_community_signature_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYACTIVITYCOMMUNITYVIDEO: {
          if ("layout/bl_community_activity_community_video_0".equals(tag)) {
            return new BlCommunityActivityCommunityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_activity_community_video is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYACTIVITYCOMUNITYTAG: {
          if ("layout/bl_community_activity_comunity_tag_0".equals(tag)) {
            return new BlCommunityActivityComunityTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_activity_comunity_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYACTIVITYFOLLOW: {
          if ("layout/bl_community_activity_follow_0".equals(tag)) {
            return new BlCommunityActivityFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_activity_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYACTIVITYTAGCOLLECTION: {
          if ("layout/bl_community_activity_tag_collection_0".equals(tag)) {
            return new BlCommunityActivityTagCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_activity_tag_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYBOTTOMCOMMENTEDIT: {
          if ("layout/bl_community_bottom_comment_edit_0".equals(tag)) {
            return new BlCommunityBottomCommentEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_bottom_comment_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYDIALOGCOMMENTDELETE: {
          if ("layout/bl_community_dialog_comment_delete_0".equals(tag)) {
            return new BlCommunityDialogCommentDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_dialog_comment_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYDIALOGUSEROFLIKETOPIC: {
          if ("layout/bl_community_dialog_user_of_like_topic_0".equals(tag)) {
            return new BlCommunityDialogUserOfLikeTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_dialog_user_of_like_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYEMPTYTOPICS: {
          if ("layout/bl_community_empty_topics_0".equals(tag)) {
            return new BlCommunityEmptyTopicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_empty_topics is invalid. Received: " + tag);
        }
        // This case handles local number 20. It sits after the case for 19 and before the case for
        // 21 because case order follows the numbers, while the constant is declared elsewhere.
        case  LAYOUT_BLCOMMUNITYFSQUARERULEDIALOG: {
          if ("layout/bl_community_f_square_rule_dialog_0".equals(tag)) {
            return new BlCommunityFSquareRuleDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_f_square_rule_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYFRAGMENTCOMMUNITYSELF: {
          if ("layout/bl_community_fragment_community_self_0".equals(tag)) {
            return new BlCommunityFragmentCommunitySelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_fragment_community_self is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYFRAGMENTSQUAREFOLLOW: {
          if ("layout/bl_community_fragment_square_follow_0".equals(tag)) {
            return new BlCommunityFragmentSquareFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_fragment_square_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYFRAGMENTSQUAREPARENT: {
          if ("layout/bl_community_fragment_square_parent_0".equals(tag)) {
            return new BlCommunityFragmentSquareParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_fragment_square_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYFRAGMENTTAG: {
          if ("layout/bl_community_fragment_tag_0".equals(tag)) {
            return new BlCommunityFragmentTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_fragment_tag is invalid. Received: " + tag);
        }
        // From here the cases cover the item_ layouts. They are matched exactly like the activity
        // and fragment layouts above: an exact tag string, then a constructor call.
        case  LAYOUT_BLCOMMUNITYITEMADD: {
          if ("layout/bl_community_item_add_0".equals(tag)) {
            return new BlCommunityItemAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_item_add is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYITEMAUDITMESSAGE: {
          if ("layout/bl_community_item_audit_message_0".equals(tag)) {
            return new BlCommunityItemAuditMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_item_audit_message is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYITEMCHILDRECOMMENDUSER: {
          if ("layout/bl_community_item_child_recommend_user_0".equals(tag)) {
            return new BlCommunityItemChildRecommendUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_item_child_recommend_user is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYITEMCOLLECTION: {
          if ("layout/bl_community_item_collection_0".equals(tag)) {
            return new BlCommunityItemCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_item_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYITEMCOMMENTS: {
          if ("layout/bl_community_item_comments_0".equals(tag)) {
            return new BlCommunityItemCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_item_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYITEMFOLLOW: {
          if ("layout/bl_community_item_follow_0".equals(tag)) {
            return new BlCommunityItemFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_item_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYITEMMESSAGE: {
          if ("layout/bl_community_item_message_0".equals(tag)) {
            return new BlCommunityItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYITEMMESSAGENOTIFICATION: {
          if ("layout/bl_community_item_message_notification_0".equals(tag)) {
            return new BlCommunityItemMessageNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_item_message_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYITEMMOREREPLYTEXT: {
          if ("layout/bl_community_item_more_reply_text_0".equals(tag)) {
            return new BlCommunityItemMoreReplyTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_item_more_reply_text is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYITEMNEWCOMMENT: {
          if ("layout/bl_community_item_new_comment_0".equals(tag)) {
            return new BlCommunityItemNewCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_item_new_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYITEMNEWREPLY: {
          if ("layout/bl_community_item_new_reply_0".equals(tag)) {
            return new BlCommunityItemNewReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_item_new_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYITEMPHOTOEDIT: {
          if ("layout/bl_community_item_photo_edit_0".equals(tag)) {
            return new BlCommunityItemPhotoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_item_photo_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYITEMPRODUCT: {
          if ("layout/bl_community_item_product_0".equals(tag)) {
            return new BlCommunityItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYITEMPRODUCTSELECT: {
          if ("layout/bl_community_item_product_select_0".equals(tag)) {
            return new BlCommunityItemProductSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_item_product_select is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYITEMRECENTLYMESSAGE: {
          if ("layout/bl_community_item_recently_message_0".equals(tag)) {
            return new BlCommunityItemRecentlyMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_item_recently_message is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYITEMRECOMMENDUSER: {
          if ("layout/bl_community_item_recommend_user_0".equals(tag)) {
            return new BlCommunityItemRecommendUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_item_recommend_user is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYITEMREPLIES: {
          if ("layout/bl_community_item_replies_0".equals(tag)) {
            return new BlCommunityItemRepliesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_item_replies is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYITEMREPLY: {
          if ("layout/bl_community_item_reply_0".equals(tag)) {
            return new BlCommunityItemReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_item_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYITEMSELF: {
          if ("layout/bl_community_item_self_0".equals(tag)) {
            return new BlCommunityItemSelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_item_self is invalid. Received: " + tag);
        }
        // The tag literal spells out the long layout name in full, so a mismatch anywhere in it,
        // including the final _0, leads to the exception below rather than to a partial match.
        case  LAYOUT_BLCOMMUNITYITEMSQUAREASSOCIATIONPRODUCT: {
          if ("layout/bl_community_item_square_association_product_0".equals(tag)) {
            return new BlCommunityItemSquareAssociationProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_item_square_association_product is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYITEMSQUAREFOLLOW: {
          if ("layout/bl_community_item_square_follow_0".equals(tag)) {
            return new BlCommunityItemSquareFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_item_square_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYITEMTAG: {
          if ("layout/bl_community_item_tag_0".equals(tag)) {
            return new BlCommunityItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYITEMTAGITEM: {
          if ("layout/bl_community_item_tag_item_0".equals(tag)) {
            return new BlCommunityItemTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_item_tag_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYITEMTAGSELECTED: {
          if ("layout/bl_community_item_tag_selected_0".equals(tag)) {
            return new BlCommunityItemTagSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_item_tag_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYITEMUSEROFLIKETOPIC: {
          if ("layout/bl_community_item_user_of_like_topic_0".equals(tag)) {
            return new BlCommunityItemUserOfLikeTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_item_user_of_like_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYMESSAGECENTERICON: {
          if ("layout/bl_community_message_center_icon_0".equals(tag)) {
            return new BlCommunityMessageCenterIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_message_center_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_BLCOMMUNITYSQUAREFRAGMENT: {
          if ("layout/bl_community_square_fragment_0".equals(tag)) {
            return new BlCommunitySquareFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_square_fragment is invalid. Received: " + tag);
        }
        // Last case, local number 52. A layout added after it needs a new constant above 52 and a
        // case here; otherwise its number would pass the > 0 check, match no case and end at
        // return null.
        case  LAYOUT_BLCOMMUNITYSQUARELISTITEM: {
          if ("layout/bl_community_square_list_item_0".equals(tag)) {
            return new BlCommunitySquareListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bl_community_square_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known layout
    // either returns or throws inside the switch. Null tells the caller that this mapper has no
    // binding for the id.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. Only the first view's tag is consulted, and
   * the switch below has no cases, so the method ends by returning null for any layout id. For
   * this module's layouts it can still throw when views[0] has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the lookup, which also keeps views[0] below from
    // being indexed out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. An id from another module reads as 0 and
    // skips straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. A null element at index 0 throws a NullPointerException here, and
      // later elements are not checked.
      final Object tag = views[0].getTag();
      // Applies the same null-tag rule as the single-view overload, even though no case follows to
      // use the tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module is listed here, so control leaves this empty switch at once and
      // goes on to return null.
      switch(localizedLayoutId) {
      }
    }
    // Null for every input that does not throw above.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: the root tag "layout/bl_community_item_self_0" gives
   * R.layout.bl_community_item_self. A result of 0 means the tag is unknown, which is the same 0
   * that INTERNAL_LAYOUT_ID_LOOKUP gives for an unknown layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 at once, the same answer an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // This first use of InnerLayoutIdLookup triggers its static initialiser. The 52-entry map is
    // therefore built when a tag is first looked up, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a missing key is turned into 0 before the value is
    // returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its property name: 26 gives "item" and 63 gives
   * "viewModel". Ids outside 0 to 63 get null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This is the only read of InnerBrLookup.sKeys, so the first call runs that class's static
    // block and fills in the 64 names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The name is returned as stored, and null passes to the caller unchanged for an unknown id.
    return tmpVal;
  }

  /**
   * On each call, returns a new list holding new instances of four mappers from other packages:
   * the androidx base adapters first, then three others. Nothing here caches the list or the
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 4 equals the number of entries added below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The order of these adds is the order of the returned list, so a caller that walks the list
    // consults the androidx base-adapter mapper first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.benlailife.activity.library.DataBinderMapperImpl());
    result.add(new com.pridador.android.ui.DataBinderMapperImpl());
    result.add(new com.pridador.image.DataBinderMapperImpl());
    // Because a fresh ArrayList is built on each call, a caller that changes the returned list
    // does not affect later calls.
    return result;
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString. As a separate nested class, its static
   * block runs on the first access to sKeys rather than when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 64 equals the 64 ids put below, 0 through 63 with no gaps, so any id in that
     * range finds a name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(64);

    static {
      // Id 0 is paired with "_all". Ids 1 to 63 follow character-code order of the names, where
      // uppercase sorts before lowercase; that is why "canDelete" and "canReply" come before
      // "cancelable".
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "callback");
      sKeys.put(3, "canDelete");
      sKeys.put(4, "canReply");
      sKeys.put(5, "cancelable");
      sKeys.put(6, "checked");
      sKeys.put(7, "clickListener");
      sKeys.put(8, "commentBean");
      sKeys.put(9, "commentData");
      sKeys.put(10, "communityType");
      sKeys.put(11, "compressProgress");
      sKeys.put(12, "compressingVideo");
      sKeys.put(13, "contentData");
      sKeys.put(14, "data");
      sKeys.put(15, "empty");
      sKeys.put(16, "emptyData");
      sKeys.put(17, "event");
      sKeys.put(18, "fansCount");
      sKeys.put(19, "filePath");
      sKeys.put(20, "focus");
      sKeys.put(21, "followStatus");
      sKeys.put(22, "isCanAddCart");
      sKeys.put(23, "isReplyDialog");
      sKeys.put(24, "isShowDataNullUI");
      sKeys.put(25, "isShowEmptyUI");
      // convertBrIdToString(26) returns this name.
      sKeys.put(26, "item");
      sKeys.put(27, "keyWords");
      sKeys.put(28, "layoutManager");
      sKeys.put(29, "like");
      sKeys.put(30, "likeCount");
      sKeys.put(31, "listener");
      sKeys.put(32, "loading");
      sKeys.put(33, "loadingType");
      sKeys.put(34, "media");
      sKeys.put(35, "momentData");
      sKeys.put(36, "noMoreData");
      sKeys.put(37, "obj");
      sKeys.put(38, "opened");
      sKeys.put(39, "presenter");
      sKeys.put(40, "productNum");
      sKeys.put(41, "products");
      sKeys.put(42, "profileText");
      sKeys.put(43, "relation");
      sKeys.put(44, "replyData");
      sKeys.put(45, "search");
      sKeys.put(46, "searchAdapter");
      sKeys.put(47, "searchManager");
      sKeys.put(48, "searchProduct");
      sKeys.put(49, "selectedAdapter");
      sKeys.put(50, "selectedManager");
      sKeys.put(51, "selectedProduct");
      sKeys.put(52, "signature");
      sKeys.put(53, "squareBean");
      sKeys.put(54, "tagInformation");
      sKeys.put(55, "tagSysNo");
      sKeys.put(56, "time");
      sKeys.put(57, "topic");
      sKeys.put(58, "type");
      sKeys.put(59, "uploadProgress");
      sKeys.put(60, "uri");
      sKeys.put(61, "userAvatar");
      sKeys.put(62, "vaild");
      // The highest id, 63. With this entry the table holds exactly the 64 slots it was sized for.
      sKeys.put(63, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId and, like InnerBrLookup, is built on first
   * access. Its keys are the same strings the cases in getDataBinder accept, so a tag that
   * getLayoutId resolves is one that getDataBinder accepts for the returned layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, including the "layout/" prefix and "_0" suffix. A bare name
     * such as "bl_community_item_tag" is not a key and gets 0 from getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Entries run in the same order as INTERNAL_LAYOUT_ID_LOOKUP, so the n-th put here and the
      // n-th put there name the same layout. That alignment lets the two tables be compared line
      // by line when a layout is added or renamed.
      sKeys.put("layout/bl_community_acticity_community_collection_0", R.layout.bl_community_acticity_community_collection);
      sKeys.put("layout/bl_community_activity_community_comments_0", R.layout.bl_community_activity_community_comments);
      sKeys.put("layout/bl_community_activity_community_content_0", R.layout.bl_community_activity_community_content);
      sKeys.put("layout/bl_community_activity_community_edit_0", R.layout.bl_community_activity_community_edit);
      sKeys.put("layout/bl_community_activity_community_home_0", R.layout.bl_community_activity_community_home);
      sKeys.put("layout/bl_community_activity_community_message_0", R.layout.bl_community_activity_community_message);
      sKeys.put("layout/bl_community_activity_community_message_center_0", R.layout.bl_community_activity_community_message_center);
      sKeys.put("layout/bl_community_activity_community_message_list_0", R.layout.bl_community_activity_community_message_list);
      sKeys.put("layout/bl_community_activity_community_product_0", R.layout.bl_community_activity_community_product);
      sKeys.put("layout/bl_community_activity_community_replies_0", R.layout.bl_community_activity_community_replies);
      sKeys.put("layout/bl_community_activity_community_signature_edit_0", R.layout.bl_community_activity_community_signature_edit);
      sKeys.put("layout/bl_community_activity_community_video_0", R.layout.bl_community_activity_community_video);
      sKeys.put("layout/bl_community_activity_comunity_tag_0", R.layout.bl_community_activity_comunity_tag);
      sKeys.put("layout/bl_community_activity_follow_0", R.layout.bl_community_activity_follow);
      sKeys.put("layout/bl_community_activity_tag_collection_0", R.layout.bl_community_activity_tag_collection);
      sKeys.put("layout/bl_community_bottom_comment_edit_0", R.layout.bl_community_bottom_comment_edit);
      sKeys.put("layout/bl_community_dialog_comment_delete_0", R.layout.bl_community_dialog_comment_delete);
      sKeys.put("layout/bl_community_dialog_user_of_like_topic_0", R.layout.bl_community_dialog_user_of_like_topic);
      sKeys.put("layout/bl_community_empty_topics_0", R.layout.bl_community_empty_topics);
      // This key maps back to the layout whose local number is 20. getLayoutId returns the
      // resource id, not the local number, so callers never see the values 1 to 52.
      sKeys.put("layout/bl_community_f_square_rule_dialog_0", R.layout.bl_community_f_square_rule_dialog);
      sKeys.put("layout/bl_community_fragment_community_self_0", R.layout.bl_community_fragment_community_self);
      sKeys.put("layout/bl_community_fragment_square_follow_0", R.layout.bl_community_fragment_square_follow);
      sKeys.put("layout/bl_community_fragment_square_parent_0", R.layout.bl_community_fragment_square_parent);
      sKeys.put("layout/bl_community_fragment_tag_0", R.layout.bl_community_fragment_tag);
      sKeys.put("layout/bl_community_item_add_0", R.layout.bl_community_item_add);
      sKeys.put("layout/bl_community_item_audit_message_0", R.layout.bl_community_item_audit_message);
      sKeys.put("layout/bl_community_item_child_recommend_user_0", R.layout.bl_community_item_child_recommend_user);
      sKeys.put("layout/bl_community_item_collection_0", R.layout.bl_community_item_collection);
      sKeys.put("layout/bl_community_item_comments_0", R.layout.bl_community_item_comments);
      sKeys.put("layout/bl_community_item_follow_0", R.layout.bl_community_item_follow);
      sKeys.put("layout/bl_community_item_message_0", R.layout.bl_community_item_message);
      sKeys.put("layout/bl_community_item_message_notification_0", R.layout.bl_community_item_message_notification);
      sKeys.put("layout/bl_community_item_more_reply_text_0", R.layout.bl_community_item_more_reply_text);
      sKeys.put("layout/bl_community_item_new_comment_0", R.layout.bl_community_item_new_comment);
      sKeys.put("layout/bl_community_item_new_reply_0", R.layout.bl_community_item_new_reply);
      sKeys.put("layout/bl_community_item_photo_edit_0", R.layout.bl_community_item_photo_edit);
      sKeys.put("layout/bl_community_item_product_0", R.layout.bl_community_item_product);
      sKeys.put("layout/bl_community_item_product_select_0", R.layout.bl_community_item_product_select);
      sKeys.put("layout/bl_community_item_recently_message_0", R.layout.bl_community_item_recently_message);
      sKeys.put("layout/bl_community_item_recommend_user_0", R.layout.bl_community_item_recommend_user);
      sKeys.put("layout/bl_community_item_replies_0", R.layout.bl_community_item_replies);
      sKeys.put("layout/bl_community_item_reply_0", R.layout.bl_community_item_reply);
      sKeys.put("layout/bl_community_item_self_0", R.layout.bl_community_item_self);
      sKeys.put("layout/bl_community_item_square_association_product_0", R.layout.bl_community_item_square_association_product);
      sKeys.put("layout/bl_community_item_square_follow_0", R.layout.bl_community_item_square_follow);
      sKeys.put("layout/bl_community_item_tag_0", R.layout.bl_community_item_tag);
      sKeys.put("layout/bl_community_item_tag_item_0", R.layout.bl_community_item_tag_item);
      sKeys.put("layout/bl_community_item_tag_selected_0", R.layout.bl_community_item_tag_selected);
      sKeys.put("layout/bl_community_item_user_of_like_topic_0", R.layout.bl_community_item_user_of_like_topic);
      sKeys.put("layout/bl_community_message_center_icon_0", R.layout.bl_community_message_center_icon);
      sKeys.put("layout/bl_community_square_fragment_0", R.layout.bl_community_square_fragment);
      // Last of the 52 keys. Any tag not listed, including tags for layouts of other packages,
      // yields 0 from this class's getLayoutId.
      sKeys.put("layout/bl_community_square_list_item_0", R.layout.bl_community_square_list_item);
    }
  }
}
