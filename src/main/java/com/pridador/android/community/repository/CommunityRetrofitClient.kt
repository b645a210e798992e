package com.pridador.android.community.repository

import com.pridador.android.http.b
import com.pridador.android.http.model.a
import okhttp3.OkHttpClient

object CommunityRetrofitClient : b() {
    private class CommunityClient : a() {
        override fun handlerBuilder(builder: OkHttpClient.Builder) {
            builder.eventListenerFactory(com.pridador.android.http.f.a.a)
            // OkHttp runs application interceptors in the order they are added, so this one sees
            // each request first.
            builder.addInterceptor(com.android.pridador.request.r1.a())
            builder.addInterceptor(com.android.pridador.request.q1.a())
            builder.addInterceptor(com.android.pridador.request.q1.b())
        }
    }

    override fun generateClient(): OkHttpClient = CommunityClient().client

    /**
     * Built on first access and then reused; Kotlin's default lazy initialisation is synchronised.
     */
    val service: CommunityService by lazy {
        getService(CommunityService::class.java, "https://community-api.shop.example/")
    }
}
