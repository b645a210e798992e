/*
 * Buys an order again. The Activity overload fetches the order's details and, once they parse,
 * hands them to the DetailBean overload. That overload walks the items, their packages and each
 * package's products, adds every product to the cart as "sysNo,quantity", then opens the cart. A
 * failed request only shows its error message, and only when there is one.
 */
package com.android.benlai.tool;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.order.detail.DetailRequest;
import com.android.benlailife.order.model.bean.DetailBean;

/**
 * Order actions shared by the order screens: buying an order again puts each of its products, in
 * the quantity bought, into the cart and opens the cart.
 */
public final class OrderHelper {

    private OrderHelper() {
    }

    /** Loads the order (IOrder/Detail) and buys it again. */
    public static void buyAgain(final Activity activity, String orderId) {
        new DetailRequest().getDetail(orderId, 0, orderId, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                DetailBean detail = JsonUtils.parse(data, DetailBean.class);
                // When parsing gives null, nothing is added and the cart is not opened.
                if (detail != null) {
                    buyAgain(activity, detail);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public static void buyAgain(Context context, DetailBean detail) {
        if (detail.getItems() == null) {
            return;
        }
        for (DetailBean.ItemsBean item : detail.getItems()) {
            if (item.getPackageItems() == null) {
                continue;
            }
            for (DetailBean.ItemsBean.PackageItemsBean pkg : item.getPackageItems()) {
                if (pkg.getProductList() == null) {
                    continue;
                }
                for (DetailBean.ItemsBean.PackageItemsBean.ProductListBean product : pkg.getProductList()) {
                    // Each product gets its own call; for example, product 1024 bought 3 times
                    // adds "1024,3".
                    CartHelper.addToCart(context, product.getProductBasicSysNo() + "," + product.getQuantity());
                }
            }
        }
        // Reached even when no product was found, such as items without packages; only a null item
        // list returns before this.
        CommonUtils.openCart();
    }
}
