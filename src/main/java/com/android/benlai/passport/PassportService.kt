/*
 * Declares the passport service's endpoints for Retrofit. Each is a suspend function, so a
 * coroutine caller waits for the answer without blocking a thread. Each returns the envelope typed
 * by its value: a token for the sign-in paths, a list for the third-party list, raw JSON for otc.
 */
package com.android.benlai.passport

import com.android.pridador.bean.LoginTypeBean
import com.android.pridador.bean.TokenBean
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The passport (sign-in) service's paths, as Retrofit calls them for PassportRepo. Every answer is
 * the {code, msg, value} envelope; each body is the request's field map.
 */
interface PassportService {

    @GET("passport/otc")
    suspend fun fetchOtc(): PassportResponse<JsonObject>

    @POST("passport/token/password")
    suspend fun passwordLogin(@Body body: Map<String, @JvmSuppressWildcards Any?>): PassportResponse<TokenBean>

    @GET("passport/thirdList")
    suspend fun getThirdLoginList(): PassportResponse<List<LoginTypeBean>>

    /**
     * The value is typed Any, so no bean is mapped from it; only the code and message are typed.
     */
    @POST("passport/captcha")
    suspend fun sendCaptcha(@Body body: Map<String, @JvmSuppressWildcards Any?>): PassportResponse<Any>

    @POST("passport/sms")
    suspend fun sendSms(@Body body: Map<String, @JvmSuppressWildcards Any?>): PassportResponse<Any>

    @POST("passport/token/phone")
    suspend fun phoneLogin(@Body body: Map<String, @JvmSuppressWildcards Any?>): PassportResponse<TokenBean>

    @POST("passport/token/alipay")
    suspend fun aliPayLogin(@Body body: Map<String, @JvmSuppressWildcards Any?>): PassportResponse<TokenBean>

    @POST("passport/token/wechat")
    suspend fun wechatLogin(@Body body: Map<String, @JvmSuppressWildcards Any?>): PassportResponse<TokenBean>

    @POST("passport/token/sodexo")
    suspend fun sodexoLogin(@Body body: Map<String, @JvmSuppressWildcards Any?>): PassportResponse<TokenBean>

    @POST("passport/token/oneClick")
    suspend fun oneClickLogin(@Body body: Map<String, @JvmSuppressWildcards Any?>): PassportResponse<TokenBean>
}
