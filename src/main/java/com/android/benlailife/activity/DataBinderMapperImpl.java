/*
 * Finds the generated binding for one of this module's data-binding layouts. getDataBinder turns a
 * layout resource id into a local constant through layoutIdMap, checks the root view's tag against
 * the tag expected for that layout, and builds the matching binding class. getLayoutId maps a tag
 * back to its layout id through LayoutTagMap. Both lookups and the switch must list the same
 * fourteen layouts with the same tags. Layouts this class does not know give null or 0, and
 * collectDependencies names the other mappers that data binding also consults.
 */
package com.android.benlailife.activity;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.benlailife.activity.databinding.ActivityCouponBinding;
import com.android.benlailife.activity.databinding.CollectionBinding;
import com.android.benlailife.activity.databinding.FragmentTransactionsBinding;
import com.android.benlailife.activity.databinding.TransactionsBinding;
import com.android.benlailife.activity.databinding.GiftCodeUseBinding;
import com.android.benlailife.activity.databinding.ActivityGiftCodeRecordBinding;
import com.android.benlailife.activity.databinding.ActivityGiftCodeBinding;
import com.android.benlailife.activity.databinding.GiftCardLayoutBinding;
import com.android.benlailife.activity.databinding.CenterFragmentBinding;
import com.android.benlailife.activity.databinding.FragmentInvoiceOrderListBinding;
import com.android.benlailife.activity.databinding.IncludeBindCouponBinding;
import com.android.benlailife.activity.databinding.ItemInvoiceOrderListBinding;
import com.android.benlailife.activity.databinding.ItemInvoiceTypeBinding;
import com.android.benlailife.activity.databinding.UserSuggestionsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app module's own layouts to their generated binding classes. Layout constants start
 * at 1, because SparseIntArray.get returns 0 for unknown ids.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * The local constants are only switch keys: each must be distinct, above zero and equal to its
   * case label, and their order carries no meaning.
   */
  private static final int LAYOUT_ACTIVITYCOUPON = 1;

  private static final int LAYOUT_ACTIVITYUSERSUGGESTIONS = 2;

  private static final int LAYOUT_FRAGMENTCENTER = 3;

  private static final int LAYOUT_INCLUDEBINDCOUPONLAYOUT = 4;

  private static final int LAYOUT_FRAGMENTINVOICEORDERLIST = 5;

  private static final int LAYOUT_ITEMINVOICEORDERLIST = 6;

  private static final int LAYOUT_ITEMINVOICETYPE = 7;

  /**
   * The values 8 to 14 run backwards against their declaration order; only their pairing with the
   * put calls and the case labels matters.
   */
  private static final int LAYOUT_ACTIVITYUSERCOLLECTION = 14;

  private static final int LAYOUT_FRAGMENTTRANSACTIONS = 13;

  private static final int LAYOUT_ACTIVITYTRANSACTIONS = 12;

  private static final int LAYOUT_ACTIVITYGIFTCODEUSE = 11;

  private static final int LAYOUT_ACTIVITYGIFTCODERECORD = 10;

  private static final int LAYOUT_ACTIVITYGIFTCODE = 9;

  private static final int LAYOUT_ACTIVITYGIFTCARD = 8;

  /**
   * Keyed by R.layout id and valued by the local constant; 4 is only the starting capacity, and
   * the array grows to hold all fourteen entries.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(4);

  static {
    // A layout missing from these calls gets 0 from get, and so null from getDataBinder, even if
    // its case exists below.
    layoutIdMap.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    layoutIdMap.put(R.layout.activity_user_suggestions, LAYOUT_ACTIVITYUSERSUGGESTIONS);
    layoutIdMap.put(R.layout.fragment_center, LAYOUT_FRAGMENTCENTER);
    layoutIdMap.put(R.layout.include_bind_coupon_layout, LAYOUT_INCLUDEBINDCOUPONLAYOUT);
    layoutIdMap.put(R.layout.fragment_invoice_order_list, LAYOUT_FRAGMENTINVOICEORDERLIST);
    layoutIdMap.put(R.layout.item_invoice_order_list, LAYOUT_ITEMINVOICEORDERLIST);
    layoutIdMap.put(R.layout.item_invoice_type, LAYOUT_ITEMINVOICETYPE);
    layoutIdMap.put(R.layout.activity_user_collection, LAYOUT_ACTIVITYUSERCOLLECTION);
    layoutIdMap.put(R.layout.fragment_transactions, LAYOUT_FRAGMENTTRANSACTIONS);
    layoutIdMap.put(R.layout.activity_transactions, LAYOUT_ACTIVITYTRANSACTIONS);
    layoutIdMap.put(R.layout.activity_gift_code_use, LAYOUT_ACTIVITYGIFTCODEUSE);
    layoutIdMap.put(R.layout.activity_gift_code_record, LAYOUT_ACTIVITYGIFTCODERECORD);
    layoutIdMap.put(R.layout.activity_gift_code, LAYOUT_ACTIVITYGIFTCODE);
    layoutIdMap.put(R.layout.activity_gift_card, LAYOUT_ACTIVITYGIFTCARD);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // this module's layouts declare no variables that are looked up by name
    return null;
  }

  /**
   * Data binding also looks layouts up in the mappers returned here: the library base adapters,
   * the shared library module and the other modules' mappers. A new list and new mapper objects
   * are built on every call.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity of 3 only sizes the list at the start; it grows to hold all seven mappers.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.benlailife.activity.library.DataBinderMapperImpl());
    result.add(new com.android.benlai.activity.callcenter.CallCenterDataBinderMapper());
    result.add(new com.android.benlai.activity.invoice.InvoiceDataBinderMapper());
    result.add(new com.android.benlai.dialog.QcReportLabelsDataBinderMapper());
    result.add(new com.android.benlai.fragment.category.CategoryDataBinderMapper());
    result.add(new com.android.pridador.adapter.itembinder.BLLifeShowDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 and skips to the null return, leaving the layout to the
    // dependency mappers.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag decides which binding is built, so a root view without a tag is an error rather
      // than an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its layout's "_0" tag and throws with the received tag otherwise.
      // For example, activity_gift_card maps to 8, its view must carry
      // "layout/activity_gift_card_0", and the result is a GiftCardLayoutBinding. Binding class
      // names do not always follow the layout name: activity_user_collection gives
      // CollectionBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOUPON: {
          if("layout/activity_coupon_0".equals(tag)) {
            return new ActivityCouponBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSUGGESTIONS: {
          if("layout/activity_user_suggestions_0".equals(tag)) {
            return new UserSuggestionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_suggestions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCENTER: {
          if("layout/fragment_center_0".equals(tag)) {
            return new CenterFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_center is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBINDCOUPONLAYOUT: {
          if("layout/include_bind_coupon_layout_0".equals(tag)) {
            return new IncludeBindCouponBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_bind_coupon_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEORDERLIST: {
          if("layout/fragment_invoice_order_list_0".equals(tag)) {
            return new FragmentInvoiceOrderListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICEORDERLIST: {
          if("layout/item_invoice_order_list_0".equals(tag)) {
            return new ItemInvoiceOrderListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICETYPE: {
          if("layout/item_invoice_type_0".equals(tag)) {
            return new ItemInvoiceTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCOLLECTION: {
          if("layout/activity_user_collection_0".equals(tag)) {
            return new CollectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONS: {
          if("layout/fragment_transactions_0".equals(tag)) {
            return new FragmentTransactionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONS: {
          if("layout/activity_transactions_0".equals(tag)) {
            return new TransactionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTCODEUSE: {
          if("layout/activity_gift_code_use_0".equals(tag)) {
            return new GiftCodeUseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_code_use is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTCODERECORD: {
          if("layout/activity_gift_code_record_0".equals(tag)) {
            return new ActivityGiftCodeRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_code_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTCODE: {
          if("layout/activity_gift_code_0".equals(tag)) {
            return new ActivityGiftCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTCARD: {
          if("layout/activity_gift_card_0".equals(tag)) {
            return new GiftCardLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in layoutIdMap, because every known constant has a case that
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // none of these layouts has a merge root
    return null;
  }

  /**
   * The reverse of getDataBinder's tag check: "layout/fragment_center_0" gives
   * R.layout.fragment_center. A null or unlisted tag gives 0, as layoutIdMap does for unknown ids.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = DataBinderMapperImpl.LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Because the map is held in a nested class, the HashMap is filled only when getLayoutId first
   * touches it, not when the mapper class loads. Its keys must equal the tags tested in
   * getDataBinder.
   */
  private static class LayoutTagMap {
    final static HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(4);
    static {
      // Each tag is "layout/" plus the layout name plus "_0", the same string the matching case in
      // getDataBinder compares against.
      tagToLayoutId.put("layout/activity_coupon_0", R.layout.activity_coupon);
      tagToLayoutId.put("layout/activity_user_suggestions_0", R.layout.activity_user_suggestions);
      tagToLayoutId.put("layout/fragment_center_0", R.layout.fragment_center);
      tagToLayoutId.put("layout/include_bind_coupon_layout_0", R.layout.include_bind_coupon_layout);
      tagToLayoutId.put("layout/fragment_invoice_order_list_0", R.layout.fragment_invoice_order_list);
      tagToLayoutId.put("layout/item_invoice_order_list_0", R.layout.item_invoice_order_list);
      tagToLayoutId.put("layout/item_invoice_type_0", R.layout.item_invoice_type);
      tagToLayoutId.put("layout/activity_user_collection_0", R.layout.activity_user_collection);
      tagToLayoutId.put("layout/fragment_transactions_0", R.layout.fragment_transactions);
      tagToLayoutId.put("layout/activity_transactions_0", R.layout.activity_transactions);
      tagToLayoutId.put("layout/activity_gift_code_use_0", R.layout.activity_gift_code_use);
      tagToLayoutId.put("layout/activity_gift_code_record_0", R.layout.activity_gift_code_record);
      tagToLayoutId.put("layout/activity_gift_code_0", R.layout.activity_gift_code);
      tagToLayoutId.put("layout/activity_gift_card_0", R.layout.activity_gift_card);
    }
  }
}
