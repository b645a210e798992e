package com.android.benlai.tool;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.newhome.bean.BaseJumpAnnotation;

/**
 * Opens the target of an advert, the home float or a React page's link by its type (the jump types of
 * BaseJumpAnnotation): a product (value = product number), a category (value = category number), a
 * live room, the rush-buy page; special pages, notices and web pages (type 6) are addressed by value,
 * an app route ("/group/page") or a web address. An empty value opens nothing.
 */
public final class AdsNavigator {

    private AdsNavigator() {
    }

    /** A sign-in (a third party's, named by type) is done: the sign-in screen closes with RESULT_OK. */
    public static void loginSuccess(android.app.Activity activity, com.android.pridador.bean.UserInfo user, boolean fromWeb, String type) {
        // The caller sees RESULT_OK, then the screen closes.
        activity.setResult(android.app.Activity.RESULT_OK);
        activity.finish();
    }

    public static void navigate(Context context, int type, String value, String title) {
        // Without extras, a "/" value goes through openJump, not the router.
        navigate(context, type, value, title, "", null);
    }

    /**
     * @param c3Name the category's name, for a category target
     * @param extras more extras for a route target; may be null
     */
    public static void navigate(Context context, int type, String value, String title, String c3Name, Bundle extras) {
        // Null or "" opens nothing for any type, even RushBuy, which ignores the value.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        switch (type) {
            case BaseJumpAnnotation.ProductDetailPage:
                CommonUtils.openProductDetailPage(value);
                break;
            case BaseJumpAnnotation.CategoryPage:
                CommonUtils.openCategoryPage(value);
                break;
            case BaseJumpAnnotation.LiveRoom:
                // Only an all-digit value is parsed; "-1" or "12a" opens nothing.
                if (TextUtils.isDigitsOnly(value)) {
                    CommonUtils.openLiveRoom(Integer.parseInt(value));
                }
                break;
            case BaseJumpAnnotation.RushBuy:
                ARouter.getInstance().build("/rushing/buy").navigation();
                break;
            default:
                // The router is used only with both a "/" route and extras.
                if (value.startsWith("/") && extras != null) {
                    ARouter.getInstance().build(value).with(extras).navigation();
                } else {
                    // A null title becomes "".
                    CommonUtils.openJump(false, value, title == null ? "" : title);
                }
        }
    }
}
