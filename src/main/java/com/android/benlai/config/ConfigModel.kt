/*
 * Fetches the remote config on an IO coroutine and stores it through AppConfig. A null config or
 * null content clears the stored JSON and MD5. Otherwise the serialized content's MD5 is compared
 * with the stored one: on a match the local copy is reloaded, and on a mismatch the new JSON, MD5
 * and content are saved. Listeners then get "config_changed" on the main thread. An exception
 * during the fetch or apply is only printed, and no notification is sent.
 */
package com.android.benlai.config

import android.text.TextUtils
import com.android.pridador.bean.ConfigBean
import com.android.benlai.tool.AppConfig
import com.android.benlai.tool.Md5Utils
import com.android.benlai.tool.NotificationCenter
import com.android.benlai.tool.json.BeanJsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConfigModel {
    /**
     * The repository is created on first use, and the synchronized lazy gives concurrent callers
     * the same instance.
     */
    private val repositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConfigRepository() }

    private val repository: ConfigRepository
        get() = repositoryLazy.value

    fun fetchConfig(md5: String) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = repository.getConfig(md5)
                // A null response.data goes down the clearing branch of applyConfig.
                applyConfig(response.data)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun applyConfig(config: ConfigBean?) {
        // A missing config still notifies listeners, so they can react to the cleared state.
        if (config == null || config.content == null) {
            AppConfig.getInstance().clearConfigJson()
            AppConfig.getInstance().clearConfigMd5()
            notifyConfigChanged()
            return
        }
        val content = BeanJsonParser.toJson(config.content)
        // The hash covers the serialized JSON string, so a match depends on equal content always
        // serializing to the same text.
        val configMD5 = Md5Utils.md5(content)
        val dataMD5 = AppConfig.getInstance().getConfigMd5()
        // Unchanged config: keep the stored copy instead of saving it again
        if (TextUtils.equals(dataMD5, configMD5)) {
            AppConfig.getInstance().loadLocalConfig()
        } else {
            AppConfig.getInstance().saveConfigJson(content)
            AppConfig.getInstance().saveConfigMd5(configMD5)
            AppConfig.getInstance().setConfigContent(config.content)
        }

        notifyConfigChanged()

    }

    private fun notifyConfigChanged() {
        // Observers run on the main thread even though applyConfig runs on IO.
        GlobalScope.launch(Dispatchers.Main) {
            NotificationCenter.getInstance().post("config_changed", null)
        }
    }
}
