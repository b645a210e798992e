/*
 * Builds request bodies for passport login and verification calls and sends them through
 * PassportRetrofitClient.service. Each suspend method runs inside the inherited safeApi block,
 * clears the inherited cache, fills it with one request's fields and passes it to a single service
 * call, whose result becomes the method's return value. All methods on this singleton reuse the
 * same cache, so clearing it first keeps keys from an earlier request out of the next one.
 */
package com.android.pridador.passport

import com.android.benlai.passport.PassportBaseRepo
import com.android.benlai.passport.PassportRetrofitClient
import com.android.pridador.bean.LoginTypeBean
import com.android.pridador.bean.TokenBean
import com.android.pridador.tool.PassportCrypto
import com.google.gson.JsonObject

object PassportRepo : PassportBaseRepo() {

    suspend fun otc() = safeApi {
        cache.clear()
        PassportRetrofitClient.service.fetchOtc()
    }

    suspend fun passwd(userName: String, passwd: String) = safeApi {
        cache.clear()
        cache["grant_Type"] = "Password"
        val salt = PassportCrypto.generateSalt(16)
        // Unix time in seconds narrowed to Int, e.g. 1700000000123 ms / 1000 = 1700000000, which
        // still fits below Int.MAX_VALUE.
        val time = (System.currentTimeMillis() / 1000).toInt()
        cache["salt"] = salt
        // the user name is sent encrypted together with the current time in seconds
        cache["userName"] = PassportCrypto.encrypt(userName + "|" + time, salt)
        // Only the user name is encrypted; the password is stored as passed in.
        cache["password"] = passwd
        PassportRetrofitClient.service.passwordLogin(cache)
    }

    suspend fun thirdList() = safeApi {
        cache.clear()
        PassportRetrofitClient.service.getThirdLoginList()
    }

    suspend fun captcha(type: Number, phoneNumber: String) = safeApi {
        cache.clear()
        cache["smsType"] = type
        cache["phone"] = phoneNumber
        PassportRetrofitClient.service.sendCaptcha(cache)
    }

    suspend fun sms(type: Number, phoneNumber: String, captchaCode: String) = safeApi {
        cache.clear()
        cache["smsType"] = type
        cache["phone"] = phoneNumber
        cache["captchaCode"] = captchaCode
        PassportRetrofitClient.service.sendSms(cache)
    }

    /**
     * Same request as the three-argument overload, but without a captchaCode key.
     */
    suspend fun sms(type: Number, phoneNumber: String) = safeApi {
        cache.clear()
        cache["smsType"] = type
        cache["phone"] = phoneNumber
        PassportRetrofitClient.service.sendSms(cache)
    }

    suspend fun phone(type: String, phoneNumber: String, smsCode: String) = safeApi {
        cache.clear()
        cache["grant_Type"] = type
        // userName starts as the plain phone number. Only the Auth_PhoneSms branch replaces it
        // with the salted, encrypted form, and the else branch sends it plain to phoneLogin.
        cache["userName"] = phoneNumber
        cache["smsCode"] = smsCode
        when(type) {
            "Auth_PhoneSms" -> {
                val salt = PassportCrypto.generateSalt(16)
                val time = (System.currentTimeMillis() / 1000).toInt()
                cache["salt"] = salt
                cache["userName"] = PassportCrypto.encrypt(phoneNumber + "|" + time, salt)
                PassportRetrofitClient.service.phoneLogin(cache)
            }
            "Auth_AliPay" -> {
                // Third-party branches keep the plain userName and also copy the number under
                // phone. For example, Auth_WeChat sends grant_Type, userName, smsCode and phone to
                // wechatLogin.
                cache["phone"] = phoneNumber
                PassportRetrofitClient.service.aliPayLogin(cache)
            }
            "Auth_WeChat" -> {
                cache["phone"] = phoneNumber
                PassportRetrofitClient.service.wechatLogin(cache)
            }
            "Auth_Sodexo" -> {
                cache["phone"] = phoneNumber
                PassportRetrofitClient.service.sodexoLogin(cache)
            }
            else -> {
                PassportRetrofitClient.service.phoneLogin(cache)
            }
        }

    }

    suspend fun wechat(authCode: String) = safeApi {
        cache.clear()
        cache["grant_Type"] = "Auth_WeChat"
        // WeChat passes its code under Auth_Code, whereas aliPay sends its code under thirdId.
        cache["Auth_Code"] = authCode
        PassportRetrofitClient.service.wechatLogin(cache)
    }

    suspend fun aliPay(authCode: String) = safeApi {
        cache.clear()
        cache["grant_Type"] = "Auth_AliPay"
        cache["thirdId"] = authCode
        PassportRetrofitClient.service.aliPayLogin(cache)
    }

    suspend fun sodexo(id: String, identityToken: String) = safeApi {
        cache.clear()
        cache["grant_Type"] = "Auth_Sodexo"
        cache["thirdId"] = id
        cache["identityToken"] = identityToken
        PassportRetrofitClient.service.sodexoLogin(cache)
    }

    suspend fun oneClick(identityToken: String) = safeApi {
        cache.clear()
        cache["grant_Type"] = "Auth_AliYunOneClick"
        cache["identityToken"] = identityToken
        PassportRetrofitClient.service.oneClickLogin(cache)
    }

}
