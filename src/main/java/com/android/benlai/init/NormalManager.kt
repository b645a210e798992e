/*
 * Runs the app's one-time startup. `init` stores the `Application` and then calls a fixed list of
 * steps. Several steps launch detached `Dispatchers.IO` coroutines, so `init` returns before their
 * work is done, and those jobs can finish in any order. Analytics starts through a chain of
 * callbacks: `requestStartupData` gives a `LogoutCallback` to the startup-data request, and that
 * callback calls `getSensorsSwitch`. `getSensorsSwitch` stores the server's switch flags in MMKV
 * and then calls `initSensors`, which reads those flags back to configure and start the Sensors
 * SDK.
 */
package com.android.benlai.init

import android.app.Application
import android.text.TextUtils
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.ServiceSettings
import com.android.benlai.bean.Basebean
import com.android.benlai.config.ConfigModel
import com.android.benlai.tool.AppConfig
import com.android.benlai.data.BadgeDataManager
import com.android.benlai.data.BooleanPreference
import com.android.benlai.data.LoginConfigRepository
import com.android.benlai.data.SettingItemRepository
import com.android.pridador.data.UserSession
import com.android.pridador.request.ConfigRequest
import com.android.benlai.request.UserDataRequest
import com.android.benlai.request.basic.ServerConfig
import com.android.benlai.request.callback.ExtendedCallback
import com.android.benlai.request.RequestCallback
import com.android.pridador.sensors.bean.SensorsSwitchBean
import com.android.benlai.services.AccountServiceManager
import com.android.benlai.tool.AppInfo
import com.android.benlai.tool.KeyValueStore
import com.android.benlai.tool.StatisticsTracker
import com.android.benlai.tool.json.BeanJsonParser
import com.igexin.sdk.PushManager
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.internal.beans.LimitKey
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import base.common.app.config.AppConstants
import lib.base.app.request.api.GeneralRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.LinkedHashMap

object NormalManager {

    /**
     * Set only by `init` and read by most later steps, including coroutines that run after `init`
     * returns. Reading it before `init` has run throws `UninitializedPropertyAccessException`.
     */
    private lateinit var app: Application

    fun init(app: Application) {
        // This must come first, because every later step hands `app` to an SDK or a store.
        this.app = app
        markOpenApp()
        initAppInfo()
        initSessionId()
        initLocalConfig()
        agreePrivacyPolicies()
        initBugly()
        placeholder()
        initPush()
        saveDefaultFlag()
        initStatistics()
        reportConfigMd5()
        requestAppConfig()
        requestUserSettings()
        loadAccountInfo()
        // This call does not start analytics itself; its callback does, whether the request
        // succeeds or fails.
        requestStartupData()
        requestLoginConfig()
        requestSettings()
    }

    private fun initStatistics() {
        StatisticsTracker.start()
    }

    /**
     * Called only from `LogoutCallback`. It waits 2 seconds on IO and then asks the server for the
     * analytics switches. Success, failure and error all end in `initSensors`, so the SDK still
     * starts when the fetch fails. In that case it uses whatever flags MMKV already holds, or the
     * defaults.
     */
    private fun getSensorsSwitch() {
        CoroutineScope(Dispatchers.IO).launch {
            delay(2000L)
            val generalRequest = GeneralRequest()
            generalRequest.fetchSensorsSwitch(object : ExtendedCallback {
                override fun onSuccess(bean: Basebean?, data: String?) {
                    val switchBean = BeanJsonParser.parse(data, SensorsSwitchBean::class.java)
                    // If parsing gives null, the stored flags keep their earlier values, but
                    // `initSensors` still runs.
                    switchBean?.let {
                        val pridadorBool = it.pridadorSensorsSwitch
                        val customerBool = it.customerSensorsSwitch
                        // 两个开关都为 true 才开启
                        var result = false
                        // For example, pridador true and customer false stores false; only true
                        // and true stores true.
                        if (pridadorBool && customerBool) {
                            result = true
                        }
                        MMKV.defaultMMKV().putBoolean("sensors_switch", result)
                        //采点相关
                        MMKV.defaultMMKV().putBoolean("sensors_click_switch", it.clickSensorsSwitch)
                    }
                    initSensors()
                }

                override fun onFailure(errorCode: String?, errorMsg: String?, bean: Basebean?) {
                    initSensors()
                }

                override fun onError(elParser: String?, result: String?) {
                    initSensors()
                }
            })
        }
    }

    /**
     * Writes true under `AppConstants.DEFAULT_FLAG` on every launch.
     */
    private fun saveDefaultFlag() {
        BooleanPreference.put(AppConstants.DEFAULT_FLAG, true)
    }

