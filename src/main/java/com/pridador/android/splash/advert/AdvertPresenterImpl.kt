/*
 * start sends one GET through the shared request class and hands the view either a parsed
 * AppIndexBean or null. navigateToMain stops the view's countdown before asking it to leave, so
 * the timer is no longer running once the main screen is requested.
 */
package com.pridador.android.splash.advert

import com.alibaba.fastjson.JSON
import com.android.benlai.basic.BasicApplication
import com.android.benlai.bean.Basebean
import com.android.benlai.request.RequestCallback
import com.android.benlai.request.basic.BaseRequest
import com.pridador.android.splash.bean.AppIndexBean

/**
 * 广告页逻辑：向服务器请求启动广告，无广告或请求失败时交给视图 null
 */
class AdvertPresenterImpl(private val view: AdvertView) : AdvertPresenter {

    override fun start() {
        val request = BaseRequest(BasicApplication.getThis())
        request.setPathName("IHome/AppIndex")
        request.startBLGetRequest(object : RequestCallback {
            // A null or empty body is treated like a failure, so the view gets null in both cases.
            override fun onSuccess(bean: Basebean?, data: String?) {
                // AppIndexBean's end time carries a fastjson date format.
                view.changeADType(if (data.isNullOrEmpty()) null else JSON.parseObject(data, AppIndexBean::class.java))
            }

            override fun onFailure(errorCode: String?, errorMsg: String?, bean: Basebean?) {
                view.changeADType(null)
            }
        })
    }

    override fun navigateToMain() {
        view.clearTimer()
        view.toMain()
    }
}
