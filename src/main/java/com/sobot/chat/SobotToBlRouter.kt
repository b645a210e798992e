/*
 * Opens app pages through ARouter route paths and passes ids and options as string, int or boolean
 * extras. Most methods navigate without expecting a result. toOrderCancel and toOrderModify
 * navigate with an Activity and a request code from ZCSobotConstant, so the outcome can come back
 * to that activity. toH5 checks its input before routing, and toRmaDetail turns its id into an
 * Int.
 */
package com.sobot.chat

import android.app.Activity
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.sobot.chat.utils.StringUtils

object SobotToBlRouter {

    // -------------------------------------------------- 路由方法 begin--------------------------------------------------

    /**
     * 跳转到优惠券列表
     */
    @JvmStatic
    fun toCouponList() {
        ARouter.getInstance().build("/coupon/list").navigation()

    }

    /**
     * 跳转到h5
     */
    @JvmStatic
    fun toH5(url: String) {

        // An empty string or one that StringUtils.isURL rejects returns silently, with no
        // navigation.
        if (TextUtils.isEmpty(url)) {
            return
        }
        if (!StringUtils.isURL(url)) return
        ARouter.getInstance().build("/home/x5")
                .withString("url", url)
                .navigation()

    }

    /**
     * 发票中心
     */
    @JvmStatic
    fun toInvoiceCenter() {

        ARouter.getInstance().build("/app/invoicecenter").navigation()


    }


    /**
     * 跳转到物流详情页面
     */
    @JvmStatic
    fun toLogistics(doSysNo: String?, orderId: String?) {

        // The extra keys are sysNo and SoId, the same ones toOrderModify sends.
        ARouter.getInstance().build("/order/logistics")
                .withString("sysNo", doSysNo)
                .withString("SoId", orderId)
                .navigation()

    }

    /**
     * 主页
     */
    @JvmStatic
    fun toMain() {

        // The isTabClick flag is always true when the main page is opened from here.
        ARouter.getInstance().build("/home/main")
                .withBoolean("isTabClick", true)
                .navigation()

    }

    /**
     * 取消订单
     */
    @JvmStatic
    fun toOrderCancel(content: Activity?, cancelMsg: String?, orderId: String?, soType: String?) {

        // The "from" extra is the constant "ZhiChi". The request code lets the calling activity
        // tell a cancel result apart from a modify result.
        ARouter.getInstance().build("/cancel/order")
                .withString("cancelMsg", cancelMsg)
                .withString("SoId", orderId)
                .withString("type", soType)
                .withString("from", "ZhiChi")
                .navigation(content, ZCSobotConstant.ORDER_CANCEL_REQ_CODE)


    }

    /**
     * 跳转到订单详情页面
     */
    @JvmStatic
    fun toOrderDetails(orderId: String) {

        // The order id is sent under the key orderId, whereas the cancel, modify and logistics
        // routes use SoId.
        ARouter.getInstance().build("/order/detail")
                .withString("orderId", orderId)
                .navigation()
    }

    /**
     * 订单列表
     */
    @JvmStatic
    fun toOrderList(index: Int) {

        // The index is passed as default_selected, which picks the list tab shown first.
        ARouter.getInstance().build("/order/list")
                .withInt("default_selected", index)
                .navigation()

    }

    /**
     * 修改订单
     */
    @JvmStatic
    fun toOrderModify(content: Activity?, doSysNo: String?, orderId: String?) {

        ARouter.getInstance().build("/modify/order")
                .withString("sysNo", doSysNo)
                .withString("SoId", orderId)
                .withString("from", "ZhiChi")
                .navigation(content, ZCSobotConstant.ORDER_MODIFY_REQ_CODE)


    }

    /**
     *跳转到商品详情页面
     */
    @JvmStatic
    fun toProductDetail(baseSysNo: String, activityNo: String, saleChannel: String) {
        // All three ids are passed as non-null strings under their own keys.
        ARouter.getInstance().build("/product/detail")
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

        // The route takes an Int, so a rmaSysNo that is not a plain integer makes toInt throw
        // NumberFormatException before navigation.
        ARouter.getInstance().build("/rma/detail")
                .withInt("rmaId", rmaSysNo.toInt())
                .navigation()


    }

    /**
     * 跳转到售后列表页面
     */

    @JvmStatic
    fun toRmaList(tabIndex: Int) {

        // The tab index is passed as currentIndex.
        ARouter.getInstance().build("/rma/list")
                .withInt("currentIndex", tabIndex)
                .navigation()


    }


    /**
     * 跳转到售后申请
     */
    @JvmStatic
    fun toRmaRequest(soSysNo: String?, productSysNo: String?) {

        // Either id may be null and is passed through as it is.
        ARouter.getInstance().build("/rma/request")
                .withString("sysNo", soSysNo)
                .withString("productSysNo", productSysNo)
                .navigation()

    }


}
