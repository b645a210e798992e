/*
 * Sets up app-wide services from one Application: refresh layout defaults, router tables, MMKV,
 * the database, device info, the network layer, a security helper, a notification channel and a
 * lifecycle listener. init stores the Application in a lateinit field that the helpers and the
 * listener read, so it must run before them. Database and device info start on IO coroutines and
 * may still be running when init returns. The listener reports foreground and background on
 * UPDATE_KEY, refreshing session, badges and config on foreground.
 */
package com.android.benlai.init

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.android.benlai.config.ConfigModel
import com.android.benlai.data.BadgeDataManager
import com.android.benlai.data.ConfigData
import com.android.pridador.data.PreferenceStore
import com.android.benlai.request.basic.BasicRequestHelper
import com.android.benlai.request.login.LoginSession
import com.android.benlai.tool.AppConfig
import com.android.pridador.view.smart_refresh.BLSmartFooterView
import com.android.pridador.view.smart_refresh.BlSmartHeaderView
import com.pridador.android.database.DatabaseHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.llew.huawei.verifier.LoadedApkHuaWei
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.secneo.core.Helper
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object DefaultManager {

    private val debugMode = false

    /**
     * Set by init; reading it before init throws UninitializedPropertyAccessException, and
     * AppLifecycleListener reads it too.
     */
    private lateinit var app: Application

    private fun initNotificationChannel() {
        LoadedApkHuaWei.hookHuaWeiVerifier(app)
        // Notification channels exist only from API 26; on older devices this step creates
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "channel.pridador"
            val descriptionText = "pridador.life"
            val importance = NotificationManager.IMPORTANCE_HIGH
            // The constructor takes id, name, importance, so "pridador.life" is the channel id and
            // "channel.pridador" the visible name. Changing the id creates a separate channel, while
            // an existing one keeps its user settings.
            val mChannel = NotificationChannel(descriptionText, name, importance)
            // 注册通道，注册后除非卸载再安装否则不改变
            val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    private fun initRouter() {
        // 调试模式下的路由配置
        if (debugMode) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        registerRouteTables()
        ARouter.init(app)
    }

    /**
     * ARouter looks for its root tables by scanning the app's dex files, and a host without dex
     * files has none; the groups that the root table names are added through ARouter's own API,
     * before init, which already looks up the router's own services.
     */
    private fun registerRouteTables() {
        val groups = HashMap<String, Class<out IRouteGroup>>()
        // The generated root table fills the map with group name to group class, e.g. routes such
        // as /user/login fall in group user.
        `ARouter$$Root$$app`().loadInto(groups)
        for ((name, group) in groups) {
            // Each group class is instantiated by reflection through its public no-argument
            // constructor before ARouter receives it.
            LogisticsCenter.addRouteGroupDynamic(name, group.getConstructor().newInstance())
        }
    }

    private fun initSecurityHelper() {
        Helper.install(app)
    }

    private fun initDeviceInfo() {
        // Fire-and-forget: the scope is not kept and init does not wait, so device info may be
        // unset just after init.
        CoroutineScope(Dispatchers.IO).launch {
            AppConfig.getInstance().initDeviceInfo(app)
        }
    }

    private fun initNetwork() {
        val requestHelper = BasicRequestHelper.getInstance()
        requestHelper.init(app)
    }

    private fun initMmkv() {
        // MMKV instances can only be opened after this call, so code opening one must run after
        // init passes this point.
        MMKV.initialize(app)
    }

    private fun initObjectBox() {
        CoroutineScope(Dispatchers.IO).launch {
            DatabaseHelper.init(app)
        }
    }

    private fun initRefreshLayout() {
        // 设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout -> createHeader(context, layout) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout -> createFooter(context, layout) }
    }

    private fun createHeader(context: Context, @Suppress("UNUSED_PARAMETER") layout: RefreshLayout): RefreshHeader {
        return BlSmartHeaderView(context)
    }

    private fun createFooter(context: Context, @Suppress("UNUSED_PARAMETER") layout: RefreshLayout): RefreshFooter {
        return BLSmartFooterView(context)
    }

    private fun registerLifecycle() {
        // Registered last in init, so app is already set when the callbacks read it.
        AppLifecycleWatcher.register(app, AppLifecycleListener())
    }

    private fun resumedDataCheck() {
        CoroutineScope(Dispatchers.IO).launch {
            LoginSession.getInstance().refresh()
            BadgeDataManager.getInstance().update()
            PreferenceStore.putBoolean("isMainATyAwake", true)

            var configModel = ConfigModel()
            configModel.fetchConfig(ConfigData.getInstance().mD5)
        }
    }

    fun init(app: Application) {
        // Must be assigned first because every later step except initRefreshLayout reads app.
        this.app = app
        initRefreshLayout()
        initRouter()
        initMmkv()
        initObjectBox()
        initDeviceInfo()
        initNetwork()
        initSecurityHelper()
        initNotificationChannel()
        registerLifecycle()
    }

    class AppLifecycleListener : AppLifecycleWatcher.AppLifecycleCallback {
        override fun onForeground() {
            val application = app
            // Callbacks in any process other than the main one return without doing anything.
            if (!AppContextHelper.isMainProcess(application)) {
                return
            }
            val appConfig = AppConfig.getInstance()
            // In incognito or guest mode the refresh and the UPDATE_KEY event are both skipped.
            if (appConfig.isIncognitoMode() || appConfig.isGuestMode()) {
                return
            }
            resumedDataCheck()
            // UPDATE_KEY carries false on foreground and true on background, so observers can tell
            // which transition happened.
            LiveEventBus.get<Boolean>("UPDATE_KEY").post(false)
        }

        override fun onBackground() {
            val application = app
            if (!AppContextHelper.isMainProcess(application)) {
                return
            }
            val appConfig = AppConfig.getInstance()
            if (appConfig.isIncognitoMode() || appConfig.isGuestMode()) {
                return
            }
            LiveEventBus.get<Boolean>("UPDATE_KEY").post(true)
        }
    }

}
