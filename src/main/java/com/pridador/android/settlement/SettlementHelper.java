package com.pridador.android.settlement;

import android.content.Context;
import android.os.Bundle;

import com.android.statistics.StatServiceManage;

/**
 * The settlement screens' statistics events (kind "event", type "settlement"), sent through
 * StatServiceManage like the other screens' events.
 */
public final class SettlementHelper {

    /**
     * Every event here is reported under this page name, whichever screen sends it.
     */
    private static final String PAGE = "com.pridador.android.settlement.activity.SettlementActivity";

    private SettlementHelper() {
    }

    private static void track(Context context, String name, Bundle bundle) {
        // A null context drops the event without failing.
        if (context == null) {
            return;
        }
        StatServiceManage.setEventMessageInfo(context, "event", "settlement", name, PAGE, bundle);
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        // A null value is stored as it is; the key is still present.
        bundle.putString(key, value);
        return bundle;
    }

    /** The user closed the "add an address" prompt without adding one. */
    public static void trackCancelAddress(Context context) {
        track(context, "cancelAddAddress", new Bundle());
    }

    /**
     * Same event as trackCancelAddress.
     */
    public static void onAddAddressCancelled(Context context) {
        trackCancelAddress(context);
    }

    /** An asset (1 coupons, 2 points, 3 gift cards, 4 balance, 5 pick-up codes, 6 gift codes) was used or dropped. */
    public static void trackUseAsset(Context context, int assetType) {
        track(context, "useAsset", bundle("assetType", String.valueOf(assetType)));
    }

    public static void onAssetUsed(Context context, int assetType) {
        trackUseAsset(context, assetType);
    }

    /**
     * Sends the same useAsset event; only assetType tells coupons apart from other assets.
     */
    public static void onCouponUsed(Context context, int assetType) {
        trackUseAsset(context, assetType);
    }

    /** The invalid-product dialog was shown with this title. */
    public static void trackInvalidProduct(Context context, String title) {
        track(context, "invalidProduct", bundle("title", title));
    }

    public static void onInvalidProductShown(Context context, String title) {
        trackInvalidProduct(context, title);
    }

    /** The order was sent (counted whether or not it is placed). */
    public static void trackSubmitOrder(Context context) {
        track(context, "submitOrder", new Bundle());
    }

    /** The server placed the order soId. */
    public static void trackOrderCreated(Context context, String soId) {
        // The bundle key is lowercase "soid".
        track(context, "orderCreated", bundle("soid", soId));
    }
}
