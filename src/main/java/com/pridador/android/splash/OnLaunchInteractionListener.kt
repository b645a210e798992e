package com.pridador.android.splash

/**
 * 启动页与其中页面的交互：由宿主 Activity 实现
 */
interface OnLaunchInteractionListener {

    /**
     * 前往首页
     */
    fun toMain()

    /**
     * 广告页已打开
     */
    fun onAdPageOpened()
}
