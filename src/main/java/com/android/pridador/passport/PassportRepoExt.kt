/*
 * Wraps each passport request (captcha, SMS, phone, password, one-click, third-party logins and
 * the login-type list) in a coroutine launched on GlobalScope with the main dispatcher, then turns
 * the PassportResponse into callback calls. Every method keeps the same order: call PassportRepo,
 * treat code "0" as success, pass codes found in ErrorCodes.handledCodes() to
 * ErrorHandler.showError, swap in PassportBaseRepo.requestCode and requestMessage if that handling
 * throws, and finally report a non-"0" code through callback.onError. No state is shared between
 * calls, and because GlobalScope is used a callback can arrive after the caller that started the
 * request is gone.
 */
package com.android.pridador.passport

import com.android.benlai.passport.PErrorVo
import com.android.benlai.passport.PassportBaseRepo
import com.android.benlai.passport.PassportResponse
import com.android.pridador.bean.LoginTypeBean
import com.android.pridador.bean.TokenBean
import com.android.benlai.tool.JsonUtils
import com.android.benlailife.activity.library.common.ErrorHandler
import com.google.gson.JsonObject
import java.util.Arrays
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Has no fields, so one instance can be shared and its methods called in any order; each call runs
 * on its own.
 */
class PassportRepoExt {

    fun requestCaptcha(type: Number, phoneNumber: String, callback: ApiCallback<Any>) {
        // Launching on Dispatchers.Main means the success and error callbacks run on the main
        // thread; the repository call sits outside the try below, so anything it throws is not
        // turned into an onError.
        GlobalScope.launch(Dispatchers.Main) {
            // Declared var so the catch block can replace it with a generic response before the
            // final onError check.
            var passportResponse = PassportRepo.captcha(type, phoneNumber)
            try {
                // Only the literal string "0" counts as success; a code such as "00" fails this
                // test and goes on to the error path.
                if (passportResponse.code == "0") {
                    // A null value still counts as success: Any::class.java.newInstance() supplies
                    // a bare Object, so callers must not expect a payload here.
                    callback.onSuccess(passportResponse.value ?: Any::class.java.newInstance())
                } else if (Arrays.binarySearch(ErrorCodes.handledCodes(), Integer.valueOf(passportResponse.code)) >= 0) {
                    // Showing the error here does not stop the onError below, so a code listed in
                    // handledCodes() both shows a message through ErrorHandler and reaches
                    // callback.onError.
                    ErrorHandler.showError(Integer.valueOf(passportResponse.code), passportResponse.toString())
                }
            } catch (ex: Exception) {
                // Any exception in the try, including one thrown from inside callback.onSuccess,
                // replaces the server's code and message with the generic request code and
                // message, and the check below then decides on onError using that code.
                passportResponse = PassportResponse(PassportBaseRepo.requestCode, PassportBaseRepo.requestMessage, null, "")
            }
            // Fires for every code other than "0", whether or not ErrorHandler already showed it;
            // tracing "E1": valueOf throws, the catch sets requestCode, and onError receives
            // requestCode with requestMessage.
            if (passportResponse.code != "0" || passportResponse.code == PassportBaseRepo.unknownCode) {
                // The value is serialised with JsonUtils so the caller can read any payload sent
                // alongside a failure. After the catch above it is null.
                callback.onError(PErrorVo(passportResponse.code, passportResponse.msg,
                        JsonUtils.toJson(passportResponse.value)))
            }
        }
    }


    /**
     * TokenBean needs a no-argument constructor, since a null value on success is replaced by
     * TokenBean::class.java.newInstance().
     */
    fun loginOneClick(token: String, callback: ApiCallback<TokenBean>) {
        GlobalScope.launch(Dispatchers.Main) {
            var passportResponse = PassportRepo.oneClick(token)
            try {
                if (passportResponse.code == "0") {
                    // If that reflective construction throws, for example because no accessible
                    // no-argument constructor exists, the exception reaches the catch and the
                    // success becomes an error report.
                    callback.onSuccess(passportResponse.value ?: TokenBean::class.java.newInstance())
                } else if (Arrays.binarySearch(ErrorCodes.handledCodes(), Integer.valueOf(passportResponse.code)) >= 0) {
                    ErrorHandler.showError(Integer.valueOf(passportResponse.code), passportResponse.toString())
                }
            } catch (ex: Exception) {
                passportResponse = PassportResponse(PassportBaseRepo.requestCode, PassportBaseRepo.requestMessage, null, "")
            }
            if (passportResponse.code != "0" || passportResponse.code == PassportBaseRepo.unknownCode) {
                callback.onError(PErrorVo(passportResponse.code, passportResponse.msg,
                        JsonUtils.toJson(passportResponse.value)))
            }
        }
    }


