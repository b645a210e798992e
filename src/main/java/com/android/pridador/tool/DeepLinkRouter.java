package com.android.pridador.tool;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens a module that a deep link names by its key ("module"), with the link's other parameters:
 * product (productBasicSysNo, activityNo, saleChannel) → the product detail, list (keyword, c1SysNo ...)
 * → the product list (a keyword as a search for it), pay (sysNo, soType, source) → the pay counter, cart → the cart; any other key
 * opens the main screen.
 */
public final class DeepLinkRouter {

    private DeepLinkRouter() {
    }

    public static void route(Activity activity, Bundle bundle) {
        String module = bundle == null ? null : bundle.getString("module");
        Bundle extras = bundle == null ? new Bundle() : new Bundle(bundle);
        String path;
        switch (module == null ? "" : module) {
            case "product":
                path = "/product/detail";
                break;
            case "list":
                path = "/product/list";
                // a keyword lists what a search for it lists (SearchActivity opens the list so)
                String keyword = extras.getString("keyword");
                if (!TextUtils.isEmpty(keyword)) {
                    extras.putString("intentFlag", "searchAty");
                    extras.putString("name", keyword);
                    extras.putString("query", keyword);
                }
                break;
            case "pay":
                path = "/pay/counter";
                // the counter reads the order type as a number (CommonUtils.openPay)
                String soType = extras.getString("soType");
                extras.putInt("soType", TextUtils.isEmpty(soType) || !TextUtils.isDigitsOnly(soType) ? 1 : Integer.parseInt(soType));
                break;
            case "cart":
                path = "/cart/newcart";
                break;
            default:
                path = "/home/main";
        }
        ARouter.getInstance().build(path).with(extras).navigation(activity);
    }
}
