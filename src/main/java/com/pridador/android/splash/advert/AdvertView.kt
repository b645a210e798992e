/*
 * This is the advert page's side of AdvertPresenter: it receives the loaded ad and is told when to
 * stop its timer and leave.
 */
package com.pridador.android.splash.advert

import com.pridador.android.splash.bean.AppIndexBean

/**
 * 广告页视图
 */
interface AdvertView {

    /**
     * 广告数据返回，无广告时为 null
     */
    fun changeADType(bean: AppIndexBean?)

    fun clearTimer()

    fun toMain()

    fun setPresenter(presenter: AdvertPresenter?)

    fun showToast(message: String?)
}
