/*
 * Keeps one shared set of privacy popups and turns their button clicks into a single agreement
 * callback. An init method creates the popups and stores the listener, and then a show method
 * opens one. Agreeing in any popup stores the refused flag as false and reports true. Declining
 * the main or update popup opens the follow-up popup, and declining there stores the flag as true
 * and reports false. The listener and popups stay shared until release() clears them.
 */
package com.android.pridador.popup

import android.content.Context
import android.view.View
import androidx.startup.AppInitializer
import com.android.benlai.basic.BasicApplication
import com.android.benlai.init.NormalInitializer
import com.android.benlai.tool.AppConfig
import com.android.benlai.tool.ClickUtils
import com.android.benlai.tool.NotificationCenter
import com.android.benlailife.activity.library.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 隐私政策协议弹窗辅助类
 */
class PrivacyPopupHelper private constructor() {

    /**
     * 协议状态回调
     */
    fun interface AgreementListener {
        fun onAgreementChanged(agreed: Boolean)
    }

    /**
     * Each init method overwrites it, so the last init call decides who hears the result.
     */
    private var listener: AgreementListener? = null

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so all callers share one helper.
         */
        private val instanceLazy = lazy { PrivacyPopupHelper() }

        val instance: PrivacyPopupHelper
            get() = instanceLazy.value

        @JvmStatic
        fun getInstanceLazy(): PrivacyPopupHelper = instance
    }

    /**
     * Null until the matching init method runs and again after release(); the show methods then do
     * nothing.
     */
    private var privacyPopup: PrivacyPopup? = null
    private var enterPopup: PrivacyEnterPopup? = null
    private var updatePopup: PrivacyUpdatePopup? = null

    /**
     * 释放资源
     */
    fun release() {
        listener = null
        privacyPopup?.onDestroy()
        privacyPopup = null
        enterPopup?.onDestroy()
        enterPopup = null
        updatePopup?.onDestroy()
        updatePopup = null
    }

    /**
     * 默认的协议状态回调
     */
    val defaultListener = AgreementListener {
        if (it) { // 真正开始执行初始化
            com.petterp.floatingx.FloatingX.control().hide()
            com.petterp.floatingx.FloatingX.control().cancel()
            // 手动执行延后的初始化
            AppInitializer.getInstance(BasicApplication.getInstance()).initializeComponent(NormalInitializer::class.java)
            // 全局通知刷新模式状态
            NotificationCenter.getInstance().post("noti_mode_refresh", true)
        }
        release()
    }

    /**
     * 按钮点击事件
     */
    private val clickListener = View.OnClickListener { view ->
        when (view?.id) {
            R.id.tv_agree -> {
                // 同意
                privacyPopup?.dismiss()
                updatePopup?.dismiss()
                AppConfig.getInstance().setPrivacyRefused(false) // 拒绝隐私记录
                listener?.onAgreementChanged(true)
            }
            R.id.tv_disagree -> {
                // 不同意
                privacyPopup?.dismiss()
                updatePopup?.dismiss()
                // Declining the first prompt reports nothing yet; the follow-up popup asks again.
                enterPopup?.showPopupWindow()
            }
            R.id.tv_enter_agree -> {
                // 同意
                enterPopup?.dismiss()
                AppConfig.getInstance().setPrivacyRefused(false) // 拒绝隐私记录
                listener?.onAgreementChanged(true)
            }
            R.id.tv_enter_disagree -> {
                // 不同意
                enterPopup?.dismiss()
                AppConfig.getInstance().setPrivacyRefused(true) // 拒绝隐私记录
                listener?.onAgreementChanged(false)
            }
        }
        // Runs for every click, including ids not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 初始化弹窗
     */
    fun initPopups(context: Context) {
        listener = defaultListener
        privacyPopup = PrivacyPopup(context, clickListener)
        enterPopup = PrivacyEnterPopup(context, clickListener)
    }

    /**
     * 初始化弹窗 - 支持自定义回调
     */
    fun initPopupsWithListener(context: Context, agreementListener: AgreementListener) {
        listener = agreementListener
        privacyPopup = PrivacyPopup(context, clickListener)
        enterPopup = PrivacyEnterPopup(context, clickListener)
    }

    /**
     * 显示隐私弹窗（如果需要）
     */
    fun showPrivacyIfNeeded() {
        if (ClickUtils.isFastDoubleClick(com.petterp.floatingx.FloatingX.control().getView())) {
            return
        }
        // 初始化弹窗
        if (privacyPopup == null && enterPopup == null) {
            val context = com.petterp.floatingx.FloatingX.control().getView()?.context
            context?.let { initPopups(it) }
        }

        showPrivacyPopup()
    }

    /**
     * 显示隐私协议弹窗
     */
    fun showPrivacyPopup() {
        // 如果已经有弹窗在显示，则不显示新弹窗
        if (privacyPopup?.isShowing == true) {
            return
        }

        // The follow-up popup also blocks, so the main popup never opens over it.
        if (enterPopup?.isShowing == true) {
            return
        }

        privacyPopup?.showPopupWindow()
    }

    /**
     * 显示隐私声明弹窗
     */
    fun showUpdatePopup() {
        // 如果已经有弹窗在显示，则不显示新弹窗
        if (updatePopup?.isShowing == true) {
            return
        }

        if (enterPopup?.isShowing == true) {
            return
        }

        updatePopup?.showPopupWindow()
    }

    /**
     * 初始化隐私声明弹窗 - 支持自定义回调
     */
    fun initUpdatePopup(
        context: Context,
        title: String,
        content: String,
        agreementListener: AgreementListener
    ) {
        listener = agreementListener
        updatePopup = PrivacyUpdatePopup(
                context,
                title,
                content,
                clickListener
        )
        // Rebuilt so that declining the update popup has a follow-up to open; privacyPopup is left
        // as it was.
        enterPopup = PrivacyEnterPopup(context, clickListener)
    }
}
