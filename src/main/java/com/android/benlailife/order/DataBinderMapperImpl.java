/*
 * Wraps Views inflated from this module's data-binding layouts in their matching ViewDataBinding
 * classes. A resource layout id is first turned into a dense internal id from 1 to 52 through
 * INTERNAL_LAYOUT_ID_LOOKUP, and that id picks a switch case. The case then checks the view's tag,
 * of the form "layout/<name>_0", against the one string it accepts before it builds the binding.
 * getLayoutId goes the other way, from such a tag back to a resource id, through the nested
 * LayoutTagLookup map. Ids and tags this module does not know give null or 0 rather than an error.
 * Both tables are filled once in static initializers and are only read afterwards.
 */
package com.android.benlailife.order;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.order.databinding.CouponActivityBinding;
import com.android.benlailife.order.databinding.DetailActivityBinding;
import com.android.benlailife.order.databinding.DetailBannerBinding;
import com.android.benlailife.order.databinding.ItemCompensateBinding;
import com.android.benlailife.order.databinding.ItemDecorationBinding;
import com.android.benlailife.order.databinding.ItemDetailBoxBinding;
import com.android.benlailife.order.databinding.ItemDetailInvoiceBinding;
import com.android.benlailife.order.databinding.ItemDetailLabelBinding;
import com.android.benlailife.order.databinding.ItemDetailPrdInfoBinding;
import com.android.benlailife.order.databinding.ItemDetailPrdPkgBinding;
import com.android.benlailife.order.databinding.ItemDetailPrdTitleBinding;
import com.android.benlailife.order.databinding.ItemDetailPriceBinding;
import com.android.benlailife.order.databinding.ItemDetailReviewBinding;
import com.android.benlailife.order.databinding.ItemDetailServiceBinding;
import com.android.benlailife.order.databinding.ItemDetailTitleBinding;
import com.android.benlailife.order.databinding.ItemDetailTopBinding;
import com.android.benlailife.order.databinding.ItemDetailTotalAmtBinding;
import com.android.benlailife.order.databinding.ItemInnerOptionBinding;
import com.android.benlailife.order.databinding.ItemLineBinding;
import com.android.benlailife.order.databinding.ItemLogisticsMapBinding;
import com.android.benlailife.order.databinding.ItemLogisticsNormalBinding;
import com.android.benlailife.order.databinding.ItemLogisticsTopBinding;
import com.android.benlailife.order.databinding.ItemMainSearchOptionBinding;
import com.android.benlailife.order.databinding.ItemMediaBinding;
import com.android.benlailife.order.databinding.ItemMediaActionBinding;
import com.android.benlailife.order.databinding.ItemMoreButtonBinding;
import com.android.benlailife.order.databinding.ItemRefundApplyListBinding;
import com.android.benlailife.order.databinding.ItemRefundDetailProductBinding;
import com.android.benlailife.order.databinding.ItemRefundListBinding;
import com.android.benlailife.order.databinding.ItemRefundOtherBinding;
import com.android.benlailife.order.databinding.ItemRefundReasonBinding;
import com.android.benlailife.order.databinding.ItemRefundRecordBinding;
import com.android.benlailife.order.databinding.ItemRefundScheduleBinding;
import com.android.benlailife.order.databinding.ItemRefundTypeBinding;
import com.android.benlailife.order.databinding.ItemSobotProductBinding;
import com.android.benlailife.order.databinding.OrderListActivityBinding;
import com.android.benlailife.order.databinding.OrderListItemBinding;
import com.android.benlailife.order.databinding.LogisticsDetailFragmentBinding;
import com.android.benlailife.order.databinding.LogisticsListItemBinding;
import com.android.benlailife.order.databinding.LogisticsMapActivityBinding;
import com.android.benlailife.order.databinding.ModifyActivityBinding;
import com.android.benlailife.order.databinding.RecommendTitleBinding;
import com.android.benlailife.order.databinding.RefundApplyListFragmentBinding;
import com.android.benlailife.order.databinding.RefundDetailActivityBinding;
import com.android.benlailife.order.databinding.RefundListActivityBinding;
import com.android.benlailife.order.databinding.RefundListFragmentBinding;
import com.android.benlailife.order.databinding.RefundRecordActivityBinding;
import com.android.benlailife.order.databinding.ReturnRequestActivityBinding;
import com.android.benlailife.order.databinding.RmaItemBinding;
import com.android.benlailife.order.databinding.SearchDialogActivityBinding;
import com.android.benlailife.order.databinding.RefundReasonDialogBinding;
import com.android.benlailife.order.databinding.SobotDialogBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding library calls this mapper through the DataBinderMapper base type. All lookups
 * go through two static tables, so instances hold no state of their own and any number of them
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids run densely from 1 to 52, one per layout, and none is 0. SparseIntArray.get
     * returns 0 for a missing key, so getDataBinder treats 0 as "not a layout of this module".
     * Giving any layout the id 0 would make that layout look unknown.
     */
    private static final int LAYOUT_BLORDERCOUPONACTIVITY = 1;

    /**
     * The numbers follow the alphabetical order of the layout file names, not the names of the
     * binding classes. Each number must appear exactly once in the lookup table and once as a
     * switch case.
     */
    private static final int LAYOUT_BLORDERDETAILACTIVITY = 2;

    private static final int LAYOUT_BLORDERDETAILBANNER = 3;

    /**
     * The binding class for this layout is RefundReasonDialogBinding, whose name does not follow
     * the file name, so the switch case and not the constant's name decides which class is built.
     */
    private static final int LAYOUT_BLORDERDIALOGREFUNDREASON = 4;

    private static final int LAYOUT_BLORDERDIALOGSOBOT = 5;

    private static final int LAYOUT_BLORDERITEMCOMPENSATE = 6;

    private static final int LAYOUT_BLORDERITEMDECORATION = 7;

    private static final int LAYOUT_BLORDERITEMDETAILBOX = 8;

    private static final int LAYOUT_BLORDERITEMDETAILINVOICE = 9;

    private static final int LAYOUT_BLORDERITEMDETAILLABEL = 10;

    private static final int LAYOUT_BLORDERITEMDETAILPRDINFO = 11;

    private static final int LAYOUT_BLORDERITEMDETAILPRDPKG = 12;

    private static final int LAYOUT_BLORDERITEMDETAILPRDTITLE = 13;

    private static final int LAYOUT_BLORDERITEMDETAILPRICE = 14;

    private static final int LAYOUT_BLORDERITEMDETAILREVIEW = 15;

    private static final int LAYOUT_BLORDERITEMDETAILSERVICE = 16;

    private static final int LAYOUT_BLORDERITEMDETAILTITLE = 17;

    private static final int LAYOUT_BLORDERITEMDETAILTOP = 18;

    private static final int LAYOUT_BLORDERITEMDETAILTOTALAMT = 19;

    private static final int LAYOUT_BLORDERITEMINNEROPTION = 20;

    private static final int LAYOUT_BLORDERITEMLINE = 21;

    private static final int LAYOUT_BLORDERITEMLOGISTICSMAP = 22;

    private static final int LAYOUT_BLORDERITEMLOGISTICSNORMAL = 23;

    private static final int LAYOUT_BLORDERITEMLOGISTICSTOP = 24;

    private static final int LAYOUT_BLORDERITEMMAINSEARCHOPTION = 25;

    /**
     * Ids 26 and 27 both start with "media" but refer to two separate layouts, each with its own
     * tag string and its own binding class.
     */
    private static final int LAYOUT_BLORDERITEMMEDIA = 26;

    private static final int LAYOUT_BLORDERITEMMEDIAACTION = 27;

    private static final int LAYOUT_BLORDERITEMMOREBUTTON = 28;

    private static final int LAYOUT_BLORDERITEMREFUNDAPPLYLIST = 29;

    private static final int LAYOUT_BLORDERITEMREFUNDDETAILPRODUCT = 30;

    private static final int LAYOUT_BLORDERITEMREFUNDLIST = 31;

    private static final int LAYOUT_BLORDERITEMREFUNDOTHER = 32;

    private static final int LAYOUT_BLORDERITEMREFUNDREASON = 33;

    private static final int LAYOUT_BLORDERITEMREFUNDRECORD = 34;

    private static final int LAYOUT_BLORDERITEMREFUNDSCHEDULE = 35;

    private static final int LAYOUT_BLORDERITEMREFUNDTYPE = 36;

    private static final int LAYOUT_BLORDERITEMSOBOTPRODUCT = 37;

    /**
     * Ids 38 and 39 map to OrderListActivityBinding and OrderListItemBinding, whose names put
     * "Order" first even though the layout names start with "bl_order_list".
     */
    private static final int LAYOUT_BLORDERLISTACTIVITY = 38;

    private static final int LAYOUT_BLORDERLISTITEM = 39;

    private static final int LAYOUT_BLORDERLOGISTICSDETAILFRAGMENT = 40;

    private static final int LAYOUT_BLORDERLOGISTICSLISTITEM = 41;

    private static final int LAYOUT_BLORDERLOGISTICSMAPACTIVITY = 42;

    private static final int LAYOUT_BLORDERMODIFYACTIVITY = 43;

    private static final int LAYOUT_BLORDERRECOMMENDTITLE = 44;

    private static final int LAYOUT_BLORDERREFUNDAPPLYLISTFRAGMENT = 45;

    private static final int LAYOUT_BLORDERREFUNDDETAILACTIVITY = 46;

    private static final int LAYOUT_BLORDERREFUNDLISTACTIVITY = 47;

    private static final int LAYOUT_BLORDERREFUNDLISTFRAGMENT = 48;

    private static final int LAYOUT_BLORDERREFUNDRECORDACTIVITY = 49;

    private static final int LAYOUT_BLORDERRETURNREQUESTACTIVITY = 50;

    /**
     * The layout file name ends in "item2", but the class built for it is RmaItemBinding; the tag
     * check still needs the "2" before the "_0" suffix.
     */
    private static final int LAYOUT_BLORDERRMAITEM2 = 51;

    /**
     * This is the highest internal id. It equals the starting capacity of both lookup tables and
     * the number of switch cases, so a new layout would take 53 and would need to be added in all
     * four places.
     */
    private static final int LAYOUT_BLORDERSEARCHDIALOGACTIVITY = 52;

    /**
     * Keyed by R.layout resource id, with the internal id as the value. The starting capacity of
     * 52 matches the number of entries put below, so the table does not need to grow while the
     * class loads.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

    static {
        // Each put links one R.layout value to its internal id. For example,
        // R.layout.bl_order_coupon_activity maps to 1, so a later get with that resource id
        // returns 1 and selects the first switch case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_coupon_activity, LAYOUT_BLORDERCOUPONACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_detail_activity, LAYOUT_BLORDERDETAILACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_detail_banner, LAYOUT_BLORDERDETAILBANNER);
        // The entries are put in the same alphabetical order as the constants. SparseIntArray
        // keeps its keys sorted by resource id whatever the order of insertion, so the order here
        // only helps to read the table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_dialog_refund_reason, LAYOUT_BLORDERDIALOGREFUNDREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_dialog_sobot, LAYOUT_BLORDERDIALOGSOBOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_compensate, LAYOUT_BLORDERITEMCOMPENSATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_decoration, LAYOUT_BLORDERITEMDECORATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_detail_box, LAYOUT_BLORDERITEMDETAILBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_detail_invoice, LAYOUT_BLORDERITEMDETAILINVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_detail_label, LAYOUT_BLORDERITEMDETAILLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_detail_prd_info, LAYOUT_BLORDERITEMDETAILPRDINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_detail_prd_pkg, LAYOUT_BLORDERITEMDETAILPRDPKG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_detail_prd_title, LAYOUT_BLORDERITEMDETAILPRDTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_detail_price, LAYOUT_BLORDERITEMDETAILPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_detail_review, LAYOUT_BLORDERITEMDETAILREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_detail_service, LAYOUT_BLORDERITEMDETAILSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_detail_title, LAYOUT_BLORDERITEMDETAILTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_detail_top, LAYOUT_BLORDERITEMDETAILTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_detail_total_amt, LAYOUT_BLORDERITEMDETAILTOTALAMT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_inner_option, LAYOUT_BLORDERITEMINNEROPTION);
        // For example, the line layout gets internal id 21. getDataBinder uses this to reach the
        // case that builds ItemLineBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_line, LAYOUT_BLORDERITEMLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_logistics_map, LAYOUT_BLORDERITEMLOGISTICSMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_logistics_normal, LAYOUT_BLORDERITEMLOGISTICSNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_logistics_top, LAYOUT_BLORDERITEMLOGISTICSTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_main_search_option, LAYOUT_BLORDERITEMMAINSEARCHOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_media, LAYOUT_BLORDERITEMMEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_media_action, LAYOUT_BLORDERITEMMEDIAACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_more_button, LAYOUT_BLORDERITEMMOREBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_refund_apply_list, LAYOUT_BLORDERITEMREFUNDAPPLYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_refund_detail_product, LAYOUT_BLORDERITEMREFUNDDETAILPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_refund_list, LAYOUT_BLORDERITEMREFUNDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_refund_other, LAYOUT_BLORDERITEMREFUNDOTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_refund_reason, LAYOUT_BLORDERITEMREFUNDREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_refund_record, LAYOUT_BLORDERITEMREFUNDRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_refund_schedule, LAYOUT_BLORDERITEMREFUNDSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_refund_type, LAYOUT_BLORDERITEMREFUNDTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_item_sobot_product, LAYOUT_BLORDERITEMSOBOTPRODUCT);
        // From here the entries cover list, logistics, modify, recommend, refund and search
        // layouts. These are full activity, fragment or list-item layouts rather than the item
        // pieces that come before them.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_list_activity, LAYOUT_BLORDERLISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_list_item, LAYOUT_BLORDERLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_logistics_detail_fragment, LAYOUT_BLORDERLOGISTICSDETAILFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_logistics_list_item, LAYOUT_BLORDERLOGISTICSLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_logistics_map_activity, LAYOUT_BLORDERLOGISTICSMAPACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_modify_activity, LAYOUT_BLORDERMODIFYACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_recommend_title, LAYOUT_BLORDERRECOMMENDTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_refund_apply_list_fragment, LAYOUT_BLORDERREFUNDAPPLYLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_refund_detail_activity, LAYOUT_BLORDERREFUNDDETAILACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_refund_list_activity, LAYOUT_BLORDERREFUNDLISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_refund_list_fragment, LAYOUT_BLORDERREFUNDLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_refund_record_activity, LAYOUT_BLORDERREFUNDRECORDACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_return_request_activity, LAYOUT_BLORDERRETURNREQUESTACTIVITY);
        // The resource here is bl_order_rma_item2, and it gets internal id 51, which matches the
        // "item2" tag expected in its switch case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_rma_item2, LAYOUT_BLORDERRMAITEM2);
        // This is the last of the 52 entries. Any layout missing from this table can never be
        // bound by getDataBinder, even if it has a switch case below.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bl_order_search_dialog_activity, LAYOUT_BLORDERSEARCHDIALOGACTIVITY);
    }

    /**
     * Builds the binding for a single root view. It returns null when the layout is not one of
     * this module's, and throws when the layout is known but the view's tag is missing or does not
     * match.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A resource id from another module, or any id not put above, comes back as 0 here. It
        // then skips the whole block and reaches the null return at the end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Every internal id is between 1 and 52, so this test is true exactly for the layouts put
        // into the lookup table.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known. This means views from other modules
            // are never required to carry a tag.
            Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched against any case, so it
            // fails at once with a RuntimeException rather than falling through to null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts one exact tag string and builds one binding class. Because the tag
            // is compared as well as the id, a view whose tag names a different layout is rejected
            // even when the resource id is right.
            switch(localizedLayoutId) {
                case  LAYOUT_BLORDERCOUPONACTIVITY: {
                    // The constant string is the receiver of equals, so a tag that is not a String
                    // simply compares false. Such a view gets the IllegalArgumentException below
                    // instead of a ClassCastException.
                    if("layout/bl_order_coupon_activity_0".equals(tag)) {
                        return new CouponActivityBinding(component, view);
                    }
                    // Reached when the id is for the coupon layout but the tag differs, for
                    // example a tag ending in "_1". The received tag is put into the message to
                    // make the mismatch visible.
                    throw new IllegalArgumentException("The tag for bl_order_coupon_activity is invalid. Received: " + tag);
                }
                // Internal id 2, reached only from R.layout.bl_order_detail_activity. Its tag must
                // be "layout/bl_order_detail_activity_0" exactly.
                case  LAYOUT_BLORDERDETAILACTIVITY: {
                    if("layout/bl_order_detail_activity_0".equals(tag)) {
                        return new DetailActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_detail_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERDETAILBANNER: {
                    if("layout/bl_order_detail_banner_0".equals(tag)) {
                        return new DetailBannerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_detail_banner is invalid. Received: " + tag);
                }
                // Internal id 4 builds RefundReasonDialogBinding, even though the layout name
                // begins with "dialog". The tag check still uses the layout's file name.
                case  LAYOUT_BLORDERDIALOGREFUNDREASON: {
                    if("layout/bl_order_dialog_refund_reason_0".equals(tag)) {
                        return new RefundReasonDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_dialog_refund_reason is invalid. Received: " + tag);
                }
                // Internal id 5 builds SobotDialogBinding. Its tag uses the "dialog_sobot" word
                // order of the file name, not the order in the class name.
                case  LAYOUT_BLORDERDIALOGSOBOT: {
                    if("layout/bl_order_dialog_sobot_0".equals(tag)) {
                        return new SobotDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_dialog_sobot is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERITEMCOMPENSATE: {
                    if("layout/bl_order_item_compensate_0".equals(tag)) {
                        return new ItemCompensateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_compensate is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERITEMDECORATION: {
                    if("layout/bl_order_item_decoration_0".equals(tag)) {
                        return new ItemDecorationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_decoration is invalid. Received: " + tag);
                }
                // Ids 8 to 19 all belong to the item_detail group. Each one builds an ItemDetail
                // class whose suffix matches the part of the layout name after "item_detail_".
                case  LAYOUT_BLORDERITEMDETAILBOX: {
                    if("layout/bl_order_item_detail_box_0".equals(tag)) {
                        return new ItemDetailBoxBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_detail_box is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERITEMDETAILINVOICE: {
                    if("layout/bl_order_item_detail_invoice_0".equals(tag)) {
                        return new ItemDetailInvoiceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_detail_invoice is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERITEMDETAILLABEL: {
                    if("layout/bl_order_item_detail_label_0".equals(tag)) {
                        return new ItemDetailLabelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_detail_label is invalid. Received: " + tag);
                }
                // With the prd_info tag this builds ItemDetailPrdInfoBinding. The ids for
                // prd_info, prd_pkg and prd_title are 11, 12 and 13, and they must not be swapped.
                case  LAYOUT_BLORDERITEMDETAILPRDINFO: {
                    if("layout/bl_order_item_detail_prd_info_0".equals(tag)) {
                        return new ItemDetailPrdInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_detail_prd_info is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERITEMDETAILPRDPKG: {
                    if("layout/bl_order_item_detail_prd_pkg_0".equals(tag)) {
                        return new ItemDetailPrdPkgBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_detail_prd_pkg is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERITEMDETAILPRDTITLE: {
                    if("layout/bl_order_item_detail_prd_title_0".equals(tag)) {
                        return new ItemDetailPrdTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_detail_prd_title is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERITEMDETAILPRICE: {
                    if("layout/bl_order_item_detail_price_0".equals(tag)) {
                        return new ItemDetailPriceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_detail_price is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERITEMDETAILREVIEW: {
                    if("layout/bl_order_item_detail_review_0".equals(tag)) {
                        return new ItemDetailReviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_detail_review is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERITEMDETAILSERVICE: {
                    if("layout/bl_order_item_detail_service_0".equals(tag)) {
                        return new ItemDetailServiceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_detail_service is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERITEMDETAILTITLE: {
                    if("layout/bl_order_item_detail_title_0".equals(tag)) {
                        return new ItemDetailTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_detail_title is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERITEMDETAILTOP: {
                    if("layout/bl_order_item_detail_top_0".equals(tag)) {
                        return new ItemDetailTopBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_detail_top is invalid. Received: " + tag);
                }
                // Internal id 19. The tag has to include "total_amt" with its underscore, while
                // the class name joins the two words as TotalAmt.
                case  LAYOUT_BLORDERITEMDETAILTOTALAMT: {
                    if("layout/bl_order_item_detail_total_amt_0".equals(tag)) {
                        return new ItemDetailTotalAmtBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_detail_total_amt is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERITEMINNEROPTION: {
                    if("layout/bl_order_item_inner_option_0".equals(tag)) {
                        return new ItemInnerOptionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_inner_option is invalid. Received: " + tag);
                }
                // Worked case: R.layout.bl_order_item_line gives 21, and the tag
                // "layout/bl_order_item_line_0" then builds ItemLineBinding. The tag
                // "layout/bl_order_item_media_0" would throw here even though that tag is valid
                // for id 26.
                case  LAYOUT_BLORDERITEMLINE: {
                    if("layout/bl_order_item_line_0".equals(tag)) {
                        return new ItemLineBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_line is invalid. Received: " + tag);
                }
                // Ids 22 to 24 are for the three item_logistics layouts. Each one is kept apart
                // from the logistics list, detail and map layouts that come later (40 to 42).
                case  LAYOUT_BLORDERITEMLOGISTICSMAP: {
                    if("layout/bl_order_item_logistics_map_0".equals(tag)) {
                        return new ItemLogisticsMapBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_logistics_map is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERITEMLOGISTICSNORMAL: {
                    if("layout/bl_order_item_logistics_normal_0".equals(tag)) {
                        return new ItemLogisticsNormalBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_logistics_normal is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERITEMLOGISTICSTOP: {
                    if("layout/bl_order_item_logistics_top_0".equals(tag)) {
                        return new ItemLogisticsTopBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_logistics_top is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERITEMMAINSEARCHOPTION: {
                    if("layout/bl_order_item_main_search_option_0".equals(tag)) {
                        return new ItemMainSearchOptionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_main_search_option is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERITEMMEDIA: {
                    if("layout/bl_order_item_media_0".equals(tag)) {
                        return new ItemMediaBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_media is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERITEMMEDIAACTION: {
                    if("layout/bl_order_item_media_action_0".equals(tag)) {
                        return new ItemMediaActionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_media_action is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERITEMMOREBUTTON: {
                    if("layout/bl_order_item_more_button_0".equals(tag)) {
                        return new ItemMoreButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_more_button is invalid. Received: " + tag);
                }
                // Ids 29 to 36 cover the item_refund layouts. Each one compares its own tag and
                // builds the matching ItemRefund class.
                case  LAYOUT_BLORDERITEMREFUNDAPPLYLIST: {
                    if("layout/bl_order_item_refund_apply_list_0".equals(tag)) {
                        return new ItemRefundApplyListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_refund_apply_list is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERITEMREFUNDDETAILPRODUCT: {
                    if("layout/bl_order_item_refund_detail_product_0".equals(tag)) {
                        return new ItemRefundDetailProductBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_refund_detail_product is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERITEMREFUNDLIST: {
                    if("layout/bl_order_item_refund_list_0".equals(tag)) {
                        return new ItemRefundListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_refund_list is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERITEMREFUNDOTHER: {
                    if("layout/bl_order_item_refund_other_0".equals(tag)) {
                        return new ItemRefundOtherBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_refund_other is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERITEMREFUNDREASON: {
                    if("layout/bl_order_item_refund_reason_0".equals(tag)) {
                        return new ItemRefundReasonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_refund_reason is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERITEMREFUNDRECORD: {
                    if("layout/bl_order_item_refund_record_0".equals(tag)) {
                        return new ItemRefundRecordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_refund_record is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERITEMREFUNDSCHEDULE: {
                    if("layout/bl_order_item_refund_schedule_0".equals(tag)) {
                        return new ItemRefundScheduleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_refund_schedule is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERITEMREFUNDTYPE: {
                    if("layout/bl_order_item_refund_type_0".equals(tag)) {
                        return new ItemRefundTypeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_refund_type is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERITEMSOBOTPRODUCT: {
                    if("layout/bl_order_item_sobot_product_0".equals(tag)) {
                        return new ItemSobotProductBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_item_sobot_product is invalid. Received: " + tag);
                }
                // Internal id 38 builds OrderListActivityBinding for the list activity layout.
                case  LAYOUT_BLORDERLISTACTIVITY: {
                    if("layout/bl_order_list_activity_0".equals(tag)) {
                        return new OrderListActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_list_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERLISTITEM: {
                    if("layout/bl_order_list_item_0".equals(tag)) {
                        return new OrderListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_list_item is invalid. Received: " + tag);
                }
                // Internal id 40 builds LogisticsDetailFragmentBinding. It is the only logistics
                // layout in this group whose file name ends in "fragment".
                case  LAYOUT_BLORDERLOGISTICSDETAILFRAGMENT: {
                    if("layout/bl_order_logistics_detail_fragment_0".equals(tag)) {
                        return new LogisticsDetailFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_logistics_detail_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERLOGISTICSLISTITEM: {
                    if("layout/bl_order_logistics_list_item_0".equals(tag)) {
                        return new LogisticsListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_logistics_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERLOGISTICSMAPACTIVITY: {
                    if("layout/bl_order_logistics_map_activity_0".equals(tag)) {
                        return new LogisticsMapActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_logistics_map_activity is invalid. Received: " + tag);
                }
                // Internal id 43 builds ModifyActivityBinding from the modify activity layout.
                case  LAYOUT_BLORDERMODIFYACTIVITY: {
                    if("layout/bl_order_modify_activity_0".equals(tag)) {
                        return new ModifyActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_modify_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERRECOMMENDTITLE: {
                    if("layout/bl_order_recommend_title_0".equals(tag)) {
                        return new RecommendTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_recommend_title is invalid. Received: " + tag);
                }
                // Ids 45 to 49 are the refund activity and fragment layouts, kept apart from the
                // item_refund group (29 to 36).
                case  LAYOUT_BLORDERREFUNDAPPLYLISTFRAGMENT: {
                    if("layout/bl_order_refund_apply_list_fragment_0".equals(tag)) {
                        return new RefundApplyListFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_refund_apply_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERREFUNDDETAILACTIVITY: {
                    if("layout/bl_order_refund_detail_activity_0".equals(tag)) {
                        return new RefundDetailActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_refund_detail_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERREFUNDLISTACTIVITY: {
                    if("layout/bl_order_refund_list_activity_0".equals(tag)) {
                        return new RefundListActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_refund_list_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERREFUNDLISTFRAGMENT: {
                    if("layout/bl_order_refund_list_fragment_0".equals(tag)) {
                        return new RefundListFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_refund_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERREFUNDRECORDACTIVITY: {
                    if("layout/bl_order_refund_record_activity_0".equals(tag)) {
                        return new RefundRecordActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_refund_record_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_BLORDERRETURNREQUESTACTIVITY: {
                    if("layout/bl_order_return_request_activity_0".equals(tag)) {
                        return new ReturnRequestActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_return_request_activity is invalid. Received: " + tag);
                }
                // Internal id 51 builds RmaItemBinding. The tag it needs is
                // "layout/bl_order_rma_item2_0", so a tag without the "2" is rejected.
                case  LAYOUT_BLORDERRMAITEM2: {
                    if("layout/bl_order_rma_item2_0".equals(tag)) {
                        return new RmaItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_rma_item2 is invalid. Received: " + tag);
                }
                // Internal id 52 is the last case and builds SearchDialogActivityBinding. There is
                // no default case, but ids 1 to 52 are all covered, so every known layout either
                // returns a binding or throws.
                case  LAYOUT_BLORDERSEARCHDIALOGACTIVITY: {
                    if("layout/bl_order_search_dialog_activity_0".equals(tag)) {
                        return new SearchDialogActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bl_order_search_dialog_activity is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts this mapper does not know. The null lets the caller try the
        // other mappers returned by collectDependencies.
        return null;
    }

    /**
     * This overload receives several root views for one layout id. In the code shown it never
     * builds a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null at once. This also makes the views[0] read below safe.
        if(views == null || views.length == 0) {
            return null;
        }
        // This is the same lookup as the single-view overload, so ids from other modules are again
        // read as 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. The other views in the array are not looked
            // at.
            Object tag = views[0].getTag();
            if(tag == null) {
                // For a known layout whose first view has no tag, this overload throws, just as
                // the single-view form does.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here. A known layout whose first view has a tag
        // still returns null from this overload.
        return null;
    }

    /**
     * Maps a tag of the form "layout/<name>_0" back to its R.layout id, using 0 to mean "not
     * found".
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning 0 for a null tag keeps the null away from the HashMap lookup and matches the
        // result for an unknown tag.
        if (tag == null) {
          return 0;
        }
        // The first use of LayoutTagLookup loads that nested class and runs its static block. Its
        // map is therefore only built once a tag actually has to be resolved.
        Integer tmpVal = LayoutTagLookup.layoutIdByTag.get(tag);
        // The boxed Integer is unboxed only when it is not null, so a missing tag returns 0 rather
        // than throwing. For example, "layout/bl_order_item_line_0" returns
        // R.layout.bl_order_item_line.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Lists the mappers for the libraries whose layouts can sit beside this module's. Each call
     * returns a new list with new mapper instances.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four mappers added below.
        List<DataBinderMapper> mappers = new ArrayList<>(4);
        // This is the androidx data binding base-adapters mapper, which comes from the data
        // binding library itself.
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // This is the mapper of the benlailife activity library module, so layouts defined there
        // are resolved by that mapper and not by this one.
        mappers.add(new com.android.benlailife.activity.library.DataBinderMapperImpl());
        // The last two entries are the mappers of two further UI and image libraries. Their
        // contents do not affect the tables in this class.
        mappers.add(new com.pridador.android.ui.DataBinderMapperImpl());
        mappers.add(new com.pridador.image.DataBinderMapperImpl());
        // The caller owns the list it gets back. Nothing here keeps a reference to it.
        return mappers;
    }

    /** Name of a variable id of this module's BR (ids index the array), or null. */
    @Override
    public String convertBrIdToString(int localId) {
        // The array is built again on each call. There are 15 names at indices 0 to 14, with
        // "_all" at index 0.
        String[] names = {"_all", "clickListener", "item", "listener", "filterHandler", "checked", "data", "click", "imageList", "productList", "detail", "presenter", "logistics", "handler", "orderModify"};
        // Indices outside 0 to 14 give null rather than an ArrayIndexOutOfBoundsException. For
        // example, 2 gives "item", while 15 and -1 both give null.
        return localId >= 0 && localId < names.length ? names[localId] : null;
    }

    /**
     * Holds the map that getLayoutId reads. Because it is a separate nested class, the map is
     * filled only when getLayoutId first needs it, not when the outer class loads.
     */
    private static class LayoutTagLookup {
        /**
         * Keys are the same tag strings that the switch cases in getDataBinder compare against,
         * and values are R.layout ids. The map is written only in the static block.
         */
        static final HashMap<String, Integer> layoutIdByTag;
        static {
          // The starting capacity of 52 is the number of entries put below. Because of the default
          // load factor, the map may still resize once while it is being filled.
          layoutIdByTag = new HashMap<>(52);
          // Each key here must be exactly the string its switch case checks. If the two differ, a
          // tag would map to a layout id whose own binding then rejects that tag.
          layoutIdByTag.put("layout/bl_order_coupon_activity_0", R.layout.bl_order_coupon_activity);
          layoutIdByTag.put("layout/bl_order_detail_activity_0", R.layout.bl_order_detail_activity);
          layoutIdByTag.put("layout/bl_order_detail_banner_0", R.layout.bl_order_detail_banner);
          layoutIdByTag.put("layout/bl_order_dialog_refund_reason_0", R.layout.bl_order_dialog_refund_reason);
          layoutIdByTag.put("layout/bl_order_dialog_sobot_0", R.layout.bl_order_dialog_sobot);
          layoutIdByTag.put("layout/bl_order_item_compensate_0", R.layout.bl_order_item_compensate);
          layoutIdByTag.put("layout/bl_order_item_decoration_0", R.layout.bl_order_item_decoration);
          layoutIdByTag.put("layout/bl_order_item_detail_box_0", R.layout.bl_order_item_detail_box);
          layoutIdByTag.put("layout/bl_order_item_detail_invoice_0", R.layout.bl_order_item_detail_invoice);
          layoutIdByTag.put("layout/bl_order_item_detail_label_0", R.layout.bl_order_item_detail_label);
          layoutIdByTag.put("layout/bl_order_item_detail_prd_info_0", R.layout.bl_order_item_detail_prd_info);
          layoutIdByTag.put("layout/bl_order_item_detail_prd_pkg_0", R.layout.bl_order_item_detail_prd_pkg);
          layoutIdByTag.put("layout/bl_order_item_detail_prd_title_0", R.layout.bl_order_item_detail_prd_title);
          layoutIdByTag.put("layout/bl_order_item_detail_price_0", R.layout.bl_order_item_detail_price);
          layoutIdByTag.put("layout/bl_order_item_detail_review_0", R.layout.bl_order_item_detail_review);
          layoutIdByTag.put("layout/bl_order_item_detail_service_0", R.layout.bl_order_item_detail_service);
          layoutIdByTag.put("layout/bl_order_item_detail_title_0", R.layout.bl_order_item_detail_title);
          layoutIdByTag.put("layout/bl_order_item_detail_top_0", R.layout.bl_order_item_detail_top);
          layoutIdByTag.put("layout/bl_order_item_detail_total_amt_0", R.layout.bl_order_item_detail_total_amt);
          layoutIdByTag.put("layout/bl_order_item_inner_option_0", R.layout.bl_order_item_inner_option);
          // For example, "layout/bl_order_item_line_0" maps to R.layout.bl_order_item_line. That
          // id in turn leads to internal id 21 and ItemLineBinding.
          layoutIdByTag.put("layout/bl_order_item_line_0", R.layout.bl_order_item_line);
          layoutIdByTag.put("layout/bl_order_item_logistics_map_0", R.layout.bl_order_item_logistics_map);
          layoutIdByTag.put("layout/bl_order_item_logistics_normal_0", R.layout.bl_order_item_logistics_normal);
          layoutIdByTag.put("layout/bl_order_item_logistics_top_0", R.layout.bl_order_item_logistics_top);
          layoutIdByTag.put("layout/bl_order_item_main_search_option_0", R.layout.bl_order_item_main_search_option);
          layoutIdByTag.put("layout/bl_order_item_media_0", R.layout.bl_order_item_media);
          layoutIdByTag.put("layout/bl_order_item_media_action_0", R.layout.bl_order_item_media_action);
          layoutIdByTag.put("layout/bl_order_item_more_button_0", R.layout.bl_order_item_more_button);
          layoutIdByTag.put("layout/bl_order_item_refund_apply_list_0", R.layout.bl_order_item_refund_apply_list);
          layoutIdByTag.put("layout/bl_order_item_refund_detail_product_0", R.layout.bl_order_item_refund_detail_product);
          layoutIdByTag.put("layout/bl_order_item_refund_list_0", R.layout.bl_order_item_refund_list);
          layoutIdByTag.put("layout/bl_order_item_refund_other_0", R.layout.bl_order_item_refund_other);
          layoutIdByTag.put("layout/bl_order_item_refund_reason_0", R.layout.bl_order_item_refund_reason);
          layoutIdByTag.put("layout/bl_order_item_refund_record_0", R.layout.bl_order_item_refund_record);
          layoutIdByTag.put("layout/bl_order_item_refund_schedule_0", R.layout.bl_order_item_refund_schedule);
          layoutIdByTag.put("layout/bl_order_item_refund_type_0", R.layout.bl_order_item_refund_type);
          layoutIdByTag.put("layout/bl_order_item_sobot_product_0", R.layout.bl_order_item_sobot_product);
          layoutIdByTag.put("layout/bl_order_list_activity_0", R.layout.bl_order_list_activity);
          layoutIdByTag.put("layout/bl_order_list_item_0", R.layout.bl_order_list_item);
          layoutIdByTag.put("layout/bl_order_logistics_detail_fragment_0", R.layout.bl_order_logistics_detail_fragment);
          layoutIdByTag.put("layout/bl_order_logistics_list_item_0", R.layout.bl_order_logistics_list_item);
          layoutIdByTag.put("layout/bl_order_logistics_map_activity_0", R.layout.bl_order_logistics_map_activity);
          layoutIdByTag.put("layout/bl_order_modify_activity_0", R.layout.bl_order_modify_activity);
          layoutIdByTag.put("layout/bl_order_recommend_title_0", R.layout.bl_order_recommend_title);
          layoutIdByTag.put("layout/bl_order_refund_apply_list_fragment_0", R.layout.bl_order_refund_apply_list_fragment);
          layoutIdByTag.put("layout/bl_order_refund_detail_activity_0", R.layout.bl_order_refund_detail_activity);
          layoutIdByTag.put("layout/bl_order_refund_list_activity_0", R.layout.bl_order_refund_list_activity);
          layoutIdByTag.put("layout/bl_order_refund_list_fragment_0", R.layout.bl_order_refund_list_fragment);
          layoutIdByTag.put("layout/bl_order_refund_record_activity_0", R.layout.bl_order_refund_record_activity);
          layoutIdByTag.put("layout/bl_order_return_request_activity_0", R.layout.bl_order_return_request_activity);
          // The key keeps the "item2" of the file name, matching the tag checked for
          // RmaItemBinding in internal case 51.
          layoutIdByTag.put("layout/bl_order_rma_item2_0", R.layout.bl_order_rma_item2);
          // This is the last of the 52 tag entries, one for each layout in
          // INTERNAL_LAYOUT_ID_LOOKUP, so the two tables cover the same layouts.
          layoutIdByTag.put("layout/bl_order_search_dialog_activity_0", R.layout.bl_order_search_dialog_activity);
        }
    }
}
