/*
 * Maps this module's settlement layouts to their ViewDataBinding classes for the androidx
 * data-binding runtime. A layout resource id is first turned into a local code through
 * layoutIdToCode. getDataBinder then checks the root view's tag against the one string that code
 * accepts and constructs the binding. Layouts outside this module give code 0 and a null result,
 * leaving them to the mappers returned by collectDependencies. getLayoutId does the reverse
 * lookup, from tag to layout id, through LayoutTagRegistry.
 */
package com.pridador.android.settlement;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.settlement.databinding.SettlementAssetBalanceLayoutBinding;
import com.pridador.android.settlement.databinding.SettlementAssetDetailsLayoutBinding;
import com.pridador.android.settlement.databinding.SettlementAssetGiftCardLayoutBinding;
import com.pridador.android.settlement.databinding.SettlementAssetGiftCodeLayoutBinding;
import com.pridador.android.settlement.databinding.SettlementAssetPointLayoutBinding;
import com.pridador.android.settlement.databinding.SettlementBindCouponFragmentBinding;
import com.pridador.android.settlement.databinding.SettlementCodesActivityBinding;
import com.pridador.android.settlement.databinding.SettlementCouponItemBinding;
import com.pridador.android.settlement.databinding.SettlementCouponListFragmentBinding;
import com.pridador.android.settlement.databinding.SettlementDeliveryLeftItemBinding;
import com.pridador.android.settlement.databinding.SettlementDeliveryRightItemBinding;
import com.pridador.android.settlement.databinding.SettlementDeliveryTimeDialogBinding;
import com.pridador.android.settlement.databinding.SettlementFragmentBinding;
import com.pridador.android.settlement.databinding.SettlementGiftCodeCantItemBinding;
import com.pridador.android.settlement.databinding.SettlementGiftCodeHeaderItemBinding;
import com.pridador.android.settlement.databinding.SettlementGiftCodeItemBinding;
import com.pridador.android.settlement.databinding.SettlementNotesActivityBinding;
import com.pridador.android.settlement.databinding.SettlementPeriodicFragmentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapperImpl 映射器 初始化实现类 生成layout绑定类
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as a layout that is not its own. Each code must stay unique and needs
     * a matching case in the switch.
     */
    private static final int LAYOUT_BLSETTLEMENTACTIVITYCODES = 1;
    private static final int LAYOUT_BLSETTLEMENTACTIVITYSETTLEMENTNOTES = 2;
    private static final int LAYOUT_BLSETTLEMENTDIALOGDELIVERYTIME = 3;
    private static final int LAYOUT_BLSETTLEMENTFRAGMENT = 4;
    private static final int LAYOUT_BLSETTLEMENTFRAGMENTBINDCOUPON = 5;
    private static final int LAYOUT_BLSETTLEMENTFRAGMENTCOUPONLIST = 6;
    private static final int LAYOUT_BLSETTLEMENTITEMCOUPON = 7;
    private static final int LAYOUT_BLSETTLEMENTITEMDELIVERYLEFT = 8;
    private static final int LAYOUT_BLSETTLEMENTITEMDELIVERYRIGHT = 9;
    private static final int LAYOUT_BLSETTLEMENTITEMGIFTCODE = 10;
    private static final int LAYOUT_BLSETTLEMENTITEMGIFTCODECANT = 11;
    private static final int LAYOUT_BLSETTLEMENTITEMGIFTCODEHEADER = 12;
    private static final int LAYOUT_BLSETTLEMENTLAYOUTASSETBALANCE = 13;
    private static final int LAYOUT_BLSETTLEMENTLAYOUTASSETDETAILS = 14;
    private static final int LAYOUT_BLSETTLEMENTLAYOUTASSETGIFTCARD = 15;
    private static final int LAYOUT_BLSETTLEMENTLAYOUTASSETGIFTCODE = 16;
    private static final int LAYOUT_BLSETTLEMENTLAYOUTASSETPOINT = 17;
    private static final int LAYOUT_BLSETTLEMENTPERIODICFRAGMENT = 18;
    /**
     * Code 19 sits out of name order; its binding class is referenced by its full name in its
     * case.
     */
    private static final int LAYOUT_BLSETTLEMENTFRAGMENTDELIVERY = 19;

    /**
     * The 18 is only an initial capacity; SparseIntArray grows as needed, so all 19 entries below
     * fit.
     */
    private static final SparseIntArray layoutIdToCode = new SparseIntArray(18);

    static {
        // Keys are R.layout ids and values are the local codes above. Every layout listed here
        // also needs a switch case and a tag entry in LayoutTagRegistry.
        layoutIdToCode.put(R.layout.bl_settlement_activity_codes, LAYOUT_BLSETTLEMENTACTIVITYCODES);
        layoutIdToCode.put(R.layout.bl_settlement_activity_settlement_notes, LAYOUT_BLSETTLEMENTACTIVITYSETTLEMENTNOTES);
        layoutIdToCode.put(R.layout.bl_settlement_dialog_delivery_time, LAYOUT_BLSETTLEMENTDIALOGDELIVERYTIME);
        layoutIdToCode.put(R.layout.bl_settlement_fragment, LAYOUT_BLSETTLEMENTFRAGMENT);
        layoutIdToCode.put(R.layout.bl_settlement_fragment_bind_coupon, LAYOUT_BLSETTLEMENTFRAGMENTBINDCOUPON);
        layoutIdToCode.put(R.layout.bl_settlement_fragment_coupon_list, LAYOUT_BLSETTLEMENTFRAGMENTCOUPONLIST);
        layoutIdToCode.put(R.layout.bl_settlement_item_coupon, LAYOUT_BLSETTLEMENTITEMCOUPON);
        layoutIdToCode.put(R.layout.bl_settlement_item_delivery_left, LAYOUT_BLSETTLEMENTITEMDELIVERYLEFT);
        layoutIdToCode.put(R.layout.bl_settlement_item_delivery_right, LAYOUT_BLSETTLEMENTITEMDELIVERYRIGHT);
        layoutIdToCode.put(R.layout.bl_settlement_item_gift_code, LAYOUT_BLSETTLEMENTITEMGIFTCODE);
        layoutIdToCode.put(R.layout.bl_settlement_item_gift_code_cant, LAYOUT_BLSETTLEMENTITEMGIFTCODECANT);
        layoutIdToCode.put(R.layout.bl_settlement_item_gift_code_header, LAYOUT_BLSETTLEMENTITEMGIFTCODEHEADER);
        layoutIdToCode.put(R.layout.bl_settlement_layout_asset_balance, LAYOUT_BLSETTLEMENTLAYOUTASSETBALANCE);
        layoutIdToCode.put(R.layout.bl_settlement_layout_asset_details, LAYOUT_BLSETTLEMENTLAYOUTASSETDETAILS);
        layoutIdToCode.put(R.layout.bl_settlement_layout_asset_gift_card, LAYOUT_BLSETTLEMENTLAYOUTASSETGIFTCARD);
        layoutIdToCode.put(R.layout.bl_settlement_layout_asset_gift_code, LAYOUT_BLSETTLEMENTLAYOUTASSETGIFTCODE);
        layoutIdToCode.put(R.layout.bl_settlement_layout_asset_point, LAYOUT_BLSETTLEMENTLAYOUTASSETPOINT);
        layoutIdToCode.put(R.layout.bl_settlement_periodic_fragment, LAYOUT_BLSETTLEMENTPERIODICFRAGMENT);
        layoutIdToCode.put(R.layout.bl_settlement_fragment_delivery, LAYOUT_BLSETTLEMENTFRAGMENTDELIVERY);
    }

    @Override
    public String convertBrIdToString(int localId) {
        String[] names = {"_all", "clickListener", "amounts", "selected", "showRemark", "useAmt"};
        // The index is the binding variable id, so 0 gives "_all", 1 gives "clickListener" and 5
        // gives "useAmt". Negative or too-large ids return null.
        return localId >= 0 && localId < names.length ? names[localId] : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added. The data-binding runtime looks in
        // these dependency mappers for layouts this mapper does not know.
        ArrayList<DataBinderMapper> ret = new ArrayList<DataBinderMapper>(3);
        ret.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        ret.add(new com.android.benlailife.activity.library.DataBinderMapperImpl());
        ret.add(new com.pridador.android.ui.DataBinderMapperImpl());
        return ret;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id gives 0 from SparseIntArray.get, so the method skips to return
        // null.
        int localizedLayoutId = layoutIdToCode.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag names the layout variant; a missing tag is a hard error rather
            // than a null result.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            // Each case accepts exactly one tag, the layout path with "_0" appended. Any other tag
            // throws IllegalArgumentException naming the layout and the received tag.
            case  LAYOUT_BLSETTLEMENTACTIVITYCODES: {
                if("layout/bl_settlement_activity_codes_0".equals(tag)) {
                    return new SettlementCodesActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bl_settlement_activity_codes is invalid. Received: " + tag);
            }
            case  LAYOUT_BLSETTLEMENTACTIVITYSETTLEMENTNOTES: {
                if("layout/bl_settlement_activity_settlement_notes_0".equals(tag)) {
                    return new SettlementNotesActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bl_settlement_activity_settlement_notes is invalid. Received: " + tag);
            }
            case  LAYOUT_BLSETTLEMENTDIALOGDELIVERYTIME: {
                if("layout/bl_settlement_dialog_delivery_time_0".equals(tag)) {
                    return new SettlementDeliveryTimeDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bl_settlement_dialog_delivery_time is invalid. Received: " + tag);
            }
            case  LAYOUT_BLSETTLEMENTFRAGMENT: {
                if("layout/bl_settlement_fragment_0".equals(tag)) {
                    return new SettlementFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bl_settlement_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_BLSETTLEMENTFRAGMENTBINDCOUPON: {
                if("layout/bl_settlement_fragment_bind_coupon_0".equals(tag)) {
                    return new SettlementBindCouponFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bl_settlement_fragment_bind_coupon is invalid. Received: " + tag);
            }
            case  LAYOUT_BLSETTLEMENTFRAGMENTCOUPONLIST: {
                if("layout/bl_settlement_fragment_coupon_list_0".equals(tag)) {
                    return new SettlementCouponListFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bl_settlement_fragment_coupon_list is invalid. Received: " + tag);
            }
            // Example: R.layout.bl_settlement_item_coupon maps to code 7, so a view tagged
            // "layout/bl_settlement_item_coupon_0" yields a SettlementCouponItemBinding. A view
            // carrying any other tag throws here.
            case  LAYOUT_BLSETTLEMENTITEMCOUPON: {
                if("layout/bl_settlement_item_coupon_0".equals(tag)) {
                    return new SettlementCouponItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bl_settlement_item_coupon is invalid. Received: " + tag);
            }
            // The left and right delivery items are separate layouts with codes 8 and 9 and
            // distinct binding classes.
            case  LAYOUT_BLSETTLEMENTITEMDELIVERYLEFT: {
                if("layout/bl_settlement_item_delivery_left_0".equals(tag)) {
                    return new SettlementDeliveryLeftItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bl_settlement_item_delivery_left is invalid. Received: " + tag);
            }
            case  LAYOUT_BLSETTLEMENTITEMDELIVERYRIGHT: {
                if("layout/bl_settlement_item_delivery_right_0".equals(tag)) {
                    return new SettlementDeliveryRightItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bl_settlement_item_delivery_right is invalid. Received: " + tag);
            }
            case  LAYOUT_BLSETTLEMENTITEMGIFTCODE: {
                if("layout/bl_settlement_item_gift_code_0".equals(tag)) {
                    return new SettlementGiftCodeItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bl_settlement_item_gift_code is invalid. Received: " + tag);
            }
            case  LAYOUT_BLSETTLEMENTITEMGIFTCODECANT: {
                if("layout/bl_settlement_item_gift_code_cant_0".equals(tag)) {
                    return new SettlementGiftCodeCantItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bl_settlement_item_gift_code_cant is invalid. Received: " + tag);
            }
            case  LAYOUT_BLSETTLEMENTITEMGIFTCODEHEADER: {
                if("layout/bl_settlement_item_gift_code_header_0".equals(tag)) {
                    return new SettlementGiftCodeHeaderItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bl_settlement_item_gift_code_header is invalid. Received: " + tag);
            }
            // Codes 13 to 17 cover the five asset layouts (balance, details, gift card, gift code
            // and point), each with its own binding class.
            case  LAYOUT_BLSETTLEMENTLAYOUTASSETBALANCE: {
                if("layout/bl_settlement_layout_asset_balance_0".equals(tag)) {
                    return new SettlementAssetBalanceLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bl_settlement_layout_asset_balance is invalid. Received: " + tag);
            }
            case  LAYOUT_BLSETTLEMENTLAYOUTASSETDETAILS: {
                if("layout/bl_settlement_layout_asset_details_0".equals(tag)) {
                    return new SettlementAssetDetailsLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bl_settlement_layout_asset_details is invalid. Received: " + tag);
            }
            case  LAYOUT_BLSETTLEMENTLAYOUTASSETGIFTCARD: {
                if("layout/bl_settlement_layout_asset_gift_card_0".equals(tag)) {
                    return new SettlementAssetGiftCardLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bl_settlement_layout_asset_gift_card is invalid. Received: " + tag);
            }
            case  LAYOUT_BLSETTLEMENTLAYOUTASSETGIFTCODE: {
                if("layout/bl_settlement_layout_asset_gift_code_0".equals(tag)) {
                    return new SettlementAssetGiftCodeLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bl_settlement_layout_asset_gift_code is invalid. Received: " + tag);
            }
            case  LAYOUT_BLSETTLEMENTLAYOUTASSETPOINT: {
                if("layout/bl_settlement_layout_asset_point_0".equals(tag)) {
                    return new SettlementAssetPointLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bl_settlement_layout_asset_point is invalid. Received: " + tag);
            }
            case  LAYOUT_BLSETTLEMENTPERIODICFRAGMENT: {
                if("layout/bl_settlement_periodic_fragment_0".equals(tag)) {
                    return new SettlementPeriodicFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bl_settlement_periodic_fragment is invalid. Received: " + tag);
            }
            // Code 19 is the only case whose binding, FragmentDeliveryBinding, breaks the
            // Settlement…Binding naming of the others, which is why its name is written out in
            // full.
            case  LAYOUT_BLSETTLEMENTFRAGMENTDELIVERY: {
                if("layout/bl_settlement_fragment_delivery_0".equals(tag)) {
                    return new com.pridador.android.settlement.databinding.FragmentDeliveryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bl_settlement_fragment_delivery is invalid. Received: " + tag);
            }
            }
        }
        // Reached only when layoutIdToCode has no entry for layoutId; a known id either returns a
        // binding or throws in its case.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToCode.get(layoutId);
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
        // A null tag short-circuits before the map lookup, and both null and unknown tags give 0.
        Integer tmpVal = (tag == null) ? null : LayoutTagRegistry.tagToLayoutId.get(tag);
        if (tmpVal == null) return 0;
        return tmpVal;
    }

    /**
     * The map is built when tagToLayoutId is first used, because Java initialises a nested class
     * on its first active use; getLayoutId therefore pays the setup cost only when it is called.
     */
    private static class LayoutTagRegistry {
        /**
         * The 19 entries fit without resizing, since a requested capacity of 18 rounds up to a
         * 32-slot table with a threshold of 24.
         */
        static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(18);

        static {
            // Each key is the tag checked in getDataBinder, and each value is the layout id keyed
            // in layoutIdToCode, so all three tables must be changed together.
            tagToLayoutId.put("layout/bl_settlement_activity_codes_0", R.layout.bl_settlement_activity_codes);
            tagToLayoutId.put("layout/bl_settlement_activity_settlement_notes_0", R.layout.bl_settlement_activity_settlement_notes);
            tagToLayoutId.put("layout/bl_settlement_dialog_delivery_time_0", R.layout.bl_settlement_dialog_delivery_time);
            tagToLayoutId.put("layout/bl_settlement_fragment_0", R.layout.bl_settlement_fragment);
            tagToLayoutId.put("layout/bl_settlement_fragment_bind_coupon_0", R.layout.bl_settlement_fragment_bind_coupon);
            tagToLayoutId.put("layout/bl_settlement_fragment_coupon_list_0", R.layout.bl_settlement_fragment_coupon_list);
            tagToLayoutId.put("layout/bl_settlement_item_coupon_0", R.layout.bl_settlement_item_coupon);
            tagToLayoutId.put("layout/bl_settlement_item_delivery_left_0", R.layout.bl_settlement_item_delivery_left);
            tagToLayoutId.put("layout/bl_settlement_item_delivery_right_0", R.layout.bl_settlement_item_delivery_right);
            tagToLayoutId.put("layout/bl_settlement_item_gift_code_0", R.layout.bl_settlement_item_gift_code);
            tagToLayoutId.put("layout/bl_settlement_item_gift_code_cant_0", R.layout.bl_settlement_item_gift_code_cant);
            tagToLayoutId.put("layout/bl_settlement_item_gift_code_header_0", R.layout.bl_settlement_item_gift_code_header);
            tagToLayoutId.put("layout/bl_settlement_layout_asset_balance_0", R.layout.bl_settlement_layout_asset_balance);
            tagToLayoutId.put("layout/bl_settlement_layout_asset_details_0", R.layout.bl_settlement_layout_asset_details);
            tagToLayoutId.put("layout/bl_settlement_layout_asset_gift_card_0", R.layout.bl_settlement_layout_asset_gift_card);
            tagToLayoutId.put("layout/bl_settlement_layout_asset_gift_code_0", R.layout.bl_settlement_layout_asset_gift_code);
            tagToLayoutId.put("layout/bl_settlement_layout_asset_point_0", R.layout.bl_settlement_layout_asset_point);
            tagToLayoutId.put("layout/bl_settlement_periodic_fragment_0", R.layout.bl_settlement_periodic_fragment);
            tagToLayoutId.put("layout/bl_settlement_fragment_delivery_0", R.layout.bl_settlement_fragment_delivery);
        }
    }
}
