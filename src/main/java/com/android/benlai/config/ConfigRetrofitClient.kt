/*
 * Singleton that builds the ConfigService Retrofit interface against a fixed base URL. It uses the
 * OkHttp client of a nested BaseClientModel whose builder hook adds no settings.
 */
package com.android.benlai.config

import com.pridador.android.http.BaseRetrofitClient
import com.pridador.android.http.model.BaseClientModel
import okhttp3.OkHttpClient

object ConfigRetrofitClient : BaseRetrofitClient() {

    /**
     * The service is built on the first getService call, and every later call reuses it.
     */
    private val serviceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        createService(ConfigService::class.java, "https://api.shop.example/")
    }

    override fun createClient(): OkHttpClient {
        return ConfigHttpModel.client
    }

    fun getService(): ConfigService {
        return serviceLazy.value
    }


    private object ConfigHttpModel : BaseClientModel() {

        override fun configBuilder(builder: OkHttpClient.Builder) {
            // No extra builder settings for config requests
        }
    }
}
