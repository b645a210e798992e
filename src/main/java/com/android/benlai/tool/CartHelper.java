package com.android.benlai.tool;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.benlai.bean.Basebean;
import com.android.benlai.callback.CartCallback;
import com.android.benlai.request.RequestCallback;
import com.android.benlailife.activity.cartcore.data.request.CartRequest;

import q.rorbin.badgeview.Badge;

/**
 * Puts products into the user's cart on the server (the same cart the cart screen shows) and
 * refreshes the cart badge afterwards. A product is given as "productSysNo,quantity"; without a
 * quantity one piece is added.
 */
public final class CartHelper {

    private CartHelper() {
    }

    public static void addToCart(Context context, String item) {
        addToCart(context, item, null);
    }

    /** Adds the product and, once the server has it, shows the new cart count on the badge. */
    public static void addToCart(final Context context, String item, final Badge badge) {
        // A null context or empty item sends nothing.
        if (context == null || TextUtils.isEmpty(item)) {
            return;
        }
        // For example, "1234,3" adds 3 pieces of 1234, while "1234", "1234,x" and "1234,0" each
        // add 1.
        String[] parts = item.split(",");
        int quantity = 1;
        // Only plain digits pass, so a sign or decimal falls back to 1. A digit string beyond int
        // range makes parseInt throw.
        if (parts.length > 1 && parts[1].trim().matches("\\d+")) {
            quantity = Math.max(1, Integer.parseInt(parts[1].trim()));
        }
        new CartRequest(context).add(parts[0].trim(), quantity, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // Without a badge, success shows nothing.
                if (badge != null) {
                    CartBadgeUtils.updateCartCount(context, false, badge);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                // A failure without a message shows nothing.
                if (!TextUtils.isEmpty(errorMsg)) {
                    Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /** Adds the product and hands the server's answer to the callback (the badge is left to it). */
    public static void addToCartWithCallback(Context context, String item, Badge badge, String pageId, CartCallback callback) {
        // Same quantity rule as addToCart, but item must be non-null here.
        String[] parts = item.split(",");
        new CartRequest(context).add(parts[0].trim(), parts.length > 1 && parts[1].trim().matches("\\d+") ? Math.max(1, Integer.parseInt(parts[1].trim())) : 1, callback);
    }

    /** A short bounce of the tapped cart button, telling the product went in. */
    public static void playAddToCartAnimation(Context context, final View view, boolean isGridViewType, String imageUrl) {
        // Grows to 1.3x over 150 ms, then shrinks back to 1x over another 150 ms, for 300 ms in
        // all.
        view.animate().scaleX(1.3f).scaleY(1.3f).setDuration(150).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.animate().scaleX(1f).scaleY(1f).setDuration(150);
            }
        });
    }

    /** Shows the current cart count on the badge. */
    public static void updateCartCount(Context context, boolean animate, Badge badge) {
        CartBadgeUtils.updateCartCount(context, animate, badge);
    }
}
