package com.android.pridador.product;

import android.content.Context;
import android.text.TextUtils;

import com.android.benlai.basic.BasicApplication;
import com.android.benlai.tool.CartHelper;

import org.json.JSONObject;

/**
 * Entry to opening products from lists, adverts, messages and pushes: hands out an
 * {@link AdvertTracker} for a source, or opens a product directly.
 */
public final class ProductActionManager {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final ProductActionManager INSTANCE = new ProductActionManager();

    private ProductActionManager() {
    }

    public static ProductActionManager getInstance() {
        return INSTANCE;
    }

    /** The context is not needed: pages open through the router. */
    public static ProductActionManager getInstance(Context context) {
        return INSTANCE;
    }

    public static ProductActionManager from(Context context) {
        return INSTANCE;
    }

    public static ProductActionManager of(Context context) {
        return INSTANCE;
    }

    /** A tracker for the given source, as a chain start: with(context).setSource(source). */
    public static AdvertTracker with(Context context) {
        // A new tracker on each call, with source 0 until setSource is called; the context is not
        // used.
        return new AdvertTracker();
    }

    /** A tracker for a tap on an advert (the splash advert, for one). */
    public AdvertTracker createAdvertTracker() {
        // Source 0 with fromAdvert set; callers set the product before start().
        AdvertTracker tracker = new AdvertTracker(0);
        tracker.setFromAdvert(true);
        return tracker;
    }

    public AdvertTracker getAdvertTracker() {
        return new AdvertTracker();
    }

    public AdvertTracker builder() {
        return new AdvertTracker();
    }

    public AdvertTracker tracker() {
        return new AdvertTracker();
    }

    public AdvertTracker createTracker(int source) {
        return new AdvertTracker(source);
    }

    public AdvertTracker getAction(int source) {
        return new AdvertTracker(source);
    }

    public AdvertTracker forSource(int source) {
        return new AdvertTracker(source);
    }

    /** Puts one piece of the product (or product combination) sysNo into the cart, tapped on the page of source. */
    public void addItem(int source, String sysNo) {
        // Uses the application context, so the call does not depend on the page that was tapped.
        CartHelper.addToCart(BasicApplication.getInstance(), sysNo);
    }

    public void openProduct(int source, String productSysNo) {
        AdvertTracker tracker = new AdvertTracker(source);
        tracker.setProductSysNo(productSysNo);
        tracker.start();
    }

    public void openProduct(String productSysNo) {
        // Without a source, 0 is sent.
        openProduct(0, productSysNo);
    }

    public void openProductDetail(String productSysNo) {
        openProduct(0, productSysNo);
    }

    /**
     * A product link of a message or banner: either the product number itself or JSON with
     * productBasicSysNo (or productSysNo), activityNo and saleChannelSysNo.
     */
    public void handleAction(String parameter) {
        if (TextUtils.isEmpty(parameter)) {
            return;
        }
        AdvertTracker tracker = new AdvertTracker();
        // Trimmed so leading spaces do not hide the opening "{".
        String text = parameter.trim();
        if (text.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(text);
                // productBasicSysNo wins over productSysNo. With neither present the number is "",
                // and start() then opens nothing.
                tracker.setProductSysNo(json.optString("productBasicSysNo", json.optString("productSysNo", "")));
                tracker.setActivityNo(json.optString("activityNo", ""));
                tracker.setSaleChannelSysNo(json.optString("saleChannelSysNo", ""));
            } catch (Exception e) {
                return;
            }
        } else {
            // Taken whole as the product number, e.g. " 123 " becomes "123".
            tracker.setProductSysNo(text);
        }
        tracker.start();
    }

    public void handle(String parameter) {
        handleAction(parameter);
    }
}