    private fun initAppInfo() {
        CoroutineScope(Dispatchers.IO).launch {
            AppInfo.getInstance().refreshInfo()
            AppInfo.getInstance().saveVersion()
        }
    }

    /**
     * Writes an id only when none is stored, so once created it stays the same across launches.
     * Its form is the device id, an underscore, then the current time in milliseconds, e.g.
     * "abc_123".
     */
    private fun initSessionId() {
        val store = KeyValueStore.get(app)
        if (TextUtils.isEmpty(KeyValueStore.get(app).getString(AppConstants.SESSION_ID_KEY))) {
            store.putString(AppConstants.SESSION_ID_KEY,
                AppInfo.getInstance().uniqueDeviceId + "_" + System.currentTimeMillis())
        }
    }

    /**
     * Crash reporting starts 15 seconds after launch and is set to delay its own report another 15
     * seconds. The device, channel, version and package values come from `AppInfo` at the moment
     * the delay ends.
     */
    private fun initBugly() {
        CoroutineScope(Dispatchers.IO).launch {
            delay(15000L)
            val strategy = CrashReport.UserStrategy(app)
            strategy.setDeviceID(AppInfo.getInstance().uniqueDeviceId)
            strategy.setDeviceModel(AppInfo.getInstance().deviceModel)
            strategy.setAppChannel(AppInfo.getInstance().appChannel)
            strategy.setAppVersion(AppInfo.getInstance().version)
            strategy.setAppPackageName(AppInfo.getInstance().packageName)
            strategy.setAppReportDelay(15000L)
            CrashReport.setIsDevelopmentDevice(app, false)
            CrashReport.initCrashReport(app, "YOUR_BUGLY_APP_ID", false, strategy)
        }
    }

    /**
     * Loads local config on IO; `init` does not wait for it.
     */
    private fun initLocalConfig() {
        CoroutineScope(Dispatchers.IO).launch {
            AppConfig.getInstance().loadLocal(app)
        }
    }

    /**
     * Both the "shown" and "agreed" privacy states are set to true for the location,
     * search-service and map parts of the map SDK.
     */
    private fun agreePrivacyPolicies() {
        // 高德 SDK 隐私合规设置
        AMapLocationClient.updatePrivacyShow(app, true, true)
        ServiceSettings.updatePrivacyShow(app, true, true)
        MapsInitializer.updatePrivacyShow(app, true, true)
        AMapLocationClient.updatePrivacyAgree(app, true)
        ServiceSettings.updatePrivacyAgree(app, true)
        MapsInitializer.updatePrivacyAgree(app, true)
    }

    private fun initPush() {
        PushManager.getInstance().initialize(app)
    }

    /**
     * Builds the site properties on IO, then sets options and starts the SDK on Main.
     * `registerSuperProperties` and `login` are called before `startWithConfigOptions`, and
     * `enableSDK` is called just before it.
     */
    private fun initSensors() {
        CoroutineScope(Dispatchers.Main).launch {
            val siteConfig = withContext(Dispatchers.IO) {
                buildSiteInfo()
            }
            // When no flag has been stored yet, visual auto-track defaults to on and click
            // tracking to off.
            val tracking = MMKV.defaultMMKV().getBoolean("sensors_switch", true)
            val sensorClick = MMKV.defaultMMKV().getBoolean("sensors_click_switch", false)
            val option = SAConfigOptions(ServerConfig.resolve("https://sensors.example/sa?project=traffic"))

            // 关闭控制台打印输出日志
            option.enableLog(false)
            // 是否开启全埋点
            option.enableVisualizedAutoTrack(tracking)
            // 开启全埋点类型
            if (sensorClick) option.setAutoTrackEventType(
                SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN or
                        SensorsAnalyticsAutoTrackEventType.APP_START or
                        SensorsAnalyticsAutoTrackEventType.APP_END or
                        SensorsAnalyticsAutoTrackEventType.APP_CLICK) else option.setAutoTrackEventType(
                SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN or
                        SensorsAnalyticsAutoTrackEventType.APP_START or
                        SensorsAnalyticsAutoTrackEventType.APP_END)
            // 设置是否支持可视化全埋点 webview 打通
            option.enableJavaScriptBridge(true)
            // 公共属性：站点信息
            SensorsDataAPI.sharedInstance().registerSuperProperties(siteConfig)

            // 设置自定义的 $ANDROID_ID 属性
            val keys: MutableMap<String, String> = LinkedHashMap()
            keys[LimitKey.ANDROID_ID] = AppInfo.getInstance().uniqueDeviceId
            option.registerLimitKeys(keys)

            // Links events to the user only when the account service reports a login and the
            // session has a non-empty login id.
            if (AccountServiceManager.getInstance()
                    .isLogin && !TextUtils.isEmpty(UserSession.getInstance().loginId)
            ) {
                SensorsDataAPI.sharedInstance().login(UserSession.getInstance().loginId)
            }

            // Turns off collection of these device identifiers before the SDK starts.
            // The served SDK (6.x) has one switch for all device identifiers.
            option.disableDeviceId()

            SensorsDataAPI.sharedInstance().enableTrackScreenOrientation(false)


            SensorsDataAPI.enableSDK()
            SensorsDataAPI.startWithConfigOptions(app, option)
        }
    }

