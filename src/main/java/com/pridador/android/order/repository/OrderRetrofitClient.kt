/*
 * Builds the Retrofit client for the order API: an OkHttpClient with two interceptors, and an
 * OrderApi service bound to BASE_URL on first use.
 */
package com.pridador.android.order.repository

import com.android.benlai.request.interceptor.ClientInterceptor
import com.android.benlai.request.network.NetworkInterceptor
import com.pridador.android.http.BaseRetrofitClient
import com.pridador.android.http.model.BaseHttpClient
import okhttp3.OkHttpClient

object OrderRetrofitClient : BaseRetrofitClient() {
    override fun createClient(): OkHttpClient = OrderClient().client

    private class OrderClient : BaseHttpClient() {
        override fun configBuilder(builder: OkHttpClient.Builder) {
            // OkHttp runs application interceptors in the order added, so ClientInterceptor sees
            // each request before NetworkInterceptor.
            builder.addInterceptor(ClientInterceptor())
            builder.addInterceptor(NetworkInterceptor())
        }
    }

    private const val BASE_URL = "https://order-api.store.example/"

    val service by lazy {
        createService(
            OrderApi::class.java, BASE_URL
        )
    }

}
