/*
 * Reports when the app as a whole comes to the foreground or goes to the background, by counting
 * started activities. The listener added in register raises its counter in onActivityStarted and
 * lowers it in onActivityStopped. The callback fires when the count leaves zero and again when it
 * returns to zero.
 */
package com.android.benlai.init

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 应用前后台监听：第一个 Activity 可见时回调前台，最后一个不可见时回调后台
 */
object AppLifecycleWatcher {

    interface AppLifecycleCallback {
        fun onForeground()

        fun onBackground()
    }

    @JvmStatic
    fun register(app: Application, callback: AppLifecycleCallback) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Started minus stopped. When activity A hands over to B, B starts before A stops, so
            // the count goes 1, 2, 1 and no callback fires.
            private var started = 0

            override fun onActivityStarted(activity: Activity) {
                if (started++ == 0) {
                    callback.onForeground()
                }
            }

            override fun onActivityStopped(activity: Activity) {
                if (--started == 0) {
                    callback.onBackground()
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