    /**
     * Builds the common properties attached to every analytics event. It is called from
     * `initSensors` on IO.
     */
    private fun buildSiteInfo(): JSONObject {
        val siteInfo = JSONObject()
        siteInfo.put("site_id", 13)
        siteInfo.put("site_name", "android")
        siteInfo.put("app_channel", AppInfo.getInstance().appChannel)
        siteInfo.put("uuid", AppInfo.getInstance().uuid)
        // An empty website number becomes 0. Any other value must be integer text, because `toInt`
        // parses it; for example "" gives 0 and "21" gives 21.
        siteInfo.put("website_id", (if (TextUtils.isEmpty(UserSession.getInstance().webSiteSysNo))
            "0" else UserSession.getInstance().webSiteSysNo).toInt())
        siteInfo.put("session_id",
            KeyValueStore.get(app).getString(AppConstants.SESSION_ID_KEY))
        // City and province follow the same rule: an empty value gives 0, otherwise the text is
        // parsed as an int.
        siteInfo.put("front_city_id", (if (TextUtils.isEmpty(UserSession.getInstance().cityNo))
            "0" else UserSession.getInstance().cityNo).toInt())
        siteInfo.put("front_province_id", (if (TextUtils.isEmpty(UserSession.getInstance().provinceSysNo))
            "0" else UserSession.getInstance().provinceSysNo).toInt())
        siteInfo.put("data_environment", AppConfig.getInstance().dataEnvironment)
        siteInfo.put("version", AppInfo.getInstance().version)
        return siteInfo
    }

    /**
     * Saves the raw response string from the user-settings request as the session's settings.
     */
    class SettingsSaveCallback internal constructor(

    ) : RequestCallback {
        override fun onSuccess(bean: Basebean?, data: String?) {
            UserSession.getInstance().saveSettings(data)
        }

        /**
         * A failed request changes nothing, so any previously saved settings stay in place.
         */
        override fun onFailure(errorCode: String?, errorMsg: String?, bean: Basebean?) {

        }
    }

    private fun markOpenApp() {
        CoroutineScope(Dispatchers.IO).launch {
            UserSession.getInstance().recordAppOpen()
        }
    }

    private fun loadAccountInfo() {
        // Loads badge data only when nothing is cached and the user is logged in, so calling this
        // again after a load does not fetch a second time.
        if (BadgeDataManager.getInstance().badgeData == null && AccountServiceManager.getInstance().isLogin) {
            BadgeDataManager.getInstance().load()
        }
    }

    private fun reportConfigMd5() {
        val model = ConfigModel()
        // Sends the MD5 value that `AppConfig` holds at this moment into
        // `ConfigModel.fetchConfig`.
        model.fetchConfig(AppConfig.getInstance().mD5)
    }

    private fun requestLoginConfig() {
        CoroutineScope(Dispatchers.IO).launch {
            LoginConfigRepository.getInstance().load()
        }
    }

    private fun requestAppConfig() {
        // Starts the app config request without a callback here.
        val request = ConfigRequest()
        request.fetch()
    }

    private fun requestUserSettings() {
        val request = UserDataRequest()
        // The reply is handled by `SettingsSaveCallback`.
        request.fetch(SettingsSaveCallback())
    }

    private fun requestStartupData() {
        val request = GeneralRequest()
        request.fetchStartupData(LogoutCallback())
    }

    private fun requestSettings() {
        CoroutineScope(Dispatchers.IO).launch {
            // Refreshes the setting items on IO without waiting for the result.
            SettingItemRepository.getInstance().refresh()
        }
    }

    private fun placeholder() {
    }

    /**
     * Despite its name, it only starts the analytics switch fetch, and it does so for both success
     * and failure of the startup-data request.
     */
    class LogoutCallback internal constructor(

    ) : RequestCallback {
        override fun onFailure(errorCode: String?, errorMsg: String?, bean: Basebean?) {
            getSensorsSwitch()
        }

        override fun onSuccess(bean: Basebean?, data: String?) {
            getSensorsSwitch()
        }
    }

}
