package com.android.benlai.init

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * 应用上下文辅助：取 Application 与判断是否主进程
 */
object AppContextHelper {

    /**
     * The Application behind any context, or null when the context has none.
     */
    @JvmStatic
    fun getApplication(context: Context): Application? {
        // An Application is returned as is; otherwise its application context, or null when that
        // is not an Application.
        return context as? Application ?: context.applicationContext as? Application
    }

    /**
     * True in the process named after the package, which is the main process.
     */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        return context.packageName == processName(context)
    }

    private fun processName(context: Context): String? {
        // From Android 9 the platform gives the process name directly; before that it is found in
        // the running-process list by this process's pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Null when the list is missing or lacks this pid, so isMainProcess then answers false.
        return manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }
}
