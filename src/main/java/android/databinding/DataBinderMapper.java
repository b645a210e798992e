/*
 * Maps layout resource ids and layout tag strings to the matching data binding classes, and maps
 * numeric binding ids back to variable names. getLayoutId turns a root tag such as
 * "layout/activity_wallet_0" into its R.layout id. getDataBinder switches on that id and calls the
 * static bind of the matching binding class with the view and component. Each of the 33 ids
 * getLayoutId can return has a case in getDataBinder. Unknown tags give 0 and unknown ids give
 * null. No state is kept between calls.
 */
package android.databinding;

import android.view.View;

class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    /**
     * Builds the binding for a single root view by choosing a case on layoutId and passing view
     * and bindingComponent straight to that class's static bind. The binding classes sit in three
     * packages (activity, activity.cart and activity.library databinding), but every case id comes
     * from the same com.android.benlailife.activity.R class. Adding a layout needs a case here and
     * a matching tag in getLayoutId, or its tag resolves to 0 and this method returns null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case com.android.benlailife.activity.R.layout.activity_coupon:
                return com.android.benlailife.activity.databinding.CouponActivityBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.activity_coupon_to_suborder:
                return com.android.benlailife.activity.databinding.CouponToSubOrderActivityBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.activity_gift_card:
                return com.android.benlailife.activity.databinding.GiftCardActivityBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.activity_logistics_info_new:
                return com.android.benlailife.activity.databinding.LogisticsInfoNewActivityBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.activity_transactions:
                return com.android.benlailife.activity.databinding.TransactionsActivityBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.activity_user_collection:
                return com.android.benlailife.activity.databinding.UserCollectionActivityBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.activity_wallet:
                return com.android.benlailife.activity.databinding.WalletActivityBinding.bind(view, bindingComponent);
            // The bl_cart layouts bind through classes in the cart databinding package, while
            // their ids still come from the app's R class.
            case com.android.benlailife.activity.R.layout.bl_cart_fragment_cart:
                return com.android.benlailife.activity.cart.databinding.CartFragmentBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.bl_cart_item_hit_base:
                return com.android.benlailife.activity.cart.databinding.CartItemHitBaseBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.bl_cart_item_product:
                return com.android.benlailife.activity.cart.databinding.CartItemProductBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.bl_cart_item_promotion:
                return com.android.benlailife.activity.cart.databinding.CartItemPromotionBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.bl_cart_item_rule_product:
                return com.android.benlailife.activity.cart.databinding.CartItemRuleProductBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.bl_cart_item_rule_product_footer:
                return com.android.benlailife.activity.cart.databinding.CartItemRuleProductFooterBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.bl_cart_item_rule_product_header:
                return com.android.benlailife.activity.cart.databinding.CartItemRuleProductHeaderBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.bl_cart_item_selectable_promotion:
                return com.android.benlailife.activity.cart.databinding.CartItemSelectablePromotionBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.bl_cart_item_unselectable_promotion:
                return com.android.benlailife.activity.cart.databinding.CartItemUnselectablePromotionBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.bl_cart_popup_hit_promotion_item:
                return com.android.benlailife.activity.cart.databinding.CartPopupHitPromotionItemBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.fragment_category:
                return com.android.benlailife.activity.databinding.CategoryFragmentBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.fragment_center:
                return com.android.benlailife.activity.databinding.CenterFragmentBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.fragment_transactions:
                return com.android.benlailife.activity.databinding.TransactionsFragmentBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.include_bind_coupon_layout:
                return com.android.benlailife.activity.databinding.BindCouponLayoutBinding.bind(view, bindingComponent);
            // The shared network error layout binds through the library package's
            // NetErrorLayoutBinding.
            case com.android.benlailife.activity.R.layout.include_layout_net_error:
                return com.android.benlailife.activity.library.databinding.NetErrorLayoutBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.item_category_menu:
                return com.android.benlailife.activity.databinding.CategoryMenuItemBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.item_coupon_new:
                return com.android.benlailife.activity.databinding.CouponItemBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.item_gift_card:
                return com.android.benlailife.activity.databinding.GiftCardItemBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.item_gift_card2:
                return com.android.benlailife.activity.databinding.GiftCard2ItemBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.item_gift_card_record:
                return com.android.benlailife.activity.databinding.GiftCardRecordItemBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.item_logistics_info:
                return com.android.benlailife.activity.databinding.LogisticsInfoItemBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.item_new_collection:
                return com.android.benlailife.activity.databinding.NewCollectionItemBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.item_pay_list:
                return com.android.benlailife.activity.databinding.PayListItemBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.item_pro_recommed:
                return com.android.benlailife.activity.databinding.ProRecommendItemBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.item_transaction_item_binder:
                return com.android.benlailife.activity.databinding.TransactionItemBinding.bind(view, bindingComponent);
            case com.android.benlailife.activity.R.layout.view_home_search_bar:
                return com.android.benlailife.activity.databinding.HomeSearchBarBinding.bind(view, bindingComponent);
        }
        // Reached for any id without a case, including the 0 that getLayoutId returns for an
        // unknown tag, so callers get null rather than an exception.
        return null;
    }

    /**
     * The overload for a view array returns null for every layoutId, so none of these layouts is
     * bound from several root views.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Resolves a root view tag to a layout id by exact string match; the tag is "layout/" plus the
     * layout name plus "_0". For example, "layout/item_pay_list_0" yields R.layout.item_pay_list,
     * while "layout/item_pay_list_1" or "item_pay_list" matches no case and yields 0. The order of
     * the cases has no effect, because a string switch tests for equality.
     */
    int getLayoutId(String tag) {
        // A switch on a null String throws NullPointerException, so a view with no tag is answered
        // with 0 before the switch is reached.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/item_coupon_new_0":
                return com.android.benlailife.activity.R.layout.item_coupon_new;
            case "layout/fragment_category_0":
                return com.android.benlailife.activity.R.layout.fragment_category;
            case "layout/activity_logistics_info_new_0":
                return com.android.benlailife.activity.R.layout.activity_logistics_info_new;
            case "layout/activity_gift_card_0":
                return com.android.benlailife.activity.R.layout.activity_gift_card;
            case "layout/bl_cart_item_product_0":
                return com.android.benlailife.activity.R.layout.bl_cart_item_product;
            case "layout/fragment_transactions_0":
                return com.android.benlailife.activity.R.layout.fragment_transactions;
            case "layout/activity_transactions_0":
                return com.android.benlailife.activity.R.layout.activity_transactions;
            case "layout/bl_cart_item_rule_product_0":
                return com.android.benlailife.activity.R.layout.bl_cart_item_rule_product;
            case "layout/activity_coupon_0":
                return com.android.benlailife.activity.R.layout.activity_coupon;
            case "layout/bl_cart_item_selectable_promotion_0":
                return com.android.benlailife.activity.R.layout.bl_cart_item_selectable_promotion;
            case "layout/activity_coupon_to_suborder_0":
                return com.android.benlailife.activity.R.layout.activity_coupon_to_suborder;
            case "layout/include_layout_net_error_0":
                return com.android.benlailife.activity.R.layout.include_layout_net_error;
            case "layout/item_gift_card_0":
                return com.android.benlailife.activity.R.layout.item_gift_card;
            case "layout/activity_wallet_0":
                return com.android.benlailife.activity.R.layout.activity_wallet;
            case "layout/bl_cart_item_rule_product_header_0":
                return com.android.benlailife.activity.R.layout.bl_cart_item_rule_product_header;
            case "layout/bl_cart_popup_hit_promotion_item_0":
                return com.android.benlailife.activity.R.layout.bl_cart_popup_hit_promotion_item;
            case "layout/bl_cart_item_hit_base_0":
                return com.android.benlailife.activity.R.layout.bl_cart_item_hit_base;
            case "layout/item_new_collection_0":
                return com.android.benlailife.activity.R.layout.item_new_collection;
            case "layout/bl_cart_item_promotion_0":
                return com.android.benlailife.activity.R.layout.bl_cart_item_promotion;
            case "layout/item_logistics_info_0":
                return com.android.benlailife.activity.R.layout.item_logistics_info;
            case "layout/fragment_center_0":
                return com.android.benlailife.activity.R.layout.fragment_center;
            case "layout/item_gift_card_record_0":
                return com.android.benlailife.activity.R.layout.item_gift_card_record;
            case "layout/activity_user_collection_0":
                return com.android.benlailife.activity.R.layout.activity_user_collection;
            case "layout/bl_cart_item_rule_product_footer_0":
                return com.android.benlailife.activity.R.layout.bl_cart_item_rule_product_footer;
            case "layout/item_pro_recommed_0":
                return com.android.benlailife.activity.R.layout.item_pro_recommed;
            case "layout/item_transaction_item_binder_0":
                return com.android.benlailife.activity.R.layout.item_transaction_item_binder;
            case "layout/include_bind_coupon_layout_0":
                return com.android.benlailife.activity.R.layout.include_bind_coupon_layout;
            case "layout/item_pay_list_0":
                return com.android.benlailife.activity.R.layout.item_pay_list;
            case "layout/item_category_menu_0":
                return com.android.benlailife.activity.R.layout.item_category_menu;
            case "layout/item_gift_card2_0":
                return com.android.benlailife.activity.R.layout.item_gift_card2;
            case "layout/bl_cart_item_unselectable_promotion_0":
                return com.android.benlailife.activity.R.layout.bl_cart_item_unselectable_promotion;
            case "layout/view_home_search_bar_0":
                return com.android.benlailife.activity.R.layout.view_home_search_bar;
            case "layout/bl_cart_fragment_cart_0":
                return com.android.benlailife.activity.R.layout.bl_cart_fragment_cart;
        }
        // 0 is the not-found result for a tag that is not null but has no case; getDataBinder then
        // returns null for it.
        return 0;
    }

    /**
     * Turns a numeric binding id into its variable name by indexing sKeys. For example, 0 gives
     * "_all", 3 gives "card" and 14 gives "view", while -1 or 15 fall outside the 15 entries and
     * give null instead of an ArrayIndexOutOfBoundsException.
     */
    String convertBrIdToString(int id) {
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * The names are held in a nested class, so the array is built only when convertBrIdToString
     * first touches it.
     */
    private static class InnerBrLookup {
        /**
         * The position of each name is its numeric id, so the order must not change: inserting a
         * name would shift every later id and make lookups return the wrong variable. The names
         * after "_all" are in alphabetical order.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"activity"
            ,"bean"
            ,"card"
            ,"cardBean"
            ,"collectionBean"
            ,"info"
            ,"isUsed"
            ,"listener"
            ,"menu"
            ,"obj"
            ,"record"
            ,"showTopUp"
            ,"user"
            ,"view"};
    }
}