    /**
     * Takes no arguments; on code "0" with no value the caller gets an empty Gson JsonObject, so
     * reading a member from it returns null rather than throwing.
     */
    fun loginOtc(callback: ApiCallback<JsonObject>) {
        GlobalScope.launch(Dispatchers.Main) {
            var passportResponse = PassportRepo.otc()
            try {
                if (passportResponse.code == "0") {
                    callback.onSuccess(passportResponse.value ?: JsonObject::class.java.newInstance())
                } else if (Arrays.binarySearch(ErrorCodes.handledCodes(), Integer.valueOf(passportResponse.code)) >= 0) {
                    ErrorHandler.showError(Integer.valueOf(passportResponse.code), passportResponse.toString())
                }
            } catch (ex: Exception) {
                passportResponse = PassportResponse(PassportBaseRepo.requestCode, PassportBaseRepo.requestMessage, null, "")
            }
            if (passportResponse.code != "0" || passportResponse.code == PassportBaseRepo.unknownCode) {
                callback.onError(PErrorVo(passportResponse.code, passportResponse.msg,
                        JsonUtils.toJson(passportResponse.value)))
            }
        }
    }

    /**
     * Passes the user name and password unchanged to PassportRepo.passwd; a failure code not
     * listed in handledCodes() only reaches onError, with no ErrorHandler message.
     */
    fun loginPassword(userName: String, passwd: String, callback: ApiCallback<TokenBean>) {
        GlobalScope.launch(Dispatchers.Main) {
            var passportResponse = PassportRepo.passwd(userName, passwd)
            try {
                if (passportResponse.code == "0") {
                    callback.onSuccess(passportResponse.value ?: TokenBean::class.java.newInstance())
                } else if (Arrays.binarySearch(ErrorCodes.handledCodes(), Integer.valueOf(passportResponse.code)) >= 0) {
                    ErrorHandler.showError(Integer.valueOf(passportResponse.code), passportResponse.toString())
                }
            } catch (ex: Exception) {
                passportResponse = PassportResponse(PassportBaseRepo.requestCode, PassportBaseRepo.requestMessage, null, "")
            }
            if (passportResponse.code != "0" || passportResponse.code == PassportBaseRepo.unknownCode) {
                callback.onError(PErrorVo(passportResponse.code, passportResponse.msg,
                        JsonUtils.toJson(passportResponse.value)))
            }
        }
    }

    /**
     * Type, phone number and SMS code go unchanged to PassportRepo.phone; success yields a
     * TokenBean handled just as in the password login.
     */
    fun loginPhone(type: String, phoneNumber: String, smsCode: String, callback: ApiCallback<TokenBean>) {
        GlobalScope.launch(Dispatchers.Main) {
            var passportResponse = PassportRepo.phone(type, phoneNumber, smsCode)
            try {
                if (passportResponse.code == "0") {
                    callback.onSuccess(passportResponse.value ?: TokenBean::class.java.newInstance())
                } else if (Arrays.binarySearch(ErrorCodes.handledCodes(), Integer.valueOf(passportResponse.code)) >= 0) {
                    ErrorHandler.showError(Integer.valueOf(passportResponse.code), passportResponse.toString())
                }
            } catch (ex: Exception) {
                passportResponse = PassportResponse(PassportBaseRepo.requestCode, PassportBaseRepo.requestMessage, null, "")
            }
            if (passportResponse.code != "0" || passportResponse.code == PassportBaseRepo.unknownCode) {
                callback.onError(PErrorVo(passportResponse.code, passportResponse.msg,
                        JsonUtils.toJson(passportResponse.value)))
            }
        }
    }

    /**
     * Uses the two-argument PassportRepo.sms; loginSmsWithCaptcha calls the three-argument
     * overload that adds the captcha text.
     */
    fun loginSms(type: Number, phoneNumber: String, callback: ApiCallback<Any>) {
        GlobalScope.launch(Dispatchers.Main) {
            var passportResponse = PassportRepo.sms(type, phoneNumber)
            try {
                if (passportResponse.code == "0") {
                    callback.onSuccess(passportResponse.value ?: Any::class.java.newInstance())
                } else if (Arrays.binarySearch(ErrorCodes.handledCodes(), Integer.valueOf(passportResponse.code)) >= 0) {
                    ErrorHandler.showError(Integer.valueOf(passportResponse.code), passportResponse.toString())
                }
            } catch (ex: Exception) {
                passportResponse = PassportResponse(PassportBaseRepo.requestCode, PassportBaseRepo.requestMessage, null, "")
            }
            if (passportResponse.code != "0" || passportResponse.code == PassportBaseRepo.unknownCode) {
                callback.onError(PErrorVo(passportResponse.code, passportResponse.msg,
                        JsonUtils.toJson(passportResponse.value)))
            }
        }
    }

