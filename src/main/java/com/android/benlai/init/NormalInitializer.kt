/*
 * Connects NormalManager to androidx App Startup: create resolves an Application from the given
 * context and passes it to NormalManager.init, doing nothing when none is returned. No
 * dependencies are declared.
 */
package com.android.benlai.init

import android.content.Context
import androidx.startup.Initializer

/**
 * 常规配置初始化器
 */
class NormalInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        initialize(context)
    }

    /**
     * 不依赖其他初始化器
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return mutableListOf()
    }

    private fun initialize(context: Context) {
        val application = AppContextHelper.getApplication(context)
        application?.let {
            NormalManager.init(it)
        }
    }
}
