package com.android.benlai.tool;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.benlai.bean.Basebean;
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
        if (context == null || TextUtils.isEmpty(item)) {
            return;
        }
        String[] parts = item.split(",");
        int quantity = 1;
        if (parts.length > 1 && parts[1].trim().matches("\\d+")) {
            quantity = Math.max(1, Integer.parseInt(parts[1].trim()));
        }
        new CartRequest(context).add(parts[0].trim(), quantity, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                if (badge != null) {
                    CartBadgeUtils.updateCartCount(context, false, badge);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /** Shows the current cart count on the badge. */
    public static void updateCartCount(Context context, boolean animate, Badge badge) {
        CartBadgeUtils.updateCartCount(context, animate, badge);
    }
}
