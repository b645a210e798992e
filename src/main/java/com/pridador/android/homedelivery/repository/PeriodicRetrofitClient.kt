package com.pridador.android.homedelivery.repository

import com.android.benlai.request.header.RequestHeaderInterceptor
import com.android.benlai.request.response.ResponseCheckInterceptor
import com.pridador.android.http.BaseRetrofitClient
import com.pridador.android.http.model.BaseHttpClient
import okhttp3.OkHttpClient

object PeriodicRetrofitClient : BaseRetrofitClient() {

    val service: PeriodicApi by lazy {
        createService(PeriodicApi::class.java, "https://order-api.example/")
    }

    override fun buildClient(): OkHttpClient {
        return OrderHttpClient().client
    }

    private class OrderHttpClient : BaseHttpClient() {
        override fun configureBuilder(builder: OkHttpClient.Builder) {
            builder.addInterceptor(RequestHeaderInterceptor())
            builder.addInterceptor(ResponseCheckInterceptor())
        }
    }

}
