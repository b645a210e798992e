/*
 * Runs a fixed series of startup steps: background coroutines mark the app opened and load app
 * info, a floating button that opens the privacy popup is set up, the first-launch flag is
 * cleared, and config, user data and pact requests are sent. Responses come back through the two
 * callback classes, which write user data and popup data to storage. init returns without waiting
 * for the coroutines or the requests.
 */
package com.android.benlai.init

import android.app.Application
import android.text.TextUtils
import base.common.app.config.AppConstants
import com.android.benlai.bean.Basebean
import com.android.pridador.bean.PopBean
import com.android.benlai.config.ConfigModel
import com.android.benlai.data.BooleanPreference
import com.android.benlai.data.ConfigData
import com.android.pridador.data.PreferenceStore
import com.android.pridador.data.UserSession
import com.android.pridador.popup.PrivacyPopupHelper
import com.android.pridador.request.ConfigRequest
import com.android.benlai.request.UserDataRequest
import com.android.benlai.request.RequestCallback
import com.android.benlai.tool.AppConfig
import com.android.benlai.tool.JsonUtils
import com.android.benlailife.activity.library.R
import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.assist.FxGravity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object IncognitoManager {

    private fun resetFirstLaunchFlag() {
        // Written on every init, so the flag reads false from the first run onward.
        BooleanPreference.put(AppConstants.KEY_FIRST_LAUNCH, false)
    }

    private fun initAppInfo() {
        // Both loads run in order on one IO coroutine; init does not wait for them.
        CoroutineScope(Dispatchers.IO).launch {
            AppConfig.getInstance().initBaseInfo()
            AppConfig.getInstance().initExtraInfo()
        }
    }

    private fun initFloating() {
        FloatingX.init {
            setLayout(R.layout.view_privacy_floating)
            setGravity(FxGravity.RIGHT_OR_CENTER)
            setEnableEdgeAdsorption(true)
            setEnableAnimation(true)
            setEnableTouch(true)
            setEnableLog(true)
            // Each click shows the privacy popup when needed and reports the click to Sensors
            // analytics.
            setOnClickListener { view ->
                PrivacyPopupHelper.getInstanceLazy().showPrivacyIfNeeded()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            enableFx()
        }
    }

    private fun markOpenApp() {
        CoroutineScope(Dispatchers.IO).launch {
            UserSession.getInstance().markAppOpened()
        }
    }

    private fun saveConfigMd5() {
        var configModel = ConfigModel()
        configModel.fetchConfig(ConfigData.getInstance().mD5)
    }

    private fun requestConfig() {
        ConfigRequest().send()
    }

    private fun requestUserData() {
        UserDataRequest().send(UserDataCallback())
    }

    private fun requestPactInfo() {
        val appConfig = AppConfig.getInstance()
        // True when the stored version differs from the current one, e.g. stored 5.1.0 against
        // 5.2.0, or when nothing is stored and the current version is set.
        val isVersionChangeToNewUser = !TextUtils.equals(
            PreferenceStore.getString("app_version_for_new_user_coupon"), appConfig.getVersionName()
        )
        val userId = UserSession.getInstance().getUserId()
        // The pact version PopBeanCallback saved after its last successful parse, read at init
        // time before this request's reply arrives.
        val popVersion = PreferenceStore.getString("pact_notify_version")
        PrivacyPactRequest()
            .send(isVersionChangeToNewUser, userId, popVersion, PopBeanCallback())
    }

    fun init(app: Application) {
        markOpenApp()
        initAppInfo()
        initFloating()
        resetFirstLaunchFlag()
        saveConfigMd5()
        requestConfig()
        requestUserData()
        requestPactInfo()
    }

    class UserDataCallback : RequestCallback {
        override fun onSuccess(bean: Basebean?, data: String?) {
            // Stores the raw response string as it is; on failure the stored user data stays as it
            // was.
            UserSession.getInstance().saveUserData(data)
        }

        override fun onFailure(errorCode: String?, errorMsg: String?, bean: Basebean?) {
        }
    }

    class PopBeanCallback : RequestCallback {
        override fun onSuccess(bean: Basebean, data: String) {
            // Cleared before parsing, so pop_bean ends up empty even when the data cannot be
            // parsed; the popup data and pact version are saved only after a successful parse.
            PreferenceStore.putString("pop_bean", "")
            val popBean = JsonUtils.fromJson(data, PopBean::class.java) ?: return
            PreferenceStore.putString("pop_bean", data)
            PreferenceStore.putString(
                "pact_notify_version", popBean.getPactNotify().getVersion()
            )
        }

        /**
         * Failure leaves pop_bean and pact_notify_version unchanged.
         */
        override fun onFailure(errorCode: String, errorMsg: String, bean: Basebean) {
        }
    }

}
