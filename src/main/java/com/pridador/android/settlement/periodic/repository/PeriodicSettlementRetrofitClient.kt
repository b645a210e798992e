/*
 * Supplies the Retrofit service for periodic-order settlement calls, built on an OkHttp client
 * that adds header and common interceptors and keeps cookies in a persistent store. The service is
 * created lazily, on the first access of service.
 */
package com.pridador.android.settlement.periodic.repository

import com.android.benlai.basic.BasicApplication
import com.android.benlai.request.common.CommonInterceptor
import com.android.benlai.request.header.HeaderInterceptor
import com.pridador.android.http.BaseRetrofitClient
import com.pridador.android.http.cookie.PersistentCookieStore
import com.pridador.android.http.model.BaseClient
import java.net.CookieManager
import java.net.CookiePolicy
import okhttp3.OkHttpClient

object PeriodicSettlementRetrofitClient : BaseRetrofitClient() {

    override fun createClient(): OkHttpClient {
        return OrderClient().client
    }

    val service: PeriodicSettlementApi by lazy {
        getService(PeriodicSettlementApi::class.java, "https://order-api.example/")
    }

    private class OrderClient : BaseClient() {
        override fun configBuilder(builder: OkHttpClient.Builder) {
            builder.addInterceptor(HeaderInterceptor())
            builder.addInterceptor(CommonInterceptor())
            // ACCEPT_ALL stores every cookie the server sets, and the store is built from the
            // application instance so later requests send them back.
            val cookieManager = CookieManager(PersistentCookieStore(BasicApplication.getInstance()), CookiePolicy.ACCEPT_ALL)
            builder.cookieJar(com.pridador.android.http.cookie.CookieJarImpl(cookieManager))
        }
    }



}
