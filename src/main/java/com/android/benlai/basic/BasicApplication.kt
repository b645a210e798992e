/*
 * An application base class that also hosts React Native, with developer support off and one
 * package. During attachBaseContext it stores itself in a static field, which the four companion
 * accessors return. In the main process only, it resets the font scale after configuration changes
 * and registers a screen-off receiver.
 */
package com.android.benlai.basic

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import androidx.multidex.MultiDexApplication
import com.android.benlai.init.AppContextHelper
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage

open class BasicApplication : MultiDexApplication(), ReactApplication {

    /** The React Native host of the app's screens; its package lists the app's native modules. */
    private val reactNativeHost = object : ReactNativeHost(this) {
        override fun getUseDeveloperSupport(): Boolean = false

        override fun getPackages(): List<ReactPackage> = listOf(com.android.benlai.react.AppReactPackage())
    }

    override fun getReactNativeHost(): ReactNativeHost = reactNativeHost

    companion object {
        /**
         * This is set in attachBaseContext. Reading it through any accessor before then throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var app: BasicApplication

        @JvmStatic
        fun requireInstance(): BasicApplication = app

        @JvmStatic
        fun getThis(): BasicApplication = app

        @JvmStatic
        fun getApplication(): BasicApplication = app

        @JvmStatic
        fun getInstance(): BasicApplication = app
    }

    private fun resetFontScale() {
        if (!AppContextHelper.isMainProcess(this)) {
            return
        }
        val configuration = resources.configuration
        // This resets the font scale to 1, so text ignores the system font-size setting.
        configuration.fontScale = 1f
        resources.updateConfiguration(configuration, null)
    }

    private fun registerScreenOffReceiver() {
        if (!AppContextHelper.isMainProcess(this)) {
            return
        }
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                //神策广播自动采集
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                // After the analytics hook records it, each screen-off event is sent again as an
                // "intent_floating" broadcast.
                sendBroadcast(Intent("intent_floating"))
            }
        }
        val intentFilter = IntentFilter(Intent.ACTION_SCREEN_OFF)
        // This is registered in code because screen-off broadcasts only reach receivers registered
        // at runtime.
        registerReceiver(receiver, intentFilter)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // It is assigned here, before onCreate, so the accessors work as early as possible.
        app = this
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        resetFontScale()
    }

    override fun onCreate() {
        super.onCreate()
        registerScreenOffReceiver()
    }
}
