/*
 * Builds the OkHttp client and the lazily created service for the community API. Interceptors are
 * added on top of BaseHttpClient's builder handling.
 */
package com.pridador.android.community.repository

import com.android.benlai.request.common.CommonInterceptor
import com.android.benlai.request.header.HeaderInterceptor
import com.android.benlai.request.network.NetworkInterceptor
import com.pridador.android.http.BaseRetrofitClient
import com.pridador.android.http.model.BaseHttpClient
import okhttp3.EventListener
import okhttp3.OkHttpClient

object CommunityRetrofitClient : BaseRetrofitClient() {
    private class CommunityClient : BaseHttpClient() {
        override fun handlerBuilder(builder: OkHttpClient.Builder) {
            // Event listening is turned off for every call made by this client.
            builder.eventListenerFactory { EventListener.NONE }
            // OkHttp runs application interceptors in the order they are added, so
            // NetworkInterceptor sees each request first.
            builder.addInterceptor(NetworkInterceptor())
            builder.addInterceptor(HeaderInterceptor())
            builder.addInterceptor(CommonInterceptor())
        }
    }

    override fun generateClient(): OkHttpClient = CommunityClient().client

    /**
     * The service is built on first access with this base URL and reused afterwards.
     */
    val service: CommunityService by lazy {
        getService(CommunityService::class.java, "https://community-api.shop.example/")
    }
}
