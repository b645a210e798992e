package com.sobot.chat

import android.app.Activity
import android.text.TextUtils
import com.alibaba.android.arouter.b.a_2
import com.sobot.chat.utils.StringUtils

object SobotToBlRouter {

    // -------------------------------------------------- 路由方法 begin--------------------------------------------------

    /**
     * 跳转到优惠券列表
     */
    @JvmStatic
    fun toCouponList() {
        // Each path string must match the route registered by the target page, or navigation finds
        // nothing.
        a_2.c().a("/coupon/list").navigation()

    }

    /**
     * 跳转到h5
     */
    @JvmStatic
    fun toH5(url: String) {

        // An empty or non-URL string is ignored without opening anything.
        if (TextUtils.isEmpty(url)) {
            return
        }
        if (!StringUtils.isURL(url)) return
        a_2.c().a("/home/x5")
                .withString("url", url)
                .navigation()

    }

    /**
     * 发票中心
     */
    @JvmStatic
    fun toInvoiceCenter() {

        a_2.c().a("/app/invoicecenter").navigation()


    }


    /**
     * 跳转到物流详情页面
     */
    @JvmStatic
    fun toLogistics(doSysNo: String?, orderId: String?) {

        // The target page reads these values under the keys "sysNo" and "SoId", so the keys must
        // stay in step with it.
        a_2.c().a("/order/logistics")
                .withString("sysNo", doSysNo)
                .withString("SoId", orderId)
                .navigation()

    }

    /**
     * 主页
     */
    @JvmStatic
    fun toMain() {

        // isTabClick is always true here when opening the main page.
        a_2.c().a("/home/main")
                .withBoolean("isTabClick", true)
                .navigation()

    }

    /**
     * 取消订单
     */
    @JvmStatic
    fun toOrderCancel(content: Activity?, cancelMsg: String?, orderId: String?, soType: String?) {

        // Request code 10010 comes back to content's onActivityResult. "from" tells the cancel
        // page that the call came from this module.
        a_2.c().a("/cancel/order")
                .withString("cancelMsg", cancelMsg)
                .withString("SoId", orderId)
                .withString("type", soType)
                .withString("from", "ZhiChi")
                .navigation(content, 10010)


    }

    /**
     * 跳转到订单详情页面
     */
    @JvmStatic
    fun toOrderDetails(orderId: String) {

        a_2.c().a("/order/detail")
                .withString("orderId", orderId)
                .navigation()
    }

    /**
     * 订单列表
     */
    @JvmStatic
    fun toOrderList(index: Int) {

        // index picks the tab that is selected first in the order list.
        a_2.c().a("/order/list")
                .withInt("default_selected", index)
                .navigation()

    }

    /**
     * 修改订单
     */
    @JvmStatic
    fun toOrderModify(content: Activity?, doSysNo: String?, orderId: String?) {

        // Request code 10011 comes back to content's onActivityResult, keeping it apart from the
        // cancel result.
        a_2.c().a("/modify/order")
                .withString("sysNo", doSysNo)
                .withString("SoId", orderId)
                .withString("from", "ZhiChi")
                .navigation(content, 10011)


    }

    /**
     *跳转到商品详情页面
     */
    @JvmStatic
    fun toProductDetail(baseSysNo: String, activityNo: String, saleChannel: String) {
        a_2.c().a("/product/detail")
                .withString("productBasicSysNo", baseSysNo)
                .withString("activityNo", activityNo)
                .withString("saleChannel", saleChannel)
                .navigation()
    }

    /**
     * 跳转到售后详情
     */
    @JvmStatic
    fun toRmaDetail(rmaSysNo: String) {

        // rmaSysNo must be a decimal integer. toInt throws NumberFormatException for text like
        // "R12" or an empty string.
        a_2.c().a("/rma/detail")
                .withInt("rmaId", rmaSysNo.toInt())
                .navigation()


    }

    /**
     * 跳转到售后列表页面
     */

    @JvmStatic
    fun toRmaList(tabIndex: Int) {

        // tabIndex picks the tab that is selected first in the after-sales list.
        a_2.c().a("/rma/list")
                .withInt("currentIndex", tabIndex)
                .navigation()


    }


    /**
     * 跳转到售后申请
     */
    @JvmStatic
    fun toRmaRequest(soSysNo: String?, productSysNo: String?) {

        a_2.c().a("/rma/request")
                .withString("sysNo", soSysNo)
                .withString("productSysNo", productSysNo)
                .navigation()

    }


}
