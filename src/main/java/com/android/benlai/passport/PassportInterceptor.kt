package com.android.benlai.passport

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Turns an HTTP failure of the passport service into the {code, msg, value} envelope, so the
 * caller gets the service's own code and message (or the HTTP status when the body carries none)
 * instead of a generic network error.
 */
class PassportInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Any 2xx answer passes through untouched.
        if (response.isSuccessful) {
            return response
        }
        // Reading the body consumes it, which is why the response is rebuilt with a new body
        // below.
        val text = response.body?.string().orEmpty()
        // An unparseable body such as an HTML page gives null, and so does an empty one.
        val parsed = try {
            Gson().fromJson(text, PErrorVo::class.java)
        } catch (e: Exception) {
            null
        }
        // Gson leaves absent fields null even where Kotlin says non-null
        @Suppress("SENSELESS_COMPARISON")
        val error = if (parsed != null && parsed.code != null) parsed
        else PErrorVo(response.code.toString(), response.message, "")
        val envelope = JsonObject()
        envelope.addProperty("code", error.code)
        envelope.addProperty("msg", error.msg ?: "")
        envelope.add("value", null)
        // Rewritten as 200 so the caller parses the envelope instead of seeing a network error;
        // value is JSON null.
        return response.newBuilder()
            .code(200)
            .message("OK")
            .body(envelope.toString().toResponseBody("application/json; charset=utf-8".toMediaType()))
            .build()
    }
}
