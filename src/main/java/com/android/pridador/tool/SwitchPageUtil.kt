/*
 * Routes a numeric link type and its string argument to the matching app page, parsing JSON for
 * order and logistics links, and runs a version check when asked. Callers get the single instance
 * through instance and call switchPage. Type 16 goes through VersionRequest into
 * VersionCheckCallback, which either shows a toast or opens an update dialog whose confirm button
 * starts the download.
 */
package com.android.pridador.tool

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.android.benlai.basic.BasicApplication
import com.android.benlai.bean.Basebean
import com.android.benlai.tool.JsonUtils
import com.android.pridador.bean.MessageBean
import com.android.pridador.bean.UpdateVersion
import com.android.pridador.data.PreferenceStore
import com.android.pridador.data.UserSession
import com.android.pridador.product.ProductActionManager
import com.android.pridador.request.ApiRequest
import com.android.pridador.request.VersionRequest
import com.android.benlailife.activity.R
import com.android.benlailife.activity.library.common.CommonUtils
import com.android.benlailife.activity.library.update.UpdateAlertDialog
import com.android.benlailife.activity.library.update.UpdateIntentService
import helper.common.android.link.PageNavigator
import helper.common.widget.toast.ToastUtils
import kotlin.LazyThreadSafetyMode

class SwitchPageUtil private constructor() {
    companion object {
        /**
         * SYNCHRONIZED lazy makes concurrent first calls to instance share one constructed object.
         */
        private val instanceLazy: Lazy<SwitchPageUtil> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SwitchPageUtil() }

