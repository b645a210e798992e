package com.pridador.android.splash.advert

/**
 * 广告页逻辑
 */
interface AdvertPresenter {

    /**
     * 加载广告
     */
    fun start()

    /**
     * 结束倒计时并前往首页
     */
    fun navigateToMain()
}
