package com.android.benlai.tool;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Consumer;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.ProductDetailRequest;
import com.android.benlai.request.callback.RequestErrorCallback;
import com.android.pridador.bean.CartInfo;
import com.android.pridador.data.UserSession;

import q.rorbin.badgeview.Badge;

/**
 * The cart count shown on cart buttons and the cart tab: the number of checked items of the
 * signed-in user's cart (CartInfo.selectTotalCount), asked from the server each time.
 */
public final class CartBadgeUtils {

    private CartBadgeUtils() {
    }

    /**
     * Asks the server for the cart count and hands it as text on the main thread: "" when the cart
     * is empty, the user is a guest or the request fails.
     */
    public static void requestCartCount(final Consumer<String> onCount) {
        // For guests no request is made, and "" is handed over at once on the calling thread.
        if (!UserSession.getInstance().isLogin()) {
            onCount.accept("");
            return;
        }
        new ProductDetailRequest().getCartCount("", new RequestErrorCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // Empty or unparsable data counts as an empty cart, because parseObject gives
                // null.
                CartInfo info = TextUtils.isEmpty(data) ? null : JsonUtils.parseObject(data, CartInfo.class);
                // Zero or negative counts give "", so the badge hides instead of showing 0.
                onCount.accept(info == null || info.getSelectTotalCount() <= 0 ? "" : String.valueOf(info.getSelectTotalCount()));
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                onCount.accept("");
            }

            @Override
            public void onError(String error, String result) {
                onCount.accept("");
            }
        });
    }

    /** Shows the current cart count on the badge; an empty cart hides it. */
    public static void updateCartCount(Context context, boolean animate, final Badge badge) {
        if (context == null || badge == null) {
            return;
        }
        requestCartCount(count -> {
            if (TextUtils.isEmpty(count)) {
                badge.hide(animate);
            } else {
                // A count that is not empty is always String.valueOf of a positive int, so
                // parseInt cannot fail here.
                badge.setBadgeNumber(Integer.parseInt(count));
            }
        });
    }

    /**
     * Same as updateCartCount.
     */
    public static void updateCartBadge(Context context, boolean animate, Badge badge) {
        updateCartCount(context, animate, badge);
    }

    public static void refreshCartBadge(Context context, boolean animate, Badge badge) {
        updateCartCount(context, animate, badge);
    }

    public static void updateBadge(Context context, boolean animate, Badge badge) {
        updateCartCount(context, animate, badge);
    }
}