    /**
     * Passes id and identityToken unchanged to the repository; its result is handled exactly like
     * the other TokenBean logins.
     */
    fun loginSodexo(id: String, identityToken: String, callback: ApiCallback<TokenBean>) {
        GlobalScope.launch(Dispatchers.Main) {
            var passportResponse = PassportRepo.sodexo(id, identityToken)
            try {
                if (passportResponse.code == "0") {
                    callback.onSuccess(passportResponse.value ?: TokenBean::class.java.newInstance())
                } else if (Arrays.binarySearch(ErrorCodes.handledCodes(), Integer.valueOf(passportResponse.code)) >= 0) {
                    ErrorHandler.showError(Integer.valueOf(passportResponse.code), passportResponse.toString())
                }
            } catch (ex: Exception) {
                passportResponse = PassportResponse(PassportBaseRepo.requestCode, PassportBaseRepo.requestMessage, null, "")
            }
            if (passportResponse.code != "0" || passportResponse.code == PassportBaseRepo.unknownCode) {
                callback.onError(PErrorVo(passportResponse.code, passportResponse.msg,
                        JsonUtils.toJson(passportResponse.value)))
            }
        }
    }


    /**
     * Picks the repository call from type by exact, case-sensitive comparison with "Auth_AliPay"
     * and "Auth_WeChat".
     */
    fun loginThird(type: String, token: String, callback: ApiCallback<TokenBean>) {
        GlobalScope.launch(Dispatchers.Main) {
            // run lets aliPay and wechat be called on PassportRepo without qualifying them, and
            // the value of the if-chain becomes the response handled below.
            var passportResponse = PassportRepo.run {
                if (type == "Auth_AliPay") {
                    aliPay(token)
                } else if (type == "Auth_WeChat") {
                    wechat(token)
                } else {
                    // Any other type, for example "auth_alipay" in lower case, ends the coroutine
                    // here, so neither onSuccess nor onError is ever called and the caller must
                    // not wait for a reply.
                    return@launch
                }
            }
            try {
                if (passportResponse.code == "0") {
                    callback.onSuccess(passportResponse.value ?: TokenBean::class.java.newInstance())
                } else if (Arrays.binarySearch(ErrorCodes.handledCodes(), Integer.valueOf(passportResponse.code)) >= 0) {
                    ErrorHandler.showError(Integer.valueOf(passportResponse.code), passportResponse.toString())
                }
            } catch (ex: Exception) {
                passportResponse = PassportResponse(PassportBaseRepo.requestCode, PassportBaseRepo.requestMessage, null, "")
            }
            if (passportResponse.code != "0" || passportResponse.code == PassportBaseRepo.unknownCode) {
                callback.onError(PErrorVo(passportResponse.code, passportResponse.msg,
                        JsonUtils.toJson(passportResponse.value)))
            }
        }
    }

    /**
     * Same flow as loginSms with captchaCode as the third argument to PassportRepo.sms; success
     * carries a bare Object when the response has no value.
     */
    fun loginSmsWithCaptcha(type: Number, phoneNumber: String, captchaCode: String, callback: ApiCallback<Any>) {
        GlobalScope.launch(Dispatchers.Main) {
            var passportResponse = PassportRepo.sms(type, phoneNumber, captchaCode)
            try {
                if (passportResponse.code == "0") {
                    callback.onSuccess(passportResponse.value ?: Any::class.java.newInstance())
                } else if (Arrays.binarySearch(ErrorCodes.handledCodes(), Integer.valueOf(passportResponse.code)) >= 0) {
                    ErrorHandler.showError(Integer.valueOf(passportResponse.code), passportResponse.toString())
                }
            } catch (ex: Exception) {
                passportResponse = PassportResponse(PassportBaseRepo.requestCode, PassportBaseRepo.requestMessage, null, "")
            }
            if (passportResponse.code != "0" || passportResponse.code == PassportBaseRepo.unknownCode) {
                callback.onError(PErrorVo(passportResponse.code, passportResponse.msg,
                        JsonUtils.toJson(passportResponse.value)))
            }
        }
    }

    /**
     * 获取三方登录方式
     */
    fun getThirdLoginList(callback: ApiCallback<List<LoginTypeBean>>) {
        GlobalScope.launch(Dispatchers.Main) {
            var passportResponse = PassportRepo.thirdList()
            try {
                if (passportResponse.code == "0") {
                    // Unlike the other methods, a null value on success becomes emptyList()
                    // instead of a reflective instance, since List is an interface and newInstance
                    // would throw; callers therefore get an empty list, not an error.
                    callback.onSuccess(passportResponse.value ?: emptyList())
                } else if (Arrays.binarySearch(ErrorCodes.handledCodes(), Integer.valueOf(passportResponse.code)) >= 0) {
                    ErrorHandler.showError(Integer.valueOf(passportResponse.code), passportResponse.toString())
                }
            } catch (ex: Exception) {
                passportResponse = PassportResponse(PassportBaseRepo.requestCode, PassportBaseRepo.requestMessage, null, "")
            }
            // A failed lookup still reaches onError here, so a caller building the list of login
            // options must handle that path as well as an empty list.
            if (passportResponse.code != "0" || passportResponse.code == PassportBaseRepo.unknownCode) {
                callback.onError(PErrorVo(passportResponse.code, passportResponse.msg,
                        JsonUtils.toJson(passportResponse.value)))
            }
        }
    }
}
