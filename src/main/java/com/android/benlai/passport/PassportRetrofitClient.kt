/*
 * Singleton Retrofit setup for the passport API that supplies an OkHttp client with two
 * interceptors and builds PassportService lazily on first use.
 */
package com.android.benlai.passport

import com.android.benlai.request.interceptor.RequestInterceptor
import com.pridador.android.http.BaseRetrofitClient
import com.pridador.android.http.model.BaseHttpClient
import okhttp3.OkHttpClient

object PassportRetrofitClient: BaseRetrofitClient() {
    override fun createClient(): OkHttpClient {
        return PassportClient().client
    }

    private class PassportClient : BaseHttpClient() {
        override fun configureBuilder(builder: OkHttpClient.Builder?) {

            // OkHttp runs interceptors in the order they are added, so RequestInterceptor handles
            // each request before PassportInterceptor.
            builder?.addInterceptor(RequestInterceptor())
            builder?.addInterceptor(PassportInterceptor())
        }
    }

    val service: PassportService by lazy {
        createService(PassportService::class.java, "https://passport-api.example/")
    }
}
