package com.android.benlai.data

import com.android.benlai.tool.AppConfig

/**
 * The configuration's version as the config request sends it; it is the MD5 kept by AppConfig.
 */
class ConfigData private constructor() {

    companion object {
        private val instance = ConfigData()

        @JvmStatic
        fun getInstance(): ConfigData = instance
    }

    /**
     * Read from AppConfig on each access, so it follows later config updates.
     */
    val mD5: String
        get() = AppConfig.getInstance().mD5
}
