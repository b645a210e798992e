/*
 * Maps an integer page type to one navigation call, passing on whichever of parameter, value,
 * context or bundle that branch needs. Callers reach it through the shared lazy instance, and the
 * class holds no state, so calls need no particular order.
 */
package com.pridador.android.message.utils

import android.content.Context
import android.os.Bundle
import com.android.pridador.data.UserSession
import com.android.pridador.product.ProductActionManager
import com.android.benlailife.activity.library.common.CommonUtils
import kotlin.LazyThreadSafetyMode

class SwitchPageUtil private constructor() {

    companion object {
        /**
         * Built on first access under a lock, so concurrent first callers share one instance; the
         * private constructor makes this the only way to get one.
         */
        val instance: SwitchPageUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SwitchPageUtil() }
    }

    private fun openLogin() {
        CommonUtils.openLogin("")
    }

    /**
     * A page type with no branch, such as 5 or 8, falls through the when and does nothing, without
     * error.
     */
    fun switchPage(pageType: Int, parameter: String, context: Context?, value: String?, bundle: Bundle?) {
        when (pageType) {
            0 -> CommonUtils.openHomePage()
            // Types 1, 9, 10, 13, 15, 100, 101, 102 and 1002 all make this same call with
            // parameter.
            1 -> CommonUtils.openWebPage(false, parameter, "")
            2 -> CommonUtils.openProductList("0", parameter)
            3 -> {
                val productActionManager = ProductActionManager.getInstance(context)
                productActionManager.handle(parameter)
            }
            15 -> CommonUtils.openWebPage(false, parameter, "")
            4 -> CommonUtils.openSearchResult(value, 0)
            6 -> CommonUtils.openShoppingCart()
            7 -> CommonUtils.openOrderDetail(value, 1)
            9, 13 -> CommonUtils.openWebPage(false, parameter, "")
            10 -> CommonUtils.openWebPage(false, parameter, "")
            // Types 11 and 23 both land here.
            11 -> CommonUtils.openMyCoupons()
            12 -> openLogin()
            14 -> CommonUtils.openTab("profile")
            100 -> CommonUtils.openWebPage(false, parameter, "")
            101 -> CommonUtils.openWebPage(false, parameter, "")
            102 -> CommonUtils.openWebPage(false, parameter, "")
            17 -> helper.common.android.link.PageNavigator.getInstance().open(context)
            19 -> CommonUtils.openArticle(parameter, "")
            20 -> CommonUtils.openSiteChoose("/user/suggestion")
            21 -> CommonUtils.openPageWithBundle(bundle)
            22 -> CommonUtils.openPointsCenter()
            23 -> CommonUtils.openMyCoupons()
            // The user id comes from the UserSession singleton at call time.
            24 -> CommonUtils.openUserPage(UserSession.getInstance().getUserId())
            28 -> CommonUtils.openOrderList("", 0)
            30 -> CommonUtils.openMessageCenter()
            31 -> CommonUtils.openWallet()
            // The order list (a message detail's 我的订单, after the sign-in check).
            1001 -> CommonUtils.openOrderListPage(0)
            1002 -> CommonUtils.openWebPage(false, parameter, "")
        }
    }
}