        val instance: SwitchPageUtil
            get() = instanceLazy.value
    }

    /**
     * 打开物流界面
     *
     * @param rmUrl Json串
     */
    private fun openLogistics(rmUrl: String) {
        // rmUrl here is a JSON string, not a URL; if fromJson yields null no page opens.
        val bean = JsonUtils.fromJson(rmUrl, MessageBean.LogisticsJsonBean::class.java)
        if (bean != null) {
            CommonUtils.openLogisticsPage("", bean.soSysNo, bean.soid)
        }
    }

    /**
     * 打开订单详情
     *
     * @param rmUrl Json串
     */
    private fun openOrder(rmUrl: String) {
        val bean = JsonUtils.fromJson(rmUrl, MessageBean.OrderJsonBean::class.java)
        if (bean != null) {
            // A soType of 0 is sent as 1, so soType 0 opens type 1 and soType 3 opens type 3.
            CommonUtils.openOrderDetailPage(bean.soSysNo, if (bean.soType != 0) bean.soType else 1)
        }
    }

    /**
     * 打开主页
     */
    private fun openHomePage() {
        CommonUtils.openHomePage()
    }

    /**
     * 检查更新
     */
    private fun checkUpdate(context: Context?) {
        // A new VersionRequest is made for every type-16 call.
        val versionRequest = VersionRequest()
        // The callback keeps context so it can build the update dialog when the reply carries
        // version data.
        versionRequest.checkVersion(VersionCheckCallback(context))
    }

    /**
     * 进入相应界面
     *
     * @param linkType     int类型界面
     * @param rmUrl        String类型参数
     * @param context      界面上下文
     * @param keyword      搜索内容
     * @param bundle       页面参数
     */
    fun switchPage(linkType: Int, rmUrl: String, context: Context?, keyword: String?, bundle: Bundle?) {
        // Each listed linkType opens one page; types not listed, such as 18, 25 to 27, 29 and 33
        // to 99, do nothing. Types 1, 9, 10, 13, 15, 100, 101 and 102 all open rmUrl as a web page
        // with the same arguments.
        when (linkType) {
            0 -> CommonUtils.openMainPage()
            1 -> CommonUtils.openWebPage(false, rmUrl, "")
            2 -> CommonUtils.openProductList("0", rmUrl)
            3 -> ProductActionManager.getInstance(context).handleAction(rmUrl)
            // Types 4, 7 and 11 use keyword rather than rmUrl.
            4 -> CommonUtils.openSearchResult(keyword, 0)
            5 -> openOrder(rmUrl)
            6 -> CommonUtils.openShoppingCart()
            7 -> CommonUtils.openCategoryPage(keyword)
            8 -> openLogistics(rmUrl)
            9, 13 -> CommonUtils.openWebPage(false, rmUrl, "")
            10 -> CommonUtils.openWebPage(false, rmUrl, "")
            11 -> CommonUtils.openSearchPage(keyword)
            12 -> openHomePage()
            14 -> CommonUtils.openMessageCenter()
            15 -> CommonUtils.openWebPage(false, rmUrl, "")
            16 -> checkUpdate(context)
            // PageNavigator opens from context alone; rmUrl, keyword and bundle are unused for
            // this type.
            17 -> PageNavigator.getInstance().open(context)
            19 -> CommonUtils.openProductDetailPage(rmUrl)
            20 -> CommonUtils.openCouponPage()
            // the page the entry names (rmUrl), opened with the bundle; openPageWithBundle reads it as "path"
            21 -> CommonUtils.openPageWithBundle((bundle ?: Bundle()).apply { putString("path", rmUrl) })
            22 -> CommonUtils.openSignInPage()
            23 -> CommonUtils.openFavoritePage()
            // The user id is read from the current session at call time, not passed in.
            24 -> CommonUtils.openUserPage(UserSession.getInstance().getUserId())
            30 -> CommonUtils.openMemberPage()
            31 -> CommonUtils.openOrderListPage(0)
            32 -> CommonUtils.openAddressPage()
            100 -> CommonUtils.openWebPage(false, rmUrl, "")
            101 -> CommonUtils.openWebPage(false, rmUrl, "")
            102 -> CommonUtils.openWebPage(false, rmUrl, "")
            28 -> CommonUtils.openServicePage()
            else -> {
            }
        }
    }

    /**
     * 版本更新回调
     */
    internal class VersionCheckCallback(private val context: Context?) : ApiRequest.RequestCallback {

        /**
         * A failed request shows the same bl_is_new_version toast as an empty or unparsable reply.
         */
        override fun onFailure(errorCode: String, errorMsg: String, bean: Basebean) {
            ToastUtils.makeText(BasicApplication.getInstance(), R.string.bl_is_new_version, Toast.LENGTH_SHORT).show()
        }

        override fun onSuccess(bean: Basebean, data: String) {
            // The flag is cleared first, so it is reset even when no update data follows.
            PreferenceStore.putBoolean("check_update_key", false)
            if (TextUtils.isEmpty(data)) {
                ToastUtils.makeText(BasicApplication.getInstance(), R.string.bl_is_new_version, Toast.LENGTH_SHORT).show()
                return
            }
            val version = JsonUtils.fromJson(data, UpdateVersion::class.java)
            if (version == null) {
                ToastUtils.makeText(BasicApplication.getInstance(), R.string.bl_is_new_version, Toast.LENGTH_SHORT).show()
                return
            }

            // Reached only with parsed version data; context must be non-null here, since !!
            // throws on null.
            val dialog = UpdateAlertDialog(context!!).setMTitle("升级服务").setMMessage("检测到新版本，是否需要升级至新版本").setCancelText("取消").setEnableText("立即升级")
            dialog.setUpdateVersionListener(UpdateDialogListener(context, version)).show()
        }

        class UpdateDialogListener(private val context: Context, private val version: UpdateVersion) : UpdateAlertDialog.UpdateVersionListener {

            override fun onConfirm() {
                // An empty downloadURL falls back to a fixed package address.
                UpdateIntentService.startDownload(context, if (TextUtils.isEmpty(version.downloadURL)) "https://downloads.example/android/App.apk" else version.downloadURL)
            }

            override fun onCancel() {

            }
        }
    }
}
