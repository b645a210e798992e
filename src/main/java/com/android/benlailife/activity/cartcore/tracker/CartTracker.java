package com.android.benlailife.activity.cartcore.tracker;

import android.content.Context;
import android.os.Bundle;

import com.android.benlailife.activity.newcart.model.bean.NewCartProduct;
import com.android.statistics.StatServiceManage;

import java.util.List;

/**
 * Statistics events of the cart screens. Each event goes to the statistics service as an
 * "event" of type "cart", named after the action, with its figures in the bundle.
 */
public final class CartTracker {
    private static final String KIND = "event";
    private static final String TYPE = "cart";
    private static final String PAGE = "cart";

    private CartTracker() {
    }

    /**
     * A null context drops the event without reporting it, so callers may pass a context that is
     * already gone.
     */
    private static void track(Context context, String name, Bundle bundle) {
        if (context == null) {
            return;
        }
        StatServiceManage.setEventMessageInfo(context, KIND, TYPE, name, PAGE, bundle);
    }

    /** "Clear invalid products" was tapped in a group holding productCount products. */
    public static void trackClearInvalid(Context context, int productCount, int selectedCount) {
        Bundle bundle = new Bundle();
        bundle.putInt("productCount", productCount);
        bundle.putInt("selectedCount", selectedCount);
        track(context, "clearInvalid", bundle);
    }

    /** A promotion entry (sysNo, type) was opened from the cart. */
    public static void trackPromotion(Context context, String sysNo, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("promotionSysNo", sysNo);
        bundle.putInt("promotionType", type);
        track(context, "clickPromotion", bundle);
    }

    public static void trackReselectGift(Context context) {
        track(context, "reselectGift", new Bundle());
    }

    public static void trackRecommend(Context context) {
        track(context, "clickFreightRecommend", new Bundle());
    }

    public static void trackWarningTips(Context context, String productSysNo) {
        Bundle bundle = new Bundle();
        bundle.putString("productSysNo", productSysNo);
        track(context, "clickWarningTips", bundle);
    }

    /** A price level was picked on the recommend screen. */
    public static void trackPriceLevel(int priceLevel, Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("priceLevel", priceLevel);
        track(context, "clickPriceLevel", bundle);
    }

    /**
     * Checkout of itemCount products: the checked product ids of the cart rows go with the event.
     * The context is taken from nowhere else, so the statistics service's own one is used.
     */
    public static void trackCheckOut(List<Object> cartList, int itemCount) {
        // Joins the ids of checked product rows with commas and no trailing comma. For example,
        // checked ids 12 and 34 give "12,34". Rows that are not NewCartProduct are skipped. The
        // string is empty when cartList is null or nothing is checked.
        StringBuilder ids = new StringBuilder();
        if (cartList != null) {
            for (Object obj : cartList) {
                if (obj instanceof NewCartProduct && ((NewCartProduct) obj).isChecked()) {
                    if (ids.length() > 0) {
                        ids.append(',');
                    }
                    ids.append(((NewCartProduct) obj).getProductBasicSysNo());
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("itemCount", itemCount);
        bundle.putString("productSysNos", ids.toString());
        // The application instance is the context here, so this event is never dropped for lack of
        // one.
        track(com.android.benlai.basic.BasicApplication.getInstance(), "checkout", bundle);
    }
}
