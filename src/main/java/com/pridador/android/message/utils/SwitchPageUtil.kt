package com.pridador.android.message.utils

import android.content.Context
import android.os.Bundle
import com.android.pridador.data.UserSession
import com.android.pridador.product.ProductActionManager
import com.android.benlailife.activity.library.common.CommonUtils
import kotlin.LazyThreadSafetyMode

/**
 * Singleton with a private constructor, so every caller goes through instance rather than creating
 * its own.
 */
class SwitchPageUtil private constructor() {

    companion object {
        /**
         * SYNCHRONIZED lazy init means concurrent first calls still build exactly one
         * SwitchPageUtil.
         */
        val instance: SwitchPageUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SwitchPageUtil() }
    }

    private fun release() {
        CommonUtils.toLogin()
    }

    /**
     * Unlisted pageType values (5, 8, 16, 18 and others) match no branch and do nothing, with no
     * error.
     */
    fun switchPage(pageType: Int, parameter: String, context: Context?, value: String?, bundle: Bundle?) {
        // Branch order does not matter because every pageType appears in only one branch.
        when (pageType) {
            0 -> CommonUtils.toHome()
            1 -> CommonUtils.toWebView(false, parameter, "")
            2 -> CommonUtils.toProductDetail("0", parameter)
            3 -> {
                // context may be null here and is passed to getInstance as is.
                val productActionManager = ProductActionManager.getInstance(context)
                productActionManager.handle(parameter)
            }
            15 -> CommonUtils.toWebView(false, parameter, "")
            4 -> CommonUtils.toProductList(value, 0)
            6 -> CommonUtils.toCart()
            7 -> CommonUtils.toOrderDetail(value)
            9, 13 -> CommonUtils.toWebView(false, parameter, "")
            10 -> CommonUtils.toWebView(false, parameter, "")
            11 -> CommonUtils.toCouponDetail(value)
            // Page type 12 sends the user to the login screen.
            12 -> release()
            14 -> CommonUtils.toUserCenter()
            100 -> CommonUtils.toWebView(false, parameter, "")
            101 -> CommonUtils.toWebView(false, parameter, "")
            102 -> CommonUtils.toWebView(false, parameter, "")
            // Only this branch and type 3 use context; the rest ignore it.
            17 -> vendor.common.app.page.PageLauncher.getInstance().launch(context)
            19 -> CommonUtils.toArticle(parameter)
            20 -> CommonUtils.toFeedback()
            21 -> CommonUtils.toChat(bundle)
            22 -> CommonUtils.toPoints()
            23 -> CommonUtils.toCouponList()
            24 -> CommonUtils.toMemberCard(UserSession.getInstance().getUserId())
            28 -> CommonUtils.toOrderList()
            30 -> CommonUtils.toMessageCenter()
            31 -> CommonUtils.toWallet(0)
            // Unlike type 4, this opens the product list with an empty string and ignores value.
            1001 -> CommonUtils.toProductList("", 0)
            1002 -> CommonUtils.toWebView(false, parameter, "")
        }
    }
}
